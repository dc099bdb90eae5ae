package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import java.util.ArrayList;

/**
 * Editor screen that wires the picture, text and sticker tools to their buttons and shows a
 * rewarded video ad. Many of its views sit in static fields so other classes can reach them, and
 * those fields always point at the most recently created instance.
 */
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {
    public static Imageffect localActivity;
    RelativeLayout canvasLayout2;
    RelativeLayout canvasLayout;

    String deviceBrand;


    static SeekBar filterSeek;
    public static HorizontalScrollView DifferentPattrens;
    ImageButton deleteButton;
    ImageButton changeColorButton;
    ImageButton fontChangingButton;
    ImageButton colorButton;
    ImageButton shadowButton;
    ImageButton letterSpacingButton;
    ImageButton fontAlignmentButton;
    ImageButton backButton;
    Context appContext;
    static RelativeLayout bottomPanel;
    static RelativeLayout textSeekbarLayout;
    static RelativeLayout imageToolsLayout;
    static RelativeLayout seekbarLayout;
    int screenHeight, screenWidth;
    static HorizontalScrollView modifyTextScroll;
    static HorizontalScrollView effectToolsPanel;
    public static HorizontalScrollView stickercolorscroll;
    static HorizontalScrollView fontToolsPanel;
    static HorizontalScrollView backImageScroll;
    static HorizontalScrollView newFrameScroll;
    static HorizontalScrollView colorTest;
    static HorizontalScrollView backgroundScroller;
    DialogView_Window dialogWindow;
    static HorizontalScrollView sticker1ColorScroll;
    ArrayList<View> visibleViews;
    ArrayList<View> hiddenViews;
    static HorizontalScrollView shadowColorTest;

    TextView percentageLabel;
    ImageButton opacityButton;
    SeekBar textCommonSeekbar;
    static SeekBar shadowSeekBar;
    static SeekBar alphaSeekBar;
    ImageButton galleryButton;
    static View newFrameView;
    static TextView labelText;
    static TextView frameLabel;
    static TextView hintText;
    static TextView addTextLabel;
    static TextView counterText;
    static TextView captionText;
    TextView textLabel1;
    TextView textLabel2;
    TextView textLabel3;
    TextView textLabel4;
    TextView textLabel5;
    TextView textLabel6;
    TextView textLabel7;
    TextView textLabel8;
    static ImageButton frameButton2, frame2Button;
    static ImageButton frameButton;
    static ImageButton flipButton;
    static ImageButton saveButton;
    ImageButton saveButton2;
    static ImageView backgroundImage;
    static RelativeLayout icon2Layout;
    RelativeLayout icon3Layout;
    static RelativeLayout icon4Layout;
    RelativeLayout icon6Layout;
    RelativeLayout icon7Layout;
    RelativeLayout icon8Layout;
    LinearLayout layout1;
    LinearLayout layout2;
    LinearLayout layout3;
    LinearLayout layout4;
    LinearLayout layout5;
    LinearLayout layout6;
    LinearLayout layout7;
    static LinearLayout formatAlignment;
    ImageButton removeButton;
    ImageButton rightAlignButton;
    ImageButton leftAlignButton;
    ImageButton centerAlignButton;
    ImageButton boldButton;
    ImageButton underlineButton;
    LayoutTransition addTransition;
    LayoutTransition removeTransition;
    ImageView alphaImage;
    Bitmap sourceBitmap;
    LinearLayout containerLayout;
    /**
     * Boolean.parseBoolean(null) returns false, so this flag starts as false.
     */
    boolean imageSelected = Boolean.parseBoolean(null);
    static ImageButton addTextButton;
    Bitmap bitmap;
    int widthSnapshot;
    private static int mode = 2;
    private boolean isSaving;
    private boolean isReady;
    TextView appLabel;

    TextView eraseLabel;

    RelativeLayout eraseLayout;
    RelativeLayout loadLayout;
    RelativeLayout snackBarLayout;
    private String currentText = "";
    RewardedVideoAd rewardedVideoAd;
    boolean isLocked = false;
    boolean isChanged = false;
    int pendingIndex;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before every findViewById below, because without the layout each lookup
        // returns null.
        setContentView(R.layout.dp);
        // Throws if the theme supplies no action bar, since getSupportActionBar() then returns
        // null.
        getSupportActionBar().hide();
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(1024, 1024);
        }
        // This static reference, like the static views, keeps the activity reachable after it
        // finishes, until the next onCreate replaces it.
        localActivity = this;
        // Replaces the field initializer, so any code reading currentText must handle null.
        currentText = null;
        isSaving = false;
        isReady = true;
        deviceBrand = Build.MANUFACTURER;
        getWindow().addFlags(1024);
        visibleViews = new ArrayList();
        hiddenViews = new ArrayList();
        appContext = this;

        eraseLayout = (RelativeLayout) findViewById(R.id.erase_layout);
        snackBarLayout = (RelativeLayout) findViewById(R.id.relSnackBar);

        // Uses the same id as canvasLayout below, so both fields refer to one view.
        canvasLayout2 = (RelativeLayout) findViewById(R.id.parentrootlayout);


        backButton = (ImageButton) findViewById(R.id.backreletive);
        backButton.setOnClickListener(new FinishClickListener(this));
        canvasLayout = (RelativeLayout) findViewById(R.id.parentrootlayout);
        addTransition = new LayoutTransition();
        removeTransition = new LayoutTransition();
        addTransition.disableTransitionType(2);
        removeTransition.disableTransitionType(3);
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

        textLabel1 = (TextView) findViewById(R.id.text1);
        textLabel2 = (TextView) findViewById(R.id.text2);
        textLabel3 = (TextView) findViewById(R.id.text3);
        textLabel4 = (TextView) findViewById(R.id.text4);
        textLabel5 = (TextView) findViewById(R.id.text5);
        textLabel6 = (TextView) findViewById(R.id.text6);
        textLabel7 = (TextView) findViewById(R.id.text7);
        textLabel8 = (TextView) findViewById(R.id.text8);
        stickercolorscroll = (HorizontalScrollView) findViewById(R.id.sticker_color);


        DifferentPattrens = (HorizontalScrollView) findViewById(R.id.PatternScroll);
        sticker1ColorScroll = (HorizontalScrollView) findViewById(R.id.sticker1_color);
        flipButton = (ImageButton) findViewById(R.id.stickers);
        frameButton = (ImageButton) findViewById(R.id.quotes_id);

        frameButton2 = (ImageButton) findViewById(R.id.frame_btn);
        frame2Button = (ImageButton) findViewById(R.id.frame2_btn);
        saveButton2 = (ImageButton) findViewById(R.id.save_image);
        modifyTextScroll = (HorizontalScrollView) findViewById(R.id.linear_modifytextButton);


        fontAlignmentButton = (ImageButton) findViewById(R.id.font_alligment);

        changeColorButton = (ImageButton) findViewById(R.id.changeColor);
        fontChangingButton = (ImageButton) findViewById(R.id.font_changing);


        opacityButton = (ImageButton) findViewById(R.id.seek_opacityId);
        shadowButton = (ImageButton) findViewById(R.id.shadow_btnID);
        letterSpacingButton = (ImageButton) findViewById(R.id.letterspace_btnID);
        colorButton = (ImageButton) findViewById(R.id.liningspacing_btnID);
        deleteButton = (ImageButton) findViewById(R.id.textOpacity_btnID);
        this.alphaImage = (ImageView) findViewById(R.id.bottom_img);
        backgroundImage = (ImageView) findViewById(R.id.frame_img);


        filterSeek = (SeekBar) findViewById(R.id.filterseek);

        // -1 has all 32 bits set, so SRC_IN tints the bar in one fully opaque color. The other
        // seek bars below use the same value.
        filterSeek.getProgressDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        filterSeek.getThumb().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        // The listener is registered here in onCreate, so later load and reward callbacks reach
        // this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        removeButton = (ImageButton) findViewById(R.id.remove);
        eraseLabel = (TextView) findViewById(R.id.erase);


        fontToolsPanel = (HorizontalScrollView) findViewById(R.id.horizontalScroll);
        layout1 = (LinearLayout) findViewById(R.id.l1);
        layout2 = (LinearLayout) findViewById(R.id.l2);
        layout3 = (LinearLayout) findViewById(R.id.l3);
        layout4 = (LinearLayout) findViewById(R.id.l4);
        layout5 = (LinearLayout) findViewById(R.id.l5);
        layout6 = (LinearLayout) findViewById(R.id.l6);
        layout7 = (LinearLayout) findViewById(R.id.l7);
        containerLayout = (LinearLayout) findViewById(R.id.container);
        // Setting the orientation in code overrides any orientation given in the layout.
        containerLayout.setOrientation(LinearLayout.HORIZONTAL);
        appLabel = (TextView) findViewById(R.id.app);
        loadLayout = (RelativeLayout) findViewById(R.id.load_layout1);
        percentageLabel = (TextView) findViewById(R.id.persentage1);

        loadLayout.setVisibility(4);


        saveButton = (ImageButton) findViewById(R.id.Q_stickers);
        textCommonSeekbar = (SeekBar) findViewById(R.id.textcommon_seekbar);

        textCommonSeekbar.getProgressDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        textCommonSeekbar.getThumb().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        textSeekbarLayout = (RelativeLayout) findViewById(R.id.textcommon_seekbar_layout);
        shadowSeekBar = (SeekBar) findViewById(R.id.textOpacoty_seek);

        shadowSeekBar.getProgressDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        shadowSeekBar.getThumb().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        alphaSeekBar = (SeekBar) findViewById(R.id.seek_shadowColor);
        alphaSeekBar.getProgressDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        alphaSeekBar.getThumb().setColorFilter(-1, PorterDuff.Mode.SRC_IN);


        colorTest = (HorizontalScrollView) findViewById(R.id.color_test);
        effectToolsPanel = (HorizontalScrollView) findViewById(R.id.font_test);

        shadowColorTest = (HorizontalScrollView) findViewById(R.id.shadow_color_test);

        formatAlignment = (LinearLayout) findViewById(R.id.format_allignment);
        addTextButton = (ImageButton) findViewById(R.id.addText);

        backgroundScroller = (HorizontalScrollView) findViewById(R.id.image_color);
        backImageScroll = (HorizontalScrollView) findViewById(R.id.back_imgScroolView);
        // Looked up inside newFrameView, so newFrameView must already be found.
        newFrameScroll = (HorizontalScrollView) newFrameView.findViewById(R.id.newframe_scrollview);

        seekbarLayout = (RelativeLayout) findViewById(R.id.relative_seekbar);
        imageToolsLayout = (RelativeLayout) findViewById(R.id.relative_seekbar1);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;


        removeButton.setOnClickListener(new DialogClickListener());
        saveButton2.setOnClickListener(new SaveClickListener());

        initQsticker();

        frameButton2.setOnClickListener(new FrameClickListener());
        frame2Button.setOnClickListener(new ImageffectHideAllClick());
        // Must follow the display metrics read above, because before them screenWidth is still 0.
        widthSnapshot = screenWidth;
        alphaImage.setOnTouchListener(new HideControlsTouchListener());

        // A view keeps a single OnTouchListener, so this call replaces the one set on the previous
        // line.
        alphaImage.setOnTouchListener(new MultiTouchListener());

        addTextButton.setOnClickListener(new AddTextClickListener());
        flipButton.setOnClickListener(new StickersClickListener());
        frameButton.setOnClickListener(new QuotesClickListener(this));

        // A second static reference to this activity, held by the application class.
        My_Application.img_effect = this;

        fontAlignmentButton.setOnClickListener(new FontAlignClickListener(this));
        changeColorButton.setOnClickListener(new ColorClickListener(this));
        opacityButton.setOnClickListener(new OpacityClickListener(this));
        fontChangingButton.setOnClickListener(new ColorResetClickListener(this));
        alphaSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        shadowButton.setOnClickListener(new StickerTabClickListener(this));
        rightAlignButton = (ImageButton) findViewById(R.id.right_align);
        leftAlignButton = (ImageButton) findViewById(R.id.leftAlign);
        centerAlignButton = (ImageButton) findViewById(R.id.center_align);
        boldButton = (ImageButton) findViewById(R.id.bold);
        underlineButton = (ImageButton) findViewById(R.id.underline);

        rightAlignButton.setOnClickListener(new ImageffectTabOneClick(this));
        leftAlignButton.setOnClickListener(new ImageffectTabTwoClick(this));
        centerAlignButton.setOnClickListener(new ImageffectTabThreeClick(this));
        boldButton.setOnClickListener(new ImageffectTabFourClick(this));
        underlineButton.setOnClickListener(new ImageffectTabFiveClick(this));
        intiView();
        textalter();
        // Attached after intiView() and textalter(), so progress changes made during those calls
        // do not reach this listener.
        filterSeek.setOnSeekBarChangeListener(new ImageffectAlphaSeekListener(this));


    }

    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The handles are hidden before saveImage runs. stickImage may be null, so it is
            // checked first.
            if (stickImage != null) {
                stickImage.setControlItemsHidden1(true);
            }
            saveImage(view);
        }
    }

    @Override
    protected void onDestroy() {
        freeMemory();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The rewarded ad follows the activity lifecycle: it is paused here and resumed in
        // onResume.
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
        // After a reward, the app label, the remove button and its label are hidden. With
        // removeButton hidden, its DialogClickListener can no longer be tapped.
        appLabel.setVisibility(4);

            removeButton.setVisibility(4);
            eraseLabel.setVisibility(4);

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Shows the ad as soon as it loads, so every completed load leads straight to playback.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    class DialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showdialog();
        }
    }

    // Hides the control handles of the text and image stickers when the picture is touched.
    class HideControlsTouchListener implements View.OnTouchListener {


        /**
         * Always returns true, which consumes the whole gesture, so the view keeps getting its
         * move and up events.
         */
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Runs only if at least one of the two is set. Each one is still checked on its own,
            // because either may be null.
            if (!(currentTextView == null && stickImage == null)) {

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

}
