package com.ralnorel.instantquotes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {

    int REQUEST_CATEGORY = 10;
    int REQUEST_TEXT_STICKER = 13;
    StickerTextView activeTextSticker;
    static int REQUEST_PICK_IMAGE = 1;
    int backgroundIndex;
    Bitmap bitmap, bitmap2;
    Uri lastImageUri, cropUri, imageUri, croppedUri;
    ImageView backgroundView;
    TextView captionText2 , captionText3;
    String manufacturer;

    int paddingValue, selectedGrid;
    RelativeLayout stickerContainer;
    ImageButton cancelButton, actionButton;
    LinearLayout bottomToolbar;
    private static int REQUEST_SHARE = 2;


    /**
     * Sticker controls are hidden before saving so the rendered image does not include them.
     */
    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (stickImage != null)
                stickImage.setControlItemsHidden1(true);
            saveImage(v);
        }
    }

    public void applycolor(View v) {
        // With no sticker selected, nothing changes. Otherwise the shade is removed even when the
        // clicked view matches no colour.
        if (activeTextSticker != null) {
            activeTextSticker.RemoveShade();
            switch (v.getId()) {
                case R.id.color17:
                    // All colours are fully opaque, whether given as hex or as ARGB.
                    activeTextSticker.setTextColor(Color.parseColor("#f58996"));
                    break;
                case R.id.color18:
                    activeTextSticker.setTextColor(Color.parseColor("#900c3e"));
                    break;
                case R.id.color5:
                    activeTextSticker.setTextColor(Color.argb(255, 0, 0, 255));
                    break;
                case R.id.color19:
                    activeTextSticker.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                case R.id.color1_indian_red:
                    activeTextSticker.setTextColor(Color.argb(255, 176, 23, 31));
                    break;
                case R.id.color13:
                    activeTextSticker.setTextColor(Color.parseColor("#666633"));
                    break;
                case R.id.color3:
                    activeTextSticker.setTextColor(Color.argb(255, 255, 0, 0));
                    break;
                case R.id.color4:
                    activeTextSticker.setTextColor(Color.argb(255, 0, 255, 255));
                    break;
                case R.id.color6:
                    activeTextSticker.setTextColor(Color.argb(255, 255, 0, 255));
                    break;
                case R.id.color7:
                    activeTextSticker.setTextColor(Color.argb(255, 142, 56, 142));
                    break;
                case R.id.color14:
                    activeTextSticker.setTextColor(Color.parseColor("#ffcc66"));
                    break;
                case R.id.color8:
                    activeTextSticker.setTextColor(Color.argb(255, 113, 113, 198));
                    break;
                case R.id.color9:
                    activeTextSticker.setTextColor(Color.argb(255, 142, 142, 56));
                    break;
                case R.id.color15:
                    activeTextSticker.setTextColor(Color.parseColor("#006699"));
                    break;
                case R.id.color10:
                    activeTextSticker.setTextColor(Color.argb(255, 198, 113, 113));
                    break;
                case R.id.color12:
                    activeTextSticker.setTextColor(Color.parseColor("#2e9f83"));
                    break;
                case R.id.color11:
                    activeTextSticker.setTextColor(Color.argb(255, 255, 165, 0));
                    break;
                case R.id.color2:
                    activeTextSticker.setTextColor(Color.argb(255, 255, 255, 0));
                    break;
                case R.id.color20:
                    activeTextSticker.setTextColor(Color.parseColor("#000000"));
                    break;

                default:
                    break;
            }
        }
    }

    // Shrinks images larger than the screen in 20% steps, then saves the result.
    public Uri decodeUri(Uri selectedImage) {
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(selectedImage);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // The decoded image replaces whatever the bitmap field held before, and the later branches
        // return that field.
        bitmap = BitmapFactory.decodeStream(is);
        int width_tmp = bitmap.getWidth(), height_tmp = bitmap.getHeight();
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // Scaling happens only when both sides are at least 100 px larger than the screen; if
        // either side is already within that margin, the decoded image is saved unchanged.
        if (!(width_tmp < (screenWidth + 100) || height_tmp < (screenHeight + 100))) {

            // Portrait images are shrunk until the width fits and others until the height fits, so
            // the other side may stay larger than the screen.
            if (width_tmp < height_tmp) {
                while (true) {
                    if (width_tmp < (screenWidth + 100)) {
                        break;
                    }
                    // Each step keeps 80% and truncates to int. With a 1080x1920 screen, 3000x4000
                    // becomes 2400x3200, 1920x2560, 1536x2048, 1228x1638 and then 982x1310,
                    // stopping once the width drops below 1180.
                    width_tmp = (int) (width_tmp * 0.80);
                    height_tmp = (int) (height_tmp * 0.80);

                }
                // The new size is computed on integers first, so the bitmap is resized only once,
                // without filtering.
                bitmap = Bitmap.createScaledBitmap(bitmap, width_tmp, height_tmp, false);
                return saveBitmap(bitmap);
            } else {
                while (true) {
                    if (height_tmp < (screenHeight + 100)) {
                        break;
                    }
                    width_tmp = (int) (width_tmp * 0.80);
                    height_tmp = (int) (height_tmp * 0.80);

                }
                bitmap = Bitmap.createScaledBitmap(bitmap, width_tmp, height_tmp, false);
                return saveBitmap(bitmap);
            }
        }
        return saveBitmap(bitmap);
    }
    /**
     * These calls only ask the VM to collect garbage and run finalizers. They give no guarantee
     * that memory is freed.
     */
    public void freeMemory(){
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
    public android.graphics.Bitmap getScreenShot() {
        android.graphics.Bitmap bitmap = null;
        try {
            RelativeLayout lview = findViewById(R.id.parentrootlayout);
            int[] a1=new int[lview.getChildCount()];
            // Sticker handles are hidden before drawing so they do not appear in the capture.
            for(int i=1;i<=a1.length;i++) {
                if (lview.getChildAt(i) instanceof StickerTextView) {
                    ((StickerTextView) lview.getChildAt(i)).setControlItemsHidden(true);
                }
            }
            // Without a fill, transparent areas would be captured as transparent. The white
            // background stays on the layout after the capture.
            lview.setBackgroundColor(Color.WHITE);
            // The measured size is used, so this needs a completed layout pass. A zero size makes
            // the call throw, which is caught below.
            bitmap = android.graphics.Bitmap.createBitmap(lview.getMeasuredWidth(),
                    lview.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas c = new android.graphics.Canvas(bitmap);
            lview.draw(c);

        } catch (Exception e) {

            bitmap = null;
        }

        return bitmap;
    }


    public void initQsticker() {

        cancelButton.setOnClickListener(new StickerClickListener(this));
    }


    public void intiView() {

        Button tv = (Button) findViewById(R.id.btn1);
        // Asset paths are case-sensitive, so font2.otf and font2.ttf are different files, and
        // ".TTF" must match the asset name exactly.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/font1.otf");
        tv.setTypeface(custom_font);

        Button tv2 = (Button) findViewById(R.id.btn2);
        Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
        tv2.setTypeface(custom_font2);

        Button tv3 = (Button) findViewById(R.id.btn3);
        Typeface custom_font3 = Typeface.createFromAsset(getAssets(), "fonts/font2.ttf");
        tv3.setTypeface(custom_font3);

        Button tv4 = (Button) findViewById(R.id.btn4);
        Typeface custom_font4 = Typeface.createFromAsset(getAssets(), "fonts/font3.otf");
        tv4.setTypeface(custom_font4);

        Button tv5 = (Button) findViewById(R.id.btn5);
        Typeface custom_font5 = Typeface.createFromAsset(getAssets(), "fonts/font4.TTF");
        tv5.setTypeface(custom_font5);

        Button tv6 = (Button) findViewById(R.id.btn6);
        Typeface custom_font6 = Typeface.createFromAsset(getAssets(), "fonts/font5.TTF");
        tv6.setTypeface(custom_font6);

        Button tv7 = (Button) findViewById(R.id.btn7);
        Typeface custom_font7 = Typeface.createFromAsset(getAssets(), "fonts/font6.TTF");
        tv7.setTypeface(custom_font7);

        Button tv8 = (Button) findViewById(R.id.btn8);
        Typeface custom_font8 = Typeface.createFromAsset(getAssets(), "fonts/font7.TTF");
        tv8.setTypeface(custom_font8);

        Button tv9 = (Button) findViewById(R.id.btn9);
        Typeface custom_font9 = Typeface.createFromAsset(getAssets(), "fonts/font8.TTF");
        tv9.setTypeface(custom_font9);

        Button tv10 = (Button) findViewById(R.id.btn10);
        Typeface custom_font10 = Typeface.createFromAsset(getAssets(), "fonts/font9.TTF");
        tv10.setTypeface(custom_font10);

        Button tv11 = (Button) findViewById(R.id.btn11);
        Typeface custom_font11 = Typeface.createFromAsset(getAssets(), "fonts/font10.TTF");
        tv11.setTypeface(custom_font11);

        Button tv12 = (Button) findViewById(R.id.btn12);
        Typeface custom_font12 = Typeface.createFromAsset(getAssets(), "fonts/font11.TTF");
        tv12.setTypeface(custom_font12);

        Button tv13 = (Button) findViewById(R.id.btn13);
        Typeface custom_font13 = Typeface.createFromAsset(getAssets(), "fonts/font12.ttf");
        tv13.setTypeface(custom_font13);

        Button tv14 = (Button) findViewById(R.id.btn14);
        Typeface custom_font14 = Typeface.createFromAsset(getAssets(), "fonts/font13.TTF");
        tv14.setTypeface(custom_font14);

        Button tv15 = (Button) findViewById(R.id.btn15);
        Typeface custom_font15 = Typeface.createFromAsset(getAssets(), "fonts/font14.TTF");
        tv15.setTypeface(custom_font15);

        Button tv16 = (Button) findViewById(R.id.btn16);
        Typeface custom_font16 = Typeface.createFromAsset(getAssets(), "fonts/font15.ttf");
        tv16.setTypeface(custom_font16);

        Button tv17 = (Button) findViewById(R.id.btn17);
        Typeface custom_font17 = Typeface.createFromAsset(getAssets(), "fonts/font16.TTF");
        tv17.setTypeface(custom_font17);

        Button tv18 = (Button) findViewById(R.id.btn17);
        Typeface custom_font18 = Typeface.createFromAsset(getAssets(), "fonts/font17.TTF");
        tv18.setTypeface(custom_font18);

    }

    // Checks connectivity with a single ping; any failure to run it counts as online.
    public Boolean isOnline() {

        try {
            // This blocks the calling thread until ping exits. An exit code of 0 means at least
            // one reply arrived.
            Process p1 = java.lang.Runtime.getRuntime().exec("ping -c 1 www.google.com");
            int returnVal = p1.waitFor();
            boolean reachable = (returnVal == 0);
            if (reachable == true) {
                System.out.println("Internet access");
                return true;
            } else {
                System.out.println("No Internet access");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 11 is a custom result code, not a framework constant. Category and text stickers differ
        // only in their operation listener.
        if (requestCode == REQUEST_CATEGORY && resultCode == 11) {
            final String sticker = data.getStringExtra("categoryData");
            // The sticker is built on the application context rather than the activity.
            StickerTextView textSticker = new StickerTextView(this.getApplicationContext());
            textSticker.setText(sticker);
            textSticker.setTextSize(24);
            textSticker.setTextColor(Color.BLACK);
            textSticker.setOperationListener(new CategoryStickerOperationListener(this, textSticker));
            stickerContainer.addView(textSticker);
            selectTextSticker(textSticker);
        } else if (requestCode == REQUEST_TEXT_STICKER && resultCode == 11) {
            final String sticker = data.getStringExtra("categoryData");
            StickerTextView textSticker = new StickerTextView(this.getApplicationContext());
            textSticker.setText(sticker);
            textSticker.setTextSize(24);
            textSticker.setTextColor(Color.BLACK);
            textSticker.setOperationListener(new TextStickerOperationListener(this, textSticker));
            stickerContainer.addView(textSticker);
            selectTextSticker(textSticker);
        } else if (requestCode == REQUEST_PICK_IMAGE && resultCode == -1) {
            Uri uri1 = data.getData();
            Uri selectedImage;
            // Images from devices reporting "samsung" go straight to the cropper without the
            // downscaling pass. The manufacturer field must be set before an image pick returns.
            if (manufacturer.equals("samsung"))
                selectedImage = uri1;
            else
                selectedImage = decodeUri(uri1);
            // The crop is fixed to a square. 600:600 is a ratio, not an output size.
            CropImage.activity(selectedImage)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setScaleType(CropImageView.ScaleType.CENTER_INSIDE)
                    .setAspectRatio(600, 600)
                    .setFixAspectRatio(true)
                    .start(this);
        }
        // This chain is separate from the one above, so a crop result is handled here even though
        // the branches above have already been checked.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                backgroundView.setImageURI(resultUri);

                backgroundIndex = 0;
                croppedUri = resultUri;
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        } else if (requestCode == REQUEST_SHARE && resultCode == 2) {
            String im = data.getStringExtra("Image");
            Uri shareUri = Uri.parse(im);
            imageUri = shareUri;
            backgroundView.setImageURI(imageUri);
            // 21 marks a background that came back from the share screen, while 0 marks a freshly
            // cropped image.
            backgroundIndex = 21;
            lastImageUri = imageUri;
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            Bundle b1 = data.getExtras();
            paddingValue = b1.getInt("pickimage");
            selectedGrid = b1.getInt("selectedGrid");
            GetCategory(paddingValue, selectedGrid);
            StickerImageView(bitmap2);
        }
        // These requests start the next screen whatever the result code, so cancelling the
        // previous screen still moves on.
        if (requestCode == 100) {
            Intent i = new Intent(getApplicationContext(), CategoryGridView.class);
            startActivityForResult(i, REQUEST_CATEGORY);
            this.overridePendingTransition(R.anim.slide_up, R.anim.no_change);
        } else if (requestCode == 200) {
            Intent pickSticker = new Intent(this, PickSticker.class);
            startActivityForResult(pickSticker, 3);
            bottomToolbar.setVisibility(View.INVISIBLE);
        } else if (requestCode == 300) {
            Intent i = new Intent(this, Share_Activity.class);
            i.putExtra("imageToShare-uri", cropUri.toString());
            startActivityForResult(i, 2);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
