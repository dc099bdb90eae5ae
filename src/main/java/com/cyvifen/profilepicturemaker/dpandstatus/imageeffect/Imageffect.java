/*
 * Runs a one-screen editor in which a photo or preset picture is decorated with movable image and
 * text stickers, tinted, captured as a PNG and passed on to a share screen. Click listeners show
 * and hide tool panels, and each picker, camera, cropper and ad screen reports back through
 * onActivityResult, where request and result codes decide whether the result is cropped, turned
 * into a sticker or leads to the next screen. The current selection is kept in the static
 * stickImage and in currentTextView; selectImageSticker and selectTextSticker hide both tracked
 * handles before showing the new one. Saving calls getScreenShot, then saveBitmap, then an ad
 * rotation that ends in Share_Activity, and the category and sticker pickers are reached through
 * the same kind of rotation. Views are looked up in onCreate, often into static fields, so most
 * handlers depend on onCreate having run.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity.FullScreenAdBasic;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity.FullScreenAdGradient;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity.FullScreenAdRoundRect;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.receiver.ConnectivityChangeReceiver;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

/**
 * The activity registers itself as the listener of its own rewarded video ad in onCreate. Many
 * widgets are static fields, so the static nested FontTabClickListener and other code can reach
 * them without an instance. Those fields hold the views of whichever instance last ran onCreate.
 */
@SuppressWarnings("ALL")
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {

    // hides the control handles of the selected stickers when the canvas is touched
    class StickerTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent event) {
            // The outer test only skips the work when nothing is selected. Each sticker is still
            // checked on its own, because either one can be null while the other is set.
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
            // Returning true consumes the event, so the canvas keeps getting the rest of the
            // gesture after ACTION_DOWN and the touch is not passed up the view tree.
            return true;
        }
    }

    /**
     * Save button handler. It hides the selected image sticker's handles before the capture. Text
     * sticker handles are hidden inside getScreenShot, so this listener does not need to touch
     * them.
     */
    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            StickerView_Image imageSticker = stickImage;
            if (imageSticker != null) {
                imageSticker.setControlItemsHidden1(true);
            }
            // The handles must be hidden before this call, because saveImage draws the canvas
            // straight away and captures whatever is visible at that moment.
            saveImage(view);
        }
    }

    /**
     * Set by createImageFile to the camera file's absolute path with a file:/ prefix in front.
     */
    private String imageFileUrl;
    /**
     * Static panels and buttons are assigned in onCreate. Using any of them before that throws
     * NullPointerException, because a static object field starts as null.
     */
    static RelativeLayout textSizeSeekbarLayout;
    static ImageButton stickerButton;
    static HorizontalScrollView backgroundScroller;
    public static HorizontalScrollView DifferentPatterns;
    static ImageButton stickerRowsButton;
    static ImageButton saveButton;

    String categoryName;
    /**
     * onCreate replaces this with null, so handlers never see the empty-string starting value.
     */
    private String currentText = "";
    /**
     * Request code for the category grid. onActivityResult accepts its answer only together with
     * result code 11 and turns the returned categoryData text into a text sticker.
     */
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
    /**
     * bitmap is shared by the four index loaders loadStickerText, loadTextBitmap, loadLovelyBitmap
     * and loadFrameBitmap. categoryBitmap holds the last value GetCategory stored, and it is
     * returned again for an unmatched grid.
     */
    Bitmap bitmap, categoryBitmap, cachedBitmap;

    /**
     * Uri of the last successful crop. onActivityResult sets it when CropImage returns RESULT_OK.
     */
    Uri croppedUri;

    ImageButton quotesButton, addTextButton, boldButton, underlineButton, italicButton,
            shadowButton ,lineSpacingButton, textShadowOFFButton,
            sizeButton, letterSpacingButton,
            changeColorButton, shapeButton, frameButton2,
            leftAlignButton , rightAlignButton , centerAlignButton;
    ImageButton fontAlignmentButton;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * Request code for the gallery pick started from setBackgroundImage. A RESULT_OK answer is
     * sent on to the square cropper, after an extra scale-and-save step on most devices.
     */
    static int requestPickImage = 1;
    RelativeLayout canvasLayout, canvasLayout2, eraseLayout;
    ImageView alphaImage;
    /**
     * The selected image sticker. addImageSticker and selectImageSticker write it, and the swatch
     * handlers Applycolor and Applycolor1 tint whatever it holds. It is static, so it keeps its
     * value across instances of the activity.
     */
    public static StickerImageView stickImage;
    /**
     * Used as a request code. A result with requestCode 2 and resultCode 2 carries an Image extra
     * that becomes the photo. Share_Activity is also started with request code 2, so its results
     * reach the same test.
     */
    private static int initialMode = 2;
    static RelativeLayout snackBarLayout, loadLayout;

    static ImageView backgroundImage;
    static SeekBar filterSeek;
    static SeekBar shadowSeekBar;
    SeekBar textCommonSeekbar;
    static ImageButton frame2Button, eraseButton, removeButton;
    /**
     * Static reference to the running activity, set in onCreate. The ad rotations pass it to the
     * StartApp interstitial calls.
     */
    public static Imageffect localActivity;
    /**
     * The selected text sticker. apply_format, applyShade, applyFonts and applyShadowColor
     * dereference it without a null check, so a text sticker must exist before their buttons are
     * used. applycolor checks it first.
     */
    StickerTextView currentTextView;
    static LinearLayout formatAlignment;

    /**
     * Uri of the photo returned with request code 2. alphaImage shows the same Uri.
     */
    Uri lastImageUri;
    Bitmap screenshot;
    static HorizontalScrollView sticker_scrollView , modifyTextScroll  , stickerRowsPanel;
    static HorizontalScrollView newScrollView , fontPanel;
    static  SeekBar textSizeSeekBar;
   static TextView  catNameDisplay;
    static TextView counterText;
    static RelativeLayout shadowSeekbarLayout;
    static RelativeLayout textSeekbarLayout;
   static RelativeLayout bottomPanel;
    static TextView appLabel;
    /**
     * cropSourceUri is the camera output file that openCamera hands to the camera app and that
     * request 4 sends on to the cropper. savedImageUri is the last file saveBitmap wrote, and
     * every path that opens Share_Activity reads it.
     */
    Uri imageUri ,savedImageUri,cropSourceUri;

    private boolean isReady;
    static TextView  captionText;
    static View newFrameView;

    /**
     * screenWidth and screenHeight are the display size in pixels, read in onCreate. oncliclk
     * divides screenWidth to size the sticker row buttons, and widthSnapshot copies screenWidth.
     */
    int widthSnapshot, screenHeight,screenWidth, pendingIndex;
    /**
     * imageMode records where the picture came from: 0 for a cropped gallery or camera photo, 1 to
     * 20 for the preset img_ drawables, and 21 for a photo returned with request code 2.
     * selectedGrid is the set chosen in the sticker picker and selects the loader in GetCategory.
     */
    int imageMode , selectedGrid;
    Context appContext;
    int cut_num, pasteColor;
    int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Typeface of the last font chosen in applyFonts. The bold toggle in apply_format compares
     * against it and reapplies it.
     */
    Typeface currentTypeface = null;
    /**
     * Obtained in onCreate from MobileAds. onPause and onResume pass the lifecycle on to it.
     */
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
     * These listener objects are built during field initialisation, before onCreate runs. At that
     * point the activity exists but none of its views have been looked up yet.
     */
    SeekBar.OnSeekBarChangeListener filterSeekListener = new ImageffectAlphaSeekListener(this);
    SeekBar.OnSeekBarChangeListener shadowSeekListener = new ShadowSeekListener(this);
    SeekBar.OnSeekBarChangeListener textSizeSeekListener = new TextSizeSeekListener(this);
    SeekBar.OnSeekBarChangeListener opacitySeekListener = new TextOpacitySeekListener(this);
    SeekBar.OnSeekBarChangeListener spacingSeekListener = new ImageffectSpacingSeekListener(this);
    SeekBar.OnSeekBarChangeListener lineSeekListener = new LineSpacingListener(this);
    String currentFontName = null;
    int selectedFontIndex = 0 ;

    boolean isShadowEnabled = false;

    int textSizeValue= 13;
    /**
     * shadowRadius is set by AddTextClickListener from the new sticker's shadow width and read by
     * applyShadowColor for every colour choice.
     */
    int shadowRadius=0,opacityLevel = 10;
    String backgroundColorHex = null;

    LinearLayout horizontalScrollviewContainer;
    /**
     * Both are built in onCreate. addTransition has its APPEARING animation turned off and is set
     * on the sticker rows in oncliclk. removeTransition has DISAPPEARING turned off.
     */
    LayoutTransition addTransition;
    LayoutTransition removeTransition;
    ArrayList<View> hiddenViews;
    ArrayList<View> visibleViews;

    float textOffsetX=0, textOffsetY=0;

    TextView frameLabel, hintText, labelText, eraseLabel, percentageLabel, alignLabel, colorLabel, fontLabel,
            sizeLabel, shadowLabel, letterSpacingLabel;
    static TextView opacityLabel, lineSpacingLabel;

    /**
     * Created in onCreate from appContext. showDialog builds its own new window each time rather
     * than reusing this one.
     */
    DialogView_Window dialogWindow;

    /**
     * Creates an empty, uniquely named file for the camera to write into, in the QuotePic
     * Camera/Camera folder of external storage. File.createTempFile adds a unique part between the
     * timestamped prefix and the .jpg suffix, so two captures in the same second still get
     * separate files. mkdirs returns false when the folder already exists. createTempFile throws
     * IOException if the folder is missing or cannot be written.
     */
    private File createImageFile()throws IOException{
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())+"_";
        File storDIr = Environment.getExternalStorageDirectory();
        File dir = new File(storDIr.getAbsolutePath()+"/QuotePic Camera/Camera");
        dir.mkdirs();
        File image = File.createTempFile(imageFileName,".jpg",dir);
        // The path is stored in a field as well as returned with the File.
        imageFileUrl = "file:/"+image.getAbsolutePath();
        return image;
    }

    /**
     * Asks for a new rewarded video with a default AdRequest. When it arrives,
     * onRewardedVideoAdLoaded shows it. A failed load ends in onRewardedVideoAdFailedToLoad, which
     * does nothing.
     */
    final void loadRewardedAd() {
        rewardedVideoAd.loadAd("1111111",
                new AdRequest.Builder().build());
    }

    // YES on the watermark dialog with no ad ready loads one; onRewardedVideoAdLoaded shows it.
    void handleRewardedAdNotLoaded() {
        loadRewardedAd();
    }

    /**
     * Asks the runtime to run pending finalizers and collect garbage. Both calls are only requests
     * that the virtual machine may ignore. It is called after sticker rows are emptied, when
     * panels change and in onDestroy.
     */
    public static void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Starts a camera app that writes a full-size photo into a file from createImageFile, and the
     * result comes back with request code 4. If no app handles ACTION_IMAGE_CAPTURE, or the file
     * cannot be created, nothing starts and no message is shown.
     */
    private void openCamera(){
        //Camera Intent
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(intent.resolveActivity(getPackageManager())!=null){
            File photoFile = null;
            try {
                photoFile = createImageFile();
            }catch (IOException e)
            {

            }
            //open camera
            if(photoFile!=null){
                // Kept in a field because onActivityResult for request 4 takes the photo from this
                // Uri, not from the returned Intent.
                cropSourceUri=Uri.fromFile(photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,cropSourceUri);
                startActivityForResult(intent,4);
            }


        }

    }


    /**
     * Tints the preset picture in backgroundImage with the colour tied to the tapped swatch id,
     * using OVERLAY blending. An ImageView holds only one colour filter, so each call replaces the
     * last tint instead of adding to it. An id that is not listed leaves the current filter as it
     * is.
     */
    public void ApplyImageColor(View view){
        switch (view.getId()){

            // m1 passes a colour whose alpha is zero. With OVERLAY that leaves every pixel as it
            // was, so this swatch clears an earlier tint.
            case R.id.m1:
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
     * Tints the selected image sticker with the swatch colour of the col row, passing
     * PorterDuff.Mode.MULTIPLY to setColor. With no image sticker selected it shows a toast and
     * changes nothing.
     */
    public void Applycolor(View view){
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
     * Same colours and blend mode as Applycolor, for the swatches whose ids start with colo. Its
     * toast uses appContext, which onCreate sets to this activity.
     */
    public void Applycolor1(View view){
        if(stickImage==null){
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
        // position is the set chosen in the picker: 1 stickertext, 2 lovely, 3 vintage frames, 4
        // text, 8 magic. For example GetCategory(5, 3) calls loadFrameBitmap(5) and decodes
        // ventage_6. Any other position leaves categoryBitmap unchanged, so the previous pick
        // comes back again, or null before the first one.
        switch (position){
            case 1 : categoryBitmap=loadStickerText(catIdentity); break;
            case 2 : categoryBitmap=loadLovelyBitmap(catIdentity); break;
            case 3 : categoryBitmap=loadFrameBitmap(catIdentity); break;
            case 4 : categoryBitmap=loadTextBitmap(catIdentity); break;
            case 8 : categoryBitmap=loadMagicBitmap(catIdentity); break;
        }
        return categoryBitmap;
    }

    /**
     * Activity that also acts as the listener for rewarded video ad callbacks. loadMagicBitmap gives it a lookup
     * from a position to one of 160 drawable resources named magic_1 to magic_160.
     */
    /**
     * Holds the result of the latest matched call to loadMagicBitmap. Because it lives on the activity, its
     * value carries over from one call to the next, which is what makes an unmatched position
     * return the previous image.
     */
    Bitmap T;
    /**
     * Maps position n in 0 to 159 to drawable magic_(n+1), so 41 decodes magic_42 and 159 decodes
     * magic_160. Each matched call decodes a new full bitmap from resources, and nothing is cached
     * between calls.
     */
    public Bitmap loadMagicBitmap(int position) {

        switch (position) {
            case 0:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_1);
                break;
            case 1:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_2);
                break;
            case 2:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_3);
                break;
            case 3:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_4);
                break;
            case 4:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_5);
                break;
            case 5:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_6);
                break;
            case 6:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_7);
                break;
            case 7:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_8);
                break;
            case 8:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_9);
                break;
            case 9:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_10);
                break;
            case 10:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_11);
                break;
            case 11:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_12);
                break;
            case 12:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_13);
                break;
            case 13:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_14);
                break;
            case 14:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_15);
                break;
            case 15:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_16);
                break;
            case 16:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_17);
                break;
            case 17:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_18);
                break;
            case 18:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_19);
                break;
            case 19:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_20);
                break;
            case 20:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_21);
                break;
            case 21:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_22);
                break;
            case 22:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_23);
                break;
            case 23:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_24);
                break;
            case 24:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_25);
                break;
            case 25:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_26);
                break;
            case 26:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_27);
                break;
            case 27:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_28);
                break;
            case 28:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_29);
                break;
            case 29:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_30);
                break;
            case 30:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_31);
                break;
            case 31:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_32);
                break;
            case 32:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_33);
                break;
            case 33:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_34);
                break;
            case 34:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_35);
                break;
            case 35:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_36);
                break;
            case 36:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_37);
                break;
            case 37:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_38);
                break;
            case 38:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_39);
                break;
            case 39:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_40);
                break;
            case 40:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_41);
                break;
            case 41:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_42);
                break;
            case 42:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_43);
                break;
            case 43:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_44);
                break;
            case 44:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_45);
                break;
            case 45:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_46);
                break;
            case 46:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_47);
                break;
            case 47:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_48);
                break;
            case 48:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_49);
                break;
            case 49:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_50);
                break;
            case 50:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_51);
                break;
            case 51:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_52);
                break;
            case 52:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_53);
                break;
            case 53:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_54);
                break;
            case 54:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_55);
                break;
            case 55:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_56);
                break;
            case 56:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_57);
                break;
            case 57:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_58);
                break;
            case 58:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_59);
                break;
            case 59:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_60);
                break;
            case 60:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_61);
                break;
            case 61:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_62);
                break;
            case 62:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_63);
                break;
            case 63:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_64);
                break;
            case 64:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_65);
                break;
            case 65:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_66);
                break;
            case 66:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_67);
                break;
            case 67:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_68);
                break;
            case 68:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_69);
                break;
            case 69:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_70);
                break;
            case 70:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_71);
                break;
            case 71:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_72);
                break;
            case 72:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_73);
                break;
            case 73:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_74);
                break;
            case 74:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_75);
                break;
            case 75:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_76);
                break;
            case 76:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_77);
                break;
            case 77:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_78);
                break;
            case 78:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_79);
                break;
            case 79:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_80);
                break;
            case 80:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_81);
                break;
            case 81:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_82);
                break;
            case 82:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_83);
                break;
            case 83:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_84);
                break;
            case 84:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_85);
                break;
            case 85:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_86);
                break;
            case 86:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_87);
                break;
            case 87:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_88);
                break;
            case 88:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_89);
                break;
            case 89:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_90);
                break;
            case 90:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_91);
                break;
            case 91:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_92);
                break;
            case 92:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_93);
                break;
            case 93:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_94);
                break;
            case 94:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_95);
                break;
            case 95:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_96);
                break;
            case 96:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_97);
                break;
            case 97:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_98);
                break;
            case 98:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_99);
                break;
            case 99:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_100);
                break;
            case 100:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_101);
                break;
            case 101:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_102);
                break;
            case 102:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_103);
                break;
            case 103:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_104);
                break;
            case 104:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_105);
                break;
            case 105:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_106);
                break;
            case 106:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_107);
                break;
            case 107:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_108);
                break;
            case 108:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_109);
                break;
            case 109:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_110);
                break;
            case 110:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_111);
                break;
            case 111:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_112);
                break;
            case 112:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_113);
                break;
            case 113:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_114);
                break;
            case 114:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_115);
                break;
            case 115:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_116);
                break;
            case 116:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_117);
                break;
            case 117:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_118);
                break;
            case 118:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_119);
                break;
            case 119:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_120);
                break;
            case 120:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_121);
                break;
            case 121:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_122);
                break;
            case 122:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_123);
                break;
            case 123:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_124);
                break;
            case 124:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_125);
                break;
            case 125:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_126);
                break;
            case 126:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_127);
                break;
            case 127:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_128);
                break;
            case 128:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_129);
                break;
            case 129:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_130);
                break;
            case 130:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_131);
                break;
            case 131:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_132);
                break;
            case 132:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_133);
                break;
            case 133:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_134);
                break;
            case 134:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_135);
                break;
            case 135:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_136);
                break;
            case 136:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_137);
                break;
            case 137:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_138);
                break;
            case 138:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_139);
                break;
            case 139:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_140);
                break;
            case 140:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_141);
                break;
            case 141:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_142);
                break;
            case 142:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_143);
                break;
            case 143:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_144);
                break;
            case 144:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_145);
                break;
            case 145:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_146);
                break;
            case 146:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_147);
                break;
            case 147:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_148);
                break;
            case 148:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_149);
                break;
            case 149:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_150);
                break;
            case 150:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_151);
                break;
            case 151:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_152);
                break;
            case 152:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_153);
                break;
            case 153:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_154);
                break;
            case 154:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_155);
                break;
            case 155:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_156);
                break;
            case 156:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_157);
                break;
            case 157:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_158);
                break;
            case 158:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_159);
                break;
            case 159:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_160);
                break;
        }
        return T;
    }

    boolean underlined = false;
    //Shadow stuff
    int shadowColor;
    static HorizontalScrollView colorTest;
    static HorizontalScrollView shadowColorTest;

    /**
     * Shows the given string in a short toast and does nothing else.
     */
    public void PassStringPath(String r) {

        Toast.makeText(this, "Path: " + r, Toast.LENGTH_SHORT).show();

    }

    /**
     * Puts a bitmap on the canvas as a new image sticker and makes it the selected one. The text
     * and background tool panels are hidden first, so the editing area is clear while the sticker
     * is placed.
     */
    public void addImageSticker(Bitmap image)

    {
        backImageScroll.setVisibility(View.INVISIBLE);
        newFrameScroll.setVisibility(View.INVISIBLE);
        modifyTextScroll.setVisibility(View.INVISIBLE);
        shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
        shadowSeekBar.setVisibility(View.INVISIBLE);
        fontPanel.setVisibility(View.INVISIBLE);
        shadowColorTest.setVisibility(View.INVISIBLE);
        colorTest.setVisibility(View.INVISIBLE);
        textSizeSeekBar.setVisibility(View.INVISIBLE);
        // This local hides the static field of the same name until the assignment below stores the
        // new sticker there.
        StickerImageView stickImage = new StickerImageView(getApplicationContext());
        stickImage.setText("PICK STICKER");
        stickImage.setTextSize(24);
        stickImage.setTextColor(Color.RED);
        canvasLayout2.addView(stickImage);
        stickImage.setImageBitmap(image);
        // From this point the static field already holds the new sticker. selectImageSticker
        // therefore hides the new sticker's own handles and then shows them again; the earlier
        // image sticker is handled by the loop further down.
        Imageffect.stickImage = stickImage;
        // hasTextSticker becomes true once the loop below has found a text sticker on the canvas.
        // After that, currentTextView is dereferenced here without a null check.
        if (hasTextSticker) {
            currentTextView.setControlItemsHidden(true);
        }
        stickImage.setOperationListener(new StickerOperationListener(Imageffect.this, stickImage));
        selectImageSticker(stickImage);


        // The array is used only for its length. The loop starts at index 1, so child 0 is never
        // touched. canvasLayout and canvasLayout2 were looked up with the same id, so the count
        // and the children come from the same container.
        int allStickers[] = new int[canvasLayout2.getChildCount()];
        for (int i = 1; i < allStickers.length; i++) {
            View v = canvasLayout.getChildAt(i);
            //Cast V to whatever StickerView we're checking
            if (v instanceof StickerImageView) {
                StickerImageView sticker = (StickerImageView) canvasLayout.getChildAt(i);
                sticker.setControlItemsHidden1(true);
            } else if (v instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) canvasLayout.getChildAt(i);
                sticker.setControlItemsHidden(true);
                hasTextSticker = true;
            }
        }
        // Shown again after the loop, because the loop also hides the new sticker's handles when
        // it reaches it.
        Imageffect.stickImage.setControlItemsHidden1(false);
        imageSelected = true;
        // bringToFront moves the view to the end of its parent's child list, so it is drawn last,
        // on top of the others, and receives touches first.
        Imageffect.stickImage.bringToFront();
    }

    /**
     * adding new text sticker to the frame and view all the items
     */
    public void addTextSticker(String t) {

        // Adds a black, size-24 text sticker with the given text, opens the text tools strip and
        // selects the new sticker. No operation listener is set on it here.
        StickerTextView textView = new StickerTextView(getApplicationContext());
        textView.setText(t);
        currentTextView = textView;
        textView.setTextSize(24);
        textView.setTextColor(Color.BLACK);
        canvasLayout2.addView(textView);
        modifyTextScroll.setVisibility(View.VISIBLE);

        // Same loop shape as in addImageSticker. From child 1 onward, image stickers have their
        // handles hidden and text stickers are left as they are.
        int allStickers[] = new int[canvasLayout2.getChildCount()];
        for (int i = 1; i < allStickers.length; i++) {
            View v = canvasLayout.getChildAt(i);
            //Cast V to whatever StickerView we're checking
            if (v instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) canvasLayout.getChildAt(i);
            } else if (v instanceof StickerImageView) {
                StickerImageView sticker = (StickerImageView) canvasLayout.getChildAt(i);
                sticker.setControlItemsHidden1(true);
            }
        }

        currentTextView.setControlItemsHidden(false);
        isLocked=true;
        currentTextView.bringToFront();
    }


    /**
     * Unlike addImageSticker, this leaves the other stickers' controls and the stacking order
     * unchanged. It decodes from appContext, which must be set before this is called.
     */
    public void addSticker(int stickerId) {
        //Add the sticker!
        StickerImageView sticker = new StickerImageView(getApplicationContext());
        Bitmap bm = BitmapFactory.decodeResource(appContext.getResources(), stickerId);
        sticker.setImageBitmap(bm);
        sticker.setOperationListener(new StickerOperationHandler(Imageffect.this, sticker));
        canvasLayout2.addView(sticker);
        // selectImageSticker hides the previous image and text selections before showing this
        // sticker's handles, so the new sticker is the one left with visible controls.
        selectImageSticker(sticker);
    }

    /**
     * Runs AlphaUpdater through runOnUiThread, so this method can be called from any thread. When
     * the caller is already on the UI thread, the runnable runs at once instead of being queued.
     */
    public void alphavalue() {
        alphaImage.getColorFilter();

        this.runOnUiThread(new AlphaUpdater(Imageffect.this));

    }


    //Text
    public void apply_format(View view) {

        // Every case dereferences currentTextView, so addTextSticker must have run first.
        switch (view.getId()) {
            case R.id.leftAlign:
                currentTextView.setText_Allignment(Gravity.LEFT);
                break;
            case R.id.center_align:
                currentTextView.setText_Allignment(Gravity.CENTER);
                break;
            case R.id.right_align:
                currentTextView.setText_Allignment(Gravity.RIGHT);
                break;
            // The comparison uses ==, which compares object references. Bold is applied only when
            // getFontType returns the same Typeface object that currentTypeface holds. Otherwise
            // the text goes back to NORMAL with currentTypeface.
            case R.id.bold:
                //Check if normal text is applied to make it bold, else if bold text is applied make it normal
                if (currentTextView.getFontType() == currentTypeface) {
                    currentTextView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.underline:
                // The flag records that underline was applied at least once. Nothing in this class
                // sets it back to false.
                currentTextView.setUnderline();
                underlined = true;
                break;
        }
    }

    public void applyShade(View view) {
        // Fills the selected text with a pattern decoded from a dis_ drawable. pattren1 to
        // pattren8 use dis_1 to dis_8. From pattren9 on the drawable number is one higher, so
        // pattren9 uses dis_10 and pattren19 uses dis_20. applycolor calls RemoveShade before
        // setting a plain colour, which undoes this.
        switch (view.getId()) {
            case R.id.pattren1:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_1));
                break;
            case R.id.pattren2:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_2));
                break;
            case R.id.pattren3:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_3));
                break;
            case R.id.pattren4:

                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_4));
                break;
            case R.id.pattren5:

                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_5));
                break;
            case R.id.pattren6:

                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_6));
                break;
            case R.id.pattren7:

                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_7));
                break;
            case R.id.pattren8:

                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_8));
                break;
            case R.id.pattren9:

                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_10));
                break;
            case R.id.pattren10:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_11));
                break;
            case R.id.pattren11:

                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_12));
                break;
            case R.id.pattren12:

                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_13));
                break;
            case R.id.pattren13:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_14));
                break;
            case R.id.pattren14:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_15));
                break;
            case R.id.pattren15:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_16));
                break;
            case R.id.pattren16:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_17));
                break;
            case R.id.pattren17:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_18));
                break;
            case R.id.pattren18:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_19));
                break;
            case R.id.pattren19:
                currentTextView.Shade(BitmapFactory.decodeResource(getResources(), R.drawable.dis_20));
                break;
        }
    }

    public void applyFonts(View view) {
        // Loads the tapped button's font from assets, keeps it in currentTypeface for the bold
        // toggle and applies it in NORMAL style. createFromAsset throws a RuntimeException when
        // the named asset does not exist, and nothing here catches it.
        switch (view.getId()) {

            case R.id.btn1:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font1.otf");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn2:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font1.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn3:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn4:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font2.ttf");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn5:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font3.otf");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn6:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font4.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn7:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font5.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn8:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font6.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn9:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font7.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn10:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font8.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn11:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font9.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn12:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font10.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn13:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font11.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn14:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font12.ttf");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn15:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font13.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn16:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font14.TTF");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;
            case R.id.btn17:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/font15.ttf");
                currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                break;

        }
    }

    /**
     * DifferentPatterns must be set before any shadow colour is picked. Every colour uses the same
     * -2, -2 offsets and the current shadowRadius, and only the colour differs.
     */
    public void applyShadowColor(View view) {

      DifferentPatterns.setVisibility(View.INVISIBLE);

        switch (view.getId()) {
            case R.id.shadow_color1:
                shadowColor = Color.GREEN;
                // Example: with shadowRadius 4 this gives a green shadow of radius 4 with both
                // offsets at -2. The chosen colour is also kept in shadowColor.
                currentTextView.Shadow(shadowRadius, -2, -2, shadowColor);
                break;


            case R.id.shadow_color2:
                shadowColor = Color.BLUE;
                currentTextView.Shadow(shadowRadius, -2, -2, shadowColor);
                break;

            case R.id.shadow_color3:
                shadowColor = Color.CYAN;
                currentTextView.Shadow(shadowRadius, -2, -2, shadowColor);
                break;

            case R.id.shadow_color4:
                shadowColor = Color.BLACK;
                currentTextView.Shadow(shadowRadius, -2, -2, shadowColor);
                break;

            case R.id.shadow_color5:
                shadowColor = Color.YELLOW;
                currentTextView.Shadow(shadowRadius, -2, -2, shadowColor);
                break;

            case R.id.shadow_color6:
                shadowColor = Color.DKGRAY;
                currentTextView.Shadow(shadowRadius, -2, -2, shadowColor);
                break;

            case R.id.shadow_color7:
                shadowColor = Color.GRAY;
                currentTextView.Shadow(shadowRadius, -2, -2, shadowColor);
                break;

            case R.id.shadow_color8:
                shadowColor = Color.LTGRAY;
                currentTextView.Shadow(shadowRadius, -2, -2, shadowColor);
                break;

            case R.id.shadow_color9:
                shadowColor = Color.MAGENTA;
                currentTextView.Shadow(shadowRadius, -2, -2, shadowColor);
                break;

            case R.id.shadow_color10:
                shadowColor = Color.RED;
                currentTextView.Shadow(shadowRadius, -2, -2, shadowColor);
                break;

        }
    }

    /**
     * pickImageIndex holds the index from the last sticker pick, and sourceBitmap holds the last
     * image decodeUri decoded. deviceBrand is Build.MANUFACTURER, set in onCreate and compared
     * when a gallery pick returns.
     */
    int pickImageIndex;
    int requestStickerText=13;
    Bitmap sourceBitmap;
    String deviceBrand;

    /**
     * Hides the handles of the selected text and image stickers on a touch and consumes the event,
     * the same way StickerTouchListener does.
     */
    class HideControlsTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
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

    /**
     * Sets a solid colour on the selected text sticker. Any pattern from applyShade is removed
     * first so the colour shows. Without a selected text sticker the tap is ignored. Each swatch
     * uses either a hex string or Color.argb with full alpha, and an unknown id still removes the
     * pattern.
     */
    public void applycolor(final View v) {
        if (currentTextView != null) {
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
    // A picture that cannot be opened or decoded is returned as it came, for the cropper to report.
    public Uri decodeUri(Uri selectedImage) throws FileNotFoundException {
        InputStream input = null;
        try {
            input = getContentResolver().openInputStream(selectedImage);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // decodeStream returns null both when the stream could not be opened and when the data is
        // not an image, and both cases take the early return below.
        sourceBitmap = BitmapFactory.decodeStream(input);
        if (sourceBitmap == null) {
            return selectedImage;
        }

        int mHeight = sourceBitmap.getHeight();

        int mWidth = sourceBitmap.getWidth();


        Resources mResources = getResources();
        DisplayMetrics dm = mResources.getDisplayMetrics();

        int mResolutionWidth = dm.widthPixels;
        int mResolutionHeight = dm.heightPixels;
        // Scaling happens only when both sides are at least 100 pixels larger than the screen.
        // Example on a 1080 by 2340 screen: a 3000 by 4000 photo passes (3000 ≥ 1180 and 4000 ≥
        // 2440), takes the width branch and shrinks five times, width 3000, 2400, 1920, 1536,
        // 1228, 982 and height 4000, 3200, 2560, 2048, 1638, 1310, giving 982 by 1310.
        if (mWidth >= mResolutionWidth + 100 && mHeight >= mResolutionHeight + 100) {
            // The loop tests only the shorter side. The longer side shrinks by the same factor, so
            // the aspect ratio is kept up to integer truncation.
            if (mWidth < mHeight) {
                while (mWidth >= mResolutionWidth + 100) {
                    double mWidthdou = mWidth;
                    double mHeightDou = mHeight;
                    mWidth = (int) (mWidthdou * 0.8);
                    mHeight = (int) (mHeightDou * 0.8);
                }
                // filter false means nearest-neighbour sampling, which is faster than filtered
                // scaling but can look blocky.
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
            // An image under the threshold is still copied to a new file, so the cropper gets the
            // Uri of a fresh PNG, or null if the write fails.
            return saveBitmap(sourceBitmap);

        }

    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        // Requests 10 and 13 both need result code 11 and a categoryData extra, and both become
        // black, size-24 text stickers that are selected at once. They differ only in the
        // operation listener attached to the sticker.
        if (requestCode == requestCategory && resultCode == 11) {
            final String quoteText = data.getStringExtra("categoryData");
            final StickerTextView stickerTextView = new StickerTextView(getApplicationContext());
            stickerTextView.setText(quoteText);
            stickerTextView.setTextSize(24);
            stickerTextView.setTextColor(Color.BLACK);
            stickerTextView.setOperationListener(new ManageTextListener(this, stickerTextView));
            canvasLayout2.addView(stickerTextView);
            selectTextSticker(stickerTextView);
        } else if (requestCode == requestStickerText && resultCode == 11) {
            final String quoteText = data.getStringExtra("categoryData");
            final StickerTextView stickerTextView = new StickerTextView(getApplicationContext());
            stickerTextView.setText(quoteText);
            stickerTextView.setTextSize(24);
            stickerTextView.setTextColor(Color.BLACK);
            stickerTextView.setOperationListener(new ManageTextListener1(this, stickerTextView));
            canvasLayout2.addView(stickerTextView);
            selectTextSticker(stickerTextView);
        } else if (requestCode == requestPickImage && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            // For one manufacturer string the extra decode-and-save step is skipped, and the
            // content Uri goes to the cropper unchanged.
            if (!deviceBrand.equals("samsung")) {
                try {
                    imageUri = decodeUri(imageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

            // The fixed 600:600 ratio forces a square crop. The ratio sets only the shape, not the
            // size of the output.
            CropImage.activity(imageUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setScaleType(CropImageView.ScaleType.CENTER_INSIDE)
                    .setAspectRatio(600, 600)
                    .setFixAspectRatio(true)
                    .start(this);

        } else if (requestCode == 4 && resultCode == RESULT_OK) {

            // A camera result reads the photo from cropSourceUri, which openCamera filled, and
            // goes to the same square crop.
            CropImage.activity(cropSourceUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setScaleType(CropImageView.ScaleType.CENTER_INSIDE)
                    .setAspectRatio(600, 600)
                    .setFixAspectRatio(true)
                    .start(this);
        }


        // This chain is separate from the one above, so a result can match a branch in each.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // getActivityResult reads the cropper's result from the returned Intent. The result is
            // used only when the result code is RESULT_OK or the cropper's error code.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                Uri resultUri = result.getUri();
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                // The crop is shown in alphaImage. The preset pictures chosen in
                // setBackgroundImage go to backgroundImage instead.
                alphaImage.setImageURI(resultUri);
                imageMode = 0;
                croppedUri = resultUri;
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        } else if (requestCode == initialMode && resultCode == 2) {
            // A request 2 result with result code 2 carries the photo Uri as a string in the Image
            // extra. imageMode 21 marks this source.
            String resultUriString = data.getStringExtra("Image");
            imageUri = Uri.parse(resultUriString);
            alphaImage.setImageURI(imageUri);
            imageMode = 21;
            lastImageUri = imageUri;
        } else if (requestCode == 3 && resultCode == RESULT_OK) {

            Bundle d = data.getExtras();
            // pickimage is the index inside a set, and selectedGrid names the set that GetCategory
            // maps to a loader.
            pickImageIndex = d.getInt("pickimage");
            selectedGrid = d.getInt("selectedGrid");
            // addImageSticker receives the bitmap that GetCategory returns for the picked grid.
            addImageSticker(GetCategory(pickImageIndex, selectedGrid));
        }
        // Request codes 100, 200 and 300 come back from the full-screen ad activities started by
        // the ad rotations. Whatever the result code, the flow then goes on to the category grid,
        // the sticker picker or the share screen.
        if (requestCode == 100) {
            Intent intentSetting = new Intent(getApplicationContext(), CategoryGridView.class);
            startActivityForResult(intentSetting, requestCategory);
            overridePendingTransition(R.anim.slide_up, R.anim.no_change);
        } else if (requestCode == 200) {
            Intent intent3 = new Intent(Imageffect.this, PickSticker.class);
            startActivityForResult(intent3, 3);
        } else if (requestCode == 300) {
            Intent ia = new Intent(Imageffect.this, Share_Activity.class);
            // savedImageUri was set by saveBitmap inside saveImage before the ad screen opened.
            ia.putExtra("imageToShare-uri",savedImageUri.toString());
            startActivityForResult(ia, 2);
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Draws the canvas container and its stickers into a new bitmap of the size the container was
     * last measured at, on a white background. Any exception gives null. For example, a container
     * not yet measured has width 0, and createBitmap throws IllegalArgumentException for that.
     */
    public Bitmap getScreenShot() {
        final int[] location;
        try {
            final int length = canvasLayout.getChildCount();
            location = new int[length];

            // The loop runs from child 1 up to and including the child count. getChildAt returns
            // null past the end, and null is never an instance of anything, so the last pass does
            // nothing and child 0 is never touched.
            for (int i = 1; i <= location.length; i++) {

                if (canvasLayout.getChildAt(i) instanceof StickerTextView) {
                    ((StickerTextView) canvasLayout.getChildAt(i)).setControlItemsHidden(true);
                }

            }

            // The white background is set on the live view as well, so the canvas stays white
            // after the capture.
            canvasLayout.setBackgroundColor(Color.WHITE);
            View v1 = canvasLayout;
            // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1080 canvas needs 4,665,600 bytes.
            Bitmap bitmap = Bitmap.createBitmap(v1.getMeasuredWidth(), v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v1.draw(c);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    public void initQsticker() {
        // stickerRowsButton is static, so it must be assigned before this runs.
        stickerRowsButton.setOnClickListener(new ImageffectToggleClick(this));
    }

    /**
     * Sets each font button in the font strip to show a font from assets. Every createFromAsset
     * call here reads a font file while onCreate runs.
     */
    public void initView() {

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

    /**
     * Checks connectivity by running one ping to the host in the command as a child process and
     * waiting for it to end. This blocks the calling thread for as long as the ping takes. Exit
     * value 0 means a reply arrived.
     */
    public Boolean isOnline() {
        try {
            final Runtime runtime = Runtime.getRuntime();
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
        return true;
    }

    ImageButton opacityButton;
    ImageButton fontChangingButton;
    ImageButton backButton;
    static RelativeLayout seekbarLayout;
    ImageButton galleryButton;
    static TextView addTextLabel;
    LinearLayout containerLayout;
    private static int mode = 2;
    boolean isChanged = false;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle bundle) {
        // Builds the screen: it looks up every view, attaches the listeners, tints the seek bars
        // and creates the rewarded ad. The click handlers and static fields used elsewhere depend
        // on this work.
        super.onCreate(bundle);
        setContentView(R.layout.dp);
        getSupportActionBar().hide();
        // Below Jelly Bean the fullscreen flag is set with setFlags. The addFlags call further
        // down sets the same flag on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        localActivity = this;
        currentText = null;
        isSaving = false;
        isReady = true;
        // Compared in onActivityResult when a gallery pick returns, to choose whether decodeUri
        // runs.
        deviceBrand = Build.MANUFACTURER;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        visibleViews = new ArrayList();
        hiddenViews = new ArrayList();
        // appContext is the activity itself, so the dialogs built from it in showWatermarkDialog
        // and showDialog get an activity context, which AlertDialog needs.
        appContext = this;

        eraseLayout = (RelativeLayout) findViewById(R.id.erase_layout);
        snackBarLayout = (RelativeLayout) findViewById(R.id.relSnackBar);

        // canvasLayout2 here and canvasLayout below are found by the same id, so both name one
        // container. Stickers added through canvasLayout2 are the children that getScreenShot and
        // the selection loops read through canvasLayout.
        canvasLayout2 = (RelativeLayout) findViewById(R.id.parentrootlayout);


        backButton = (ImageButton) findViewById(R.id.backreletive);
        backButton.setOnClickListener(new FinishClickListener(this));
        canvasLayout = (RelativeLayout) findViewById(R.id.parentrootlayout);
        addTransition = new LayoutTransition();
        removeTransition = new LayoutTransition();
        addTransition.disableTransitionType(LayoutTransition.APPEARING);
        removeTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        dialogWindow = new DialogView_Window(appContext);
        bottomPanel = (RelativeLayout) findViewById(R.id.icon1);
        icon2Layout = (RelativeLayout) findViewById(R.id.icon2);
        icon3Layout = (RelativeLayout) findViewById(R.id.icon3);
        newFrameView = findViewById(R.id.newframe);
        icon8Layout = (RelativeLayout) findViewById(R.id.icon8);
        icon4Layout = (RelativeLayout) findViewById(R.id.icon4);
        icon6Layout = (RelativeLayout) findViewById(R.id.icon6);
        icon7Layout = (RelativeLayout) findViewById(R.id.icon7);

        galleryButton = (ImageButton) findViewById(R.id.gallry2);
        galleryButton.setOnClickListener(new PickImageClickListener(this));
        addTextLabel = (TextView) findViewById(R.id.addTextpart);
        labelText = (TextView) findViewById(R.id.newStickerText);
        hintText = (TextView) findViewById(R.id.newFrameAdd);
        frameLabel = (TextView) findViewById(R.id.frameAdd);
        counterText = (TextView) findViewById(R.id.stickers_text);
        captionText = (TextView) findViewById(R.id.Quto_text);

        alignLabel = (TextView) findViewById(R.id.text1);
        colorLabel = (TextView) findViewById(R.id.text2);
        fontLabel = (TextView) findViewById(R.id.text3);
        sizeLabel = (TextView) findViewById(R.id.text4);
        shadowLabel = (TextView) findViewById(R.id.text5);
        letterSpacingLabel = (TextView) findViewById(R.id.text6);
        opacityLabel = (TextView) findViewById(R.id.text7);
        lineSpacingLabel = (TextView) findViewById(R.id.text8);
        stickercolorscroll = (HorizontalScrollView) findViewById(R.id.sticker_color);


        DifferentPatterns = (HorizontalScrollView) findViewById(R.id.PatternScroll);
        sticker1ColorScroll = (HorizontalScrollView) findViewById(R.id.sticker1_color);
        stickerButton = (ImageButton) findViewById(R.id.stickers);
        quotesButton = (ImageButton) findViewById(R.id.quotes_id);

        frameButton2 = (ImageButton) findViewById(R.id.frame_btn);
        frame2Button = (ImageButton) findViewById(R.id.frame2_btn);
        saveButton = (ImageButton) findViewById(R.id.save_image);
        modifyTextScroll = (HorizontalScrollView) findViewById(R.id.linear_modifytextButton);


        fontAlignmentButton = (ImageButton) findViewById(R.id.font_alligment);

        changeColorButton = (ImageButton) findViewById(R.id.changeColor);
        fontChangingButton = (ImageButton) findViewById(R.id.font_changing);


        sizeButton = (ImageButton) findViewById(R.id.seek_opacityId);
        shadowButton = (ImageButton) findViewById(R.id.shadow_btnID);
        letterSpacingButton = (ImageButton) findViewById(R.id.letterspace_btnID);
        lineSpacingButton = (ImageButton) findViewById(R.id.liningspacing_btnID);
        opacityButton = (ImageButton) findViewById(R.id.textOpacity_btnID);
        this.alphaImage = (ImageView) findViewById(R.id.bottom_img);
        backgroundImage = (ImageView) findViewById(R.id.frame_img);


        filterSeek = (SeekBar) findViewById(R.id.filterseek);

        // SRC_IN tints the bar in one fully opaque color. The other
        // seek bars below use the same value.
        filterSeek.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        filterSeek.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // The rewarded ad instance is tied to this activity. Registering this class as its
        // listener sends the load, reward and close callbacks to the methods at the end of the
        // class.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        removeButton = (ImageButton) findViewById(R.id.remove);
        eraseLabel = (TextView) findViewById(R.id.erase);


        stickerRowsPanel = (HorizontalScrollView) findViewById(R.id.horizontalScroll);
        layout1 = (LinearLayout) findViewById(R.id.l1);
        layout2 = (LinearLayout) findViewById(R.id.l2);
        layout3 = (LinearLayout) findViewById(R.id.l3);
        layout4 = (LinearLayout) findViewById(R.id.l4);
        layout5 = (LinearLayout) findViewById(R.id.l5);
        layout6 = (LinearLayout) findViewById(R.id.l6);
        layout7 = (LinearLayout) findViewById(R.id.l7);
        containerLayout = (LinearLayout) findViewById(R.id.container);
        containerLayout.setOrientation(LinearLayout.HORIZONTAL);
        appLabel = (TextView) findViewById(R.id.app);
        loadLayout = (RelativeLayout) findViewById(R.id.load_layout1);
        percentageLabel = (TextView) findViewById(R.id.persentage1);

        // The loading overlay starts hidden.
        loadLayout.setVisibility(View.INVISIBLE);


        stickerRowsButton = (ImageButton) findViewById(R.id.Q_stickers);
        textCommonSeekbar = (SeekBar) findViewById(R.id.textcommon_seekbar);

        textCommonSeekbar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        textCommonSeekbar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        textSeekbarLayout = (RelativeLayout) findViewById(R.id.textcommon_seekbar_layout);
        textSizeSeekBar = (SeekBar) findViewById(R.id.textOpacoty_seek);

        textSizeSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        textSizeSeekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        shadowSeekBar = (SeekBar) findViewById(R.id.seek_shadowColor);
        shadowSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        shadowSeekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);


        colorTest = (HorizontalScrollView) findViewById(R.id.color_test);
        fontPanel = (HorizontalScrollView) findViewById(R.id.font_test);

        shadowColorTest = (HorizontalScrollView) findViewById(R.id.shadow_color_test);

        formatAlignment = (LinearLayout) findViewById(R.id.format_allignment);
        addTextButton = (ImageButton) findViewById(R.id.addText);

        backgroundScroller = (HorizontalScrollView) findViewById(R.id.image_color);
        backImageScroll = (HorizontalScrollView) findViewById(R.id.back_imgScroolView);
        newFrameScroll = (HorizontalScrollView) newFrameView.findViewById(R.id.newframe_scrollview);

        textSizeSeekbarLayout = (RelativeLayout) findViewById(R.id.relative_seekbar);
        shadowSeekbarLayout = (RelativeLayout) findViewById(R.id.relative_seekbar1);

        // Display size in pixels, read once here. oncliclk sizes its buttons from these values,
        // while decodeUri reads the metrics again on its own.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;


        // The remove button opens the watermark dialog. onRewarded hides this button after a
        // reward.
        removeButton.setOnClickListener(new DialogClickListener());
        saveButton.setOnClickListener(new SaveClickListener());

        // initQsticker uses stickerRowsButton, which is assigned above, so this call must stay
        // after that lookup.
        initQsticker();

        frameButton2.setOnClickListener(new ToggleControlsClickListener());
        frame2Button.setOnClickListener(new ImageffectHideAllClick());
        widthSnapshot = screenWidth;
        alphaImage.setOnTouchListener(new HideControlsTouchListener());

        alphaImage.setOnTouchListener(new MultiTouchListener());
        // Touches that neither a sticker nor the photo takes reach the canvas and hide the handles.
        canvasLayout.setOnTouchListener(new StickerTouchListener());

        addTextButton.setOnClickListener(new AddTextClickListener());
        stickerButton.setOnClickListener(new StickerColorClickListener());
        quotesButton.setOnClickListener(new QuotesClickListener(this));

        // Stores this activity in a static field of My_Application, where other code can reach it.
        My_Application.img_effect = this;

        fontAlignmentButton.setOnClickListener(new FontAlignClickListener(this));
        changeColorButton.setOnClickListener(new ColorClickListener(this));
        sizeButton.setOnClickListener(new SizeTabClickListener(this));
        fontChangingButton.setOnClickListener(new FontTabClickListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        shadowButton.setOnClickListener(new ShadowTabClickListener(this));
        rightAlignButton = (ImageButton) findViewById(R.id.right_align);
        leftAlignButton = (ImageButton) findViewById(R.id.leftAlign);
        centerAlignButton = (ImageButton) findViewById(R.id.center_align);
        boldButton = (ImageButton) findViewById(R.id.bold);
        underlineButton = (ImageButton) findViewById(R.id.underline);

        rightAlignButton.setOnClickListener(new RightAlignClickListener(this));
        leftAlignButton.setOnClickListener(new LeftAlignClickListener(this));
        centerAlignButton.setOnClickListener(new CenterAlignClickListener(this));
        boldButton.setOnClickListener(new BoldClickListener(this));
        underlineButton.setOnClickListener(new UnderlineClickListener(this));
        // initView finds the font buttons itself, and initTextTabs uses opacityButton,
        // letterSpacingButton and lineSpacingButton. Those three are looked up earlier in this
        // method, so these calls must stay after the lookups.
        initView();
        initTextTabs();
        // Attached after initView() and initTextTabs(), so progress changes made during those calls
        // do not reach this listener.
        filterSeek.setOnSeekBarChangeListener(new ImageffectAlphaSeekListener(this));


    }

    @Override
    protected void onDestroy() {
        freeMemory();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad SDK is paused and resumed together with the activity, so video playback stops and
        // restarts with the screen.
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Runs when the user has earned the reward. The app label, the remove button and its
        // caption are hidden, so the dialog that offered the video can no longer be opened from
        // that button.
        appLabel.setVisibility(View.INVISIBLE);

            removeButton.setVisibility(View.INVISIBLE);
            eraseLabel.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Checked again because show() needs a loaded ad.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    /**
     * Opens the watermark dialog when the remove button is tapped.
     */
    class DialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showWatermarkDialog();
        }
    }

    String selectedPath = null;
    /**
     * One flag for each sticker row in oncliclk. A flag is true while its row has no buttons and
     * false while the row is open. They start true, so the first tap on each tab opens its row.
     */
    boolean layout1Closed = true;
    boolean layout2Closed = true;
    boolean layout3Closed = true;
    boolean layout4Closed = true;
    boolean layout5Closed = true;
    boolean layout6Closed = true;
    boolean layout7Closed = true;

        /**
         * Toggles one of seven sticker rows. The first tap on a tab fills its row with image
         * buttons, a second tap empties it, and opening or closing a row also empties the other
         * rows. Buttons are built from drawables looked up by name; getIdentifier returns 0 for a
         * name that does not exist. When tapped, each button adds a sticker through its own
         * StickerAddClickListener variant.
         */
        public void oncliclk(View v) {
            int id=  v.getId();
            LinearLayout.LayoutParams buttonLayoutParams;
            int btnWidthInput;
            int btnHeightInput;
            switch (id) {
                case R.id.mn1:
                    sticker1ColorScroll.setVisibility(View.INVISIBLE);
                    // Button width is a seventh of the screen when the screen is wider than 1400
                    // pixels, otherwise a quarter. A 1080-pixel screen gives 270, and a 1440-pixel
                    // screen gives 205.
                    if(screenWidth>1400){
                         btnWidthInput = screenWidth / 7;
                    } else {
                        btnWidthInput = screenWidth / 4;
                    }
                    btnHeightInput = screenHeight / 3;
                    if (layout1Closed){
                        layout1Closed = false;
                        buttonLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        buttonLayoutParams.width = btnWidthInput;
                        layout1.setOrientation(LinearLayout.HORIZONTAL);

                        ImageButton button[]=new ImageButton[12];
                        for ( int i=0; (i<12); i++){
                            int effectNo=i;
                            button[i]= new ImageButton(this);
                            // Row 1 pairs drawable cN, the sticker that gets added, with ciN, the
                            // button image. For i = 3 that is c3 and ci3.
                            int resId = getResources().getIdentifier("c"+effectNo, "drawable", getPackageName());
                            int imgRes = getResources().getIdentifier("ci"+effectNo, "drawable", getPackageName());
                            button[i].setImageResource(imgRes);
                            button[i].setLayoutParams(buttonLayoutParams);
                            button[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            button[i].setBackgroundColor(Color.TRANSPARENT);
                            button[i].setTag(i);
                            button[i].setId(i);
                            button[i].setOnClickListener(new StickerAddClickListener(Imageffect.this,resId));
                            layout1.addView(button[i]);
                            // The transition is set again on every pass. The row keeps the last
                            // one set, which is always addTransition.
                            layout1.setLayoutTransition(addTransition);
                        }
                    } else if (layout1Closed == false)  {
                        // removeAllViews drops the buttons. The next opening tap builds them again
                        // from the drawables.
                        layout1.removeAllViews();
                        layout1Closed = true;
                        freeMemory();
                    }
                    // Closing the other rows: each row that has children is emptied and marked
                    // closed, so its next tap opens it again.
                    if(layout2.getChildCount()>0) {
                        layout2.removeAllViews();
                        layout2Closed=true;
                        freeMemory();
                    }
                    if(layout3.getChildCount()>0) {
                        layout3.removeAllViews();
                        layout3Closed=true;
                        freeMemory();
                    }
                    if(layout4.getChildCount()>0) {
                        layout4.removeAllViews();
                        layout4Closed=true;
                        freeMemory();
                    }
                    if(layout5.getChildCount()>0) {
                        layout5.removeAllViews();
                        layout5Closed=true;
                        freeMemory();
                    }
                    if(layout6.getChildCount()>0) {
                        layout6.removeAllViews();
                        layout6Closed=true;
                        freeMemory();
                    }
                    if(layout7.getChildCount()>0) {
                        layout7.removeAllViews();
                        layout7Closed=true;
                        freeMemory();
                    }
                    break;

                case R.id.mn2:
                    sticker1ColorScroll.setVisibility(View.VISIBLE);
                    ImageButton btnText=(ImageButton) findViewById(R.id.mn2);
                    if(screenWidth>1400){
                        btnWidthInput = screenWidth / 7;
                    } else {
                        btnWidthInput = screenWidth / 4;
                    }
                    btnHeightInput=screenHeight/10;
                    if (layout2Closed){
                        layout2Closed = false;
                        buttonLayoutParams=new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        buttonLayoutParams.width = btnWidthInput;
                        layout1.setOrientation(LinearLayout.HORIZONTAL);
                        ImageButton button[]=new ImageButton[22];
                        for ( int i=0 ; (i<22) ; i++){
                            int effectNo;
                            effectNo=i;
                            button[i]= new ImageButton(this);
                            // Row 2 swaps the two roles. The button shows text_0N and the sticker
                            // added is text_N, so i = 5 shows text_05 and adds text_5, and i = 12
                            // shows text_012 and adds text_12.
                            int resId = getResources().getIdentifier("text_0"+effectNo, "drawable", getPackageName());
                            int imgRes = getResources().getIdentifier("text_"+effectNo, "drawable", getPackageName());
                            button[i].setImageResource(resId);
                            button[i].setLayoutParams(buttonLayoutParams);
                            button[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            button[i].setBackgroundColor(Color.TRANSPARENT);
                            button[i].setTag(i);
                            button[i].setId(i);
                            button[i].setOnClickListener(new StickerAddClickListener2(Imageffect.this, imgRes));
                            layout2.addView(button[i]);
                        }
                        // Scrolls the row strip to a fixed horizontal offset in pixels, not to the
                        // measured position of the row. Rows 3, 4 and 5 use 300, 540 and 800.
                        stickerRowsPanel.scrollTo(110,0);
                    } else if (layout2Closed == false)  {
                        layout2Closed = true;
                        layout2.removeAllViews();
                        freeMemory();
                    }
                    if(layout1.getChildCount()>0) {
                        layout1.removeAllViews();
                        layout1Closed=true;
                        freeMemory();
                    }
                    if(layout3.getChildCount()>0) {
                        layout3.removeAllViews();
                        layout3Closed=true;
                        freeMemory();
                    }
                    if(layout4.getChildCount()>0) {
                        layout4.removeAllViews();
                        layout4Closed=true;
                        freeMemory();
                    }
                    if(layout5.getChildCount()>0) {
                        layout5.removeAllViews();
                        layout5Closed=true;
                        freeMemory();
                    }
                    if(layout6.getChildCount()>0) {
                        layout6.removeAllViews();
                        layout6Closed=true;
                        freeMemory();
                    }
                    if(layout7.getChildCount()>0) {
                        layout7.removeAllViews();
                        layout7Closed=true;
                        freeMemory();
                    }
                    break;

                case R.id.mn3:
                    ImageButton btnFrame=(ImageButton) findViewById(R.id.mn3);
                    if(screenWidth>1400){
                        btnWidthInput = screenWidth / 7;
                    } else {
                        btnWidthInput = screenWidth / 4;
                    }

                    btnHeightInput=screenHeight/10;
                    sticker1ColorScroll.setVisibility(View.VISIBLE);
                    if (layout3Closed) {
                        buttonLayoutParams=new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        buttonLayoutParams.width = btnWidthInput;
                        layout1.setOrientation(LinearLayout.HORIZONTAL);
                        ImageButton button[] = new ImageButton[32];
                        for (int i = 0; (i < 32); i++) {
                            int effectNo=i;
                            button[i] = new ImageButton(this);
                            // Row 3 pairs lN, the sticker, with liN, the button image.
                            int resId = getResources().getIdentifier("l" + effectNo, "drawable", getPackageName());
                            int imgRes = getResources().getIdentifier("li" + effectNo, "drawable", getPackageName());
                            button[i].setImageResource(imgRes);
                            button[i].setLayoutParams(buttonLayoutParams);
                            button[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            button[i].setBackgroundColor(Color.TRANSPARENT);
                            button[i].setTag(i);
                            button[i].setId(i);
                            button[i].setOnClickListener(new StickerAddClickListener3(Imageffect.this, resId));
                            layout3.addView(button[i]);
                            layout3.setLayoutTransition(addTransition);
                        }
                        // Rows 3 to 7 mark the row open after the loop, while rows 1 and 2 do it
                        // before building.
                        layout3Closed = false;
                        stickerRowsPanel.scrollTo(300,0);
                    } else if (layout3Closed == false)  {
                        layout3Closed = true;
                        layout3.removeAllViews();
                        freeMemory();
                    }
                    if(layout1.getChildCount()>0) {
                        layout1.removeAllViews();
                        layout1Closed=true;
                        freeMemory();
                    }
                    if(layout2.getChildCount()>0) {
                        layout2.removeAllViews();
                        layout2Closed=true;
                        freeMemory();
                    }
                    // This test checks layout4 for null instead of counting children, so the row
                    // is emptied and marked closed even when it is already empty. removeAllViews
                    // on an empty row changes nothing.
                    if(layout4!=null) {
                        layout4.removeAllViews();
                        layout4Closed=true;
                        freeMemory();
                    }
                    if(layout5.getChildCount()>0) {
                        layout5.removeAllViews();
                        layout5Closed=true;
                        freeMemory();
                    }
                    if(layout6.getChildCount()>0) {
                        layout6.removeAllViews();
                        layout6Closed=true;
                        freeMemory();
                    }
                    if(layout7.getChildCount()>0) {
                        layout7.removeAllViews();
                        layout7Closed=true;
                        freeMemory();
                    }
                    break;

                case R.id.mn4:
                    ImageButton btnLove=(ImageButton) findViewById(R.id.mn4);
                    if(screenWidth>1400){
                        btnWidthInput = screenWidth / 7;
                    } else {
                        btnWidthInput = screenWidth / 4;
                    }
                    btnHeightInput=screenHeight/10;
                    sticker1ColorScroll.setVisibility(View.VISIBLE);
                    if (layout4Closed) {
                        buttonLayoutParams=new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        buttonLayoutParams.width = btnWidthInput;
                        layout1.setOrientation(LinearLayout.HORIZONTAL);
                        ImageButton button[] = new ImageButton[24];
                        for (int i = 0 ; (i<24) ; i++){
                            int effectNo=i;
                            button[i] = new ImageButton(this);
                            // Row 4 pairs lvN, the sticker, with lviN, the button image.
                            int resId = getResources().getIdentifier("lv"+effectNo, "drawable", getPackageName());
                            int imgRes = getResources().getIdentifier("lvi"+effectNo, "drawable", getPackageName());
                            button[i].setImageResource(imgRes);
                            button[i].setLayoutParams(buttonLayoutParams);
                            button[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            button[i].setBackgroundColor(Color.TRANSPARENT);
                            button[i].setTag(i);
                            button[i].setId(i);
                            button[i].setOnClickListener(new StickerAddClickListener4(Imageffect.this, resId));
                            layout4.addView(button[i]);
                        }
                        layout4Closed = false;


                        int point = btnLove.getLeft();
                        int mid = screenWidth/2;
                        int point2 = (btnLove.getWidth()/2);

                      stickerRowsPanel.scrollTo(540,0);
                    } else if (layout4Closed == false)  {
                        layout4Closed = true;
                        layout4.removeAllViews();
                        freeMemory();
                    }
                    if(layout1.getChildCount()>0) {
                        layout1.removeAllViews();
                        layout1Closed=true;
                        freeMemory();
                    }
                    if(layout2.getChildCount()>0) {
                        layout2.removeAllViews();
                        layout2Closed=true;
                        freeMemory();
                    }
                    if(layout3.getChildCount()>0) {
                        layout3.removeAllViews();
                        layout3Closed=true;
                        freeMemory();
                    }
                    if(layout5.getChildCount()>0) {
                        layout5.removeAllViews();
                        layout5Closed=true;
                        freeMemory();
                    }
                    if(layout6.getChildCount()>0) {
                        layout6.removeAllViews();
                        layout6Closed=true;
                        freeMemory();
                    }
                    if(layout7.getChildCount()>0) {
                        layout7.removeAllViews();
                        layout7Closed=true;
                        freeMemory();
                    }
                    break;

                case R.id.mn5:
                    ImageButton btnSun=(ImageButton) findViewById(R.id.mn5);
                    if(screenWidth>1400){
                        btnWidthInput = screenWidth / 7;
                    } else {
                        btnWidthInput = screenWidth / 4;
                    }
                    btnHeightInput=screenHeight/10;
                    sticker1ColorScroll.setVisibility(View.VISIBLE);
                    if (layout5Closed) {
                        buttonLayoutParams=new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        buttonLayoutParams.width = btnWidthInput;
                        layout5.setOrientation(LinearLayout.HORIZONTAL);
                        ImageButton button[] = new ImageButton[20];
                        for (int i = 0; (i < 20); i++) {
                            int effectNo=i;
                            button[i] = new ImageButton(this);
                            // Row 5 pairs sN, the sticker, with siN, the button image.
                            int resId = getResources().getIdentifier("s" + effectNo, "drawable", getPackageName());
                            int imgRes = getResources().getIdentifier("si" + effectNo, "drawable", getPackageName());
                            button[i].setImageResource(imgRes);
                            button[i].setLayoutParams(buttonLayoutParams);
                            button[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            button[i].setBackgroundColor(Color.TRANSPARENT);
                            button[i].setTag(i);
                            button[i].setId(i);
                            button[i].setOnClickListener(new StickerAddClickListener5(Imageffect.this, resId));
                            layout5.addView(button[i]);
                            layout5.setLayoutTransition(addTransition);
                        }
                        layout5Closed = false;
                        stickerRowsPanel.scrollTo(800,0);
                    } else if (layout5Closed == false)  {
                        layout5Closed = true;
                        layout5.removeAllViews();
                        freeMemory();
                    }
                    if(layout1.getChildCount()>0) {
                        layout1.removeAllViews();
                        layout1Closed=true;
                        freeMemory();
                    }
                    if(layout2.getChildCount()>0) {
                        layout2.removeAllViews();
                        layout2Closed=true;
                        freeMemory();
                    }
                    if(layout3.getChildCount()>0) {
                        layout3.removeAllViews();
                        layout3Closed=true;
                        freeMemory();
                    }
                    if(layout4.getChildCount()>0) {
                        layout4.removeAllViews();
                        layout4Closed=true;
                        freeMemory();
                    }
                    if(layout6.getChildCount()>0) {
                        layout6.removeAllViews();
                        layout6Closed=true;
                        freeMemory();
                    }
                    if(layout7.getChildCount()>0) {
                        layout7.removeAllViews();
                        layout7Closed=true;
                        freeMemory();
                    }
                    break;

                case R.id.mn6:
                    ImageButton btnSummer=(ImageButton) findViewById(R.id.mn6);
                    if(screenWidth>1400){
                        btnWidthInput = screenWidth / 7;
                    } else {
                        btnWidthInput = screenWidth / 4;
                    }
                    btnHeightInput=screenHeight/10;
                    sticker1ColorScroll.setVisibility(View.VISIBLE);
                    if (layout6Closed) {
                        buttonLayoutParams=new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        buttonLayoutParams.width = btnWidthInput;
                        layout5.setOrientation(LinearLayout.HORIZONTAL);
                        ImageButton button[] = new ImageButton[27];
                        for (int i = 0; (i < 27); i++) {
                            int effectNo=i;
                            button[i] = new ImageButton(this);
                            int resId = getResources().getIdentifier("su" + effectNo, "drawable", getPackageName());
                            // Row 6 pairs suN for the sticker with sui_N, which has an underscore,
                            // for the button image.
                            int imgRes = getResources().getIdentifier("sui_" + effectNo, "drawable", getPackageName());
                            button[i].setImageResource(imgRes);
                            button[i].setLayoutParams(buttonLayoutParams);
                            button[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            button[i].setBackgroundColor(Color.TRANSPARENT);
                            button[i].setTag(i);
                            button[i].setId(i);
                            button[i].setOnClickListener(new StickerAddClickListener6(Imageffect.this, resId));
                            layout6.addView(button[i]);
                            layout6.setLayoutTransition(addTransition);
                        }
                        layout6Closed = false;
                        // bring the opened sticker row into view
                        ViewParent root = btnSummer.getParent();
                        root.requestChildFocus(layout6, layout6);
                    } else if (layout6Closed == false)  {
                        layout6Closed = true;
                        layout6.removeAllViews();
                        freeMemory();
                    }
                    if(layout1.getChildCount()>0) {
                        layout1.removeAllViews();
                        layout1Closed=true;
                        freeMemory();
                    }
                    if(layout2.getChildCount()>0) {
                        layout2.removeAllViews();
                        layout2Closed=true;
                        freeMemory();
                    }
                    if(layout3.getChildCount()>0) {
                        layout3.removeAllViews();
                        layout3Closed=true;
                        freeMemory();
                    }
                    if(layout4.getChildCount()>0) {
                        layout4.removeAllViews();
                        layout4Closed=true;
                        freeMemory();
                    }
                    if(layout5.getChildCount()>0) {
                        layout5.removeAllViews();
                        layout5Closed=true;
                        freeMemory();
                    }
                    if(layout7.getChildCount()>0) {
                        layout7.removeAllViews();
                        layout7Closed=true;
                        freeMemory();
                    }
                    break;

                case R.id.mn7:
                    ImageButton btnTextur=(ImageButton) findViewById(R.id.mn7);
                    if(screenWidth>1400){
                        btnWidthInput = screenWidth / 7;
                    } else {
                        btnWidthInput = screenWidth / 4;
                    }
                    btnHeightInput=screenHeight/10;
                    sticker1ColorScroll.setVisibility(View.VISIBLE);
                    if (layout7Closed) {
                        buttonLayoutParams=new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        buttonLayoutParams.width = btnWidthInput;
                        layout5.setOrientation(LinearLayout.HORIZONTAL);
                        ImageButton button[] = new ImageButton[27];
                        for (int i = 0; (i < 27); i++) {
                            int effectNo=i;
                            button[i] = new ImageButton(this);
                            // Row 7 pairs tN, the sticker, with tiN, the button image.
                            int resId = getResources().getIdentifier("t" + effectNo, "drawable", getPackageName());
                            int imgRes = getResources().getIdentifier("ti" + effectNo, "drawable", getPackageName());
                            button[i].setImageResource(imgRes);
                            button[i].setLayoutParams(buttonLayoutParams);
                            button[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            button[i].setBackgroundColor(Color.TRANSPARENT);
                            button[i].setTag(i);
                            button[i].setId(i);
                            button[i].setOnClickListener(new StickerAddClickListener7(Imageffect.this, resId));
                            layout7.addView(button[i]);
                            layout7.setLayoutTransition(addTransition);
                        }
                        layout7Closed = false;
                        // bring the opened sticker row into view
                        ViewParent root = btnTextur.getParent();
                        root.requestChildFocus(layout7, layout7);

                    } else if (layout7Closed == false)  {
                        layout7.removeAllViews();
                        freeMemory();
                        layout7Closed = true;
                    }
                    // Here the other rows are emptied whenever they exist, empty or not, because
                    // the test is for null instead of child count.
                    if(layout1!=null) {
                        layout1.removeAllViews();
                        layout1Closed=true;
                        freeMemory();
                    }
                    if(layout2!=null) {
                        layout2.removeAllViews();
                        layout2Closed=true;
                        freeMemory();
                    }
                    if(layout3!=null) {
                        layout3.removeAllViews();
                        layout3Closed=true;
                        freeMemory();
                    }
                    if(layout4!=null) {
                        layout4.removeAllViews();
                        layout4Closed=true;
                        freeMemory();
                    }
                    if(layout5!=null) {
                        layout5.removeAllViews();
                        layout5Closed=true;
                        freeMemory();
                    }
                    if(layout6!=null) {
                        layout6.removeAllViews();
                        layout6Closed=true;
                        freeMemory();
                    }
                    break;
            }
        }

    /**
     * Makes tv the selected text sticker: the previous text and image selections have their
     * handles hidden and tv's handles are shown. stickImage keeps its value, so the image colour
     * swatches still act on the last image sticker while text is selected.
     */
    private void selectTextSticker(StickerTextView tv) {
        if (currentTextView != null) {
            currentTextView.setControlItemsHidden(true);
        }
        if (stickImage != null) {
            stickImage.setControlItemsHidden1(true);
        }
        currentTextView = tv;
        currentTextView.setControlItemsHidden(false);
    }

    /**
     * Counterpart of selectTextSticker for image stickers. currentTextView keeps its value, so the
     * text tools still act on the last text sticker.
     */
    private void selectImageSticker(StickerImageView siv) {
        if (stickImage != null) {
            stickImage.setControlItemsHidden1(true);
        }
        if (currentTextView != null) {
            currentTextView.setControlItemsHidden(true);
        }
        stickImage = siv;
        stickImage.setControlItemsHidden1(false);
    }

    /**
     * Writes the bitmap as a PNG under the "Dp And Status In English" folder and registers it with
     * the media store. A null or recycled bitmap writes nothing and returns the Uri from the
     * previous save, which is null if nothing was saved yet. A failed write returns null.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return savedImageUri;
        FileOutputStream fileoutputstream = null;
        File storagePath = new File(Environment.getExternalStorageDirectory() + "/Dp And Status In English");
        // mkdirs returns false when the folder already exists, so its result alone does not show a
        // failure. A missing folder shows up instead as an exception when the stream opens.
        storagePath.mkdirs();

        String filename = "Dp And Status In English";
        File myPath = null;
        Random generator = new Random();
        int n = 1000;
        // n is in 0..999, giving names like "Dp And Status In English_42.png"; a name already
        // taken moves on to the next number, so no earlier image is overwritten.
        n = generator.nextInt(n);
        String fname = String.format("%s_%d.png", filename, n);
        myPath = new File(storagePath, fname);
        // Example: if 42 is drawn and files _42 and _43 already exist, the loop stops at _44.
        while (myPath.exists()) {
            myPath = new File(storagePath, String.format("%s_%d.png", filename, ++n));
        }
        boolean written = false;
        try {
            fileoutputstream = new FileOutputStream(myPath);
            // PNG is lossless, so the quality value 100 is ignored. compress returns false when
            // the bitmap could not be written.
            written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileoutputstream);
        } catch (Exception exception) {
            // a failed write is handled below: nothing is registered
        } finally {
            try {
                if (fileoutputstream != null) {
                    fileoutputstream.close();
                }
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
        if (!written) {
            // A partly written file is deleted, so it does not stay in the folder.
            myPath.delete();
            return null;
        }
        ContentValues values = new ContentValues(3);
        // mime_type and _data are the MediaStore column names for the MIME type and the file path.
        values.put("mime_type", "image/jpeg");
        values.put("_data", myPath.getAbsolutePath());
        // savedImageUri is a file Uri for the written file. The Uri that insert returns is not
        // kept.
        savedImageUri = Uri.fromFile(myPath.getAbsoluteFile());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return savedImageUri;
    }

    /**
     * Order matters: the share step reads savedImageUri, which saveBitmap sets. Nothing is shared
     * when no image was saved.
     */
    public void saveImage(View v) {
        screenshot = getScreenShot();
        if (saveBitmap(screenshot) == null) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        showAdThenShare();
    }

    public void setBackgroundImage(View view) {
        // Opens the background tools, filterSeek and the colour strip, and applies the tapped
        // choice. back0 picks from the gallery, back1 to back20 show img_1 to img_20 and set
        // imageMode to the same number, and back21 opens the camera. Both picking paths set
        // imageMode to 0 and finish in onActivityResult through the cropper.
        filterSeek.setVisibility(View.VISIBLE);
        backgroundScroller.setVisibility(View.VISIBLE);
        switch (view.getId()) {
            case R.id.back0:
                imageMode = 0;
                Intent intentPickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intentPickImage, requestPickImage);
                break;
            case R.id.back1:
                imageMode = 1;
                backgroundImage.setImageResource(R.drawable.img_1);
                break;
            case R.id.back2:
                imageMode = 2;
                backgroundImage.setImageResource(R.drawable.img_2);
                break;
            case R.id.back3:
                imageMode = 3;
                backgroundImage.setImageResource(R.drawable.img_3);
                break;
            case R.id.back4:
                imageMode = 4;
                backgroundImage.setImageResource(R.drawable.img_4);
                break;
            case R.id.back5:
                imageMode = 5;
                backgroundImage.setImageResource(R.drawable.img_5);
                break;
            case R.id.back6:
                imageMode = 6;
                backgroundImage.setImageResource(R.drawable.img_6);
                break;
            case R.id.back7:
                imageMode = 7;
                backgroundImage.setImageResource(R.drawable.img_7);
                break;
            case R.id.back8:
                imageMode = 8;
                backgroundImage.setImageResource(R.drawable.img_8);
                break;
            case R.id.back9:
                imageMode = 9;
                backgroundImage.setImageResource(R.drawable.img_9);
                break;
            case R.id.back10:
                imageMode = 10;
                backgroundImage.setImageResource(R.drawable.img_10);
                break;
            case R.id.back11:
                imageMode = 11;
                backgroundImage.setImageResource(R.drawable.img_11);
                break;
            case R.id.back12:
                imageMode = 12;
                backgroundImage.setImageResource(R.drawable.img_12);
                break;
            case R.id.back13:
                imageMode = 13;
                backgroundImage.setImageResource(R.drawable.img_13);
                break;
            case R.id.back14:
                imageMode = 14;
                backgroundImage.setImageResource(R.drawable.img_14);
                break;
            case R.id.back15:
                imageMode = 15;
                backgroundImage.setImageResource(R.drawable.img_15);
                break;
            case R.id.back16:
                imageMode = 16;
                backgroundImage.setImageResource(R.drawable.img_16);
                break;
            case R.id.back17:
                imageMode = 17;
                backgroundImage.setImageResource(R.drawable.img_17);
                break;
            case R.id.back18:
                imageMode = 18;
                backgroundImage.setImageResource(R.drawable.img_18);
                break;
            case R.id.back19:
                imageMode = 19;
                backgroundImage.setImageResource(R.drawable.img_19);
                break;
            case R.id.back20:
                imageMode = 20;
                backgroundImage.setImageResource(R.drawable.img_20);
                break;
            case R.id.back21:
                imageMode = 0;
                // On Android M and later any exception thrown by openCamera becomes a long toast.
                // On older versions it is not caught here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        openCamera();
                    } catch (Exception ignore) {
                        Toast.makeText(appContext, "Cameara not Support please \n Select Photo Frome Gallary", Toast.LENGTH_LONG).show();
                    }
                } else {
                    openCamera();
                }
                break;
        }
    }

    /**
     * The new-frame items share the ids and choices of setBackgroundImage.
     */
    public void setFrameImage(View view) {
        setBackgroundImage(view);
    }

    /**
     * Opens a new DialogView_Window bound to the selected text sticker each time it is called.
     */
    public void showDialog() {
        DialogView_Window dialogWindow = new DialogView_Window(appContext);
        dialogWindow.setUpdateText(currentTextView);
        dialogWindow.show();
    }

    public void showTextForEdit() {
        showDialog();
    }

    /**
     * Offers a rewarded video in exchange for removing the watermark. YES and NO go to
     * YesClickListener and NoClickListener, and a granted reward arrives in onRewarded.
     */
    public void showWatermarkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(appContext);

        builder.setTitle("Remove Water mark");
        builder.setMessage("Watch Video to remove Water mark");
        builder.setPositiveButton("YES", new YesClickListener(this));
        builder.setNegativeButton("NO", new NoClickListener(this));

        builder.show();

    }


    /**
     * Attaches the click listeners of three text tabs that onCreate does not wire itself. Their
     * buttons must already be looked up.
     */
    public void initTextTabs() {
        opacityButton.setOnClickListener(new OpacityTabClickListener(this));
        letterSpacingButton.setOnClickListener(new LetterSpacingTabClickListener(this));
        lineSpacingButton.setOnClickListener(new LineSpacingTabClickListener(this));
    }

    /**
     * Shows one interstitial from a rotation before opening the category grid, or opens the grid
     * at once when offline. AdsConfig.amqctst selects network 0, 1 or 2 and then moves on,
     * wrapping after 2, so three calls in a row try each network in turn. The ad paths continue
     * through their listeners, or through onActivityResult with request code 100.
     */
    final void showAdThenCategory() {

        if (ConnectivityChangeReceiver.isConnected()) {
            switch (AdsConfig.amqctst) {


                case 0:
                    AdsConfig.setAdmobInterstitial(new ImageffectAdMobListener(this));
                    break;
                case 1:
                    if (UpdateUtils.fullAdData != null) {

                        // With full-screen ad data present, fullqctAdCount chooses the layout and
                        // then moves on. At 1 the basic activity opens and the count becomes 2; at
                        // 2 the gradient one opens and it becomes 3; at 3 the rounded one opens,
                        // the count is reset to 0 and becomes 1.
                        if (AdsConfig.fullqctAdCount == 1) {
                            Intent intent = new Intent(this, FullScreenAdBasic.class);
                            startActivityForResult(intent.putExtra("resultCode", 100), 100);
                        } else if (AdsConfig.fullqctAdCount == 2) {
                            Intent intent = new Intent(this, FullScreenAdGradient.class);
                            startActivityForResult(intent.putExtra("resultCode", 100), 100);


                        } else if (AdsConfig.fullqctAdCount == 3) {
                            AdsConfig.fullqctAdCount = 0;
                            Intent intent = new Intent(this, FullScreenAdRoundRect.class);
                            startActivityForResult(intent.putExtra("resultCode", 100), 100);
                        }
                        AdsConfig.fullqctAdCount++;
                        break;
                    } else {
                        Intent intent = new Intent(getApplicationContext(), CategoryGridView.class);
                        startActivityForResult(intent, requestCategory);
                        overridePendingTransition(R.anim.slide_up, R.anim.no_change);
                    }
                    break;
                case 2:
                    AdsConfig.setStartAppInterstitialAds(localActivity, StartAppAd.AdMode.AUTOMATIC, new ImageffectStartAdListener(this));
                    break;
                default:

                    Intent intent = new Intent(getApplicationContext(), CategoryGridView.class);
                    startActivityForResult(intent, requestCategory);
                    overridePendingTransition(R.anim.slide_up, R.anim.no_change);
            }
            // Advanced after every online call, including the cases that opened the grid directly.
            // Example: 2 becomes 3 and is reset to 0.
            AdsConfig.amqctst++;
            if (AdsConfig.amqctst > 2) {
                AdsConfig.amqctst = 0;
            }
        } else {

            Intent intent = new Intent(getApplicationContext(), CategoryGridView.class);
            startActivityForResult(intent, requestCategory);
            overridePendingTransition(R.anim.slide_up, R.anim.no_change);
        }

    }//showAdThenCategory

    /**
     * Same rotation as showAdThenCategory, ending in Share_Activity with savedImageUri under the
     * imageToShare-uri extra and request code 2. The full-screen ad path returns with request code
     * 300. The first online call instead tries the interstitial held in
     * AdsConfig.mFBInterstitialAd, and that call leaves amqctst unchanged.
     */
    private void showAdThenShare() {


        if (ConnectivityChangeReceiver.isConnected()) {


            if (AdsConfig.isfirsttime) {
                // isfirsttime is cleared before the check, so this branch runs once even when that
                // ad was not loaded, until other code sets the flag again.
                AdsConfig.isfirsttime = false;
                if (AdsConfig.mFBInterstitialAd.isAdLoaded()) {
                    AdsConfig.setFbInterstitial(new ShareInterstitialListener(this));
                } else {
                    Intent intent = new Intent(this, Share_Activity.class);
                    intent.putExtra("imageToShare-uri", savedImageUri.toString());
                    startActivityForResult(intent, 2);
                }

            } else {

                switch (AdsConfig.amqctst) {
                    case 0:
                        AdsConfig.setAdmobInterstitial(new ShareAdListener(this));
                        break;
                    case 1:
                        if (UpdateUtils.fullAdData != null) {
                            if (AdsConfig.fullqctAdCount == 1) {
                                Intent intentq = new Intent(this, FullScreenAdBasic.class);
                                startActivityForResult(intentq.putExtra("resultCode", 300), 300);
                            } else if (AdsConfig.fullqctAdCount == 2) {
                                Intent intentq = new Intent(this, FullScreenAdGradient.class);
                                startActivityForResult(intentq.putExtra("resultCode", 300), 300);


                            } else if (AdsConfig.fullqctAdCount == 3) {
                                AdsConfig.fullqctAdCount = 0;
                                Intent intentq = new Intent(this, FullScreenAdRoundRect.class);
                                startActivityForResult(intentq.putExtra("resultCode", 300), 300);
                            }
                            AdsConfig.fullqctAdCount++;
                            break;
                        } else {
                            Intent intent = new Intent(this, Share_Activity.class);
                            intent.putExtra("imageToShare-uri", savedImageUri.toString());
                            startActivityForResult(intent, 2);
                        }
                        break;
                    case 2:
                        AdsConfig.setStartAppInterstitialAds(localActivity, StartAppAd.AdMode.AUTOMATIC, new ShareStartAppListener(this));
                        break;
                    default:
                        Intent intent = new Intent(this, Share_Activity.class);
                        intent.putExtra("imageToShare-uri", savedImageUri.toString());
                        startActivityForResult(intent, 2);
                }
                AdsConfig.amqctst++;
                if (AdsConfig.amqctst > 2) {
                    AdsConfig.amqctst = 0;
                }
            }

        } else {
            Intent intent = new Intent(this, Share_Activity.class);
            intent.putExtra("imageToShare-uri", savedImageUri.toString());
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Same rotation once more, ending in PickSticker with request code 3, whose result adds an
     * image sticker. The full-screen ad path returns with request code 200.
     */
    private void showAdThenPickSticker() {


        if (ConnectivityChangeReceiver.isConnected()) {
            switch (AdsConfig.amqctst) {

                case 0:
                    AdsConfig.setAdmobInterstitial(new ImageffectPickStickerListener(this));

                    break;
                case 1:
                    if (UpdateUtils.fullAdData != null) {

                        if (AdsConfig.fullqctAdCount == 1) {
                            Intent intent = new Intent(this, FullScreenAdBasic.class);
                            startActivityForResult(intent.putExtra("resultCode", 200), 200);
                        } else if (AdsConfig.fullqctAdCount == 2) {
                            Intent intent = new Intent(this, FullScreenAdGradient.class);
                            startActivityForResult(intent.putExtra("resultCode", 200), 200);


                        } else if (AdsConfig.fullqctAdCount == 3) {
                            AdsConfig.fullqctAdCount = 0;
                            Intent intent = new Intent(this, FullScreenAdRoundRect.class);
                            startActivityForResult(intent.putExtra("resultCode", 200), 200);
                        }
                        AdsConfig.fullqctAdCount++;
                        break;
                    } else {
                        Intent intent = new Intent(this, PickSticker.class);
                        startActivityForResult(intent, 3);
                    }
                    break;
                case 2:
                    AdsConfig.setStartAppInterstitialAds(localActivity, StartAppAd.AdMode.AUTOMATIC, new StickerAdListener(this));
                    break;


                default:
                    Intent intent = new Intent(this, PickSticker.class);
                    startActivityForResult(intent, 3);
            }
            AdsConfig.amqctst++;
            if (AdsConfig.amqctst > 2) {
                AdsConfig.amqctst = 0;
            }
        } else {
            Intent intent = new Intent(this, PickSticker.class);
            startActivityForResult(intent, 3);
        }
    }

    /**
     * Activity that decodes decorative bitmaps by index from three numbered drawable sets and hides
     * sticker control handles on touch or before saving. Because it implements
     * RewardedVideoAdListener, all of that interface's callbacks must be present on this class.
     */
    // Unknown indices keep the previously loaded bitmap.
    private Bitmap loadStickerText(int i) {
        switch (i) {
            case 0:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_1);
                return bitmap;
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_2);
                return bitmap;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_3);
                return bitmap;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_4);
                return bitmap;
            case 4:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_5);
                return bitmap;
            case 5:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_6);
                return bitmap;
            case 6:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_7);
                return bitmap;
            case 7:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_8);
                return bitmap;
            case 8:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_9);
                return bitmap;
            case 9:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_10);
                return bitmap;
            case 10:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_11);
                return bitmap;
            case 11:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_12);
                return bitmap;
            case 12:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_13);
                return bitmap;
            case 13:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_14);
                return bitmap;
            case 14:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_15);
                return bitmap;
            case 15:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_16);
                return bitmap;
            case 16:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_17);
                return bitmap;
            case 17:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_18);
                return bitmap;
            case 18:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_19);
                return bitmap;
            case 19:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_20);
                return bitmap;
            case 20:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_21);
                return bitmap;
            case 21:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_22);
                return bitmap;
            case 22:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_23);
                return bitmap;
            case 23:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_24);
                return bitmap;
            case 24:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_25);
                return bitmap;
            case 25:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_26);
                return bitmap;
            case 26:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_27);
                return bitmap;
            case 27:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_28);
                return bitmap;
            case 28:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_29);
                return bitmap;
            case 29:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_30);
                return bitmap;
            case 30:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_31);
                return bitmap;
            case 31:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_32);
                return bitmap;
            case 32:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_33);
                return bitmap;
            case 33:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_34);
                return bitmap;
            case 34:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_35);
                return bitmap;
            // bitmap is shared with loadTextBitmap, loadLovelyBitmap and loadFrameBitmap, so the
            // bitmap kept for an unknown index may come from any of them.
            default:
                return bitmap;
        }
    }

    /**
     * Maps index n in 0 to 20 to drawable text_(n+1), so 20 decodes text_21. Any other index
     * returns the shared bitmap field unchanged.
     */
    private Bitmap loadTextBitmap(int i) {
        switch (i) {
            case 0:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_1);
                return bitmap;
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_2);
                return bitmap;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_3);
                return bitmap;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_4);
                return bitmap;
            case 4:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_5);
                return bitmap;
            case 5:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_6);
                return bitmap;
            case 6:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_7);
                return bitmap;
            case 7:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_8);
                return bitmap;
            case 8:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_9);
                return bitmap;
            case 9:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_10);
                return bitmap;
            case 10:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_11);
                return bitmap;
            case 11:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_12);
                return bitmap;
            case 12:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_13);
                return bitmap;
            case 13:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_14);
                return bitmap;
            case 14:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_15);
                return bitmap;
            case 15:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_16);
                return bitmap;
            case 16:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_17);
                return bitmap;
            case 17:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_18);
                return bitmap;
            case 18:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_19);
                return bitmap;
            case 19:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_20);
                return bitmap;
            case 20:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_21);
                return bitmap;
            default:
                return bitmap;
        }
    }

    /**
     * Maps index n in 0 to 39 to lovely_(n+1), so 39 decodes lovely_40. Any other index returns
     * the shared bitmap as last set by any of the four loaders.
     */
    private Bitmap loadLovelyBitmap(int i) {
        switch (i) {
            case 0:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_1);
                return bitmap;
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_2);
                return bitmap;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_3);
                return bitmap;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_4);
                return bitmap;
            case 4:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_5);
                return bitmap;
            case 5:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_6);
                return bitmap;
            case 6:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_7);
                return bitmap;
            case 7:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_8);
                return bitmap;
            case 8:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_9);
                return bitmap;
            case 9:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_10);
                return bitmap;
            case 10:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_11);
                return bitmap;
            case 11:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_12);
                return bitmap;
            case 12:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_13);
                return bitmap;
            case 13:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_14);
                return bitmap;
            case 14:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_15);
                return bitmap;
            case 15:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_16);
                return bitmap;
            case 16:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_17);
                return bitmap;
            case 17:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_18);
                return bitmap;
            case 18:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_19);
                return bitmap;
            case 19:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_20);
                return bitmap;
            case 20:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_21);
                return bitmap;
            case 21:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_22);
                return bitmap;
            case 22:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_23);
                return bitmap;
            case 23:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_24);
                return bitmap;
            case 24:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_25);
                return bitmap;
            case 25:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_26);
                return bitmap;
            case 26:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_27);
                return bitmap;
            case 27:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_28);
                return bitmap;
            case 28:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_29);
                return bitmap;
            case 29:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_30);
                return bitmap;
            case 30:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_31);
                return bitmap;
            case 31:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_32);
                return bitmap;
            case 32:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_33);
                return bitmap;
            case 33:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_34);
                return bitmap;
            case 34:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_35);
                return bitmap;
            case 35:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_36);
                return bitmap;
            case 36:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_37);
                return bitmap;
            case 37:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_38);
                return bitmap;
            case 38:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_39);
                return bitmap;
            case 39:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_40);
                return bitmap;
            default:
                return bitmap;
        }
    }

    Bitmap resultBitmap;
    /**
     * textAdded is set to true by AddTextClickListener when a text sticker is added.
     */
    boolean textAdded;

    // Decodes the vintage frame drawable for the given index; other indices keep the last one.
    private Bitmap loadFrameBitmap(int i) {
        switch (i) {
            case 0:
                // this.bitmap is the same field that the other three loaders return. Breaking out
                // and returning once below behaves the same as their return in every case.
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_1);
                break;
            case 1:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_2);
                break;
            case 2:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_3);
                break;
            case 3:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_4);
                break;
            case 4:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_5);
                break;
            case 5:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_6);
                break;
            case 6:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_7);
                break;
            case 7:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_8);
                break;
            case 8:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_9);
                break;
            case 9:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_10);
                break;
            case 10:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_11);
                break;
            case 11:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_12);
                break;
            case 12:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_13);
                break;
            case 13:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_14);
                break;
            case 14:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_15);
                break;
            case 15:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_16);
                break;
            case 16:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_17);
                break;
            case 17:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_18);
                break;
            case 18:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_19);
                break;
            case 19:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_20);
                break;
            case 20:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_21);
                break;
            case 21:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_22);
                break;
            case 22:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_23);
                break;
            case 23:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_24);
                break;
            case 24:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_25);
                break;
            case 25:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_26);
                break;
            case 26:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_27);
                break;
            case 27:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_28);
                break;
            case 28:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_29);
                break;
            case 29:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_30);
                break;
            case 30:
                this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_31);
                break;
        }
        return this.bitmap;
    }

    /**
     * Sticker tab. It hides the text and background tools, slides in the sticker colour strip and
     * starts the ad rotation that leads to the sticker picker.
     */
    class StickerColorClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
         freeMemory();
            backImageScroll.setVisibility(View.INVISIBLE);
            newFrameScroll.setVisibility(View.INVISIBLE);
            modifyTextScroll.setVisibility(View.INVISIBLE);
            shadowSeekbarLayout.setVisibility(View.INVISIBLE);
            textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
            shadowSeekBar.setVisibility(View.INVISIBLE);
            fontPanel.setVisibility(View.INVISIBLE);
            shadowColorTest.setVisibility(View.INVISIBLE);
            colorTest.setVisibility(View.INVISIBLE);
            textSizeSeekBar.setVisibility(View.INVISIBLE);
            backgroundScroller.setVisibility(View.INVISIBLE);
            filterSeek.setVisibility(View.INVISIBLE);
            stickerRowsPanel.setVisibility(View.INVISIBLE);
            textSeekbarLayout.setVisibility(View.INVISIBLE);
            sticker1ColorScroll.setVisibility(View.INVISIBLE);
            stickercolorscroll.setVisibility(View.VISIBLE);
            stickercolorscroll.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.slide_up));
            DifferentPatterns.setVisibility(View.INVISIBLE);
            // The picker opens asynchronously, so the lines after this still run before it
            // appears.
            Imageffect.this.showAdThenPickSticker();
            formatAlignment.setVisibility(View.INVISIBLE);
            // A transparent colour has zero alpha, so the default tint mode leaves the sticker rows
            // icon's pixels unchanged.
            stickerRowsButton.setColorFilter(Color.TRANSPARENT);
        }
    }

    /**
     * Add-text tab. It opens the text tools, creates a text sticker with placeholder text and a
     * white shadow of width 0, and selects it.
     */
    class AddTextClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            modifyTextScroll.setVisibility(View.VISIBLE);
            textAdded = true;
            stickercolorscroll.setVisibility(View.INVISIBLE);
            DifferentPatterns.setVisibility(View.INVISIBLE);
            backImageScroll.setVisibility(View.INVISIBLE);
            newFrameScroll.setVisibility(View.INVISIBLE);
            formatAlignment.setVisibility(View.INVISIBLE);
            backgroundScroller.setVisibility(View.INVISIBLE);
            filterSeek.setVisibility(View.INVISIBLE);
            stickerRowsPanel.setVisibility(View.INVISIBLE);
            // Built with the activity as context, while the text stickers from onActivityResult
            // and addTextSticker use the application context.
            StickerTextView textView = new StickerTextView(Imageffect.this);
            textView.setText("Double tap to Edit");
            textView.setShadowColor(Color.WHITE, 0);
            textView.setTextSize(24.0F);
            // The sticker's shadow colour and width are copied into the activity fields, so
            // applyShadowColor and the shadow bar start from the sticker's values. setProgress
            // calls the attached ShadowSeekListener when the value changes, with fromUser false.
            shadowColor = textView.getShadowColor();
            shadowRadius = textView.getShadowWidth();
            shadowSeekBar.setProgress(shadowRadius);
            textSeekbarLayout.setVisibility(View.INVISIBLE);
            sticker1ColorScroll.setVisibility(View.INVISIBLE);
            textView.setOperationListener(new TextOperationListener(new FontTabClickListener(Imageffect.this), textView));
            canvasLayout2.addView(textView);
            selectTextSticker(textView);
            freeMemory();
        }
    }

    /**
     * Frame tab. It hides the text tools and sticker rows and toggles the background tools as a
     * group.
     */
    class ToggleControlsClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            modifyTextScroll.setVisibility(View.INVISIBLE);
            shadowSeekbarLayout.setVisibility(View.INVISIBLE);
            textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
            shadowSeekBar.setVisibility(View.INVISIBLE);
            fontPanel.setVisibility(View.INVISIBLE);
            formatAlignment.setVisibility(View.INVISIBLE);
            shadowColorTest.setVisibility(View.INVISIBLE);
            colorTest.setVisibility(View.INVISIBLE);
            textSizeSeekBar.setVisibility(View.INVISIBLE);
            DifferentPatterns.setVisibility(View.INVISIBLE);
            stickerRowsPanel.setVisibility(View.INVISIBLE);
            newFrameScroll.setVisibility(View.INVISIBLE);
            sticker1ColorScroll.setVisibility(View.INVISIBLE);
            textSeekbarLayout.setVisibility(View.INVISIBLE);
            // The three widgets are shown together if any one of them is INVISIBLE, and hidden
            // together only when none is. For example, with only filterSeek hidden, a tap shows
            // all three.
            if (backImageScroll.getVisibility() == View.INVISIBLE || backgroundScroller.getVisibility() == View.INVISIBLE || filterSeek.getVisibility() == View.INVISIBLE)
            {
                    backImageScroll.setVisibility(View.VISIBLE);
                    backgroundScroller.setVisibility(View.VISIBLE);
                    filterSeek.setVisibility(View.VISIBLE);

            } else {
                backImageScroll.setVisibility(View.INVISIBLE);
                backgroundScroller.setVisibility(View.INVISIBLE);
                filterSeek.setVisibility(View.INVISIBLE);
            }
            stickercolorscroll.setVisibility(View.INVISIBLE);
            freeMemory();
        }
    }

    /**
     * Font tab: marks label 3 and the font button, hides the other panels and toggles the font
     * strip. TextOperationListener reaches the screen through the imageffect field.
     */
    static class FontTabClickListener implements View.OnClickListener {
        final Imageffect imageffect;

        FontTabClickListener(Imageffect imageffect) {
            this.imageffect = imageffect;
        }

        @Override
        public void onClick(View v) {
            // The colour #E91E63 marks the active tab's label and button. The other labels go back
            // to white, and the other buttons get a transparent filter, which leaves their icons
            // as drawn.
            imageffect.fontLabel.setTextColor(Color.parseColor("#E91E63"));
            imageffect.alignLabel.setTextColor(Color.WHITE);
            imageffect.colorLabel.setTextColor(Color.WHITE);
            imageffect.sizeLabel.setTextColor(Color.WHITE);
            imageffect.shadowLabel.setTextColor(Color.WHITE);
            imageffect.letterSpacingLabel.setTextColor(Color.WHITE);
            imageffect.opacityLabel.setTextColor(Color.WHITE);
            imageffect.lineSpacingLabel.setTextColor(Color.WHITE);
            imageffect.fontAlignmentButton.setColorFilter(Color.TRANSPARENT);
            imageffect.changeColorButton.setColorFilter(Color.TRANSPARENT);
            imageffect.sizeButton.setColorFilter(Color.TRANSPARENT);
            imageffect.shadowButton.setColorFilter(Color.TRANSPARENT);
            imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
            imageffect.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
            imageffect.opacityButton.setColorFilter(Color.TRANSPARENT);
            imageffect.fontChangingButton.setColorFilter(Color.parseColor("#E91E63"));
            // Static fields such as stickercolorscroll are read through the instance reference.
            // Java allows this, and it still reaches the single static value.
            imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
            imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
            imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
            imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
            imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
            imageffect.colorTest.setVisibility(View.INVISIBLE);
            imageffect.formatAlignment.setVisibility(View.INVISIBLE);
            imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
            imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
            imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
            imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
            imageffect.filterSeek.setVisibility(View.INVISIBLE);
            imageffect.sticker1ColorScroll.setVisibility(View.INVISIBLE);
            if (imageffect.fontPanel.getVisibility() == View.INVISIBLE) {
                imageffect.fontPanel.setVisibility(View.VISIBLE);
            } else {
                imageffect.fontPanel.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * Closing the video does nothing here; the reward itself is handled in onRewarded.
     */
    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
