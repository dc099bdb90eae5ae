/*
 * Shows a full-screen grid of 21 quote categories. Tapping a cell copies that category's XML asset
 * from the app package into an InstantQuotesAsset folder on external storage, then opens LIstView
 * with the category label, the grid position and the copied file's path. LIstView is started for a
 * result under request code 13. When it comes back with result code 11, onActivityResult puts its
 * categoryData string into a new Intent, sets that as this activity's own result and finishes, so
 * the choice travels back to whichever activity opened the grid. CategoryAdapter builds the cell
 * list once in its constructor from the Category_type string array, and the cancel button closes
 * the screen without setting a result.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Context;
import android.content.Intent;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CategoryGridView extends AppCompatActivity {
    ImageButton cancelButton;
    Resources resources;
    GridView gridView;
    String selectedCategory=null;
    /**
     * Result code 11 is this class's own value and hides the platform's RESULT_OK of -1.
     * onActivityResult accepts a LIstView result only when it reports 11, and setResult passes the
     * same 11 on to the caller.
     */
    int RESULT_OK = 11;
     /**
      * Request code 13 tags every LIstView launch from the grid, so onActivityResult can tell
      * those results from any others.
      */
     int pickRequestCode = 13;
         String stickerName=null;
         String imageName=null;
    String textValue = null;
    String emptyText = "";
    String extraData = null;
    String urlValue=null;
    Context context;
    TextView categoryTitle;
    /**
     * Set in onCreate to an InstantQuotes folder under the external storage root; mkdirs simply
     * returns false when the folder already exists.
     */
    File quotesDir;
    CategoryAdapter categoryAdapter;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickRequestCode && resultCode == RESULT_OK){
            System.out.println("*********************");
            String extraData=data.getStringExtra("categoryData");
            // Imageffect is named only as the Intent's component; setResult hands this Intent to
            // the activity that started this screen, and nothing is launched from it.
            Intent i=new Intent(getApplicationContext(),Imageffect.class);
            System.out.println("Selected Quotation_______"+extraData);
            i.putExtra("categoryData",extraData);
            setResult(RESULT_OK,i );
       // finish comes after setResult, so the result is delivered to the caller as this screen
       // closes.
       finish();

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, otherwise they return null.
        setContentView(R.layout.activity_category_grid_view);
        gridView = (GridView) findViewById(R.id.Sticker_id);
        // The adapter gets the application context, but its getView inflates cells through this
        // activity's getLayoutInflater.
        categoryAdapter = new CategoryAdapter(getApplicationContext());
        gridView.setAdapter(categoryAdapter);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, and hide would then
        // throw a NullPointerException.
        getSupportActionBar().hide();
        categoryTitle=(TextView)findViewById(R.id.category_id);
        context = context;
        // File joins the parent and the child and drops the child's leading slash, giving
        // <external root>/InstantQuotes.
        quotesDir  = new File(Environment.getExternalStorageDirectory(), "/InstantQuotes");
        quotesDir.mkdirs();
        cancelButton = (ImageButton) findViewById(R.id.cancelBtn_id);
        cancelButton.setOnClickListener(new CloseButtonListener());
        // The listener maps grid positions to categories by number, so its cases must follow the
        // order of the Category_type array used by the adapter.
        gridView.setOnItemClickListener(new CategoryItemClickListener());
    }
    /**
     * Closes the grid without calling setResult, so the activity that opened it receives
     * RESULT_CANCELED.
     */
    class CloseButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CategoryGridView.this.finish();
        }
    }
    /**
     * Pairs a drawable resource id with a display label for one grid cell. Both fields are private
     * with no setters, so an item never changes after it is built.
     */
    class CategoryItem {
        private int imageRes;
        private String name;

        public CategoryItem(int imageRes, String name) {
            this.imageRes = imageRes;
            this.name= name;
        }

        public int getImageRes() {
            return imageRes;
        }

        public String getName(){
            return name;
        }
    }
    /**
     * Maps the tapped position, 0 to 20, to a label and an asset name. It copies the asset out to
     * storage and starts LIstView for a result with the extras stickerTextName, findIndex and
     * urlValue.
     */
    class CategoryItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The Intent is built before the switch and filled in by the case. A position outside
            // 0 to 20 matches no case, so nothing is launched.
            Intent i=new Intent(CategoryGridView.this,LIstView.class);
            // mkdirs runs on every tap but creates the folder only once; later calls find it in
            // place.
            File assetDir  = new File(Environment.getExternalStorageDirectory(), "/InstantQuotesAsset");
            String path1 = assetDir.getPath();
            assetDir.mkdirs();

            // Copy the chosen category's asset to external storage and open the list for it
            switch (position) {
                // findIndex carries the grid position itself, here 0, so LIstView receives the
                // same index the adapter used for this cell.
                case 0:
                    i.putExtra("stickerTextName", "Anniversary");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("aniversaryFile.xml");
                        // The buffer is sized by available(), the byte count the asset stream
                        // reports it can give without blocking. A single read call then copies
                        // into that buffer.
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "aniversaryFile.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        // urlValue is set only after the write returns. If open, read or write
                        // throws, the catch prints the trace and LIstView still starts, but
                        // without urlValue.
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    // startActivityForResult sits outside the try, so a failed copy does not stop
                    // the launch.
                    startActivityForResult(i, pickRequestCode);
                    break;

                case 1:
                    i.putExtra("stickerTextName", "Attitude");
                    i.putExtra("findIndex", position);
                    try {
                        // Asset names are case-sensitive. If the package stores the file under a
                        // different case, open throws FileNotFoundException, which is caught as an
                        // IOException.
                        InputStream stream1 = getAssets().open("attitudeFile.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "aniversaryFile.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i, pickRequestCode);

                    break;
                case 2:
                    // The label is the lowercase birthday, unlike the capitalised labels
                    // elsewhere, and it is passed to LIstView exactly as written.
                    i.putExtra("stickerTextName", "birthday");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("birthFile.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "aniversaryFile.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i, pickRequestCode);

                    break;
                case 3:
                    i.putExtra("stickerTextName", "Dreams");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Dreams.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        // Cases 3 to 20 each write the copy under the same file name as the asset
                        // they read.
                        File file1 = new File(assetDir, "Dreams.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i, pickRequestCode);
                    break;

                case 4:
                    i.putExtra("stickerTextName", "Education");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Education.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        // new FileOutputStream truncates an existing file, so tapping a category
                        // again replaces the earlier copy rather than adding to it.
                        File file1 = new File(assetDir, "Education.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i, pickRequestCode);
                    break;

                case 5:
                    // The extras are put before the try, so stickerTextName and findIndex reach
                    // LIstView even when the copy fails.
                    i.putExtra("stickerTextName", "Friendship");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Friendship.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Friendship.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;

                case 6:
                    i.putExtra("stickerTextName", "Genius");
                    i.putExtra("findIndex", position);
                    try {
                        // open throws FileNotFoundException, caught here as an IOException, when
                        // no asset with this name is packaged.
                        InputStream stream1 = getAssets().open("Genius.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Genius.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;
                case 7:
                    // The grid cell's text comes from the Category_type array, while the label
                    // sent here is the hardcoded Life. The two are separate strings and only line
                    // up by position.
                    i.putExtra("stickerTextName", "Life");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Life.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Life.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;

                case 8:
                    i.putExtra("stickerTextName", "Love");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Love.xml");
                        // For an empty asset, available() is 0, so an empty buffer is read and an
                        // empty file is written; urlValue still points to that file.
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Love.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;
                case 9:
                    i.putExtra("stickerTextName", "Man");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Man.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        // The copy goes into InstantQuotesAsset, not into the InstantQuotes folder
                        // that onCreate creates.
                        File file1 = new File(assetDir, "Man.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;
                case 10:
                    // The label Miss U contains a space, while the asset and its copy are named
                    // Missu.xml; the label and the file name are independent.
                    i.putExtra("stickerTextName", "Miss U");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Missu.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Missu.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;

                case 11:
                    i.putExtra("stickerTextName", "Money");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Money.xml");
                        // The whole asset is held in memory in one array before it is written, so
                        // memory use grows with the file's size.
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Money.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;

                case 12:
                    // The label is the singular Saying, while the file read and written is
                    // Sayings.xml.
                    i.putExtra("stickerTextName", "Saying");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Sayings.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Sayings.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i, pickRequestCode);
                    break;
                case 13:
                    i.putExtra("stickerTextName", "Success");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Success.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Success.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    // Every case launches with pickRequestCode, so a result from any category goes
                    // through the same check in onActivityResult.
                    startActivityForResult(i,pickRequestCode);
                    break;

                case 14:
                    i.putExtra("stickerTextName", "Wisdom");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Wisdom.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        // File(parent, name) joins the folder and the asset name, for example
                        // <external root>/InstantQuotesAsset/Wisdom.xml, and toString gives that
                        // path as urlValue.
                        File file1 = new File(assetDir, "Wisdom.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;
                case 15:
                    // Woman is the last category served by positions 0 to 15; positions 16 to 20
                    // read Hindi status files.
                    i.putExtra("stickerTextName", "Woman");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Woman.xml");
                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Woman.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;

                case 16: /////////////////////////////////hindi Quotes/////////////////////////////
                    i.putExtra("stickerTextName", "Hindi Love Status");
                    i.putExtra("findIndex", position);
                    try {
                        // From here on, asset names may contain spaces or underscores. open treats
                        // them as literal names, and the copy keeps the same name, spaces
                        // included.
                        InputStream stream1 = getAssets().open("Hindi_love_status.xml");

                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Hindi_love_status.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());


                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;
                case 17:
                    i.putExtra("stickerTextName", "Hindi Ashiqui Status");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Hindi ashiqui status.xml");

                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Hindi ashiqui status.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());


                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;
                case 18:
                    // The label adds words to the asset name, so LIstView shows Hindi Breakup
                    // Status while the file is Hindi breakup status.xml.
                    i.putExtra("stickerTextName", "Hindi Breakup Status");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Hindi breakup status.xml");

                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Hindi breakup status.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());


                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;
                case 19:
                    i.putExtra("stickerTextName", "Hindi Life Status");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Hindi life status.xml");

                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Hindi life status.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());


                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;

                // Position 20 is the last case and matches the 21st and last cell the adapter
                // creates.
                case 20:
                    i.putExtra("stickerTextName", "Hindi Sad Status");
                    i.putExtra("findIndex", position);
                    try {
                        InputStream stream1 = getAssets().open("Hindi Sad status.xml");

                        byte[] buffer1 = new byte[stream1.available()];
                        stream1.read(buffer1);
                        File file1 = new File(assetDir, "Hindi Sad status.xml");
                        FileOutputStream fos1 = new FileOutputStream(file1);
                        fos1.write(buffer1);
                        i.putExtra("urlValue", file1.toString());


                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    startActivityForResult(i,pickRequestCode);
                    break;

            }
        }
    }
    /**
     * Builds the 21 CategoryItem cells once, in the constructor; getCount, getItem and getView all
     * read from that one list.
     */
    class CategoryAdapter extends BaseAdapter {
        ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();
        Context context;

        CategoryAdapter(Context context) {
            this.context = context;
            // As a side effect, this assigns the outer activity's resources field from the context
            // passed in.
            resources = context.getResources();
            // Every cell shows the same drawable, one for each of the 21 categories.
            int[] flagRes = {R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,
                    R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,
                    R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,
                    R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,R.drawable.alll,
                    R.drawable.alll};

            String[] names = resources.getStringArray(R.array.Category_type);
            // The count is fixed at 21, so grid positions run from 0 to 20, one for each case of
            // CategoryItemClickListener. names must hold at least 21 entries or names[i] throws
            // ArrayIndexOutOfBoundsException; any entries beyond 21 are not shown.
            for (int i = 0; i < 21; i++) {
                // flagRes and names are indexed with the same i, so cell i pairs the i-th drawable
                // with the i-th array label.
                items.add(new CategoryItem(flagRes[i], names[i]));
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position, so the id passed to onItemClick always equals
            // position.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            CategoryItem item = items.get(position);
            // Inflating with a null parent means the root layout parameters in gridimagetextlist
            // are not applied, and the GridView supplies its own.
            view = getLayoutInflater().inflate(R.layout.gridimagetextlist, null);

            ImageView imageview = (ImageView) view.findViewById(R.id.imageView1);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int dpWidth  = metrics.widthPixels;
            int dpHeight = metrics.heightPixels;
            TextView tv = (TextView) view.findViewById(R.id.textView1);
            // The image and text come from the item at this position, so the cells appear in the
            // same order as the items list.
            imageview.setImageResource(item.getImageRes());
            tv.setText(item.getName());
            return view;
        }
    }
}
