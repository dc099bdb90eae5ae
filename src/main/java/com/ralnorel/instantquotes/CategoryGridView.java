/*
 * Shows a fixed grid of 21 quote categories and relays a chosen quote back to whichever activity
 * started it. A tap on tile i copies the matching XML file from the app's assets into an
 * InstantQuotesAsset folder on external storage. It then starts LIstView for a result, passing the
 * category title, the position i and the copy's path. When LIstView comes back with request code
 * 13 and result 11, onActivityResult passes its categoryData string upward through setResult and
 * closes this screen. The adapter and the click switch both key on grid position, so tile order
 * and case order must stay in step.
 */
package com.ralnorel.instantquotes;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CategoryGridView extends AppCompatActivity {

    GridView gridView;
    ImageButton cancelButton;
    String selectedCategory = null;
    CategoryAdapter adapter;
    Resources resources;
    TextView categoryTitleView;
    Context context;
    File outputDir;
    /**
     * Hides the inherited Activity.RESULT_OK, so inside this class the name means 11 rather than
     * the framework's -1. LIstView must finish with result code 11 for onActivityResult to forward
     * its quote, and this activity's own caller in turn receives 11.
     */
    int RESULT_OK = 11;
    /**
     * Request code used for every LIstView launch in onItemClick; onActivityResult ignores results
     * that carry any other code.
     */
    int REQUEST_CODE = 13;
    String categoryData = null;
    String lastSelection = null;
    String imagePath = null;
    String quotesText = null;
    String text = "";
    String selectedSticker = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks are needed: REQUEST_CODE ties the result to a LIstView launch, and the
        // custom RESULT_OK (11) rules out a back press, which arrives as the framework's 0. Any
        // other pair leaves this screen open.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK){

            System.out.println("*********************");
            // data is read without a null check, so a result with codes 13 and 11 must carry an
            // Intent; the quote itself may be null if that Intent lacks the categoryData extra,
            // and it is forwarded as it is.
            String quote = data.getStringExtra("categoryData");
            // This Intent only carries the result back through setResult; naming Imageffect as its
            // component does not start that activity.
            Intent intent = new Intent(getApplicationContext(),Imageffect.class);

            System.out.println("Selected Quotation_______"+quote);
            intent.putExtra("categoryData",quote);

            // setResult has to come before finish() so the caller receives code 11 and the
            // categoryData extra; finishing here closes the grid as soon as a quote is chosen.
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.activity_category_grid_view);

        gridView = (GridView)findViewById(R.id.Sticker_id);

        // The adapter builds all 21 tiles in its constructor, which also fills this activity's
        // resources field; it is given the application context, while getView inflates with this
        // activity's own inflater.
        adapter = new CategoryAdapter(getApplicationContext());
        gridView.setAdapter(adapter);

        //Full Screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Requires a theme that provides an action bar, because the value of getSupportActionBar()
        // is used directly.
        getSupportActionBar().hide();

        categoryTitleView = (TextView)findViewById(R.id.category_id);

        context = context;
        // The folder is made again each time the activity is created; mkdirs() leaves an existing
        // folder as it is.
        outputDir = new File(Environment.getExternalStorageDirectory(),"/InstantQuotes");
        outputDir.mkdirs();
        cancelButton = (ImageButton)findViewById(R.id.cancelBtn_id);
        cancelButton.setOnClickListener(new CloseButtonListener());
        // Grid taps go to CategoryItemClickListener, which picks a branch by the tapped position.
        gridView.setOnItemClickListener(new CategoryItemClickListener());
    }

    //Button ClickLister

    class CloseButtonListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            // Closes without calling setResult, so the caller gets the framework's default
            // RESULT_CANCELED (0) instead of 11.
            finish();

        }
    }

    //GridItemClick Lister
    class CategoryItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

           // A new Intent per tap. Each branch fills the same three extras: stickerTextName (the
           // tile title), findIndex (the position as an int) and urlValue (the absolute path of
           // the copied asset). Each then starts LIstView for a result.
           final Intent intent = new Intent(CategoryGridView.this, LIstView.class);
            // Asset copies go to an InstantQuotesAsset folder under external storage, separate
            // from outputDir; the mkdirs() call below runs on every tap and leaves an existing
            // folder untouched.
            File outputDir2 = new File(Environment.getExternalStorageDirectory(),"/InstantQuotesAsset");

            String urlPath = outputDir2.getPath();

            outputDir2.mkdirs();

            // i is the grid position, 0 to 20, matching the adapter's 21 tiles; a position with no
            // case would start nothing, but the adapter never produces one.
            switch (i){
                case 0:
                    // Position 0: title Anniversary, asset aniversaryFile.xml, copied under the
                    // same name.
                    intent.putExtra("stickerTextName","Anniversary");
                    intent.putExtra("findIndex",i);

                    try {
                        AssetManager assetManager = getAssets();
                        // Opens the file from the app's assets; if it is missing, open throws
                        // IOException, which skips the copy and urlValue but still falls through
                        // to startActivityForResult below.
                        InputStream inputStream = assetManager.open("aniversaryFile.xml");
                        // The buffer length comes from available(), and a single read() fills it;
                        // the buffer is then written out whole, so the copy has exactly that
                        // length.
                        int size = inputStream.available();
                        byte[] buffer = new byte[size];
                        inputStream.read(buffer);

                        File file = new File(outputDir2,"aniversaryFile.xml");
                        // A FileOutputStream opened without append truncates any earlier copy, so
                        // each tap rewrites the file from the asset.
                        FileOutputStream fos = new FileOutputStream(file);

                        fos.write(buffer);

                        String PATH = file.toString();

                        // urlValue is added only after the write; if any step above throws, the
                        // Intent reaches LIstView without this extra.
                        intent.putExtra("urlValue",PATH);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Starts LIstView whether or not the copy succeeded; its result comes back to
                    // onActivityResult with REQUEST_CODE 13.
                    startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  1:
                    // Position 1: title Attitude, asset attitudeFile.xml, using the same read,
                    // write and extras as position 0.
                    intent.putExtra("stickerTextName","Attitude");
                    intent.putExtra("findIndex",i);

                    try {
                        AssetManager assetManager = getAssets();
                        InputStream inputStream = assetManager.open("attitudeFile.xml");
                        int size = inputStream.available();
                        byte[] buffer = new byte[size];
                        inputStream.read(buffer);

                        File file = new File(outputDir2,"aniversaryFile.xml");
                        FileOutputStream fos = new FileOutputStream(file);

                        fos.write(buffer);

                        String PATH = file.toString();

                        intent.putExtra("urlValue",PATH);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  2:
                    // Position 2: title "birthday" in lower case, sent to LIstView exactly so,
                    // with asset birthFile.xml.
                    intent.putExtra("stickerTextName","birthday");
                    intent.putExtra("findIndex",i);

                    try {
                        AssetManager assetManager = getAssets();
                        InputStream inputStream = assetManager.open("birthFile.xml");
                        int size = inputStream.available();
                        byte[] buffer = new byte[size];
                        inputStream.read(buffer);

                        File file = new File(outputDir2,"aniversaryFile.xml");
                        FileOutputStream fos = new FileOutputStream(file);

                        fos.write(buffer);

                        String PATH = file.toString();

                        intent.putExtra("urlValue",PATH);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  3:
                    // Position 3: title Dreams; Dreams.xml is copied under the same name, and that
                    // copy's path becomes urlValue.
                    intent.putExtra("stickerTextName","Dreams");
                    intent.putExtra("findIndex",i);

                    try {
                        AssetManager assetManager = getAssets();
                        InputStream inputStream = assetManager.open("Dreams.xml");
                        int size = inputStream.available();
                        byte[] buffer = new byte[size];
                        inputStream.read(buffer);

                        File file = new File(outputDir2,"Dreams.xml");
                        FileOutputStream fos = new FileOutputStream(file);

                        fos.write(buffer);

                        String PATH = file.toString();

                        intent.putExtra("urlValue",PATH);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    startActivityForResult(intent,REQUEST_CODE);
                    break;

                case  4:

                            // Position 4: title Education, copied from and to Education.xml;
                            // findIndex carries 4, the same as the case label, as in every branch.
                            intent.putExtra("stickerTextName","Education");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Education.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Education.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  5:

                            // Position 5: title Friendship, asset and copy both named
                            // Friendship.xml.
                            intent.putExtra("stickerTextName","Friendship");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Friendship.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Friendship.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;

                case  6:

                            // Position 6: title Genius, asset and copy both Genius.xml.
                            intent.putExtra("stickerTextName","Genius");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Genius.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Genius.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;

                case  7:

                            // Position 7: title Life, asset and copy both Life.xml.
                            intent.putExtra("stickerTextName","Life");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Life.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Life.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;

                case  8:

                            // Position 8: title Love, asset and copy both Love.xml.
                            intent.putExtra("stickerTextName","Love");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Love.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Love.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  9:

                            // Position 9: title Man, asset and copy both Man.xml.
                            intent.putExtra("stickerTextName","Man");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Man.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Man.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;

                case  10:

                            // Position 10: the title "Miss U" has a space, while the asset and its
                            // copy are named Missu.xml without one.
                            intent.putExtra("stickerTextName","Miss U");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Missu.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Missu.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  11:

                            // Position 11: title Money, asset and copy both Money.xml.
                            intent.putExtra("stickerTextName","Money");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Money.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Money.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  12:

                            // Position 12: the title is "Saying", singular, while the asset and
                            // copy are Sayings.xml.
                            intent.putExtra("stickerTextName","Saying");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Sayings.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Sayings.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  13:
                            // Position 13: title Success, asset and copy both Success.xml.
                            intent.putExtra("stickerTextName","Success");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Success.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Success.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  14:
                            // Position 14: title Wisdom, asset and copy both Wisdom.xml.
                            intent.putExtra("stickerTextName","Wisdom");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Wisdom.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Wisdom.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);
                    break;
                case  15:

                            // Position 15: title Woman, asset and copy both Woman.xml.
                            intent.putExtra("stickerTextName","Woman");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Woman.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Woman.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;

                case 16:

                            // Position 16: title "Hindi Love Status"; the asset name uses
                            // underscores and lower case, Hindi_love_status.xml.
                            intent.putExtra("stickerTextName","Hindi Love Status");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                // AssetManager.open matches the name literally, so the underscores
                                // and lower case here must match the packaged asset file exactly.
                                InputStream inputStream = assetManager.open("Hindi_love_status.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Hindi_love_status.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;

                case  17:
                            // Position 17: title "Hindi Ashiqui Status", with an asset name that
                            // contains spaces.
                            intent.putExtra("stickerTextName","Hindi Ashiqui Status");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                // The spaces are part of the asset name and are kept in the copy's
                                // file name, so urlValue holds a path with spaces in it.
                                InputStream inputStream = assetManager.open("Hindi ashiqui status.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Hindi ashiqui status.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;

                case  18:

                            // Position 18: title "Hindi Breakup Status", asset "Hindi breakup
                            // status.xml", copied under the same name.
                            intent.putExtra("stickerTextName","Hindi Breakup Status");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Hindi breakup status.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Hindi breakup status.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  19:

                            // Position 19: title "Hindi Life Status", asset "Hindi life
                            // status.xml", copied under the same name.
                            intent.putExtra("stickerTextName","Hindi Life Status");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Hindi life status.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Hindi life status.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;
                case  20:
                            // Position 20, the last tile: title "Hindi Sad Status"; here the asset
                            // name keeps a capital S in "Sad", and the copy uses the same name.
                            intent.putExtra("stickerTextName","Hindi Sad Status");
                            intent.putExtra("findIndex",i);

                            try {
                                AssetManager assetManager = getAssets();
                                InputStream inputStream = assetManager.open("Hindi Sad status.xml");
                                int size = inputStream.available();
                                byte[] buffer = new byte[size];
                                inputStream.read(buffer);

                                File file = new File(outputDir2,"Hindi Sad status.xml");
                                FileOutputStream fos = new FileOutputStream(file);

                                fos.write(buffer);

                                String PATH = file.toString();

                                intent.putExtra("urlValue",PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            startActivityForResult(intent,REQUEST_CODE);

                    break;

            }

        }
    }

    //GridView

    class CategoryAdapter extends BaseAdapter{

        /**
         * Supplies the 21 category tiles, each an image and a title. Tiles are built once in the
         * constructor and never change.
         */
        ArrayList<CategoryItem> listItem = new ArrayList<CategoryItem>();
        Context context;

        /**
         * Builds the tiles from two parallel arrays indexed by position; as a side effect it
         * stores the context's Resources in the enclosing activity's resources field.
         */
        CategoryAdapter(Context context){

            this.context = context;

            resources = context.getResources();

           // One drawable id per tile position; it must keep at least 21 entries, because the loop
           // below reads it at indexes 0 to 20.
           int resImage[] = {R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll};

            // This array must hold at least 21 names, in the same order as the switch in
            // onItemClick. With fewer, the loop throws ArrayIndexOutOfBoundsException. With
            // another order, titles no longer match the files opened.
            String[] name=resources.getStringArray(R.array.Category_type);

            // Builds exactly 21 tiles, at positions 0 to 20.
            for (int i=0;i<21;i++){
                // The index of each CategoryItem in listItem is its grid position, so tile i pairs
                // resImage[i] with name[i].
                listItem.add(new CategoryItem(resImage[i],name[i]));
            }

        }

        @Override
        public int getCount() {
            // Always 21 once the constructor has run, which fixes the positions that onItemClick
            // switches on.
            return listItem.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the CategoryItem at that position; outside 0 to 20, ArrayList.get throws
            // IndexOutOfBoundsException.
            return listItem.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids run from 0 to 20 and line up with the case
            // labels in onItemClick.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            CategoryItem item = listItem.get(i);
            // A new tile is inflated from gridimagetextlist on each call, with no parent passed to
            // inflate.
            View layout = getLayoutInflater().inflate(R.layout.gridimagetextlist,null);


            ImageView imageView = (ImageView)layout.findViewById(R.id.imageView1);

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int widthscreen = displayMetrics.widthPixels;
            int heightscreen = displayMetrics.heightPixels;

            TextView categoryview = (TextView)layout.findViewById(R.id.textView1);

            // Image and title both come from the CategoryItem at position i, so the tile shows the
            // i-th name from the Category_type array.
            imageView.setImageResource(item.getImageResId());

            categoryview.setText(item.getTitle());

            return layout;
        }

    }
//class Items

    class CategoryItem{

        /**
         * Set once in the constructor; the class has getters only, so an item's image and title
         * never change after creation.
         */
        private int imageResId;
        private String title;

        public CategoryItem(int imageResId,String title){

            this.imageResId = imageResId;
            this.title = title;

        }

        public int getImageResId() {
            return imageResId;
        }
        public String getTitle(){
            return title;
        }
    }
}
