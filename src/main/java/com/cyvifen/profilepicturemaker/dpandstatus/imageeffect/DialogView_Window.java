/*
 * Dialog that edits the text of one StickerTextView. setUpdateText remembers the sticker and loads
 * its text into the edit field. Pressing the button writes the trimmed text back to that sticker,
 * closes the dialog and clears the field. setUpdateText must run before the button is pressed,
 * because the click handler writes to updatedTextview.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class DialogView_Window extends Dialog {
    Button setTextButton;
    EditText textEdit;
    public StickerTextView updatedTextview ;
    public DialogView_Window(@NonNull Context context) {
        super(context);
        initView();
    }
    @NonNull
public void initView(){
    setContentView(R.layout.dialog);
    setTextButton = (Button) findViewById(R.id.setText_inStickerView);
    textEdit =(EditText)findViewById(R.id.textEdit_update);
    // Keeps the soft keyboard showing whenever this dialog's window has focus.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    setTextButton.setOnClickListener(new SaveTextClickListener());

}


    public void setUpdateText(StickerTextView stickerTextView)
    {
         updatedTextview = stickerTextView;
        textEdit.setText(stickerTextView.getText());



    }
    class SaveTextClickListener implements DialogInterface.OnClickListener,View.OnClickListener {
        @Override

        public void onClick(View v) {
        // trim drops leading and trailing whitespace, so "  hi " becomes "hi", and an all-blank
        // entry sets empty text on the sticker.
        updatedTextview.setText(textEdit.getText().toString().trim());
        dismiss();
            // Cleared after dismiss; the next opening fills the field with its sticker's text.
            textEdit.setText(null);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    }
}
