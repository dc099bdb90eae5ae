package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {
    ImageView alphaImage;
    static int requestPickImage = 1;
    static RelativeLayout icon2Layout;
    static ImageButton saveButton;
    static RelativeLayout bottomLayout;
    RelativeLayout canvasLayout, canvasLayout2;
    StickerTextView currentTextView;
    static RelativeLayout imageToolsLayout;

    Uri imageUri;
    Uri croppedUri;
    Uri lastImageUri;
    Uri savedImageUri;
    Bitmap bitmap;

    private static int initialMode = 2;
    int imageMode;
    int pickImageIndex;
    int selectedGrid;
    int requestCategory = 10;
    int requestStickerText=13;
    Bitmap sourceBitmap;
    String deviceBrand;
    Uri cropSourceUri;

    class HideControlsTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every touch is consumed, so it never reaches views underneath. Each touch hides the
            // controls of the current text sticker and the current image sticker.
            if (currentTextView != null || stickImage != null) {
                if (currentTextView != null) {
                    currentTextView.setControlItemsHidden(true);
                }
                if (stickImage != null) {
                    stickImage.setControlItemsHidden1(true);
                }
            }
            return true;
        }
    }

    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The sticker controls are hidden before saveImage runs, so they are not drawn into
            // the saved output.
            if (stickImage != null) {
                stickImage.setControlItemsHidden1(true);
            }
            saveImage(v);
        }
    }

    public void applycolor(final View v) {
        if (currentTextView != null) {
            // The shade is cleared before any color is set. An id with no case below still loses
            // its shade but keeps its color.
            currentTextView.RemoveShade();
            switch (v.getId()) {
                case R.id.color18:
                    currentTextView.setTextColor(Color.parseColor("#900c3e"));
                    return;
                case R.id.color17:
                    currentTextView.setTextColor(Color.parseColor("#f58996"));
                    return;
                case R.id.color20:
                    currentTextView.setTextColor(Color.parseColor("#000000"));
                    return;
                case R.id.color19:
                    currentTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    return;
                case R.id.color10:
                    currentTextView.setTextColor(Color.argb(255, 198, 113, 113));
                    return;
                case R.id.color11:
                    currentTextView.setTextColor(Color.argb(255, 255, 165, 0));
                    return;
                case R.id.color12:
                    currentTextView.setTextColor(Color.parseColor("#2e9f83"));
                    return;
                case R.id.color13:
                    currentTextView.setTextColor(Color.parseColor("#666633"));
                    return;
                case R.id.color14:
                    currentTextView.setTextColor(Color.parseColor("#ffcc66"));
                    return;
                case R.id.color15:
                    currentTextView.setTextColor(Color.parseColor("#006699"));
                    return;
                case R.id.color1_indian_red:
                    currentTextView.setTextColor(Color.argb(255, 176, 23, 31));
                    return;
                case R.id.color2:
                    currentTextView.setTextColor(Color.argb(255, 255, 255, 0));
                    return;
                case R.id.color3:
                    currentTextView.setTextColor(Color.argb(255, 255, 0, 0));
                    return;
                case R.id.color4:
                    currentTextView.setTextColor(Color.argb(255, 0, 255, 255));
                    return;
                case R.id.color5:
                    currentTextView.setTextColor(Color.argb(255, 0, 0, 255));
                    return;
                case R.id.color6:
                    currentTextView.setTextColor(Color.argb(255, 255, 0, 255));
                    return;
                case R.id.color7:
                    currentTextView.setTextColor(Color.argb(255, 142, 56, 142));
                    return;
                case R.id.color8:
                    currentTextView.setTextColor(Color.argb(255, 113, 113, 198));
                    return;
                case R.id.color9:
                    currentTextView.setTextColor(Color.argb(255, 142, 142, 56));
                    return;
                default:
                    return;
            }
        }
    }

    // Shrinks the picked image by 20% steps until it fits the screen (plus a margin), then saves it.
    public Uri decodeUri(Uri selectedImage) throws FileNotFoundException {
        // Worked example for a 1080x1920 screen and a 3000x4000 image: the width goes 3000, 2400,
        // 1920, 1536, 1228, 982 and stops below 1180, while the height goes 4000, 3200, 2560,
        // 2048, 1638, 1310, giving 982x1310. Each step truncates to int, so the aspect ratio can
        // drift by a pixel.
        InputStream input = null;
        try {
            input = getContentResolver().openInputStream(selectedImage);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        sourceBitmap = BitmapFactory.decodeStream(input);

        int mHeight = sourceBitmap.getHeight();

        int mWidth = sourceBitmap.getWidth();


        Resources mResources = getResources();
        DisplayMetrics dm = mResources.getDisplayMetrics();

        int mResolutionWidth = dm.widthPixels;
        int mResolutionHeight = dm.heightPixels;
        // Scaling happens only when both sides exceed the screen by at least 100 px. If only one
        // side does, the bitmap is saved at full size.
        if (mWidth >= mResolutionWidth + 100 && mHeight >= mResolutionHeight + 100) {
            // Portrait images loop on the width and all others on the height. Only that one side
            // is checked, so the other side can stay above the screen size.
            if (mWidth < mHeight) {
                while (mWidth >= mResolutionWidth + 100) {
                    double mWidthdou = mWidth;
                    double mHeightDou = mHeight;
                    mWidth = (int) (mWidthdou * 0.8);
                    mHeight = (int) (mHeightDou * 0.8);
                }
                // Passing false turns off bilinear filtering for the resize.
                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, mWidth, mHeight, false);
                return saveBitmap(sourceBitmap);
            } else {
                while (mHeight >= mResolutionHeight + 100) {
                    double mWidthdou = mWidth;
                    double mHeightDou = mHeight;
                    mWidth = (int) (mWidthdou * 0.8);
                    mHeight = (int) (mHeightDou * 0.8);
                }
                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, mWidth, mHeight, false);
                return saveBitmap(sourceBitmap);
            }
        } else {
            return saveBitmap(sourceBitmap);

        }

    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        // Result code 11 from either text request adds a black 24-size text sticker. The two
        // branches differ only in which listener handles the sticker's operations.
        if (requestCode == requestCategory && resultCode == 11) {
            final String textDate = data.getStringExtra("categoryData");
            final StickerTextView stickerTextView = new StickerTextView(getApplicationContext());
            stickerTextView.setText(textDate);
            stickerTextView.setTextSize(24);
            stickerTextView.setTextColor(Color.BLACK);
            stickerTextView.setOperationListener(new ManageTextListener(this, stickerTextView));
            canvasLayout2.addView(stickerTextView);
            selectTextSticker(stickerTextView);
        } else if (requestCode == requestStickerText && resultCode == 11) {
            final String textDate = data.getStringExtra("categoryData");
            final StickerTextView stickerTextView = new StickerTextView(getApplicationContext());
            stickerTextView.setText(textDate);
            stickerTextView.setTextSize(24);
            stickerTextView.setTextColor(Color.BLACK);
            stickerTextView.setOperationListener(new ManageTextListener1(this, stickerTextView));
            canvasLayout2.addView(stickerTextView);
            selectTextSticker(stickerTextView);
        } else if (requestCode == requestPickImage && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            // The device brand must be set before a picked image returns, or equals throws. On
            // "samsung" the picked URI goes to the cropper unscaled.
            if (!deviceBrand.equals("samsung")) {
                try {
                    imageUri = decodeUri(imageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

            // The aspect ratio is fixed at 600:600, so the user can only crop a square.
            CropImage.activity(imageUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setScaleType(CropImageView.ScaleType.CENTER_INSIDE)
                    .setAspectRatio(600, 600)
                    .setFixAspectRatio(true)
                    .start(this);

        } else if (requestCode == 4 && resultCode == RESULT_OK) {

            CropImage.activity(cropSourceUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setScaleType(CropImageView.ScaleType.CENTER_INSIDE)
                    .setAspectRatio(600, 600)
                    .setFixAspectRatio(true)
                    .start(this);
        }


        // This chain is separate from the one above, so a result can match a branch in each. 203
        // is the request code the cropper library uses for its own result.
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                Uri resultUri = result.getUri();
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                alphaImage.setImageURI(resultUri);
                // imageMode records where the shown image came from: 0 after a crop, 21 after a
                // request with initialMode.
                imageMode = 0;
                croppedUri = resultUri;
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        } else if (requestCode == initialMode && resultCode == 2) {
            String resultUriString = data.getStringExtra("Image");
            imageUri = Uri.parse(resultUriString);
            alphaImage.setImageURI(imageUri);
            imageMode = 21;
            lastImageUri = imageUri;
        } else if (requestCode == 3 && resultCode == RESULT_OK) {

            Bundle d = data.getExtras();
            pickImageIndex = d.getInt("pickimage");
            selectedGrid = d.getInt("selectedGrid");
            // StickerImageView receives the bitmap field as it stands once GetCategory has run, so
            // this order matters.
            GetCategory(pickImageIndex, selectedGrid);
            StickerImageView(bitmap);
        }
        // Requests 100, 200 and 300 start the next screen whatever the result code or data.
        // Request 300 needs savedImageUri to be set already.
        if (requestCode == 100) {
            Intent intentSetting = new Intent(getApplicationContext(), CategoryGridView.class);
            startActivityForResult(intentSetting, requestCategory);
            overridePendingTransition(R.anim.slide_up, R.anim.no_change);
        } else if (requestCode == 200) {
            Intent intent3 = new Intent(Imageffect.this, PickSticker.class);
            startActivityForResult(intent3, 3);
        } else if (requestCode == 300) {
            Intent ia = new Intent(Imageffect.this, Share_Activity.class);
            ia.putExtra("imageToShare-uri",savedImageUri.toString());
            // The share screen is started with request code 2, the same as initialMode. If it
            // returns result code 2, it is handled by the image-loading branch above.
            startActivityForResult(ia, 2);
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null on any exception. An unmeasured layout gives a width or height of 0, which
     * makes createBitmap throw.
     */
    public Bitmap getScreenShot() {
        final int[] location;
        try {
            final int length = canvasLayout.getChildCount();
            location = new int[length];

            for (int i = 1; i <= location.length; i++) {

                if (canvasLayout.getChildAt(i) instanceof StickerTextView) {
                    ((StickerTextView) canvasLayout.getChildAt(i)).setControlItemsHidden(true);
                }

            }

            // The background stays white after the capture because it is never restored.
            canvasLayout.setBackgroundColor(Color.WHITE);
            View v1 = canvasLayout;
            // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 layout takes about 8 MB.
            Bitmap bitmap = Bitmap.createBitmap(v1.getMeasuredWidth(), v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v1.draw(c);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    public void initQsticker() {
        // saveButton is static, so it must be assigned before this runs.
        saveButton.setOnClickListener(new ImageffectToggleClick(this));
    }

    /**
     * Typeface.createFromAsset throws if an asset path does not match a file, and the paths are
     * case-sensitive.
     */
    public void intiView() {

        Button fontButton1 = (Button) findViewById(R.id.btn1);
        fontButton1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font1.otf"));

        Button fontButton2 = (Button) findViewById(R.id.btn2);
        fontButton2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.otf"));

        Button fontButton3 = (Button) findViewById(R.id.btn3);
        fontButton3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"));

        Button fontButton4 = (Button) findViewById(R.id.btn4);
        fontButton4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font3.otf"));

        Button fontButton5 = (Button) findViewById(R.id.btn5);
        fontButton5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font4.TTF"));

        Button fontButton6 = (Button) findViewById(R.id.btn6);
        fontButton6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font5.TTF"));

        Button fontButton7 = (Button) findViewById(R.id.btn7);
        fontButton7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font6.TTF"));

        Button fontButton8 = (Button) findViewById(R.id.btn8);
        fontButton8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font7.TTF"));

        Button fontButton9 = (Button) findViewById(R.id.btn9);
        fontButton9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font8.TTF"));

        Button fontButton10 = (Button) findViewById(R.id.btn10);
        fontButton10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font9.TTF"));

        Button fontButton11 = (Button) findViewById(R.id.btn11);
        fontButton11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font10.TTF"));

        Button fontButton12 = (Button) findViewById(R.id.btn12);
        fontButton12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.TTF"));

        Button fontButton13 = (Button) findViewById(R.id.btn13);
        fontButton13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font12.ttf"));

        Button fontButton14 = (Button) findViewById(R.id.btn14);
        fontButton14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font13.TTF"));

        Button fontButton15 = (Button) findViewById(R.id.btn15);
        fontButton15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font14.TTF"));

        Button fontButton16 = (Button) findViewById(R.id.btn16);
        fontButton16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font15.ttf"));

        Button fontButton17 = (Button) findViewById(R.id.btn17);
        fontButton17.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font16.TTF"));

        Button fontButton18 = (Button) findViewById(R.id.btn17);
        fontButton18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font17.TTF"));

    }

    public Boolean isOnline() {
        try {
            final Runtime runtime = Runtime.getRuntime();
            // waitFor blocks the calling thread until ping exits. An exit value of 0 means at
            // least one reply came back.
            final Process ipProcess = runtime.exec("ping -c 1 www.google.com");
            final int exitValue = ipProcess.waitFor();
            boolean i = (exitValue == 0);

            if (i == true) {

                System.out.println("Internet access");
                return true;

            } else {
                System.out.println("No Internet access");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception while starting or waiting for ping is reported as online.
        return true;
    }

}
