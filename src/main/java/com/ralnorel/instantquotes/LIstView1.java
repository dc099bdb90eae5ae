/*
 * Full-screen activity that titles itself from the stickerTextName extra and, when an entry is
 * tapped, returns that entry's text under categoryData and closes. The cancel button closes the
 * screen without setting a result.
 */
package com.ralnorel.instantquotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

import java.util.ArrayList;

public class LIstView1 extends AppCompatActivity {

    TextView headerView,titleView;
    ListView quoteList;
    ImageButton cancelButton;

    /**
     * Hides Activity.RESULT_OK, so the caller receives code 11.
     */
    int RESULT_OK = 11;
    String pendingText = null;
    ArrayList<String> quotes = new ArrayList<String>();



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);

        headerView = (TextView) findViewById(R.id.getText);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();


        titleView = (TextView) findViewById(R.id.getText);
        quoteList = (ListView) findViewById(R.id.alltextList);
        cancelButton = (ImageButton)findViewById(R.id.cancelBack);

        titleView.setText(getIntent().getStringExtra("stickerTextName"));

        quoteList.setOnItemClickListener(new QuoteSelectClickListener());

        cancelButton.setOnClickListener(new CloseButtonClickListener());

    }

    class CloseButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            finish();
        }
    }

   class QuoteSelectClickListener implements AdapterView.OnItemClickListener{
       @Override
       public void onItemClick(AdapterView<?> listView, View view, int i, long l) {

           // The cast needs the list's adapter to supply Strings; any other item type throws
           // ClassCastException here.
           String selectedItem = (String) quoteList.getItemAtPosition(i);
           Intent myIntent = new Intent(getApplicationContext(), CategoryGridView.class);
           System.out.println("Selected Quotation_______"+selectedItem);
           myIntent.putExtra("categoryData", selectedItem);

           Intent myIntent1 = new Intent(getApplicationContext(), Imageffect.class);
           System.out.println("Selected Quotation_______"+selectedItem);
           myIntent1.putExtra("categoryData1", selectedItem);

           // Result code 11 with myIntent goes back to the activity that started this one for a
           // result, and finish then closes the screen.
           setResult(RESULT_OK, myIntent);
           finish();

       }
   }
}
