/*
 * Full-screen activity that loads entries from an XML file named in its intent, lists them, and
 * hands the tapped entry back to its caller. onCreate binds views, sets the title and click
 * handlers, then calls parse to fill the list; an item tap returns the text and closes the screen,
 * while the cancel button closes without setting a result.
 */
package com.ralnorel.instantquotes;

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

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LIstView extends AppCompatActivity {

    TextView headerView,titleView;
    ListView quoteList;
    ImageButton cancelButton;

    /**
     * Hides Activity.RESULT_OK, so setResult sends 11; the caller must check for 11, not the
     * platform value.
     */
    int RESULT_OK = 11;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);

        headerView = (TextView) findViewById(R.id.getText);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();


        // Same id as headerView, so both fields point at one TextView.
        titleView = (TextView) findViewById(R.id.getText);
        quoteList = (ListView) findViewById(R.id.alltextList);
        cancelButton = (ImageButton)findViewById(R.id.cancelBack);

        titleView.setText(getIntent().getStringExtra("stickerTextName"));

        quoteList.setOnItemClickListener(new QuoteItemClickListener());

        parse();

        cancelButton.setOnClickListener(new CloseClickListener());

    }

   public void parse(){
        try{
            XmlFileParsing parser = new XmlFileParsing(getApplicationContext());
            // Parse the XML file whose path was passed in the intent
            File f = new File(getIntent().getStringExtra("urlValue"));

            // Only the first element of the parsed list is used, and it must be a String[]; an
            // empty list or another type throws and lands in the catch below.
            List<?> quote = parser.parseXML(f);

            String[] itemname = (String[]) quote.get(0);

            ArrayList<String> ary;
            ary = new ArrayList<String>(itemname.length);
            System.out.println("Length of array -----------" + itemname.length);
            for (String s : itemname) {
                System.out.println("*******************************"+s);
                ary.add(s);
            }

            // fill listview
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.single_rowtext,R.id.noautoText,ary);
            quoteList.setAdapter(arrayAdapter);

        }

        catch (Exception ex){
            // Any failure, including a missing urlValue extra, which makes new File throw, leaves
            // the list without an adapter, so the screen shows no entries.
            System.out.println("exception s"+ex);
            ex.printStackTrace();


        }

    }

    class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            finish();
        }
    }

   class QuoteItemClickListener implements AdapterView.OnItemClickListener{
       @Override
       public void onItemClick(AdapterView<?> listView, View view, int i, long l) {

           String selectedItem = (String) quoteList.getItemAtPosition(i);
           Intent myIntent = new Intent(getApplicationContext(), CategoryGridView.class);
           System.out.println("Selected Quotation_______"+selectedItem);
           myIntent.putExtra("categoryData", selectedItem);

           // The result goes to whichever activity started this one for a result; the
           // CategoryGridView component in the intent does not choose the receiver.
           setResult(RESULT_OK, myIntent);

           finish();

       }
   }
}
