/*
 * Shows a full-screen list of strings read from an XML file and returns the tapped string to the
 * caller. onCreate binds the views, titles the screen from the "stickerTextName" extra, installs
 * both listeners and calls parse. parse reads the file path from the "urlValue" extra, takes the
 * first array in XmlFileParsing's result and fills the list. A tap returns the string in a
 * "categoryData" extra with result code 11 and finishes; cancel finishes without setting a result.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnorel.instantquotes.XmlFileParsing;

import java.io.File;
import java.util.ArrayList;

public class LIstView extends AppCompatActivity {
    ImageButton cancelButton;
    /**
     * Hides Activity.RESULT_OK (-1), so the code sent back through setResult is 11 and callers
     * must compare against 11.
     */
    int RESULT_OK = 11;
    TextView titleText;
    TextView subtitleText;
    ListView textList;


    class TextItemClickListener implements AdapterView.OnItemClickListener {
        TextItemClickListener() {
        }

        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // Items come from the ArrayAdapter of Strings built in parse, so this cast holds.
            Object o = LIstView.this.textList.getItemAtPosition(position);
            String categoryData = (String) o;
            // This Intent is never started; it only carries the extra back to the caller through
            // setResult.
            Intent i = new Intent(LIstView.this.getApplicationContext(), CategoryGridView.class);
            System.out.println("Selected Quotation_______" + categoryData);
            i.putExtra("categoryData", categoryData);
            LIstView.this.setResult(LIstView.this.RESULT_OK, i);
            LIstView.this.finish();
        }
    }


    class CancelClickListener implements View.OnClickListener {
        CancelClickListener() {
        }

        public void onClick(View v) {
            LIstView.this.finish();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        this.subtitleText = (TextView) findViewById(R.id.getText);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        this.titleText = (TextView) findViewById(R.id.getText);
        this.textList = (ListView) findViewById(R.id.alltextList);
        this.cancelButton = (ImageButton) findViewById(R.id.cancelBack);
        String testName = getIntent().getStringExtra("stickerTextName");
        this.titleText.setText(testName);
        this.textList.setOnItemClickListener(new TextItemClickListener());
        parse();
        this.cancelButton.setOnClickListener(new CancelClickListener());
    }

    public void parse() {
        ArrayList<String> allList = null;
        try {
            // Any failure here is caught below and leaves textList without an adapter. Examples
            // are a missing "urlValue" extra, an unreadable file or an empty result.
            String[] allStringArray = (String[]) new XmlFileParsing(getApplicationContext()).parseXML(new File(getIntent().getStringExtra("urlValue"))).get(0);
            allList = new ArrayList(allStringArray.length);
            System.out.println("Length of array -----------" + allStringArray.length);
            for (String item : allStringArray) {
                System.out.println("*******************************" + item);
                allList.add(item);
            }
            this.textList.setAdapter(new ArrayAdapter(getApplicationContext(), R.layout.single_rowtext, R.id.noautoText, allList));
        } catch (Exception s) {
            System.out.println("exception s" + s);
            s.printStackTrace();
        }
    }
}
