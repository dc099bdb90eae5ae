package com.ralnorel.instantquotes;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;
import java.util.ArrayList;

public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {
    DialogView_Window dialogWindow;
    String manufacturer;
    Bitmap bitmap;
    ArrayList<View> colorViews;
    Context context;
    int selectedIndex;
    ArrayList<View> registeredViews;
    int displayWidth;
    int displayHeight;
    LayoutTransition appearTransition, exitTransition;
    String cachedLabel = null;
    /**
     * Field initialisers run in declaration order, so cachedLabel is still null here.
     * Boolean.parseBoolean(null) returns false, so this flag always starts false.
     */
    boolean debugFlag = Boolean.parseBoolean(cachedLabel);
    private static int REQUEST_SHARE = 2;
    int REQUEST_CATEGORY = 10;
    int stickerWidth;

    RelativeLayout
            stickerContainer;

    RelativeLayout canvasLayout;

    LinearLayout categoryRowC, actionRow;
    RelativeLayout icon1Layout, gridLayout, blurLayout;
    RelativeLayout icon2Layout;
    RelativeLayout backLayout, emptyLayout;
    TextView addTextLabel;
    TextView newStickerLabel;
    TextView newFrameLabel;
    TextView fontText;
    TextView quotesLabel;
    HorizontalScrollView fontScroll;
    HorizontalScrollView frameScroll;
    TextView titleText;
    TextView subtitleText;
    TextView captionText2;
    TextView label4;
    TextView hintText;
    TextView label1;
    TextView countText;
    TextView captionText;
    HorizontalScrollView borderScroll;
    HorizontalScrollView backgroundScroll;
    public static HorizontalScrollView DifferentPattrens;
    HorizontalScrollView backImageScroll;
    HorizontalScrollView colorPanel2;
    public static HorizontalScrollView stickercolorscroll;
    HorizontalScrollView effectScroll;
    ImageButton saveButton;
    ImageButton imagePickerButton, addTextButton, quotesButton, lockButton;
    ImageButton changeColorButton, actionButton, applyButton, leftAlignButton, pasteButton, boldButton, shadowButton, copyButton;
    ImageButton layerButton;
    ImageButton fontAlignButton, textOpacityButton, rightAlignButton, galleryButton;
    HorizontalScrollView backgroundScroll2;
    LinearLayout brushRow;
    LinearLayout categoryRowT;
    LinearLayout categoryRowS, categoryRowLv, categoryRowSu;
    RelativeLayout colorPanel;
    RelativeLayout bottomBar;
    RelativeLayout adjustPanel;
    LinearLayout bottomToolbar;
    LinearLayout containerLayout;
    RelativeLayout loadLayout;
    TextView percentageLabel;
    ImageButton cancelButton;
    ImageButton frameButton, deleteButton;
    RewardedVideoAd rewardedAd;
    TextView eraseLabel, appLabel;
    SeekBar scaleSeek;
    SeekBar rotationSeek;
    SeekBar alphaSeek;
    SeekBar alphaSeekBar;
    ImageView backgroundView;
    String imagePath2 = null;
    Uri imageUri;


    /**
     * Hides the control handles of whichever stickers exist; a null sticker is skipped. It returns
     * true for every event, so the background consumes the whole gesture and nothing beneath it
     * receives the touch.
     */
    class HideControlsTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (textSticker != null || stickImage != null) {
                if (textSticker != null) {
                    textSticker.setControlItemsHidden(true);
                }
                if (stickImage != null) {
                    stickImage.setControlItemsHidden1(true);
                }
            }
            return true;
        }
    }


    /**
     * Only the image sticker's handles are hidden before saveImage runs; the text sticker's
     * handles are left as they are.
     */
    class SaveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (stickImage != null) {
                stickImage.setControlItemsHidden1(true);
            }
            saveImage(v);
        }
    }


    boolean boldEnabled = true;

    class ShowDialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            showdialog();
        }
    }


    boolean panelTextOpen = true, panelLOpen = true, panelToolsOpen = true;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageffect);

        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        galleryButton = findViewById(R.id.gallry2);
        galleryButton.setOnClickListener(new PickImageClickListener(this));

        manufacturer = android.os.Build.MANUFACTURER;
        System.out.println("manufacturer" + manufacturer);
        // Fullscreen is requested here on every API level, and addFlags keeps any window flags
        // already set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        colorViews = new ArrayList<>();
        registeredViews = new ArrayList<>();
        context = this;
        canvasLayout = findViewById(R.id.erase_layout);
        appearTransition = new LayoutTransition();
        exitTransition = new LayoutTransition();
        // Despite its name, appearTransition still animates disappearing items and layout changes;
        // only the APPEARING type is switched off. exitTransition is the mirror image, with only
        // DISAPPEARING switched off.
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
        fontText = findViewById(R.id.stickers_text);
        quotesLabel = findViewById(R.id.Quto_text);
        // These two ids come from the com.onesignal R class, so the layout has to use those same
        // ids for the lookups to find anything.
        titleText = findViewById(com.onesignal.R.id.text1);
        subtitleText = findViewById(com.onesignal.R.id.text2);
        captionText2 = findViewById(R.id.text3);
        label4 = findViewById(R.id.text4);
        hintText = findViewById(R.id.text5);
        label1 = findViewById(R.id.text6);
        countText = findViewById(R.id.text7);
        captionText = findViewById(R.id.text8);
        // These two fields are static, so every new instance of this activity overwrites the views
        // stored by an earlier one.
        stickercolorscroll = findViewById(R.id.sticker_color);
        DifferentPattrens = findViewById(R.id.PatternScroll);
        backgroundScroll2 = findViewById(R.id.sticker1_color);
        lockButton = findViewById(R.id.stickers);
        quotesButton = findViewById(R.id.quotes_id);
        frameButton = findViewById(R.id.frame_btn);
        saveButton = findViewById(R.id.save_image);
        fontScroll = findViewById(R.id.linear_modifytextButton);
        fontAlignButton = findViewById(R.id.font_alligment);
        changeColorButton = findViewById(R.id.changeColor);
        boldButton = findViewById(R.id.font_changing);
        layerButton = findViewById(R.id.seek_opacityId);
        shadowButton = findViewById(R.id.shadow_btnID);
        copyButton = findViewById(R.id.letterspace_btnID);
        imagePickerButton = findViewById(R.id.liningspacing_btnID);
        textOpacityButton = findViewById(R.id.textOpacity_btnID);
        backgroundView = findViewById(R.id.bottom_img);
        alphaSeekBar = findViewById(R.id.filterseek);
        // SRC_IN keeps each drawable's shape and alpha but replaces its colours with white. The
        // seek bars below get the same tint.
        alphaSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        alphaSeekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // This activity is the ad's listener, so the on* callbacks below receive its load, open,
        // close and reward events. onPause and onResume pass the activity lifecycle on to the ad.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        deleteButton = findViewById(R.id.remove);
        eraseLabel = findViewById(R.id.erase);
        frameScroll = findViewById(R.id.horizontalScroll);
        categoryRowC = findViewById(R.id.l1);
        actionRow = findViewById(R.id.l2);
        brushRow = findViewById(R.id.l3);
        categoryRowLv = findViewById(R.id.l4);
        categoryRowS = findViewById(R.id.l5);
        categoryRowSu = findViewById(R.id.l6);
        categoryRowT = findViewById(R.id.l7);

        // This id comes from the Material library's R class, not the app's own.
        // activity_imageffect must declare a view with that id for the next line to work.
        containerLayout = findViewById(com.google.android.material.R.id.container);
        containerLayout.setOrientation(LinearLayout.HORIZONTAL);
        appLabel = findViewById(R.id.app);
        loadLayout = findViewById(R.id.load_layout1);
        percentageLabel = findViewById(R.id.persentage1);
        // The loading overlay starts hidden but still takes up its layout space.
        loadLayout.setVisibility(View.INVISIBLE);
        cancelButton = findViewById(R.id.Q_stickers);
        scaleSeek = findViewById(R.id.textcommon_seekbar);
        scaleSeek.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        scaleSeek.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        adjustPanel = findViewById(R.id.textcommon_seekbar_layout);
        rotationSeek = findViewById(R.id.textOpacoty_seek);
        rotationSeek.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        rotationSeek.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        alphaSeek = findViewById(R.id.seek_shadowColor);
        alphaSeek.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        alphaSeek.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        colorPanel2 = findViewById(R.id.color_test);
        effectScroll = findViewById(R.id.font_test);
        borderScroll = findViewById(R.id.shadow_color_test);
        bottomToolbar = findViewById(R.id.format_allignment);
        addTextButton = findViewById(R.id.addText);
        backgroundScroll = findViewById(R.id.image_color);
        backImageScroll = findViewById(R.id.back_imgScroolView);
        colorPanel = findViewById(R.id.relative_seekbar);
        bottomBar = findViewById(R.id.relative_seekbar1);
        // These are raw pixel sizes, not dp. On a 1080 × 2340 screen, displayWidth is 1080, which
        // gives a 1080 × 1080 editing area.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        displayWidth = dm.widthPixels;
        displayHeight = dm.heightPixels;


        /*CALLING CLICK LISTENERS*/
        deleteButton.setOnClickListener(new ShowDialogClickListener());
        saveButton.setOnClickListener(new SaveClickListener());
        initQsticker();


        frameButton.setOnClickListener(new FrameClickListener());
        // The sticker width equals the container's side, since both use the screen width.
        stickerWidth = displayWidth;

        // square editing area, as wide as the screen, centred in its parent
        stickerContainer = findViewById(R.id.parentrootlayout);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(displayWidth, displayWidth);
        // -1 is the value of RelativeLayout.TRUE, which addRule expects for verb-only rules such
        // as CENTER_IN_PARENT.
        params1.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        stickerContainer.setLayoutParams(params1);

        backgroundView.setOnTouchListener(new HideControlsTouchListener());
        addTextButton.setOnClickListener(new AddTextClickListener());
        lockButton.setOnClickListener(new StickerPanelClickListener());
        quotesButton.setOnClickListener(new ShowEaPanelClickListener(this));


        // Stores this instance in a static field, and each onCreate replaces the previous value.
        // It is set before intiView and textalter run.
        My_Application.img_effect = this;

        fontAlignButton.setOnClickListener(new FirstColorTabClickListener(this));
        changeColorButton.setOnClickListener(new SecondColorTabClickListener(this));
        layerButton.setOnClickListener(new ThirdColorTabClickListener(this));
        boldButton.setOnClickListener(new ToolResetListener(this));
        alphaSeek.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        rotationSeek.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        shadowButton.setOnClickListener(new TextColorTabClickListener(this));
        rightAlignButton = findViewById(R.id.right_align);
        leftAlignButton = findViewById(R.id.leftAlign);
        actionButton = findViewById(R.id.center_align);
        applyButton = findViewById(R.id.bold);
        pasteButton = findViewById(R.id.underline);
        rightAlignButton.setOnClickListener(new FormatOneClickListener(this));
        leftAlignButton.setOnClickListener(new FormatTwoClickListener(this));
        actionButton.setOnClickListener(new FormatThreeClickListener(this));
        applyButton.setOnClickListener(new FormatFourClickListener(this));
        pasteButton.setOnClickListener(new FormatFiveClickListener(this));
        // Runs only after every view field and listener above has been assigned.
        intiView();
        textalter();


        alphaSeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));

    }

    @Override
    protected void onDestroy() {


        // Memory is released before super.onDestroy runs.
        freeMemory();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause and resumed before its own resume.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {

        rewardedAd.resume(this);
        super.onResume();
    }

    /**
     * The reward hides the watermark label, the erase button and its label. INVISIBLE keeps their
     * space, so the rest of the layout does not shift.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        Toast.makeText(this, "Water Mark Erased ", Toast.LENGTH_SHORT).show();
        appLabel.setVisibility(View.INVISIBLE);
        deleteButton.setVisibility(View.INVISIBLE);
        eraseLabel.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this, "Video Ad Closed", Toast.LENGTH_SHORT).show();
    }

    /**
     * The ad is shown as soon as loading finishes. isLoaded keeps show() from being called on an
     * ad that is not ready.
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

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
