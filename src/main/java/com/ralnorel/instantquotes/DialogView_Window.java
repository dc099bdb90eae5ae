/*
 * Dialog that edits the text of one StickerTextView. The constructor lays out the dialog, keeps
 * the soft keyboard shown and wires the save button. setUpdateText must then be called to bind the
 * target view and preload its text. Saving writes the trimmed input into that view, dismisses the
 * dialog and clears the field.
 */
package com.ralnorel.instantquotes;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

public class DialogView_Window extends Dialog{

    EditText textInput;
    public StickerTextView updatedTextview;
    Button saveButton;

    public  DialogView_Window(@NonNull Context context) {
        super(context);
        initView();
    }

    @NonNull
    public void initView() {
        setContentView(R.layout.dialog);


        saveButton = (Button) findViewById(R.id.setText_inStickerView);
        textInput = (EditText) findViewById(R.id.textEdit_update);

        // Asks for the soft keyboard to be shown whenever this dialog's window gets input focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        saveButton.setOnClickListener(new SaveTextListener());


    }
    public void setUpdateText(StickerTextView updateView){
        updatedTextview = updateView;
        textInput.setText(updateView.getText());


    }
    class SaveTextListener implements DialogInterface.OnClickListener, View.OnClickListener{


        @Override
        public void onClick(DialogInterface dialogInterface, int i) {

        }

        @Override
        public void onClick(View view) {

            // Trimming drops leading and trailing whitespace before the text reaches the sticker.
            updatedTextview.setText(textInput.getText().toString().trim());
            dismiss();
            // Cleared after dismissing; setUpdateText fills it again with the next sticker's text.
            textInput.setText(null);

        }
    }
}
