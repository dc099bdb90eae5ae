package com.ralnorel.instantquotes;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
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
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;
import java.util.ArrayList;

public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Touch listener that hides the on-canvas controls of whichever stickers are active, text
     * sticker and image sticker alike. Either or both may be null, so each is checked separately.
     */
    class HideControlsTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // A sticker that was never created stays null, so this guard is what lets a touch
            // arrive before any sticker is added.
            if (activeTextSticker != null || stickImage != null) {
                if (activeTextSticker != null) {
                    activeTextSticker.setControlItemsHidden(true);
                }
                if (stickImage != null) {
                    stickImage.setControlItemsHidden1(true);
                }
            }
            // Always returns true, even when neither sticker exists, so the touch is consumed and
            // this view gets the rest of the gesture. Returning false would stop follow-up events
            // from reaching this listener.
            return true;
        }
    }

    /**
     * Hides the image sticker's controls before saveImage runs, so the order of these two calls
     * matters if saveImage captures the canvas. The text sticker's controls are not hidden here.
     */
    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (stickImage != null) {
                stickImage.setControlItemsHidden1(true);
            }
            saveImage(view);
        }
    }

    /**
     * Static like stickImage: one shared reference, not one per activity instance.
     */
    public static HorizontalScrollView DifferentPattrens;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * Activity request codes live in a separate space from permission request codes, so sharing
     * the value 1 with MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE does not collide.
     */
    static int REQUEST_PICK_IMAGE = 1;
    private static int REQUEST_SHARE = 2;
    /**
     * Static, so the selected image sticker is shared by every instance of this activity and stays
     * reachable after the activity ends. Other classes can also read or replace it.
     */
    public static StickerImageView stickImage;
    public static HorizontalScrollView stickercolorscroll;
    TextView appLabel;
    LinearLayout containerLayout;
    TextView captionText;
    ImageButton undoButton;
    ImageButton redoButton;
    TextView subtitleText;
    Context context;
    HorizontalScrollView borderScroll;
    RelativeLayout canvasLayout;
    DialogView_Window dialogWindow;
    LayoutTransition appearTransition;
    LayoutTransition exitTransition;
    RewardedVideoAd rewardedAd;
    TextView titleText;
    ArrayList<View> registeredViews;
    RelativeLayout bottomBar;
    ArrayList<View> colorViews;
    String tagText;
    SeekBar rotationSeek;
    int displayWidth;
    TextView hintText;
    ImageButton addTextButton;
    RelativeLayout loadLayout;
    RelativeLayout stickerContainer;
    ImageButton imagePickerButton;
    LinearLayout bottomToolbar;
    ImageButton layerButton;
    ImageButton cancelButton;
    Uri imageUri;
    RelativeLayout gridLayout;
    Uri cropUri;
    Uri croppedUri;
    HorizontalScrollView fontScroll;
    HorizontalScrollView frameScroll;
    int displayHeight;
    HorizontalScrollView effectScroll;
    int stickerWidth;
    int paddingValue;
    int shadowColor;
    RelativeLayout blurLayout;
    Bitmap currentBitmap;
    HorizontalScrollView backgroundScroll;
    TextView fontText;
    ImageButton pasteButton;
    Uri shareUri;
    RelativeLayout adjustPanel;
    HorizontalScrollView colorPaletteScroll;
    TextView countText;
    int opacityLevel;
    RelativeLayout emptyLayout;
    SeekBar scaleSeek;
    Bitmap originalBitmap;
    TextView quotesLabel;
    ImageButton copyButton;
    RelativeLayout backLayout;
    ImageButton deleteButton;
    Bitmap resultBitmap;
    TextView newFrameLabel;
    ImageButton lockButton;
    RelativeLayout eraserPanel;
    ImageButton applyButton;
    HorizontalScrollView maskScroll;
    TextView newStickerLabel;
    ImageButton saveButton;
    RelativeLayout colorPanel;
    ImageButton alignButton;
    ImageButton boldButton;
    ImageButton flipButton;
    int rotationAngle;
    SeekBar alphaSeek;
    TextView eraseLabel;
    StickerTextView activeTextSticker;
    HorizontalScrollView backImageScroll;
    ImageButton changeColorButton;
    Bitmap stickerBitmap;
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
    int selectedIndex;
    TextView addStickerLabel;
    LinearLayout stickerCategoryRow;
    int REQUEST_CATEGORY = 10;
    String folderName = null;
    /**
     * Boolean.parseBoolean(null) returns false, so this starts out false like the two flags below.
     */
    boolean isDirty = Boolean.parseBoolean(null);
    boolean canUndo = false;
    boolean canRedo = false;
    /**
     * Read once when the activity is constructed.
     */
    int sdkVersion = Build.VERSION.SDK_INT;
    Typeface currentFont = null;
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
    boolean boldEnabled = false;
    boolean hasStroke = false;
    String cachedLabel = null;
    String fontName = null;
    /**
     * These three listeners are built in field initializers, which run in declaration order. The
     * activity is handed to them before the fields declared below are initialised and before
     * onCreate.
     */
    SeekBar.OnSeekBarChangeListener textSeekListener = new TextSeekBarListener(this);
    SeekBar.OnSeekBarChangeListener stickerSeekListener = new StickerSeekBarListener(this);
    SeekBar.OnSeekBarChangeListener imageSeekListener = new ImageSeekBarListener(this);
    String fontPackage = null;
    int backgroundIndex = 0;
    boolean imageStickerAdded = false;
    int selectedFontSize = 13;
    int selectedGrid = 0;
    int brushSize = 10;
    String fontExtension = null;
    float lastTouchX = 0.0F;
    float lastTouchY = 0.0F;

    /**
     * rewardedAd must already be created before this runs. The load result is reported through the
     * RewardedVideoAdListener methods this class implements, not by a return value.
     */
    final void loadRewardedAd() {
        rewardedAd.loadAd("1111111", new AdRequest.Builder().build());
    }

    /**
     * Tints the background image with the colour bound to the clicked button, using OVERLAY.
     * setColorFilter replaces any earlier filter, so colours never stack. Ids not listed here
     * leave the current filter in place.
     */
    public void ApplyImageColor(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.m1:
                // The same hex list and order is used by Applycolor and Applycolor1. A palette
                // change has to be made in all three methods to keep the buttons matching.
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
     * Tints the selected image sticker with the colour bound to the clicked palette button, using
     * MULTIPLY. White leaves the sticker's colours as they are and black darkens it fully. Ids not
     * listed here change nothing.
     */
    public void Applycolor(View view) {
        int id = view.getId();

        // Palette clicks with no image sticker selected only show a toast. Nothing is tinted.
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

    public void Applycolor1(View view) {
        // Unlike Applycolor, this returns silently with no toast when no image sticker is
        // selected.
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
        // Returns the field rather than a fresh load. For a category not handled above, this is
        // whatever was loaded last, or null if nothing was loaded yet.
        return this.currentBitmap;
    }

}
