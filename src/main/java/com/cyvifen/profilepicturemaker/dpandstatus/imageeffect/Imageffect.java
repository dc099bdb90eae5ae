package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {

    // hides the control handles of the selected stickers when the canvas is touched
    class StickerTouchListener implements View.OnTouchListener {
        /**
         * Hides the handles of both the text and the image sticker, whichever of them is set.
         */
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent event) {
            if (currentTextView != null || stickImage != null) {
                StickerView textSticker = currentTextView;
                if (textSticker != null) {
                    textSticker.setControlItemsHidden(true);
                }
                StickerView_Image imageSticker = stickImage;
                if (imageSticker != null) {
                    imageSticker.setControlItemsHidden1(true);
                }
            }
            // Returning true consumes every touch on the canvas, so views underneath never receive
            // these events.
            return true;
        }
    }

    /**
     * Hides the image sticker's handles before saveImage runs. The text sticker's handles are left
     * as they are.
     */
    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            StickerView_Image imageSticker = stickImage;
            if (imageSticker != null) {
                imageSticker.setControlItemsHidden1(true);
            }
            saveImage(view);
        }
    }

    private String imageFileUrl;
    static RelativeLayout bottomLayout;
    static ImageButton flipButton;
    static HorizontalScrollView backgroundScroller;
    public static HorizontalScrollView DifferentPattrens;
    static ImageButton saveButton;
    static ImageButton saveButton2;

    String categoryName;
    private String currentText = "";
    int requestCategory = 10;
    String selectedImagePath = null;
    boolean hasStickers = Boolean.parseBoolean(selectedImagePath);
    boolean imageSelected = false;
    boolean isLocked = false;
    private boolean isSaving;
    static HorizontalScrollView sticker1ColorScroll;
    public static HorizontalScrollView stickercolorscroll;
    static HorizontalScrollView backImageScroll;
    static HorizontalScrollView newFrameScroll;
    LinearLayout layout1, layout2, layout3, layout4, layout5, layout6, layout7;
    RelativeLayout icon2Layout, icon3Layout, icon4Layout, icon6Layout, icon7Layout
            ,icon8Layout;
    Bitmap bitmap, categoryBitmap, cachedBitmap;

    Uri croppedUri;

    ImageButton frameButton, addTextButton, boldButton, underlineButton, italicButton,
            shadowButton ,colorButton, textShadowOFFButton,
            opacityButton, letterSpacingButton,
            changeColorButton, shapeButton, frameButton2,
            leftAlignButton , rightAlignButton , centerAlignButton;
    ImageButton fontAlignmentButton;
    /**
     * Permission request codes and activity request codes are delivered to different callbacks.
     * This constant therefore does not collide with requestPickImage, even though both are 1.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    static int requestPickImage = 1;
    RelativeLayout canvasLayout, canvasLayout2, eraseLayout;
    ImageView alphaImage;
    public static StickerImageView stickImage;
    private static int initialMode = 2;
    static RelativeLayout snackBarLayout, loadLayout;

    static ImageView backgroundImage;
    static SeekBar filterSeek;
    static SeekBar alphaSeekBar;
    SeekBar textCommonSeekbar;
    static ImageButton frame2Button, eraseButton, removeButton;
    public static Imageffect localActivity;
    StickerTextView currentTextView;
    static LinearLayout formatAlignment;

    Uri lastImageUri;
    Bitmap screenshot;
    static HorizontalScrollView sticker_scrollView , modifyTextScroll  , fontToolsPanel;
    static HorizontalScrollView newScrollView , effectToolsPanel;
    static  SeekBar shadowSeekBar;
   static TextView  catNameDisplay;
    static TextView counterText;
    static RelativeLayout imageToolsLayout;
    static RelativeLayout textSeekbarLayout;
   static RelativeLayout bottomPanel;
    static TextView appLabel;
    Uri imageUri ,savedImageUri,cropSourceUri;

    private boolean isReady;
    static TextView  captionText;
    static View newFrameView;

    int widthSnapshot, screenHeight,screenWidth, pendingIndex;
    int imageMode , selectedGrid;
    Context appContext;
    int cut_num, pasteColor;
    /**
     * SDK_INT is fixed for the life of the process, so this snapshot never goes stale.
     */
    int sdkVersion = Build.VERSION.SDK_INT;
    Typeface currentTypeface = null;
    RewardedVideoAd rewardedVideoAd;
    boolean isAdEnabled = true;
    String fontPath = null;
    String fontFileName = null;
    boolean enableHorizontal = true, enableVertical = true, enableRotate = true, enableFlip = true;
    boolean enableScale = true, enableMove = true, enableOpacity = true;
    String stickerText = null;
    boolean isCategoryLoaded = false;
    boolean hasTextSticker = false;
    String fontFamily = null, fontStyle=null;
    /**
     * These listeners are built during field initialization, which runs before onCreate. They get
     * this activity before any of its views exist.
     */
    SeekBar.OnSeekBarChangeListener filterSeekListener = new FilterSeekBarListener(this);
    SeekBar.OnSeekBarChangeListener alphaSeekListener = new AlphaSeekBarListener(this);
    SeekBar.OnSeekBarChangeListener textSizeSeekListener = new TextSizeSeekBarListener(this);
    String currentFontName = null;
    int selectedFontIndex = 0 ;

    boolean isShadowEnabled = false;

    int textSizeValue= 13;
    int shadowRadius=0,opacityLevel = 10;
    String backgroundColorHex = null;

    LinearLayout horizontalScrollviewContainer;
    LayoutTransition addTransition;
    LayoutTransition removeTransition;
    ArrayList<View> hiddenViews;
    ArrayList<View> visibleViews;

    float textOffsetX=0, textOffsetY=0;

    TextView frameLabel, hintText, labelText, eraseLabel, percentageLabel, textLabel1, textLabel2, textLabel3,
            textLabel4, textLabel5, textLabel6;
    static TextView textLabel7, textLabel8;

    DialogView_Window dialogWindow;

    private File createImageFile()throws IOException{
        // The prefix is "JPEG_" plus the capture time down to the second plus "_". For a capture
        // at 14:05:09 the time part ends in "_140509_".
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())+"_";
        File storDIr = Environment.getExternalStorageDirectory();
        File dir = new File(storDIr.getAbsolutePath()+"/QuotePic Camera/Camera");
        // The boolean result is ignored. If the directory cannot be created, the createTempFile
        // call below throws the IOException instead.
        dir.mkdirs();
        // createTempFile appends its own random digits after the timestamp prefix, so two captures
        // in the same second still get distinct files.
        File image = File.createTempFile(imageFileName,".jpg",dir);
        imageFileUrl = "file:/"+image.getAbsolutePath();
        return image;
    }

    final void loadRewardedAd() {
        rewardedVideoAd.loadAd("1111111",
                new AdRequest.Builder().build());
    }

    /**
     * Requests finalization and then garbage collection. The runtime treats both calls as hints
     * and may defer them.
     */
    public static void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    private void openCamera(){
        //Camera Intent
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without this check, startActivityForResult throws ActivityNotFoundException on devices
        // with no app that handles image capture.
        if(intent.resolveActivity(getPackageManager())!=null){
            File photoFile = null;
            // If creating the file fails, photoFile stays null and the camera is never launched.
            // The user gets no message in that case.
            try {
                photoFile = createImageFile();
            }catch (IOException e)
            {

            }
            //open camera
            if(photoFile!=null){
                // The camera app writes the full image to this Uri because it is passed as
                // EXTRA_OUTPUT. The result for request code 4 must read the image from
                // cropSourceUri, not from the returned Intent.
                cropSourceUri=Uri.fromFile(photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,cropSourceUri);
                startActivityForResult(intent,4);
            }


        }

    }


    /**
     * Tints the background image with OVERLAY according to which swatch was clicked. A view id not
     * listed here leaves the current filter in place.
     */
    public void ApplyImageColor(View view){
        switch (view.getId()){

            case R.id.m1:
                // A fully transparent source under OVERLAY leaves every pixel as it is. This entry
                // therefore shows the image untinted while still replacing any earlier filter.
                backgroundImage.setColorFilter(Color.parseColor("#00000000"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m17:
                backgroundImage.setColorFilter(Color.parseColor("#03A89E"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m2:
                backgroundImage.setColorFilter(Color.parseColor("#DC143C"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m4:
                backgroundImage.setColorFilter(Color.parseColor("#EE799F"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m3:
                backgroundImage.setColorFilter(Color.parseColor("#FFC0CB"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m5:
                backgroundImage.setColorFilter(Color.parseColor("#FF3E96"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m6:
                backgroundImage.setColorFilter(Color.parseColor("#CD3278"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m7:
                backgroundImage.setColorFilter(Color.parseColor("#836FFF"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m8:
                backgroundImage.setColorFilter(Color.parseColor("#0000FF"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m9:
                backgroundImage.setColorFilter(Color.parseColor("#00EE76"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m10:
                backgroundImage.setColorFilter(Color.parseColor("#008B45"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m11:
                backgroundImage.setColorFilter(Color.parseColor("#FFFF00"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m12:
                backgroundImage.setColorFilter(Color.parseColor("#CDCD00"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m13:
                backgroundImage.setColorFilter(Color.parseColor("#ED9121"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m14:
                backgroundImage.setColorFilter(Color.parseColor("#CD6600"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m15:
                backgroundImage.setColorFilter(Color.parseColor("#00FFFF"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m18:
                backgroundImage.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m19:
                backgroundImage.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.OVERLAY);
                break;



        }
    }
    /**
     * Tints the selected image sticker with MULTIPLY. Under MULTIPLY an opaque "#FFFFFF" leaves
     * the sticker's colors unchanged, and "#000000" turns its opaque pixels black.
     */
    public void Applycolor(View view){
        // With no sticker selected, only a toast is shown and nothing is tinted.
        if(stickImage==null){
            Toast.makeText(this,"Plese Select sticker",Toast.LENGTH_SHORT).show();
        }
        else {

            switch (view.getId()) {

                case R.id.col1:
                    stickImage.setColor(Color.parseColor("#B0171F"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col17:
                    stickImage.setColor(Color.parseColor("#03A89E"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col2:
                    stickImage.setColor(Color.parseColor("#DC143C"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col4:
                    stickImage.setColor(Color.parseColor("#EE799F"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col3:
                    stickImage.setColor(Color.parseColor("#FFC0CB"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col5:
                    stickImage.setColor(Color.parseColor("#FF3E96"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col6:
                    stickImage.setColor(Color.parseColor("#CD3278"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col7:
                    stickImage.setColor(Color.parseColor("#836FFF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col8:
                    stickImage.setColor(Color.parseColor("#0000FF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col9:
                    stickImage.setColor(Color.parseColor("#00EE76"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col10:
                    stickImage.setColor(Color.parseColor("#008B45"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col11:
                    stickImage.setColor(Color.parseColor("#FFFF00"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col12:
                    stickImage.setColor(Color.parseColor("#CDCD00"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col13:
                    stickImage.setColor(Color.parseColor("#ED9121"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col14:
                    stickImage.setColor(Color.parseColor("#CD6600"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col15:
                    stickImage.setColor(Color.parseColor("#00FFFF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col18:
                    stickImage.setColor(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col19:
                    stickImage.setColor(Color.parseColor("#000000"), PorterDuff.Mode.MULTIPLY);
                    break;


            }
        }
    }
    /**
     * Uses the same palette as Applycolor, keyed by the "colo" ids of a second swatch row.
     */
    public void Applycolor1(View view){
        if(stickImage==null){
            // This toast uses appContext rather than the activity itself, so appContext must be
            // assigned before this handler can run.
            Toast.makeText(appContext,"Please Select An sticker",Toast.LENGTH_SHORT).show();
        }
        else {

            switch (view.getId()) {

                case R.id.colo1:
                    stickImage.setColor(Color.parseColor("#B0171F"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo17:
                    stickImage.setColor(Color.parseColor("#03A89E"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo2:
                    stickImage.setColor(Color.parseColor("#DC143C"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo4:
                    stickImage.setColor(Color.parseColor("#EE799F"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo3:
                    stickImage.setColor(Color.parseColor("#FFC0CB"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo5:
                    stickImage.setColor(Color.parseColor("#FF3E96"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo6:
                    stickImage.setColor(Color.parseColor("#CD3278"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo7:
                    stickImage.setColor(Color.parseColor("#836FFF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo8:
                    stickImage.setColor(Color.parseColor("#0000FF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo9:
                    stickImage.setColor(Color.parseColor("#00EE76"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo10:
                    stickImage.setColor(Color.parseColor("#008B45"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo11:
                    stickImage.setColor(Color.parseColor("#FFFF00"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo12:
                    stickImage.setColor(Color.parseColor("#CDCD00"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo13:
                    stickImage.setColor(Color.parseColor("#ED9121"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo14:
                    stickImage.setColor(Color.parseColor("#CD6600"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo15:
                    stickImage.setColor(Color.parseColor("#00FFFF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo18:
                    stickImage.setColor(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.colo19:
                    stickImage.setColor(Color.parseColor("#000000"), PorterDuff.Mode.MULTIPLY);
                    break;



            }
        }
    }
    //get category object as per your requirement
    public Bitmap GetCategory(int catIdentity,int position){
        // Only positions 1, 2, 3, 4 and 8 load a bitmap. Any other position returns whatever
        // categoryBitmap held from the previous call, which is null if nothing has loaded yet.
        switch (position){
            case 1 : categoryBitmap=loadStickerText(catIdentity); break;
            case 2 : categoryBitmap=loadLovelyBitmap(catIdentity); break;
            case 3 : categoryBitmap=loadFrameBitmap(catIdentity); break;
            case 4 : categoryBitmap=loadTextBitmap(catIdentity); break;
            case 8 : categoryBitmap=Magic(catIdentity); break;
        }
        return categoryBitmap;
    }

}
