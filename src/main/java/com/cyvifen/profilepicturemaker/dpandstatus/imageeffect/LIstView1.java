/*
 * Full-screen list activity on the activity_list_view layout. onCreate binds the views, titles the
 * screen from the "stickerTextName" extra, and wires a list-tap listener and a close listener. A
 * tap returns the tapped string in a "categoryData" extra with result code 11 and finishes; close
 * only finishes.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class LIstView1 extends AppCompatActivity {
    ImageButton cancelButton;
    /**
     * Hides Activity.RESULT_OK (-1); the code actually returned is 11.
     */
    int RESULT_OK = 11;
    TextView titleText;
    TextView subtitleText;
    ArrayList<String> texts = new ArrayList();
    ListView textList;
    String selectedText = null;


    class SelectItemClickListener implements AdapterView.OnItemClickListener {
        SelectItemClickListener() {
        }

        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // Reads from whatever adapter is attached to textList, so the cast requires that
            // adapter's items to be Strings.
            Object o = LIstView1.this.textList.getItemAtPosition(position);
            String categoryData = (String) o;
            // Only this Intent goes back through setResult; its target class is not started from
            // here.
            Intent i = new Intent(LIstView1.this.getApplicationContext(), CategoryGridView.class);
            System.out.println("Selected Quotation_______" + categoryData);
            i.putExtra("categoryData", categoryData);
            Intent i1 = new Intent(LIstView1.this.getApplicationContext(), Imageffect.class);
            System.out.println("Selected Quotation_______" + o);
            i1.putExtra("categoryData1", categoryData);
            LIstView1.this.setResult(LIstView1.this.RESULT_OK, i);
            LIstView1.this.finish();
        }
    }


    class CloseClickListener implements View.OnClickListener {
        CloseClickListener() {
        }

        public void onClick(View v) {
            // Finishing without setResult leaves the caller with the default canceled result.
            LIstView1.this.finish();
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
        this.textList.setOnItemClickListener(new SelectItemClickListener());
        this.cancelButton.setOnClickListener(new CloseClickListener());
    }
}
