package com.ralnorel.instantquotes;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity.FullScreenAdBasic;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity.FullScreenAdGradient;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity.FullScreenAdRoundRect;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.receiver.ConnectivityChangeReceiver;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * Implements RewardedVideoAdListener so the rewarded video callbacks near the end of the class
 * arrive here; onCreate registers this activity as the listener of rewardedAd, and onPause and
 * onResume forward the lifecycle to it.
 */
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Set on backgroundView in onCreate, so a touch on the background away from any sticker hides
     * the handles of the current text selection and the current image selection at once.
     */
    class HideControlsTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (activeTextSticker != null || stickImage != null) {
                // Each selection is checked on its own because either may still be null, for
                // example before the first image sticker exists.
                if (activeTextSticker != null) {
                    activeTextSticker.setControlItemsHidden(true);
                }
                if (stickImage != null) {
                    stickImage.setControlItemsHidden(true);
                }
            }
            // Returning true consumes the touch, so the gesture stays with this listener and the
            // ImageView's own touch handling does not run.
            return true;
        }
    }

    /**
     * Set on saveButton in onCreate. Only the image selection's handles are hidden here; text
     * sticker handles are hidden inside getScreenShot, so both kinds are off before the canvas is
     * drawn into the bitmap.
     */
    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (stickImage != null) {
                stickImage.setControlItemsHidden(true);
            }
            saveImage(view);
        }
    }

    /**
     * Static and assigned in onCreate; applyShadowColor, FrameClickListener, AddTextClickListener
     * and StickerPanelClickListener all hide it, so none of them may run before onCreate has found
     * the view.
     */
    public static HorizontalScrollView DifferentPatterns;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * Request code of the gallery pick started by setBackgroundImage; onActivityResult answers it
     * only with RESULT_OK, by passing the picked image on to the cropper.
     */
    static int REQUEST_PICK_IMAGE = 1;
    /**
     * Request code of Share_Activity; onActivityResult acts on it only when that screen returns
     * result code 2 along with an "Image" extra, which then becomes the background.
     */
    private static int REQUEST_SHARE = 2;
    /**
     * Current image sticker, tinted by Applycolor and Applycolor1 and replaced by addImageSticker
     * and selectImageSticker. Selecting a text sticker only hides its handles, so it stays set.
     * Being static, one value is shared by every instance of this activity and outlives each of
     * them.
     */
    public static StickerImageView stickImage;
    /**
     * Static strip that StickerPanelClickListener shows with a slide-up animation and that the
     * frame and add-text listeners hide; it is assigned in onCreate.
     */
    public static HorizontalScrollView stickercolorscroll;
    TextView appLabel;
    LinearLayout containerLayout;
    TextView lineSpacingLabel;
    ImageButton undoButton;
    ImageButton rightButton;
    TextView opacityLabel;
    /**
     * Set to this in onCreate; addSticker, showDialog and both alert dialogs read it, so they need
     * onCreate to have run.
     */
    Context context;
    HorizontalScrollView shadowColorScroll;
    RelativeLayout canvasLayout;
    /**
     * Built once in onCreate; showDialog does not reuse it and creates a fresh DialogView_Window
     * on each call.
     */
    DialogView_Window dialogWindow;
    /**
     * Layout transition with its APPEARING animation turned off; oncliclk attaches it to several
     * sticker rows while filling them with buttons.
     */
    LayoutTransition appearTransition;
    /**
     * Layout transition with its DISAPPEARING animation turned off.
     */
    LayoutTransition exitTransition;
    /**
     * Obtained in onCreate from MobileAds; loadRewardedAd starts a load, onRewardedVideoAdLoaded
     * shows it, and onPause and onResume forward the activity lifecycle to it.
     */
    RewardedVideoAd rewardedAd;
    TextView letterSpacingLabel;
    ArrayList<StickerImageView> imageStickers;
    RelativeLayout bottomBar;
    ArrayList<StickerTextView> textStickers;
    String tagText;
    SeekBar textSizeSeek;
    /**
     * Screen width in pixels, read in onCreate; it sets the side of the square canvas and the
     * width of the sticker buttons built in oncliclk.
     */
    int displayWidth;
    TextView shadowLabel;
    ImageButton addTextButton;
    RelativeLayout loadLayout;
    RelativeLayout stickerContainer;
    ImageButton lineSpacingButton;
    LinearLayout bottomToolbar;
    ImageButton textSizeButton;
    ImageButton quickStickersButton;
    /**
     * Uri parsed from the "Image" extra that the share screen returns; it becomes the background.
     */
    Uri imageUri;
    RelativeLayout gridLayout;
    /**
     * Uri of the last PNG written by saveBitmap; openShare and the request 300 result hand it to
     * Share_Activity. decodeUri also saves through saveBitmap, so picking a gallery image on the
     * shrinking path updates it as well.
     */
    Uri cropUri;
    /**
     * Uri of the last successful crop, set in onActivityResult when the cropper returns RESULT_OK.
     */
    Uri croppedUri;
    HorizontalScrollView textToolsScroll;
    HorizontalScrollView frameScroll;
    /**
     * Screen height in pixels, read in onCreate; oncliclk divides it for each row but the sizes it
     * derives are not applied to the buttons.
     */
    int displayHeight;
    HorizontalScrollView fontScroll;
    int stickerWidth;
    /**
     * Index of the item chosen in the sticker picker, read from the "pickimage" extra; a missing
     * extra reads as 0.
     */
    int pickedStickerIndex;
    /**
     * Last shadow colour chosen in applyShadowColor, or the colour read back from a new text
     * sticker by AddTextClickListener.
     */
    int shadowColor;
    RelativeLayout blurLayout;
    /**
     * Holds what GetCategory last returned; a category number without a branch leaves it as it
     * was.
     */
    Bitmap currentBitmap;
    HorizontalScrollView backgroundScroll;
    TextView quickLabel;
    ImageButton underlineButton;
    Uri shareUri;
    RelativeLayout adjustPanel;
    HorizontalScrollView colorPaletteScroll;
    TextView colorLabel;
    int opacityLevel;
    RelativeLayout emptyLayout;
    SeekBar scaleSeek;
    Bitmap originalBitmap;
    TextView quotesLabel;
    ImageButton letterSpacingButton;
    RelativeLayout backLayout;
    ImageButton removeWatermarkButton;
    /**
     * Screenshot taken by the last save; it is null when getScreenShot hit an exception.
     */
    Bitmap resultBitmap;
    TextView newFrameLabel;
    ImageButton stickersButton;
    RelativeLayout eraserPanel;
    ImageButton boldButton;
    HorizontalScrollView maskScroll;
    TextView newStickerLabel;
    ImageButton saveButton;
    RelativeLayout textSizeSeekLayout;
    ImageButton opacityButton;
    ImageButton fontButton;
    ImageButton flipButton;
    /**
     * Shadow width handed to Shadow by applyShadowColor; AddTextClickListener resets it from each
     * new text sticker and moves shadowWidthSeek to the same value.
     */
    int shadowWidth;
    SeekBar shadowWidthSeek;
    TextView eraseLabel;
    /**
     * Text sticker that fonts, colours, shades, shadows, alignment and the edit dialog act on.
     * applyFonts, applyShade, applyShadowColor and apply_format call it without a null check, so a
     * text sticker must be selected before their buttons are used; applycolor and the select and
     * hide paths do check for null.
     */
    StickerTextView activeTextSticker;
    HorizontalScrollView backImageScroll;
    ImageButton changeColorButton;
    Bitmap stickerBitmap;
    /**
     * Set to true by AddTextClickListener on each tap of the add-text button.
     */
    boolean adLoaded;
    RelativeLayout iconLayout;
    ImageButton shadowButton;
    SeekBar shadowSeek;
    ImageView backgroundView;
    ImageButton frameButton;
    ImageButton quotesButton;
    LinearLayout brushRow;
    ImageButton cropButton;
    TextView addTextLabel;
    LinearLayout labelRow;
    LinearLayout actionRow;
    TextView percentageLabel;
    LinearLayout textCategoryRow;
    ImageButton filterButton;
    TextView newLabel;
    LinearLayout loveCategoryRow;
    TextView addFontLabel;
    LinearLayout colorCategoryRow;
    int backgroundAlpha;
    TextView addStickerLabel;
    LinearLayout stickerCategoryRow;
    /**
     * Request code of CategoryGridView; its result is taken only when that screen answers with 11,
     * and the "categoryData" text becomes a new selected text sticker.
     */
    int REQUEST_CATEGORY = 10;
    String folderName = null;
    /**
     * Boolean.parseBoolean(null) returns false, so this starts out false.
     */
    boolean isUnderlined = Boolean.parseBoolean(null);
    /**
     * Read once, when the activity object is constructed, from Build.VERSION.SDK_INT.
     */
    int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Last Typeface loaded by applyFonts, null until a font button is tapped; apply_format
     * compares the sticker's font with it by reference to decide on bold.
     */
    Typeface currentFont = null;
    /**
     * Starts true and is set to true again by addTextSticker.
     */
    boolean isReady = true;
    String outputName = null;
    String extensionName = null;
    boolean showTextPanel = true;
    boolean showStickerPanel = true;
    boolean showColorPanel = true;
    boolean showFontPanel = true;
    boolean showBackgroundPanel = true;
    boolean showEffectPanel = true;
    boolean showFramePanel = true;
    String imagePath = null;
    String cachedLabel = null;
    String fontName = null;
    /**
     * These three seek bar listeners are built during field initialisation, when the activity
     * object is constructed and before onCreate has bound any view; initTextStyleTabs and the tab
     * listeners work alongside them.
     */
    SeekBar.OnSeekBarChangeListener opacitySeekListener = new TextOpacitySeekBarListener(this);
    SeekBar.OnSeekBarChangeListener letterSpacingSeekListener = new LetterSpacingSeekBarListener(this);
    SeekBar.OnSeekBarChangeListener lineSpacingSeekListener = new LineSpacingSeekBarListener(this);
    String fontPackage = null;
    /**
     * 0 for a user image from the gallery or the cropper, 1 to 20 for the drawable backgrounds
     * picked in setBackgroundImage, and 21 for an image returned by the share screen.
     */
    int backgroundIndex = 0;
    /**
     * Set to true by addImageSticker once an image sticker has been placed.
     */
    boolean imageStickerAdded = false;
    int selectedFontSize = 13;
    /**
     * Category number from the sticker picker's "selectedGrid" extra; GetCategory knows 1, 2, 3, 4
     * and 8, and a missing extra reads as 0, which matches none of them.
     */
    int selectedGrid = 0;
    int brushSize = 10;
    String fontExtension = null;
    float lastTouchX = 0.0F;
    float lastTouchY = 0.0F;

    /**
     * Starts an asynchronous load for the ad unit passed as the first argument; once the SDK
     * reports the load, onRewardedVideoAdLoaded shows the video straight away.
     */
    final void loadRewardedAd() {
        rewardedAd.loadAd("1111111", new AdRequest.Builder().build());
    }

    /**
     * Tints the background ImageView with the colour of the tapped swatch, blended in OVERLAY
     * mode. An ImageView holds a single colour filter, so each swatch replaces the last one, and
     * an id without a case leaves the current filter in place.
     */
    public void ApplyImageColor(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.m1:
                backgroundView.setColorFilter(Color.parseColor("#B0171F"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m2:
                backgroundView.setColorFilter(Color.parseColor("#DC143C"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m3:
                backgroundView.setColorFilter(Color.parseColor("#FFC0CB"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m4:
                backgroundView.setColorFilter(Color.parseColor("#EE799F"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m5:
                backgroundView.setColorFilter(Color.parseColor("#FF3E96"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m6:
                backgroundView.setColorFilter(Color.parseColor("#CD3278"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m7:
                backgroundView.setColorFilter(Color.parseColor("#836FFF"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m8:
                backgroundView.setColorFilter(Color.parseColor("#0000FF"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m9:
                backgroundView.setColorFilter(Color.parseColor("#00EE76"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m10:
                backgroundView.setColorFilter(Color.parseColor("#008B45"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m11:
                backgroundView.setColorFilter(Color.parseColor("#FFFF00"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m12:
                backgroundView.setColorFilter(Color.parseColor("#CDCD00"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m13:
                backgroundView.setColorFilter(Color.parseColor("#ED9121"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m14:
                backgroundView.setColorFilter(Color.parseColor("#CD6600"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m15:
                backgroundView.setColorFilter(Color.parseColor("#00FFFF"), PorterDuff.Mode.OVERLAY);
                break;

            case R.id.m17:
                backgroundView.setColorFilter(Color.parseColor("#03A89E"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m18:
                backgroundView.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.OVERLAY);
                break;
            case R.id.m19:
                backgroundView.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.OVERLAY);
                break;
        }

    }

    /**
     * Tints the selected image sticker with the tapped swatch in MULTIPLY mode, which multiplies
     * each colour channel by the swatch, so white areas take the swatch colour and black areas
     * stay black; with the #000000 swatch every pixel turns black. With no image sticker yet, it
     * only shows a toast.
     */
    public void Applycolor(View view) {
        int id = view.getId();

        // stickImage is static, so a sticker selected earlier still counts as a selection here.
        if (stickImage == null) {
            Toast.makeText(this, "Please Select sticker", Toast.LENGTH_SHORT).show();
        } else {
            switch (id) {
                case R.id.col1:
                    this.stickImage.setColor(Color.parseColor("#B0171F"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col2:
                    this.stickImage.setColor(Color.parseColor("#DC143C"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col3:
                    this.stickImage.setColor(Color.parseColor("#FFC0CB"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col4:
                    this.stickImage.setColor(Color.parseColor("#EE799F"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col5:
                    this.stickImage.setColor(Color.parseColor("#FF3E96"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col6:
                    this.stickImage.setColor(Color.parseColor("#CD3278"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col7:
                    this.stickImage.setColor(Color.parseColor("#836FFF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col8:
                    this.stickImage.setColor(Color.parseColor("#0000FF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col9:
                    this.stickImage.setColor(Color.parseColor("#00EE76"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col10:
                    this.stickImage.setColor(Color.parseColor("#008B45"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col11:
                    this.stickImage.setColor(Color.parseColor("#FFFF00"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col12:
                    this.stickImage.setColor(Color.parseColor("#CDCD00"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col13:
                    this.stickImage.setColor(Color.parseColor("#ED9121"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col14:
                    this.stickImage.setColor(Color.parseColor("#CD6600"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col15:
                    this.stickImage.setColor(Color.parseColor("#00FFFF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col17:
                    this.stickImage.setColor(Color.parseColor("#03A89E"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col18:
                    this.stickImage.setColor(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.col19:
                    this.stickImage.setColor(Color.parseColor("#000000"), PorterDuff.Mode.MULTIPLY);
                    break;
            }
        }
    }

    /**
     * Same swatch colours and MULTIPLY tint as Applycolor, wired to a second palette whose ids
     * start with colo; it returns without a message when no image sticker exists.
     */
    public void Applycolor1(View view) {
        if (stickImage == null) return;
        switch (view.getId()) {
            case R.id.colo1:
                this.stickImage.setColor(Color.parseColor("#B0171F"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo2:
                this.stickImage.setColor(Color.parseColor("#DC143C"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo3:
                this.stickImage.setColor(Color.parseColor("#FFC0CB"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo4:
                this.stickImage.setColor(Color.parseColor("#EE799F"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo5:
                this.stickImage.setColor(Color.parseColor("#FF3E96"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo6:
                this.stickImage.setColor(Color.parseColor("#CD3278"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo7:
                this.stickImage.setColor(Color.parseColor("#836FFF"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo8:
                this.stickImage.setColor(Color.parseColor("#0000FF"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo9:
                this.stickImage.setColor(Color.parseColor("#00EE76"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo10:
                this.stickImage.setColor(Color.parseColor("#008B45"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo11:
                this.stickImage.setColor(Color.parseColor("#FFFF00"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo12:
                this.stickImage.setColor(Color.parseColor("#CDCD00"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo13:
                this.stickImage.setColor(Color.parseColor("#ED9121"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo14:
                this.stickImage.setColor(Color.parseColor("#CD6600"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo15:
                this.stickImage.setColor(Color.parseColor("#00FFFF"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo17:
                this.stickImage.setColor(Color.parseColor("#03A89E"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo18:
                this.stickImage.setColor(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.colo19:
                this.stickImage.setColor(Color.parseColor("#000000"), PorterDuff.Mode.MULTIPLY);
                break;
        }
    }

    // Loads the bitmap of item i of category i2; unknown categories keep the previous bitmap.
    public Bitmap GetCategory(int i, int i2) {
        // Category 1 reads the stickertext drawables, 2 lovely, 3 ventage, 4 text and 8 magic.
        // Each loader also writes its result into bitmap2, which onActivityResult hands to
        // addImageSticker.
        if (i2 == 1) {
            this.currentBitmap = loadStickerBitmap(i);
        } else if (i2 == 2) {
            this.currentBitmap = loadLovelyBitmap(i);
        } else if (i2 == 3) {
            this.currentBitmap = loadVintageBitmap(i);
        } else if (i2 == 4) {
            this.currentBitmap = loadTextBitmap(i);
        } else if (i2 == 8) {
            this.currentBitmap = Magic(i);
        }
        return this.currentBitmap;
    }


    /**
     * Shared output of Magic and the four private loaders. Each writes the decoded bitmap here, so
     * an index outside a loader's cases returns whatever the last decode left, or null before any
     * decode.
     */
    Bitmap bitmap2;
    /**
     * Maps index i to drawable magic_(i+1) for i from 0 to 159, for example 0 to magic_1, 42 to
     * magic_43 and 159 to magic_160. Each call decodes the resource again at full size with
     * BitmapFactory.decodeResource; no bitmap is cached.
     */
    public Bitmap Magic(int i){

        switch (i){
            case 0:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_1);
                break;
            case 1:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_2);
                break;
            case 2:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_3);
                break;

            case 3:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_4);
                break;

            case 4:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_5);
                break;

            case 5:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_6);
                break;

            case 6:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_7);
                break;

            case 7:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_8);
                break;

            case 8:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_9);
                break;

            case 9:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_10);
                break;

            case 10:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_11);
                break;

            case 11:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_12);
                break;

            case 12:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_13);
                break;

            case 13:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_14);
                break;

            case 14:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_15);
                break;

            case 15:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_16);
                break;

            case 16:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_17);
                break;

            case 17:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_18);
                break;

            case 18:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_19);
                break;

            case 19:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_20);
                break;

            case 20:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_21);
                break;

            case 21:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_22);
                break;

            case 22:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_23);
                break;

            case 23:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_24);
                break;

            case 24:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_25);
                break;

            case 25:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_26);
                break;

            case 26:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_27);
                break;

            case 27:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_28);
                break;

            case 28:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_29);
                break;

            case 29:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_30);
                break;
            case 30:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_31);
                break;
            case 31:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_32);
                break;
            case 32:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_33);
                break;
            case 33:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_34);
                break;
            case 34:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_35);
                break;
            case 35:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_36);
                break;
            case 36:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_37);
                break;
            case 37:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_38);
                break;
            case 38:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_39);
                break;
            case 39:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_40);
                break;
            case 40:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_41);
                break;
            case 41:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_42);
                break;
            case 42:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_43);
                break;
            case 43:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_44);
                break;
            case 44:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_45);
                break;
            case 45:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_46);
                break;
            case 46:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_47);
                break;

            case 47:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_48);
                break;
            case 48:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_49);
                break;
            case 49:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_50);
                break;

            case 50:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_51);
                break;

            case 51:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_52);
                break;
            case 52:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_53);
                break;

            case 53:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_54);
                break;

            case 54:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_55);
                break;
            case 55:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_56);
                break;

            case 56:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_57);
                break;
            case 57:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_58);
                break;

            case 58:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_59);
                break;
            case 59:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_60);
                break;
            case 60:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_61);
                break;

            case 61:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_62);
                break;
            case 62:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_63);
                break;

            case 63:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_64);
                break;
            case 64:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_65);
                break;

            case 65:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_66);
                break;
            case 66:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_67);
                break;

            case 67:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_68);
                break;

            case 68:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_69);
                break;
            case 69:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_70);
                break;

            case 70:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_71);
                break;
            case 71:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_72);
                break;

            case 72:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_73);
                break;
            case 73:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_74);
                break;

            case 74:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_75);
                break;
            case 75:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_76);
                break;

            case 76:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_77);
                break;
            case 77:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_78);
                break;

            case 78:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_79);
                break;
            case 79:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_80);
                break;

            case 80:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_81);
                break;

            case 81:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_82);
                break;
            case 82:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_83);
                break;

            case 83:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_84);
                break;
            case 84:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_85);
                break;

            case 85:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_86);
                break;
            case 86:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_87);
                break;

            case 87:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_88);
                break;
            case 88:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_89);
                break;

            case 89:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_90);
                break;

            case 90:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_91);
                break;
            case 91:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_92);
                break;

            case 92:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_93);
                break;
            case 93:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_94);
                break;

            case 94:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_95);
                break;

            case 95:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_96);
                break;

            case 96:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_97);
                break;

            case 97:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_98);
                break;

            case 98:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_99);
                break;

            case 99:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_100);
                break;
            case 100:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_101);
                break;
            case 101:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_102);
                break;
            case 102:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_103);
                break;
            case 103:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_104);
                break;

            case 104:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_105);
                break;
            case 105:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_106);
                break;
            case 106:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_107);
                break;

            case 107:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_108);
                break;
            case 108:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_109);
                break;

            case 109:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_110);
                break;
            case 110:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_111);
                break;

            case 111:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_112);
                break;

            case 112:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_113);
                break;

            case 113:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_114);
                break;
            case 114:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_115);
                break;

            case 115:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_116);
                break;
            case 116:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_117);
                break;

            case 117:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_118);
                break;
            case 118:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_119);
                break;

            case 119:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_120);
                break;

            case 120:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_121);
                break;
            case 121:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_122);
                break;

            case 122:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_123);
                break;
            case 123:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_124);
                break;

            case 124:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_125);
                break;
            case 125:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_126);
                break;

            case 126:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_127);
                break;
            case 127:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_128);
                break;

            case 128:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_129);
                break;
            case 129:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_130);
                break;

            case 130:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_131);
                break;

            case 131:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_132);
                break;
            case 132:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_133);
                break;

            case 133:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_134);
                break;
            case 134:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_135);
                break;

            case 135:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_136);
                break;
            case 136:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_137);
                break;

            case 137:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_138);
                break;
            case 138:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_139);
                break;

            case 139:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_140);
                break;

            case 140:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_141);
                break;
            case 141:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_142);
                break;

            case 142:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_143);
                break;
            case 143:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_144);
                break;

            case 144:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_145);
                break;
            case 145:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_146);
                break;

            case 146:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_147);
                break;
            case 147:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_148);
                break;

            case 148:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_149);
                break;

            case 149:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_150);
                break;
            case 150:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_151);
                break;

            case 151:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_152);
                break;
            case 152:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_153);
                break;

            case 153:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_154);
                break;

            case 154:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_155);
                break;
            case 155:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_156);
                break;

            case 156:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_157);
                break;
            case 157:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_158);
                break;

            case 158:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_159);
                break;
            case 159:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_160);
                break;


        }
        return bitmap2;
    }

    HorizontalScrollView colorPanel2;
    TextView sizeLabel;
    boolean hasTextSticker = false;


    /**
     * Shows the given string in a short toast, prefixed with "Path: ".
     */
    public void PassStringPath(String string)
    {
        Toast.makeText(this, "Path: "+string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from onActivityResult with the bitmap chosen in the sticker picker. Adds it as a new
     * image sticker on the canvas, makes it the image selection with handles shown, hides the
     * handles of the other stickers and brings it to the front.
     */
    public void addImageSticker(Bitmap sb)
    {
        // The background, text tool, colour, font, shadow and size panels are hidden first, so
        // only the canvas and the new sticker stay in view.
        backImageScroll.setVisibility(View.INVISIBLE);
        textToolsScroll.setVisibility(View.INVISIBLE);
        bottomBar.setVisibility(View.INVISIBLE);
        textSizeSeekLayout.setVisibility(View.INVISIBLE);
        shadowWidthSeek.setVisibility(View.INVISIBLE);
        fontScroll.setVisibility(View.INVISIBLE);
        shadowColorScroll.setVisibility(View.INVISIBLE);
        colorPanel2.setVisibility(View.INVISIBLE);
        textSizeSeek.setVisibility(View.INVISIBLE);


        final StickerImageView  text = new StickerImageView(getApplicationContext());
        text.setText("PICK STICKER");
        text.setTextSize(24);
        text.setTextColor(Color.RED);
        // The sticker is added to the container before its bitmap is set, so it is already the
        // container's last child when the loop below walks the children.
        stickerContainer.addView(text);
        text.setImageBitmap(sb);
        // stickImage already points to the new sticker when selectImageSticker runs, so that call
        // hides and re-shows the new sticker rather than the previous selection; earlier image
        // stickers lose their handles in the loop below instead.
        stickImage = text;
        // hasTextSticker becomes true only when the loop below meets a text sticker, so this branch runs
        // for later image stickers and relies on activeTextSticker already being set.
        if (hasTextSticker) {
            activeTextSticker.setControlItemsHidden(true);
        }
        text.setOperationListener(new StickerImageOperationListener(this, text));
        selectImageSticker(text);

        // R.id.parentrootlayout is the same view that onCreate stores in stickerContainer, so the
        // loop walks the container's own children.
        RelativeLayout relativeParent = (RelativeLayout)findViewById(R.id.parentrootlayout);

        // The array only supplies the child count; the loop starts at index 1, so child 0 keeps
        // its handle state.
        int[] arrRoot = new int[stickerContainer.getChildCount()];

        // hide the controls of every other sticker so only the new one is active
        for (int i = 1; i < arrRoot.length; i++) {
            View view = relativeParent.getChildAt(i);


            if(view instanceof StickerImageView) {
                StickerImageView stickerImage = (StickerImageView) relativeParent.getChildAt(i);
                stickerImage.setControlItemsHidden(true);

            }
            else if(view instanceof StickerTextView)
            {
                StickerTextView stickerText = (StickerTextView) relativeParent.getChildAt(i);
                stickerText.setControlItemsHidden(true);
                hasTextSticker = true;
            }
        }
        // Shown again after the loop because the loop may have hidden the new sticker along with
        // the others.
        stickImage.setControlItemsHidden(false);
        imageStickerAdded = true;
        // bringToFront moves the sticker to the end of the container's child list, so it is drawn
        // over the other stickers.
        stickImage.bringToFront();
    }


    /**
     * Adds a text sticker, makes it the formatting target and shows the text tools strip. Other image
     * stickers lose their controls, and the new text sticker is shown and raised last.
     */
    public void addTextSticker(final String text)
    {
        final StickerTextView txt = new StickerTextView(getApplicationContext());
        txt.setText(text);
        // activeTextSticker is replaced at once; the loop below hides only image stickers, so
        // earlier text stickers keep whatever handle state they had.
        activeTextSticker = txt;
        txt.setTextSize(24);
        txt.setTextColor(Color.BLACK);
        stickerContainer.addView(txt);

        // The text tools strip opens so the formatting buttons are at hand for the new sticker.
        textToolsScroll.setVisibility(View.VISIBLE);

        RelativeLayout relativeParent1 = (RelativeLayout)findViewById(R.id.parentrootlayout);

        // As in addImageSticker, the count comes from stickerContainer, which is the same view as
        // relativeParent1, and child 0 is skipped.
        int[] arr = new int[stickerContainer.getChildCount()];

        for (int i = 1; i < arr.length; i++) {
            View view = relativeParent1.getChildAt(i);

            if(view instanceof StickerTextView) {
                StickerTextView stickerText = (StickerTextView) relativeParent1.getChildAt(i);
            }
            else if(view instanceof StickerImageView)
            {
                StickerImageView stickerImage = (StickerImageView) relativeParent1.getChildAt(i);
                stickerImage.setControlItemsHidden(true);
            }
        }
        // Shown after the loop so the new text sticker is the one with visible handles among the
        // image stickers just hidden.
        activeTextSticker.setControlItemsHidden(false);
        isReady = true;
        activeTextSticker.bringToFront();
    }


    /**
     * Decodes the drawable with the given resource id, wraps it in a new image sticker with its
     * operation listener, adds it as the container's last child and selects it. Unlike
     * addImageSticker it changes no panel visibility. It reads resources through the context
     * field, so onCreate must have run first.
     */
    public void addSticker(int stickerRes) {

        final StickerImageView sticker = new StickerImageView(getApplicationContext());
        sticker.setImageBitmap(
                BitmapFactory.decodeResource(context.getResources(), stickerRes));
        sticker.setOperationListener(new StickerImageOperationListener(this, sticker));
        stickerContainer.addView(sticker);
        selectImageSticker(sticker);
    }


    /**
     * Loads the tapped button's font from assets, keeps it in currentFont for the bold check in
     * apply_format, and applies it to the active text sticker in NORMAL style. createFromAsset
     * throws a RuntimeException when the asset is missing, and asset paths are case-sensitive, so
     * the .otf, .TTF and .ttf endings must match the files exactly.
     */
    public void applyFonts(View v) {

        switch (v.getId()) {

            case R.id.btn1:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font1.otf");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn2:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font1.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn3:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn4:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font2.ttf");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn5:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font3.otf");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn6:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font4.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn7:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font5.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn8:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font6.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;

            case R.id.btn9:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font7.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn10:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font8.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn11:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font9.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn12:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font10.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn13:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font11.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn14:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font12.ttf");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn15:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font13.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn16:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font14.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
            case R.id.btn17:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font15.ttf");
                this.activeTextSticker.setFontFace(this.currentFont, Typeface.NORMAL);
                break;
        }
    }


    /**
     * Decodes the pattern drawable of the tapped button and passes it to the active text sticker's
     * Shade. Up to pattren8 the drawable number equals the button number; from pattren9 on it is
     * one higher, so pattren9 uses dis_10 and pattren19 uses dis_20. applycolor calls RemoveShade
     * first, so picking a plain colour later drops the pattern.
     */
    public void applyShade(View v){

        switch (v.getId()) {
            case R.id.pattren1:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_1));
                break;
            case R.id.pattren2:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_2));
                break;
            case R.id.pattren3:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_3));
                break;
            case R.id.pattren4:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_4));
                break;
            case R.id.pattren5:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_5));
                break;
            case R.id.pattren6:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_6));
                break;
            case R.id.pattren7:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_7));
                break;
            case R.id.pattren8:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_8));
                break;
            case R.id.pattren9:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_10));
                break;
            case R.id.pattren10:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_11));
                break;
            case R.id.pattren11:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_12));
                break;
            case R.id.pattren12:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_13));
                break;
            case R.id.pattren13:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_14));
                break;
            case R.id.pattren14:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_15));
                break;
            case R.id.pattren15:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_16));
                break;
            case R.id.pattren16:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_17));
                break;
            case R.id.pattren17:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_18));
                break;
            case R.id.pattren18:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_19));
                break;
            case R.id.pattren19:
                activeTextSticker.Shade(BitmapFactory.decodeResource(this.getResources(), R.drawable.dis_20));
                break;


        }
    }

    /**
     * The static DifferentPatterns must be set before this runs. The pattern strip is hidden even
     * when the id has no case. Every case passes the same shadowWidth and offsets -2, -2, so
     * only the colour differs. The button numbers do not follow the order of the colours.
     */
    public void applyShadowColor(View view) {


        DifferentPatterns.setVisibility(View.INVISIBLE);
        // The id decides only the colour stored in shadowColor; the call that follows is the same
        // in every case.
        int id =view.getId();
        switch (id) {
            case R.id.shadow_color1:
                this.shadowColor=Color.GREEN;
                activeTextSticker.Shadow(shadowWidth,-2,-2, shadowColor);
                break;
            case R.id.shadow_color5:
                this.shadowColor=Color.YELLOW;
                activeTextSticker.Shadow(shadowWidth,-2,-2, shadowColor);
                break;
            case R.id.shadow_color9:
                this.shadowColor=Color.MAGENTA;
                activeTextSticker.Shadow(shadowWidth,-2,-2, shadowColor);
                break;
            case R.id.shadow_color2:
                this.shadowColor = Color.BLUE;
                activeTextSticker.Shadow(shadowWidth,-2,-2, shadowColor);
                break;
            case R.id.shadow_color6:
                this.shadowColor = Color.DKGRAY;
                activeTextSticker.Shadow(shadowWidth,-2,-2, shadowColor);
                break;
            case R.id.shadow_color10:
                this.shadowColor = Color.RED;
                activeTextSticker.Shadow(shadowWidth,-2,-2, shadowColor);
                break;
            case R.id.shadow_color3:
                this.shadowColor = Color.CYAN;
                activeTextSticker.Shadow(shadowWidth,-2,-2, shadowColor);
                break;
            case R.id.shadow_color7:
                this.shadowColor = Color.GRAY;
                activeTextSticker.Shadow(shadowWidth,-2,-2, shadowColor);
                break;
            case R.id.shadow_color4:
                this.shadowColor = Color.BLACK;
                activeTextSticker.Shadow(shadowWidth,-2,-2, shadowColor);
                break;
            case R.id.shadow_color8:
                this.shadowColor = Color.LTGRAY;
                activeTextSticker.Shadow(shadowWidth,-2,-2, shadowColor);
        }

    }

    /**
     * Applies the tapped alignment, bold or underline button to the active text sticker; each case
     * returns straight away and an unknown id does nothing.
     */
    public void apply_format(View view) {


        int id =view.getId();
        switch (id) {
            case R.id.leftAlign:
                activeTextSticker.setTextGravity(Gravity.LEFT);
                return;
            case R.id.bold:
                // getFontType is compared with currentFont by reference. While the sticker still
                // uses the Typeface that applyFonts last loaded, it is set to the BOLD style of
                // that font; otherwise it gets currentFont in NORMAL style.
                if (activeTextSticker.getFontType() == currentFont) {
                    activeTextSticker.setFontFace(currentFont, Typeface.BOLD);
                    return;
                }
                activeTextSticker.setFontFace(currentFont, Typeface.NORMAL);
                return;
            case R.id.underline:
                activeTextSticker.setUnderline();
                // Among these format actions, only underline sets isUnderlined.
                isUnderlined = true;
                return;
            case R.id.center_align:
                // Gravity.CENTER centres the text both ways inside the sticker's text area.
                activeTextSticker.setTextGravity(Gravity.CENTER);
                return;
            case R.id.right_align:
                activeTextSticker.setTextGravity(Gravity.RIGHT);
                return;
            default:
                return;
        }
    }


    /**
     * Request code whose result, answered with 11, adds a text sticker with
     * StickerTextOperationAltListener instead of StickerTextOperationListener.
     */
    int REQUEST_TEXT_STICKER = 13;
    /**
     * Bitmap decoded and possibly scaled by decodeUri; each gallery pick on the shrinking path
     * replaces it.
     */
    Bitmap bitmap;
    /**
     * Uri of the last image returned by the share screen.
     */
    Uri lastImageUri;
    TextView fontLabel , captionText3;
    /**
     * Build.MANUFACTURER, read in onCreate; onActivityResult compares it with one fixed value to
     * decide whether a picked image is shrunk before cropping.
     */
    String manufacturer;

    ImageButton centerAlignButton;


    /**
     * Drops any pattern shade from the active text sticker, then sets a solid text colour for the
     * tapped swatch. Swatches come either from six-digit parseColor strings or from Color.argb
     * with alpha 255, so every colour here is fully opaque. With no active text sticker nothing
     * changes.
     */
    public void applycolor(View v) {
        if (activeTextSticker != null) {
            activeTextSticker.RemoveShade();
            switch (v.getId()) {
                case R.id.color17:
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

        // The whole image is decoded at full size first; any shrinking below works on this decoded
        // bitmap.
        bitmap = BitmapFactory.decodeStream(is);
        int width_tmp = bitmap.getWidth(), height_tmp = bitmap.getHeight();
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // Scaling happens only when both sides are at least 100 px larger than the screen, that is
        // width >= screen width + 100 and height >= screen height + 100; any smaller image is
        // saved at its decoded size.
        if (!(width_tmp < (screenWidth + 100) || height_tmp < (screenHeight + 100))) {

            // Portrait images shrink until the width falls below screen width + 100, others until
            // the height falls below screen height + 100. Both sides shrink by the same factor.
            // Example with a 1080 x 1920 screen and a 3000 x 4000 image: 2400 x 3200, 1920 x 2560,
            // 1536 x 2048, 1228 x 1638, then 982 x 1310, where 982 < 1180 ends the loop.
            if (width_tmp < height_tmp) {
                while (true) {
                    if (width_tmp < (screenWidth + 100)) {
                        break;
                    }
                    // The cast truncates, so each step rounds down, for example 1228 * 0.80 =
                    // 982.4 becomes 982 and 2048 * 0.80 = 1638.4 becomes 1638.
                    width_tmp = (int) (width_tmp * 0.80);
                    height_tmp = (int) (height_tmp * 0.80);

                }
                // createScaledBitmap with filter set to false samples the nearest pixels rather
                // than smoothing them.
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
        // Saving goes through saveBitmap on every path, which also updates cropUri; the returned
        // Uri is what the cropper receives.
        return saveBitmap(bitmap);
    }
    /**
     * Asks the runtime to run pending finalizers and collect garbage. These calls are requests the
     * runtime may defer. oncliclk, the panel listeners and onDestroy call it after views or
     * bitmaps are let go.
     */
    public void freeMemory(){
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
    /**
     * Renders the canvas container, stickers included, into a new ARGB_8888 bitmap the size of its
     * last measurement. Any exception, such as a zero measured size that createBitmap rejects,
     * yields null, which saveImage reports with a toast.
     */
    public android.graphics.Bitmap getScreenShot() {
        android.graphics.Bitmap bitmap = null;
        try {
            RelativeLayout lview = findViewById(R.id.parentrootlayout);
            int[] a1=new int[lview.getChildCount()];
            // Text sticker handles are hidden before drawing so they do not appear in the picture;
            // image sticker handles are hidden by SaveClickListener before this runs.
            for(int i=1;i<=a1.length;i++) {
                if (lview.getChildAt(i) instanceof StickerTextView) {
                    ((StickerTextView) lview.getChildAt(i)).setControlItemsHidden(true);
                }
            }
            // A white background is set on the container, so fully transparent areas come out
            // white in the saved PNG; the colour stays set after the capture.
            lview.setBackgroundColor(Color.WHITE);
            bitmap = android.graphics.Bitmap.createBitmap(lview.getMeasuredWidth(),
                    lview.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas c = new android.graphics.Canvas(bitmap);
            // draw renders the container and all its children into the canvas that wraps the new
            // bitmap.
            lview.draw(c);

        } catch (Exception e) {

            bitmap = null;
        }

        return bitmap;
    }


    /**
     * Wires the quick stickers button. onCreate calls it after quickStickersButton has been found;
     * calling it earlier would hit a null field.
     */
    public void initQsticker() {

        quickStickersButton.setOnClickListener(new QuickStickersClickListener(this));
    }


    /**
     * Shows the labels of the font buttons btn1 to btn17 in typefaces loaded from assets. It must
     * run after setContentView so findViewById finds the buttons, and a missing font asset makes
     * createFromAsset throw, which would stop onCreate.
     */
    public void initView() {

        Button tv = (Button) findViewById(R.id.btn1);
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
            // Runs one ping as a child process; waitFor blocks the calling thread until that
            // process exits.
            Process p1 = java.lang.Runtime.getRuntime().exec("ping -c 1 www.google.com");
            int returnVal = p1.waitFor();
            // Exit code 0 means a reply came back; any other exit code counts as offline.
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


    /**
     * Handles the results of every screen this activity starts. The first chain matches request
     * and result codes of the category, text, gallery, share and picker screens; the crop check
     * stands on its own; the last chain sends the full-screen ad screens 100, 200 and 300 on to
     * the category grid, the sticker picker and the share screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The category grid answers with result code 11 and the chosen text in "categoryData";
        // data is read without a null check, so the grid must return an Intent along with 11.
        if (requestCode == REQUEST_CATEGORY && resultCode == 11) {
            // The text becomes a new black text sticker of size 24, added to the canvas and made
            // the active text sticker.
            final String sticker = data.getStringExtra("categoryData");
            StickerTextView textSticker = new StickerTextView(this.getApplicationContext());
            textSticker.setText(sticker);
            textSticker.setTextSize(24);
            textSticker.setTextColor(Color.BLACK);
            textSticker.setOperationListener(new StickerTextOperationListener(this, textSticker));
            stickerContainer.addView(textSticker);
            selectTextSticker(textSticker);
        } else if (requestCode == REQUEST_TEXT_STICKER && resultCode == 11) {
            final String sticker = data.getStringExtra("categoryData");
            StickerTextView textSticker = new StickerTextView(this.getApplicationContext());
            textSticker.setText(sticker);
            textSticker.setTextSize(24);
            textSticker.setTextColor(Color.BLACK);
            textSticker.setOperationListener(new StickerTextOperationAltListener(this, textSticker));
            stickerContainer.addView(textSticker);
            selectTextSticker(textSticker);
        } else if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            Uri uri1 = data.getData();
            Uri selectedImage;
            // For the one manufacturer value tested here the picked Uri goes to the cropper
            // unchanged; otherwise decodeUri may shrink the image, saves it as a PNG, and the
            // cropper gets that saved file's Uri.
            if (manufacturer.equals("samsung"))
                selectedImage = uri1;
            else
                selectedImage = decodeUri(uri1);
            // The cropper is locked to a 600:600, that is 1:1, ratio, matching the square canvas
            // that onCreate sizes to the screen width.
            CropImage.activity(selectedImage)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setScaleType(CropImageView.ScaleType.CENTER_INSIDE)
                    .setAspectRatio(600, 600)
                    .setFixAspectRatio(true)
                    .start(this);
        }
        // Checked on its own, outside the chain above, because the cropper's result arrives in a
        // later call under the library's own request code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // Full-screen mode is applied again on return from the cropper.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                backgroundView.setImageURI(resultUri);

                // backgroundIndex 0 marks the background as a user image, the same value
                // setBackgroundImage uses for back0.
                backgroundIndex = 0;
                croppedUri = resultUri;
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        } else if (requestCode == REQUEST_SHARE && resultCode == 2) {
            // The share screen returns result code 2 with the "Image" extra; index 21 sets this
            // image apart from the drawable backgrounds 1 to 20.
            String im = data.getStringExtra("Image");
            imageUri = Uri.parse(im);
            backgroundView.setImageURI(imageUri);
            backgroundIndex = 21;
            lastImageUri = imageUri;
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // The sticker picker returns RESULT_OK with the item index and category. GetCategory
            // decodes into bitmap2, which addImageSticker then places. With category 0 or another
            // number without a branch, bitmap2 keeps its last value, so the previous sticker
            // bitmap is added again, or null before any decode.
            Bundle b1 = data.getExtras();
            pickedStickerIndex = b1.getInt("pickimage");
            selectedGrid = b1.getInt("selectedGrid");
            GetCategory(pickedStickerIndex, selectedGrid);
            addImageSticker(bitmap2);
        }
        // These codes belong to the full-screen ad screens started by
        // showInterstitialThenCategories (100), openStickerPicker (200) and openShare (300);
        // whatever result they return, the screen the ad was shown in front of opens next.
        if (requestCode == 100) {
            Intent i = new Intent(getApplicationContext(), CategoryGridView.class);
            startActivityForResult(i, REQUEST_CATEGORY);
            this.overridePendingTransition(R.anim.slide_up, R.anim.no_change);
        } else if (requestCode == 200) {
            Intent pickSticker = new Intent(this, PickSticker.class);
            startActivityForResult(pickSticker, 3);
            // The bottom formatting toolbar is hidden while the sticker picker is open.
            bottomToolbar.setVisibility(View.INVISIBLE);
        } else if (requestCode == 300) {
            Intent i = new Intent(this, Share_Activity.class);
            // cropUri still holds the file written by the save that led to openShare, because the
            // ad screen opened after that save.
            i.putExtra("imageToShare-uri", cropUri.toString());
            startActivityForResult(i, REQUEST_SHARE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * cachedLabel is declared above with null and fields initialise in order, so this parses null
     * and starts false.
     */
    boolean debugFlag = Boolean.parseBoolean(cachedLabel);


    LinearLayout categoryRowC;
    RelativeLayout icon1Layout;
    RelativeLayout icon2Layout;
    TextView alignLabel;
    ImageButton leftAlignButton;
    ImageButton fontAlignButton, textOpacityButton, rightAlignButton, galleryButton;
    HorizontalScrollView backgroundScroll2;
    LinearLayout categoryRowT;
    LinearLayout categoryRowS, categoryRowLv, categoryRowSu;
    SeekBar alphaSeekBar;
    String imagePath2 = null;


    /**
     * Set on removeWatermarkButton in onCreate; each tap opens the dialog that offers a rewarded
     * video.
     */
    class ShowDialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            showRemoveWatermarkDialog();
        }
    }


    boolean panelToolsOpen = true;

    /**
     * Binds every view and listener the rest of the class relies on. setContentView must come
     * first so every findViewById call below finds its view, and the public handlers that take a
     * View read the fields set here.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageffect);

        ActionBar actionBar = getSupportActionBar();
        // The action bar is hidden so the canvas and panels get the full height.
        actionBar.hide();

        // Below JELLY_BEAN the full-screen flag is set here; the flag is added again for every
        // version a few steps later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        galleryButton = findViewById(R.id.gallry2);
        // The gallery button opens the image picker through PickImageClickListener.
        galleryButton.setOnClickListener(new PickImageClickListener(this));

        // Kept for onActivityResult, which uses it to choose whether a picked image is shrunk
        // before cropping.
        manufacturer = android.os.Build.MANUFACTURER;
        System.out.println("manufacturer" + manufacturer);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        textStickers = new ArrayList<>();
        imageStickers = new ArrayList<>();
        // context must be set before DialogView_Window is built below, since that constructor
        // receives it.
        context = this;
        canvasLayout = findViewById(R.id.erase_layout);
        // Two separate transitions, one without the appearing animation and one without the
        // disappearing animation.
        appearTransition = new LayoutTransition();
        exitTransition = new LayoutTransition();
        appearTransition.disableTransitionType(LayoutTransition.APPEARING);
        exitTransition.disableTransitionType(LayoutTransition.DISAPPEARING);

        dialogWindow = new DialogView_Window(context);


        icon1Layout = findViewById(R.id.icon1);
        icon2Layout = findViewById(R.id.icon2);
        backLayout = findViewById(R.id.icon3);
        emptyLayout = findViewById(R.id.icon4);
        blurLayout = findViewById(R.id.icon6);
        gridLayout = findViewById(R.id.icon7);


        addTextLabel = findViewById(R.id.addTextpart);
        newStickerLabel = findViewById(R.id.newStickerText);

        newFrameLabel = findViewById(R.id.newFrameAdd);
        quickLabel = findViewById(R.id.stickers_text);
        quotesLabel = findViewById(R.id.Quto_text);
        letterSpacingLabel = findViewById(R.id.text1);
        opacityLabel = findViewById(R.id.text2);
        fontLabel = findViewById(R.id.text3);
        sizeLabel = findViewById(R.id.text4);
        shadowLabel = findViewById(R.id.text5);
        alignLabel = findViewById(R.id.text6);
        colorLabel = findViewById(R.id.text7);
        lineSpacingLabel = findViewById(R.id.text8);
        stickercolorscroll = findViewById(R.id.sticker_color);
        // Static fields are assigned here, so the onCreate of a newer instance replaces the views
        // an older instance stored.
        DifferentPatterns = findViewById(R.id.PatternScroll);
        backgroundScroll2 = findViewById(R.id.sticker1_color);
        stickersButton = findViewById(R.id.stickers);
        quotesButton = findViewById(R.id.quotes_id);
        frameButton = findViewById(R.id.frame_btn);
        saveButton = findViewById(R.id.save_image);
        textToolsScroll = findViewById(R.id.linear_modifytextButton);
        fontAlignButton = findViewById(R.id.font_alligment);
        changeColorButton = findViewById(R.id.changeColor);
        fontButton = findViewById(R.id.font_changing);
        textSizeButton = findViewById(R.id.seek_opacityId);
        shadowButton = findViewById(R.id.shadow_btnID);
        letterSpacingButton = findViewById(R.id.letterspace_btnID);
        lineSpacingButton = findViewById(R.id.liningspacing_btnID);
        // opacityButton and textOpacityButton refer to the same button; initTextStyleTabs sets its
        // listener.
        opacityButton = textOpacityButton = findViewById(R.id.textOpacity_btnID);
        backgroundView = findViewById(R.id.bottom_img);
        alphaSeekBar = findViewById(R.id.filterseek);
        // A white SRC_IN filter paints the bar and thumb white while keeping their shapes; the
        // other seek bars below get the same treatment.
        alphaSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        alphaSeekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // The rewarded ad instance is bound to this activity, which also receives its callbacks.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        removeWatermarkButton = findViewById(R.id.remove);
        eraseLabel = findViewById(R.id.erase);
        frameScroll = findViewById(R.id.horizontalScroll);
        categoryRowC = findViewById(R.id.l1);
        actionRow = findViewById(R.id.l2);
        brushRow = findViewById(R.id.l3);
        categoryRowLv = findViewById(R.id.l4);
        categoryRowS = findViewById(R.id.l5);
        categoryRowSu = findViewById(R.id.l6);
        categoryRowT = findViewById(R.id.l7);

        containerLayout = findViewById(R.id.container);
        containerLayout.setOrientation(LinearLayout.HORIZONTAL);
        appLabel = findViewById(R.id.app);
        loadLayout = findViewById(R.id.load_layout1);
        percentageLabel = findViewById(R.id.persentage1);
        // The loading layout starts hidden.
        loadLayout.setVisibility(View.INVISIBLE);
        quickStickersButton = findViewById(R.id.Q_stickers);
        scaleSeek = findViewById(R.id.textcommon_seekbar);
        scaleSeek.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        scaleSeek.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        adjustPanel = findViewById(R.id.textcommon_seekbar_layout);
        textSizeSeek = findViewById(R.id.textOpacoty_seek);
        textSizeSeek.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        textSizeSeek.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        shadowWidthSeek = findViewById(R.id.seek_shadowColor);
        shadowWidthSeek.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        shadowWidthSeek.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        colorPanel2 = findViewById(R.id.color_test);
        fontScroll = findViewById(R.id.font_test);
        shadowColorScroll = findViewById(R.id.shadow_color_test);
        bottomToolbar = findViewById(R.id.format_allignment);
        addTextButton = findViewById(R.id.addText);
        backgroundScroll = findViewById(R.id.image_color);
        backImageScroll = findViewById(R.id.back_imgScroolView);
        textSizeSeekLayout = findViewById(R.id.relative_seekbar);
        bottomBar = findViewById(R.id.relative_seekbar1);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        displayWidth = dm.widthPixels;
        displayHeight = dm.heightPixels;


        /*CALLING CLICK LISTENERS*/
        removeWatermarkButton.setOnClickListener(new ShowDialogClickListener());
        saveButton.setOnClickListener(new SaveClickListener());
        initQsticker();


        frameButton.setOnClickListener(new FrameClickListener());
        // Image stickers are sized against the full screen width, the same width as the square
        // canvas.
        stickerWidth = displayWidth;

        // square editing area, as wide as the screen, centred in its parent
        stickerContainer = findViewById(R.id.parentrootlayout);
        // Width and height are both displayWidth, so on a 1080 px wide screen the canvas is 1080 x
        // 1080 whatever the screen height.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(displayWidth, displayWidth);
        // RelativeLayout.TRUE is what addRule expects for verb-only rules such
        // as CENTER_IN_PARENT.
        params1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        stickerContainer.setLayoutParams(params1);

        // Touches on the background hide sticker handles through HideControlsTouchListener.
        backgroundView.setOnTouchListener(new HideControlsTouchListener());
        addTextButton.setOnClickListener(new AddTextClickListener());
        stickersButton.setOnClickListener(new StickerPanelClickListener());
        quotesButton.setOnClickListener(new QuotesClickListener(this));


        // Stores this instance in a static field, and each onCreate replaces the previous value.
        // It is set before initView and initTextStyleTabs run.
        My_Application.img_effect = this;

        fontAlignButton.setOnClickListener(new AlignTabClickListener(this));
        changeColorButton.setOnClickListener(new ColorTabClickListener(this));
        textSizeButton.setOnClickListener(new SizeTabClickListener(this));
        fontButton.setOnClickListener(new FontTabClickListener(this));
        shadowWidthSeek.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        textSizeSeek.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        shadowButton.setOnClickListener(new ShadowTabClickListener(this));
        // rightButton and rightAlignButton refer to the same button.
        rightButton = rightAlignButton = findViewById(R.id.right_align);
        leftAlignButton = findViewById(R.id.leftAlign);
        centerAlignButton = findViewById(R.id.center_align);
        boldButton = findViewById(R.id.bold);
        underlineButton = findViewById(R.id.underline);
        rightAlignButton.setOnClickListener(new RightAlignClickListener(this));
        leftAlignButton.setOnClickListener(new LeftAlignClickListener(this));
        centerAlignButton.setOnClickListener(new CenterAlignClickListener(this));
        boldButton.setOnClickListener(new BoldClickListener(this));
        underlineButton.setOnClickListener(new UnderlineClickListener(this));
        // initView and initTextStyleTabs run last, once every button they touch has been found.
        initView();
        initTextStyleTabs();


        // The alpha seek bar gets its listener after the views it works with have been found.
        alphaSeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));

    }

    /**
     * Requests a garbage collection before the activity is torn down by the superclass.
     */
    @Override
    protected void onDestroy() {


        freeMemory();
        super.onDestroy();
    }

    /**
     * The ad SDK is paused along with the activity and resumed in onResume.
     */
    @Override
    public void onPause() {
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {

        rewardedAd.resume(this);
        super.onResume();
    }

    /**
     * Called when the user earns the reward: a toast confirms it and the watermark label, the
     * remove button and its label are hidden.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        Toast.makeText(this, "Water Mark Erased ", Toast.LENGTH_SHORT).show();
        appLabel.setVisibility(View.INVISIBLE);
        removeWatermarkButton.setVisibility(View.INVISIBLE);
        eraseLabel.setVisibility(View.INVISIBLE);

    }

    /**
     * Only shows a toast; another video would need another loadRewardedAd call.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this, "Video Ad Closed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the video as soon as loading completes; isLoaded is checked so show is only called on
     * a ready ad.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
        Toast.makeText(this, "onRewarded Video AdLoaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this, "Video Ad Opened", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "Video Started", Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    boolean flagH = true;
    /**
     * True while categoryRowC is empty; the mn1 branch of oncliclk fills that row and sets it
     * false, and any branch that empties the row sets it true again.
     */
    boolean boldEnabled = true;
    /**
     * True while actionRow is empty; mn2 fills the row and sets it false, and any branch that
     * empties it sets it true again.
     */
    boolean panelTextOpen = true;
    /**
     * True while brushRow is empty; mn3 fills the row and sets it false, and any branch that
     * empties it sets it true again.
     */
    boolean panelLOpen = true;
    /**
     * True while categoryRowLv is empty; mn4 fills the row and sets it false, and any branch that
     * empties it sets it true again.
     */
    boolean panelLvOpen = true;
    /**
     * True while categoryRowS is empty; mn5 fills the row and sets it false, and any branch that
     * empties it sets it true again.
     */
    boolean hasStroke = true;
    /**
     * True while categoryRowSu is empty; mn6 fills the row and sets it false, and any branch that
     * empties it sets it true again.
     */
    boolean canUndo = true;
    /**
     * True while categoryRowT is empty; mn7 fills the row and sets it false, and any branch that
     * empties it sets it true again.
     */
    boolean canRedo = true;


    // Toggles the sticker row of the tapped category and empties the rows of the other categories.
    public void oncliclk(View v) {
        switch (v.getId()) {
            // mn1 hides backgroundScroll2, then fills categoryRowC with 12 buttons or empties it,
            // depending on boldEnabled.
            case R.id.mn1:

                backgroundScroll2.setVisibility(HorizontalScrollView.INVISIBLE);

                // Buttons are a seventh of the screen width on screens wider than 1400 px and a
                // quarter otherwise, for example 1080 / 4 = 270 px and 1440 / 7 = 205 px after
                // integer division.
                int stickersWidth = (displayWidth > 1400) ? displayWidth / 7 : displayWidth / 4;
                int stickersHeight = displayHeight / 3;
                if (boldEnabled) {
                    boldEnabled = false;
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    params.width = stickersWidth;

                    categoryRowC.setOrientation(LinearLayout.HORIZONTAL);

                    ImageButton[] imgBtn = new ImageButton[12];

                    for (int i = 0; i < 12; i++) {
                        imgBtn[i] = new ImageButton(this);

                        // Drawable names are built from the index: button i shows "ci" + i and
                        // adds the sticker "c" + i when tapped. getIdentifier returns 0 when no
                        // drawable of that name exists.
                        int stickerStampId = getResources().getIdentifier("c" + i, "drawable", getPackageName());
                        int iconId = getResources().getIdentifier("ci" + i, "drawable", getPackageName());
                        imgBtn[i].setImageResource(iconId);
                        imgBtn[i].setLayoutParams(params);

                        imgBtn[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        imgBtn[i].setBackgroundColor(Color.TRANSPARENT);
                        // The button's tag and id both hold its index i.
                        imgBtn[i].setTag(i);
                        imgBtn[i].setId(i);
                        // AddStickerListener receives the sticker drawable id, not the icon id, so
                        // a tap places the full sticker.
                        imgBtn[i].setOnClickListener(new AddStickerListener(this, stickerStampId));
                        categoryRowC.addView(imgBtn[i]);
                        categoryRowC.setLayoutTransition(appearTransition);

                    }

                } else if (!boldEnabled) {
                    boldEnabled = true;
                    categoryRowC.removeAllViews();
                    freeMemory();

                }

                // Opening or closing a row empties every other category row and resets its flag,
                // so at most one row holds buttons after any tap; each category below follows the
                // same rule.
                if (actionRow.getChildCount() > 0){
                    actionRow.removeAllViews();
                    panelTextOpen=true;
                    freeMemory();

                }
                if (brushRow.getChildCount() > 0){
                    brushRow.removeAllViews();
                    panelLOpen=true;
                    freeMemory();
                }
                if (categoryRowLv.getChildCount()>0){
                    categoryRowLv.removeAllViews();
                    panelLvOpen=true;
                    freeMemory();
                }
                if (categoryRowS.getChildCount()>0){
                    categoryRowS.removeAllViews();
                    hasStroke=true;
                    freeMemory();
                }

                if (categoryRowSu.getChildCount()>0){
                    categoryRowSu.removeAllViews();
                    canUndo=true;
                    freeMemory();
                }

                if (categoryRowT.getChildCount()>0){
                    categoryRowT.removeAllViews();
                    canRedo=true;
                    freeMemory();
                }
                break;
            case R.id.mn2:


                // Unlike mn1, every later category shows backgroundScroll2.
                backgroundScroll2.setVisibility(HorizontalScrollView.VISIBLE);
                ImageButton stickerButton = (ImageButton) findViewById(R.id.mn2);
                stickersWidth = (displayWidth > 1400) ? displayWidth / 7 : displayWidth / 4;
                stickersHeight = displayHeight / 10;
                if (panelTextOpen) {

                    panelTextOpen = false;
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.width = stickersWidth;
                    categoryRowC.setOrientation(LinearLayout.HORIZONTAL);
                    ImageButton[] imgBtn = new ImageButton[22];
                    for (int i = 0; i < 22; i++) {
                        imgBtn[i] = new ImageButton(this);

                        // The button shows "text_0" + i while the listener gets "text_" + i, so
                        // for i = 3 the icon is text_03 and the sticker text_3, and for i = 12
                        // they are text_012 and text_12.
                        int textStampId = getResources().getIdentifier("text_0" + i, "drawable", getPackageName());
                        int iconId = getResources().getIdentifier("text_" + i, "drawable", getPackageName());
                        imgBtn[i].setImageResource(textStampId);

                        imgBtn[i].setLayoutParams(params);

                        imgBtn[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        imgBtn[i].setBackgroundColor(Color.TRANSPARENT);
                        imgBtn[i].setTag(i);
                        imgBtn[i].setId(i);
                        imgBtn[i].setOnClickListener(new AddStickerListener2(this, iconId));
                        actionRow.addView(imgBtn[i]);

                    }
                    // Scrolls the strip to x = 110 px; mn3, mn4 and mn5 use 300, 540 and 800 px.
                    frameScroll.scrollTo(110, 0);
                } else if (!panelTextOpen) {

                    panelTextOpen = true;
                    actionRow.removeAllViews();
                    freeMemory();

                }


                if (categoryRowC.getChildCount() > 0){
                    categoryRowC.removeAllViews();
                    boldEnabled=true;
                    freeMemory();
                }
                if (brushRow.getChildCount() > 0){
                    brushRow.removeAllViews();
                    panelLOpen=true;
                    freeMemory();
                }
                if (categoryRowLv.getChildCount()>0){
                    categoryRowLv.removeAllViews();
                    panelLvOpen=true;
                    freeMemory();
                }
                if (categoryRowS.getChildCount()>0){
                    categoryRowS.removeAllViews();
                    hasStroke=true;
                    freeMemory();
                }

                if (categoryRowSu.getChildCount()>0){
                    categoryRowSu.removeAllViews();
                    canUndo=true;
                    freeMemory();
                }


                if (categoryRowT.getChildCount()>0){
                    categoryRowT.removeAllViews();
                    canRedo=true;
                    freeMemory();
                }
                break;
            case R.id.mn3:


                stickerButton = (ImageButton) findViewById(R.id.mn3);
                stickersWidth = (displayWidth > 1400) ? displayWidth / 7 : displayWidth / 4;
                stickersHeight = displayHeight / 10;
                backgroundScroll2.setVisibility(HorizontalScrollView.VISIBLE);
                if (panelLOpen) {

                    // Thirty-two buttons named "li" + i for the icon and "l" + i for the sticker.
                    // They get no layout params of their own, so brushRow gives them its defaults.
                    ImageButton[] imgBtn = new ImageButton[32];


                    for (int i = 0; i < 32; i++) {
                        imgBtn[i] = new ImageButton(this);
                        int frameStickerId = getResources().getIdentifier("l" + i, "drawable", getPackageName());
                        int iconId = getResources().getIdentifier("li" + i, "drawable", getPackageName());
                        imgBtn[i].setImageResource(iconId);
                        imgBtn[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        imgBtn[i].setBackgroundColor(Color.TRANSPARENT);
                        imgBtn[i].setTag(i);
                        imgBtn[i].setId(i);
                        imgBtn[i].setOnClickListener(new AddStickerListener3(this, frameStickerId));
                        brushRow.addView(imgBtn[i]);
                        brushRow.setLayoutTransition(appearTransition);

                    }
                    panelLOpen = false;
                    frameScroll.scrollTo(300, 0);
                } else if (!panelLOpen) {

                    panelLOpen = true;
                    brushRow.removeAllViews();
                    freeMemory();

                }
                if (categoryRowC.getChildCount() > 0){
                    categoryRowC.removeAllViews();
                    boldEnabled=true;
                    freeMemory();
                }
                if (actionRow.getChildCount() > 0){
                    actionRow.removeAllViews();
                    panelTextOpen=true;
                    freeMemory();
                }
                // This check is on null rather than on the child count, so categoryRowLv is
                // emptied and panelLvOpen reset on every mn3 tap.
                if (categoryRowLv != null){
                    categoryRowLv.removeAllViews();
                    panelLvOpen=true;
                    freeMemory();
                }
                if (categoryRowS.getChildCount()>0){
                    categoryRowS.removeAllViews();
                    hasStroke=true;
                    freeMemory();
                }

                if (categoryRowSu.getChildCount()>0){
                    categoryRowSu.removeAllViews();
                    canUndo=true;
                    freeMemory();
                }

                if (categoryRowT.getChildCount()>0){
                    categoryRowT.removeAllViews();
                    canRedo=true;
                    freeMemory();
                }
                break;
            case R.id.mn4:
                stickerButton = (ImageButton) findViewById(R.id.mn4);
                stickersWidth = (displayWidth > 1400) ? displayWidth / 7 : displayWidth / 4;
                stickersHeight = displayHeight / 10;

                backgroundScroll2.setVisibility(HorizontalScrollView.VISIBLE);
                if (panelLvOpen) {
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.width = stickersWidth;
                    categoryRowC.setOrientation(LinearLayout.HORIZONTAL);
                    // Twenty-four buttons, with icon "lvi" + i and sticker "lv" + i.
                    ImageButton[] imgBtn = new ImageButton[24];
                    for (int i = 0; i < 24; i++) {
                        imgBtn[i] = new ImageButton(this);
                        int overlayStampId = getResources().getIdentifier("lv" + i, "drawable", getPackageName());
                        int iconId = getResources().getIdentifier("lvi" + i, "drawable", getPackageName());
                        imgBtn[i].setImageResource(iconId);
                        imgBtn[i].setLayoutParams(params);
                        imgBtn[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        imgBtn[i].setBackgroundColor(Color.TRANSPARENT);
                        imgBtn[i].setTag(i);
                        imgBtn[i].setId(i);
                        imgBtn[i].setOnClickListener(new AddStickerListener4(this, overlayStampId));
                        categoryRowLv.addView(imgBtn[i]);

                    }
                    panelLvOpen = false;

                    int x1 = stickerButton.getLeft();
                    int x2= displayWidth/2;
                    int width2 = stickerButton.getWidth()/2;

                    // Scrolls the strip to x = 540 px.
                    frameScroll.scrollTo(540, 0);
                } else if (!panelLvOpen) {

                    panelLvOpen = true;
                    categoryRowLv.removeAllViews();
                    freeMemory();

                }
                if (categoryRowC.getChildCount() > 0){
                    categoryRowC.removeAllViews();
                    boldEnabled=true;
                    freeMemory();
                }
                if (actionRow.getChildCount() > 0){
                    actionRow.removeAllViews();
                    panelTextOpen=true;
                    freeMemory();
                }
                if (brushRow.getChildCount() > 0){
                    brushRow.removeAllViews();
                    panelLOpen=true;
                    freeMemory();
                }
                if (categoryRowS.getChildCount()>0){
                    categoryRowS.removeAllViews();
                    hasStroke=true;
                    freeMemory();
                }

                if (categoryRowSu.getChildCount()>0){
                    categoryRowSu.removeAllViews();
                    canUndo=true;
                    freeMemory();
                }

                if (categoryRowT.getChildCount()>0){
                    categoryRowT.removeAllViews();
                    canRedo=true;
                    freeMemory();
                }
                break;
            case R.id.mn5:
                stickerButton = (ImageButton) findViewById(R.id.mn5);
                stickersWidth = (displayWidth > 1400) ? displayWidth / 7 : displayWidth / 4;
                stickersHeight = displayHeight / 10;

                backgroundScroll2.setVisibility(HorizontalScrollView.VISIBLE);
                if (hasStroke) {
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.width = stickersWidth;
                    categoryRowS.setOrientation(LinearLayout.HORIZONTAL);
                    // Twenty buttons, with icon "si" + i and sticker "s" + i.
                    ImageButton[] imgBtn = new ImageButton[20];
                    for (int i = 0; i < 20; i++) {
                        imgBtn[i] = new ImageButton(this);
                        int emojiStickerId = getResources().getIdentifier("s" + i, "drawable", getPackageName());
                        int iconId = getResources().getIdentifier("si" + i, "drawable", getPackageName());
                        imgBtn[i].setImageResource(iconId);
                        imgBtn[i].setLayoutParams(params);
                        imgBtn[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        imgBtn[i].setBackgroundColor(Color.TRANSPARENT);
                        imgBtn[i].setTag(i);
                        imgBtn[i].setId(i);
                        imgBtn[i].setOnClickListener(new AddStickerListener5(this, emojiStickerId));
                        categoryRowS.addView(imgBtn[i]);
                        categoryRowS.setLayoutTransition(appearTransition);

                    }
                    hasStroke = false;
                    // Scrolls the strip to x = 800 px.
                    frameScroll.scrollTo(800, 0);
                } else if (!hasStroke) {

                    hasStroke = true;
                    categoryRowS.removeAllViews();
                    freeMemory();

                }
                if (categoryRowC.getChildCount() > 0){
                    categoryRowC.removeAllViews();
                    boldEnabled=true;
                    freeMemory();
                }
                if (actionRow.getChildCount() > 0){
                    actionRow.removeAllViews();
                    panelTextOpen=true;
                    freeMemory();
                }
                if (brushRow.getChildCount() > 0){
                    brushRow.removeAllViews();
                    panelLOpen=true;
                    freeMemory();
                }
                if (categoryRowLv.getChildCount() > 0){
                    categoryRowLv.removeAllViews();
                    panelLvOpen=true;
                    freeMemory();
                }

                if (categoryRowSu.getChildCount()>0){
                    categoryRowSu.removeAllViews();
                    canUndo=true;
                    freeMemory();
                }

                if (categoryRowT.getChildCount()>0){
                    categoryRowT.removeAllViews();
                    canRedo=true;
                    freeMemory();
                }
                break;
            case R.id.mn6:
                stickerButton = (ImageButton) findViewById(R.id.mn6);
                stickersWidth = (displayWidth > 1400) ? displayWidth / 7 : displayWidth / 4;
                stickersHeight = displayHeight / 10;
                backgroundScroll2.setVisibility(HorizontalScrollView.VISIBLE);
                if (canUndo) {
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.width = stickersWidth;
                    categoryRowS.setOrientation(LinearLayout.HORIZONTAL);
                    // Twenty-seven buttons, with icon "sui_" + i and sticker "su" + i, added to
                    // categoryRowSu.
                    ImageButton[] imgBtn = new ImageButton[27];
                    for (int i = 0; i < 27; i++) {
                        imgBtn[i] = new ImageButton(this);
                        int signId = getResources().getIdentifier("su" + i, "drawable", getPackageName());
                        int iconId = getResources().getIdentifier("sui_" + i, "drawable", getPackageName());
                        imgBtn[i].setImageResource(iconId);
                        imgBtn[i].setLayoutParams(params);
                        imgBtn[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        imgBtn[i].setBackgroundColor(Color.TRANSPARENT);
                        imgBtn[i].setTag(i);
                        imgBtn[i].setId(i);
                        imgBtn[i].setOnClickListener(new StickerIndexClickListener(this, signId));
                        categoryRowSu.addView(imgBtn[i]);
                        categoryRowSu.setLayoutTransition(appearTransition);

                    }
                    canUndo = false;

                    // Instead of scrolling to a fixed x, categoryRowSu is passed to
                    // requestChildFocus on the parent of the mn6 button.
                    stickerButton.getParent().requestChildFocus(categoryRowSu, categoryRowSu);

                } else if (!canUndo) {

                    canUndo = true;
                    categoryRowSu.removeAllViews();
                    freeMemory();

                }

                if (categoryRowC.getChildCount() > 0){
                    categoryRowC.removeAllViews();
                    boldEnabled=true;
                    freeMemory();
                }
                if (actionRow.getChildCount() > 0){
                    actionRow.removeAllViews();
                    panelTextOpen=true;
                    freeMemory();
                }
                if (brushRow.getChildCount() > 0){
                    brushRow.removeAllViews();
                    panelLOpen=true;
                    freeMemory();
                }
                if (categoryRowLv.getChildCount()>0){
                    categoryRowLv.removeAllViews();
                    panelLvOpen=true;
                    freeMemory();
                }
                if (categoryRowS.getChildCount()>0){
                    categoryRowS.removeAllViews();
                    hasStroke=true;
                    freeMemory();
                }
                if (categoryRowT.getChildCount()>0){
                    categoryRowT.removeAllViews();
                    canRedo=true;
                    freeMemory();
                }
                break;
            case R.id.mn7:
                stickerButton = (ImageButton) findViewById(R.id.mn7);
                stickersWidth = (displayWidth > 1400) ? displayWidth / 7 : displayWidth / 4;
                stickersHeight = displayHeight / 10;
                backgroundScroll2.setVisibility(HorizontalScrollView.VISIBLE);
                if (canRedo) {
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.width = stickersWidth;
                    categoryRowS.setOrientation(LinearLayout.HORIZONTAL);
                    // Twenty-seven buttons, with icon "ti" + i and sticker "t" + i, added to
                    // categoryRowT.
                    ImageButton[] imgBtn = new ImageButton[27];
                    for (int i = 0; i < 27; i++) {
                        imgBtn[i] = new ImageButton(this);
                        int textStickerId = getResources().getIdentifier("t" + i, "drawable", getPackageName());
                        int iconId = getResources().getIdentifier("ti" + i, "drawable", getPackageName());
                        imgBtn[i].setImageResource(iconId);
                        imgBtn[i].setLayoutParams(params);
                        imgBtn[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        imgBtn[i].setBackgroundColor(Color.TRANSPARENT);
                        imgBtn[i].setTag(i);
                        imgBtn[i].setId(i);
                        imgBtn[i].setOnClickListener(new StickerSlotClickListener(this, textStickerId));
                        categoryRowT.addView(imgBtn[i]);
                        categoryRowT.setLayoutTransition(appearTransition);

                    }
                    canRedo = false;

                    // As in mn6, the filled row is passed to requestChildFocus on the button's
                    // parent rather than scrolled to.
                    stickerButton.getParent().requestChildFocus(categoryRowT, categoryRowT);

                } else if (!canRedo) {


                    categoryRowT.removeAllViews();
                    freeMemory();
                    canRedo = true;

                }

                // From here each other row is tested for null rather than for children, so every
                // one of them is emptied and its flag reset on each mn7 tap.
                if (categoryRowC != null){
                    categoryRowC.removeAllViews();
                    boldEnabled=true;
                    freeMemory();
                }
                if (actionRow != null){
                    actionRow.removeAllViews();
                    panelTextOpen=true;
                    freeMemory();
                }
                if (brushRow != null){
                    brushRow.removeAllViews();
                    panelLOpen=true;
                    freeMemory();
                }
                if (categoryRowLv != null){
                    categoryRowLv.removeAllViews();
                    panelLvOpen=true;
                    freeMemory();
                }
                if (categoryRowS != null){
                    categoryRowS.removeAllViews();
                    hasStroke=true;
                    freeMemory();
                }

                if (categoryRowSu != null){
                    categoryRowSu.removeAllViews();
                    canUndo=true;
                    freeMemory();
                }
                break;

        }
    }


    /**
     * Writes the bitmap as a PNG under the external storage folder and registers the path with the
     * media store. It returns cropUri, which still holds the previous save's value, or null, when
     * the bitmap is null or recycled. It returns null when the file cannot be written.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // mkdirs creates the folder and any missing parents, and does nothing when they
            // already exist.
            File imagesFolder = new File(Environment.getExternalStorageDirectory() + "/Dp And Status In English/QuotesStatus");
            imagesFolder.mkdirs();
            // The name suffix starts at 0 to 999; a name already taken moves on to the next number,
            // so no earlier file is overwritten.
            int i = new Random().nextInt(1000);
            File imageFile = new File(imagesFolder, String.format("%s_%d.png", "QuotesStatus", i));
            while (imageFile.exists())
                imageFile = new File(imagesFolder, String.format("%s_%d.png", "QuotesStatus", ++i));
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream))
                    return null;
            } catch (Exception e) {
                // a file that could not be written is neither registered nor shared
                return null;
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
            // The new file is entered in the media store by its absolute path in the _data column.
            ContentValues contentValues = new ContentValues(3);
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("_data", imageFile.getAbsolutePath());
            // cropUri is set only after the PNG was written, so a failed write leaves the previous
            // value in place.
            cropUri = Uri.fromFile(imageFile.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        return cropUri;
    }


    /**
     * Order matters here. The screenshot is taken first, saveBitmap sets cropUri from it, and
     * openShare reads cropUri. A save that fails opens no share screen.
     */
    public void saveImage(View view) {
        // The screenshot is kept in resultBitmap; a null capture fails in saveBitmap's check and
        // leads to the toast.
        resultBitmap = getScreenShot();
        if (saveBitmap(resultBitmap) != null)
            openShare();
        else
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
    }


    /**
     * Shows the background strip and the alpha seek bar, then applies the tapped background. back0
     * opens the gallery, and the picked image reaches the background through onActivityResult and
     * the cropper; back1 to back20 set drawables backgroud1 to backgroud20 and store the same
     * number in backgroundIndex.
     */
    public void setBackgroundImage(View view) {
        alphaSeekBar.setVisibility(View.VISIBLE);
        backgroundScroll.setVisibility(View.VISIBLE);
        switch (view.getId()) {
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back0 :
            backgroundIndex = 0;
            // REQUEST_PICK_IMAGE is matched in onActivityResult together with RESULT_OK.
            startActivityForResult( new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI ),
                    Imageffect.REQUEST_PICK_IMAGE );
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back1 :  backgroundIndex = 1;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud1);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back2 : backgroundIndex = 2;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud2);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back3 : backgroundIndex = 3;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud3);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back4 : backgroundIndex = 4;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud4);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back5 : backgroundIndex = 5;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud5);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back6 : backgroundIndex = 6;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud6);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back7 : backgroundIndex = 7;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud7);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back8 : backgroundIndex = 8;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud8);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back9 : backgroundIndex = 9;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud9);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back10 : backgroundIndex = 10;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud10);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back11 : backgroundIndex = 11;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud11);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back12 : backgroundIndex = 12;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud12);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back13 : backgroundIndex = 13;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud13);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back14 : backgroundIndex = 14;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud14);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back15 : backgroundIndex = 15;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud15);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back16 : backgroundIndex = 16;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud16);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back17 : backgroundIndex = 17;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud17);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back18 : backgroundIndex = 18;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud18);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back19 : backgroundIndex = 19;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud19);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back20 : backgroundIndex = 20;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud20);
            return;
            default:
                return;
        }


    }

    public void showDialog() {
        // The dialog edits activeTextSticker and opens on its text; the edit handle sets it to its
        // own sticker before this runs.
        DialogView_Window dialog = new DialogView_Window(context);
        dialog.setUpdateText(activeTextSticker);
        dialog.show();
    }


    /**
     * Opens the same edit dialog as showDialog, so it also needs an active text sticker.
     */
    public void showTextForEdit() {
        showDialog();

    }

    /**
     * Yes hands over to YesAdListener and No to NoAdListener; the watermark only disappears when
     * onRewarded fires.
     */
    public void showRemoveWatermarkDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setTitle("Remove Water mark");
        adb.setMessage("Watch Video to remove Water mark");
        adb.setPositiveButton("YES", new YesAdListener(this));
        adb.setNegativeButton("NO", new NoAdListener(this));
        adb.show();
    }


    /**
     * Single-button alert saying no background image is set; OK goes to
     * InvalidBackgroundOkListener.
     */
    public void showInvalidBackgroundDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setTitle("Invalid Background");
        adb.setMessage("There is no image selected at the background");
        adb.setPositiveButton("OK", new InvalidBackgroundOkListener(this));
        adb.show();
    }

    /**
     * Wires the opacity, letter spacing and line spacing tabs; onCreate calls it after those
     * buttons have been found.
     */
    public void initTextStyleTabs() {
        opacityButton.setOnClickListener(new OpacityTabClickListener(this));
        letterSpacingButton.setOnClickListener(new LetterSpacingTabClickListener(this));
        lineSpacingButton.setOnClickListener(new LineSpacingTabClickListener(this));
    }

    /**
     * Opens the category grid, with an ad in front of it when online. AdsConfig.amqctst picks the
     * ad in turn: 0 an AdMob interstitial, 1 a full-screen ad screen when UpdateUtils.fullAdData
     * exists, 2 a StartApp interstitial. openShare and openStickerPicker step the same counter, so
     * the rotation runs across all three.
     */
    final void showInterstitialThenCategories() {
        if (ConnectivityChangeReceiver.isConnected()) {

            switch (AdsConfig.amqctst) {
                case 0: {
                    AdsConfig.setAdmobInterstitial(new AdMobCategoryListener(Imageffect.this));
                    break;
                }
                case 1: {
                    if (UpdateUtils.fullAdData != null) {
                        // fullqctAdCount chooses the layout: 1 basic, 2 gradient, 3 round rect. At
                        // 3 it is set to 0 before the increment below, so it ends at 1 and the
                        // next pass shows the basic layout.
                        if (AdsConfig.fullqctAdCount == 1) {
                            // The ad screen is started with request code 100; onActivityResult
                            // then opens the category grid.
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdBasic.class).putExtra("resultCode", 100), 100);
                        } else if (AdsConfig.fullqctAdCount == 2) {
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdGradient.class).putExtra("resultCode", 100), 100);

                        } else if (AdsConfig.fullqctAdCount == 3) {
                            AdsConfig.fullqctAdCount = 0;
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdRoundRect.class).putExtra("resultCode", 100), 100);
                        }


                        AdsConfig.fullqctAdCount++;

                    } else {

                        // Without ad data the grid opens directly, with the same slide-up
                        // animation as the other paths.
                        startActivityForResult(new Intent(getApplicationContext(), CategoryGridView.class), REQUEST_CATEGORY);
                        overridePendingTransition(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.slide_up, com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.no_change);

                    }


                    break;
                }
                case 2: {
                    AdsConfig.setStartAppInterstitialAds(Imageffect.this, StartAppAd.AdMode.AUTOMATIC, new StartAppCategoryListener(Imageffect.this));
                    break;
                }
                default: {

                    startActivityForResult(new Intent(getApplicationContext(), CategoryGridView.class), REQUEST_CATEGORY);
                    overridePendingTransition(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.slide_up, com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.no_change);
                    break;
                }


            }

            // The counter moves on after each online call, for example from 2 to 3, which is reset
            // to 0 so the next call uses the first case.
            AdsConfig.amqctst++;
            if (AdsConfig.amqctst > 2) {
                AdsConfig.amqctst = 0;

            }


        } else {
            // Offline, the grid opens directly and the counter stays where it is.
            startActivityForResult(new Intent(getApplicationContext(), CategoryGridView.class), REQUEST_CATEGORY);
            overridePendingTransition(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.slide_up, com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.no_change);
        }

    }


    /**
     * Opens Share_Activity for cropUri, possibly behind an interstitial. The first online call,
     * tracked by AdsConfig.isfirsttime, uses AdsConfig.mFBInterstitialAd and does not move the
     * rotation counter; later online calls rotate through the same three cases as
     * showInterstitialThenCategories, with request code 300 for the full-screen ad screens.
     */
    private void openShare() {
        if (ConnectivityChangeReceiver.isConnected()) {
            if (AdsConfig.isfirsttime) {
                AdsConfig.isfirsttime = false;

                if (AdsConfig.mFBInterstitialAd.isAdLoaded()) {

                    AdsConfig.setFbInterstitial(new FacebookShareListener(Imageffect.this));

                } else {


                    // If that ad has not loaded yet, the share screen opens straight away.
                    Intent intent = new Intent(this, Share_Activity.class);
                    // cropUri must be non-null here; saveImage only calls openShare after
                    // saveBitmap returned a non-null Uri.
                    intent.putExtra("imageToShare-uri", cropUri.toString());
                    startActivityForResult(intent, REQUEST_SHARE);

                }

            } else {
                switch (AdsConfig.amqctst) {
                    case 0: {
                        AdsConfig.setAdmobInterstitial(new AdMobShareListener(Imageffect.this));
                        break;
                    }
                    case 1: {
                        if (UpdateUtils.fullAdData != null) {
                            if (AdsConfig.fullqctAdCount == 1) {
                                // Request code 300 brings control back to onActivityResult, which
                                // opens the share screen after the ad.
                                startActivityForResult(new Intent(Imageffect.this, FullScreenAdBasic.class).putExtra("resultCode", 300), 300);
                            } else if (AdsConfig.fullqctAdCount == 2) {
                                startActivityForResult(new Intent(Imageffect.this, FullScreenAdGradient.class).putExtra("resultCode", 300), 300);
                            } else if (AdsConfig.fullqctAdCount == 3) {
                                AdsConfig.fullqctAdCount = 0;
                                startActivityForResult(new Intent(Imageffect.this, FullScreenAdRoundRect.class).putExtra("resultCode", 300), 300);
                            }

                            AdsConfig.fullqctAdCount++;
                        } else {
                            Intent intent = new Intent(this, Share_Activity.class);
                            intent.putExtra("imageToShare-uri", cropUri.toString());
                            startActivityForResult(intent, REQUEST_SHARE);
                        }
                        break;
                    }
                    case 2: {
                        AdsConfig.setStartAppInterstitialAds(Imageffect.this, StartAppAd.AdMode.AUTOMATIC, new StartAppShareListener(Imageffect.this));
                        break;
                    }
                    default: {
                        Intent intent = new Intent(this, Share_Activity.class);
                        intent.putExtra("imageToShare-uri", cropUri.toString());
                        startActivityForResult(intent, REQUEST_SHARE);
                        break;
                    }


                }

                // Same wrap as in showInterstitialThenCategories: past 2 the counter goes back to
                // 0.
                AdsConfig.amqctst++;
                if (AdsConfig.amqctst > 2) {
                    AdsConfig.amqctst = 0;

                }


            }

        } else {


            // Offline, the share screen opens directly and the rotation counter is left alone.
            Intent intent = new Intent(this, Share_Activity.class);
            intent.putExtra("imageToShare-uri", cropUri.toString());
            startActivityForResult(intent, REQUEST_SHARE);

        }
    }


    /**
     * Opens the sticker picker under request code 3, with an ad in front of it when online, using
     * the same amqctst rotation and fullqctAdCount layout choice as
     * showInterstitialThenCategories; the full-screen ad screens use request code 200.
     */
    private void openStickerPicker() {
        if (ConnectivityChangeReceiver.isConnected()) {
            switch (AdsConfig.amqctst) {
                case 0: {
                    AdsConfig.setAdmobInterstitial(new AdMobPickStickerListener(Imageffect.this));
                    break;
                }
                case 1: {
                    if (UpdateUtils.fullAdData != null) {
                        if (AdsConfig.fullqctAdCount == 1) {
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdBasic.class).putExtra("resultCode", 200), 200);
                        } else if (AdsConfig.fullqctAdCount == 2) {
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdGradient.class).putExtra("resultCode", 200), 200);
                        } else if (AdsConfig.fullqctAdCount == 3) {
                            AdsConfig.fullqctAdCount = 0;
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdRoundRect.class).putExtra("resultCode", 200), 200);
                        }

                        AdsConfig.fullqctAdCount++;
                    } else {
                        // Request 3 is answered in onActivityResult by decoding the chosen item
                        // and adding it as an image sticker.
                        startActivityForResult(new Intent(this, PickSticker.class), 3);
                    }
                    break;
                }
                case 2: {
                    AdsConfig.setStartAppInterstitialAds(Imageffect.this, StartAppAd.AdMode.AUTOMATIC, new StartAppPickStickerListener(Imageffect.this));
                    break;
                }

                default: {
                    startActivityForResult(new Intent(this, PickSticker.class), 3);
                    break;
                }

            }

            // The shared counter moves on and wraps to 0 after 2, as in the other two ad paths.
            AdsConfig.amqctst++;
            if (AdsConfig.amqctst > 2) {
                AdsConfig.amqctst = 0;

            }


        } else {

            startActivityForResult(new Intent(this, PickSticker.class), 3);


        }
    }

    /**
     * Hides the handles of both current selections, then makes the given text sticker active with
     * its handles shown. stickImage stays set, so the image colour handlers still tint the last
     * image sticker.
     */
    private void selectTextSticker(StickerTextView textSticker) {
        if (this.activeTextSticker != null) {
            this.activeTextSticker.setControlItemsHidden(true);
        }
        if (stickImage != null) {
            stickImage.setControlItemsHidden(true);
        }
        this.activeTextSticker = textSticker;
        this.activeTextSticker.setControlItemsHidden(false);
    }

    /**
     * Hides the handles of both current selections, then makes the given image sticker the
     * selection with its handles shown. activeTextSticker stays set, so text formatting still
     * reaches the last text sticker.
     */
    private void selectImageSticker(StickerImageView imageSticker) {
        if (stickImage != null) {
            stickImage.setControlItemsHidden(true);
        }
        if (this.activeTextSticker != null) {
            this.activeTextSticker.setControlItemsHidden(true);
        }
        stickImage = imageSticker;
        stickImage.setControlItemsHidden(false);
    }

    /**
     * Index 0 to 34 decodes stickertext_1 to stickertext_35, for example 10 gives stickertext_11;
     * any other index keeps the previous bitmap2.
     */
    private Bitmap loadStickerBitmap(int index) {


        switch(index){
            case 0:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_1);
                break;
            case 1:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_2);
                break;
            case 2:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_3);
                break;
            case 3:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_4);
                break;
            case 4:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_5);
                break;
            case 5:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_6);
                break;
            case 6:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_7);
                break;
            case 7:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_8);
                break;
            case 8:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_9);
                break;
            case 9:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_10);
                break;
            case 10:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_11);
                break;
            case 11:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_12);
                break;
            case 12:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_13);
                break;
            case 13:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_14);
                break;
            case 14:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_15);
                break;
            case 15:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_16);
                break;
            case 16:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_17);
                break;
            case 17:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_18);
                break;
            case 18:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_19);
                break;
            case 19:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_20);
                break;
            case 20:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_21);
                break;
            case 21:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_22);
                break;
            case 22:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_23);
                break;
            case 23:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_24);
                break;
            case 24:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_25);
                break;
            case 25:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_26);
                break;
            case 26:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_27);
                break;
            case 27:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_28);
                break;
            case 28:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_29);
                break;
            case 29:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_30);
                break;
            case 30:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_31);
                break;
            case 31:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_32);
                break;
            case 32:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_33);
                break;
            case 33:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_34);
                break;
            case 34:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_35);
                break;


            default:
                break;
        }


        return this.bitmap2;
    }

    /**
     * Index 0 to 20 decodes text_1 to text_21, for example 19 gives text_20; any other index keeps
     * the previous bitmap2.
     */
    private Bitmap loadTextBitmap(int index) {


        switch(index){
            case 0:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_1);
                break;
            case 1:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_2);
                break;
            case 2:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_3);
                break;
            case 3:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_4);
                break;
            case 4:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_5);
                break;
            case 5:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_6);
                break;
            case 6:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_7);
                break;
            case 7:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_8);
                break;
            case 8:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_9);
                break;
            case 9:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_10);
                break;
            case 10:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_11);
                break;
            case 11:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_12);
                break;
            case 12:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_13);
                break;
            case 13:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_14);
                break;
            case 14:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_15);
                break;
            case 15:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_16);
                break;
            case 16:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_17);
                break;
            case 17:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_18);
                break;
            case 18:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_19);
                break;

            case 19:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_20);
                break;

            case 20:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_21);
                break;


            default:
                break;
        }


        return this.bitmap2;
    }
    /**
     * Index 0 to 39 decodes lovely_1 to lovely_40, for example 25 gives lovely_26; any other index
     * keeps the previous bitmap2.
     */
    private Bitmap loadLovelyBitmap (int index) {


        switch(index) {
            case 0:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_1);
                break;
            case 1:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_2);
                break;
            case 2:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_3);
                break;
            case 3:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_4);
                break;
            case 4:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_5);
                break;
            case 5:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_6);
                break;
            case 6:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_7);
                break;
            case 7:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_8);
                break;
            case 8:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_9);
                break;
            case 9:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_10);
                break;
            case 10:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_11);
                break;
            case 11:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_12);
                break;
            case 12:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_13);
                break;
            case 13:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_14);
                break;
            case 14:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_15);
                break;
            case 15:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_16);
                break;
            case 16:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_17);
                break;
            case 17:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_18);
                break;
            case 18:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_19);
                break;
            case 19:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_20);
                break;
            case 20:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_21);
                break;
            case 21:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_22);
                break;
            case 22:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_23);
                break;
            case 23:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_24);
                break;
            case 24:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_25);
                break;
            case 25:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_26);
                break;
            case 26:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_27);
                break;
            case 27:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_28);
                break;
            case 28:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_29);
                break;
            case 29:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_30);
                break;
            case 30:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_31);
                break;
            case 31:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_32);
                break;
            case 32:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_33);
                break;
            case 33:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_34);
                break;
            case 34:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_35);
                break;
            case 35:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_36);
                break;
            case 36:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_37);
                break;
            case 37:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_38);
                break;
            case 38:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_39);
                break;
            case 39:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_40);
                break;
            default:
                break;
        }

        return this.bitmap2;
    }


    /**
     * Left empty; the reward itself is handled in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }


    /**
     * Set on frameButton in onCreate; each tap closes the text and sticker panels and toggles the
     * background controls.
     */
    class FrameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Every other panel is hidden first, so only the background panels can show after this click.
            textToolsScroll.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
            textSizeSeekLayout.setVisibility(View.INVISIBLE);
            shadowWidthSeek.setVisibility(View.INVISIBLE);
            fontScroll.setVisibility(View.INVISIBLE);
            bottomToolbar.setVisibility(View.INVISIBLE);
            shadowColorScroll.setVisibility(View.INVISIBLE);
            colorPanel2.setVisibility(View.INVISIBLE);
            textSizeSeek.setVisibility(View.INVISIBLE);
            DifferentPatterns.setVisibility(View.INVISIBLE);
            frameScroll.setVisibility(View.INVISIBLE);
            alphaSeekBar.setVisibility(View.INVISIBLE);
            backgroundScroll2.setVisibility(View.INVISIBLE);
            adjustPanel.setVisibility(View.INVISIBLE);
            // alphaSeekBar was set to INVISIBLE just above, so this toggle depends only on backImageScroll
            // and backgroundScroll. If both are hidden, the three background controls are shown;
            // otherwise they are hidden.
            if (backImageScroll.getVisibility() == View.INVISIBLE && backgroundScroll.getVisibility() == View.INVISIBLE && alphaSeekBar.getVisibility() == View.INVISIBLE) {
                backImageScroll.setVisibility(View.VISIBLE);
                backgroundScroll.setVisibility(View.VISIBLE);
                alphaSeekBar.setVisibility(View.VISIBLE);
            } else {
                backImageScroll.setVisibility(View.INVISIBLE);
                backgroundScroll.setVisibility(View.INVISIBLE);
                alphaSeekBar.setVisibility(View.INVISIBLE);
            }
            // The static sticker colour strip is hidden outside the toggle, so it closes on every
            // tap.
            Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
            freeMemory();

        }
    }

    /**
     * Set on addTextButton in onCreate; each tap adds a new black text sticker with prompt text,
     * gives it an operation listener and selects it.
     */
    class AddTextClickListener implements View.OnClickListener {
        final Imageffect imageffect = Imageffect.this;

        @Override
        public void onClick(View view) {
            // The text tools strip opens, and the other panels are hidden so that only it shows.
            textToolsScroll.setVisibility(View.VISIBLE);
            // adLoaded is set on every tap of the add-text button.
            adLoaded = true;

            stickercolorscroll.setVisibility(View.INVISIBLE);
            DifferentPatterns.setVisibility(View.INVISIBLE);
            backImageScroll.setVisibility(View.INVISIBLE);
            bottomToolbar.setVisibility(View.INVISIBLE);
            backgroundScroll.setVisibility(View.INVISIBLE);
            alphaSeekBar.setVisibility(View.INVISIBLE);
            frameScroll.setVisibility(View.INVISIBLE);
            final StickerTextView stickerTextView = new StickerTextView(getApplicationContext());

            stickerTextView.setText("Double tap to Edit");
            stickerTextView.setTextColor(Color.BLACK);
            stickerTextView.setShadowColor(Color.WHITE, 0);
            stickerTextView.setTextSize(24.0f);
            // shadowWidth holds the new sticker's shadow width here, so shadowWidthSeek starts from
            // that sticker's value.
            shadowColor = stickerTextView.getShadowColor();
            shadowWidth = stickerTextView.getShadowWidth();
            shadowWidthSeek.setProgress(shadowWidth);
            adjustPanel.setVisibility(View.INVISIBLE);
            backgroundScroll2.setVisibility(View.INVISIBLE);

            // The listener is attached before the sticker is added and selected, so the sticker is
            // fully set up once it appears.
            stickerTextView.setOperationListener(new StickerOperationListener(this, stickerTextView));
            stickerContainer.addView(stickerTextView);
            selectTextSticker(stickerTextView);
            freeMemory();
        }
    }

    /**
     * Set on stickersButton in onCreate; each tap hides the text, background and shadow panels,
     * shows the sticker colour strip and then opens the sticker picker through openStickerPicker.
     */
    class StickerPanelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            freeMemory();
            backImageScroll.setVisibility(View.INVISIBLE);
            textToolsScroll.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
            textSizeSeekLayout.setVisibility(View.INVISIBLE);
            shadowWidthSeek.setVisibility(View.INVISIBLE);
            fontScroll.setVisibility(View.INVISIBLE);
            shadowColorScroll.setVisibility(View.INVISIBLE);
            colorPanel2.setVisibility(View.INVISIBLE);
            textSizeSeek.setVisibility(View.INVISIBLE);
            backgroundScroll.setVisibility(View.INVISIBLE);
            alphaSeekBar.setVisibility(View.INVISIBLE);
            frameScroll.setVisibility(View.INVISIBLE);
            adjustPanel.setVisibility(View.INVISIBLE);
            backgroundScroll2.setVisibility(View.INVISIBLE);
            stickercolorscroll.setVisibility(View.VISIBLE);
            // The strip slides up into view with the slide_up animation.
            stickercolorscroll.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up));
            DifferentPatterns.setVisibility(View.INVISIBLE);
            // The picker, or an ad in front of it, opens while the strip is already showing.
            Imageffect.this.openStickerPicker();
            bottomToolbar.setVisibility(View.INVISIBLE);
            // A transparent filter leaves the quick stickers icon looking as drawn.
            quickStickersButton.setColorFilter(Color.TRANSPARENT);
        }
    }


    /**
     * Index 0 to 30 decodes ventage_1 to ventage_31, for example 30 gives ventage_31; any other
     * index keeps the previous bitmap2.
     */
    private Bitmap loadVintageBitmap(int index) {
        switch (index) {
            case 0:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_1);
                break;
            case 1:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_2);
                break;
            case 2:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_3);
                break;
            case 3:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_4);
                break;
            case 4:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_5);
                break;
            case 5:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_6);
                break;
            case 6:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_7);
                break;
            case 7:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_8);
                break;
            case 8:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_9);
                break;
            case 9:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_10);
                break;
            case 10:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_11);
                break;
            case 11:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_12);
                break;
            case 12:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_13);
                break;
            case 13:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_14);
                break;
            case 14:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_15);
                break;
            case 15:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_16);
                break;
            case 16:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_17);
                break;
            case 17:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_18);
                break;
            case 18:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_19);
                break;
            case 19:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_20);
                break;
            case 20:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_21);
                break;
            case 21:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_22);
                break;
            case 22:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_23);
                break;
            case 23:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_24);
                break;
            case 24:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_25);
                break;
            case 25:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_26);
                break;
            case 26:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_27);
                break;
            case 27:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_28);
                break;
            case 28:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_29);
                break;
            case 29:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_30);
                break;
            case 30:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ventage_31);
                break;
        }
        return bitmap2;
    }


    /**
     * No action when the video fails to load; the error code is not used.
     */
    @Override

    public void onRewardedVideoAdFailedToLoad(int i) {


    }

    /**
     * No action when the ad takes the user to another app.
     */
    @Override


    public void onRewardedVideoAdLeftApplication() {

    }


}
