package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Editor screen for the vintage frame effect. Panels, seek bars and the image sticker are held in
 * static fields so the nested listeners and other classes reach them without an instance; every
 * Imageffect instance shares them, and the last one to assign a field wins.
 */
public  class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {

    static int requestPickImage = 1;
    private static int initialMode = 2;
    static HorizontalScrollView fontToolsPanel;
    static  HorizontalScrollView   effectToolsPanel;
    public static HorizontalScrollView DifferentPattrens;
    static HorizontalScrollView   shadowColorTest;
    static SeekBar alphaSeekBar;
    static SeekBar shadowSeekBar;
    static RelativeLayout  textSeekbarLayout;
    static HorizontalScrollView backImageScroll;
    static HorizontalScrollView backgroundScroller;
    static HorizontalScrollView newFrameScroll;
    static HorizontalScrollView       colorTest;
    static ImageButton saveButton;
    static ImageButton addTextButton;
    public static HorizontalScrollView stickercolorscroll;
    static RelativeLayout bottomLayout;
    static HorizontalScrollView sticker1ColorScroll;
    static RelativeLayout   imageToolsLayout;
    static SeekBar filterSeek;
    /**
     * Text sticker that the text tools act on; null until a text sticker has been selected.
     */
    StickerTextView currentTextView;
    Context appContext;
    Bitmap bitmap;
    Bitmap  screenshot;
    public  static StickerImageView stickImage;
    /**
     * Shadow width and colour of the newest text sticker, read back from the view when it is
     * created.
     */
    int shadowRadius=0;
    int shadowColor;
     static  HorizontalScrollView modifyTextScroll;
    static LinearLayout formatAlignment;

    Bitmap resultBitmap;
    boolean textAdded;
    RelativeLayout canvasLayout2;

    // Decodes the vintage frame drawable for the given index; other indices keep the last one.
    private Bitmap loadFrameBitmap(int i) {
        // Index i selects ventage_(i + 1), so 0..30 are the valid values; for example i = 4
        // decodes ventage_5. Each valid call decodes a fresh bitmap and replaces the field.
        switch (i) {
            case 0:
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
        // Returns null if no valid index has ever been passed.
        return this.bitmap;
    }
    /**
     * Any view using this listener opens the activity's dialog.
     */
    class DialogClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {

            Imageffect.this.showdialog();

        }
    }
    /**
     * Switches the bottom area to the sticker colour panel. Every other panel is hidden, so only
     * one tool row shows at a time.
     */
    class StickerColorClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
         // Memory is freed before the sticker picker loads anything new.
         freeMemory();
            backImageScroll.setVisibility(View.INVISIBLE);
            newFrameScroll.setVisibility(View.INVISIBLE);
            modifyTextScroll.setVisibility(View.INVISIBLE);
            imageToolsLayout.setVisibility(View.INVISIBLE);
            bottomLayout.setVisibility(View.INVISIBLE);
            alphaSeekBar.setVisibility(View.INVISIBLE);
            effectToolsPanel.setVisibility(View.INVISIBLE);
            shadowColorTest.setVisibility(View.INVISIBLE);
            colorTest.setVisibility(View.INVISIBLE);
            shadowSeekBar.setVisibility(View.INVISIBLE);
            backgroundScroller.setVisibility(View.INVISIBLE);
            filterSeek.setVisibility(View.INVISIBLE);
            fontToolsPanel.setVisibility(View.INVISIBLE);
            textSeekbarLayout.setVisibility(View.INVISIBLE);
            sticker1ColorScroll.setVisibility(View.INVISIBLE);
            stickercolorscroll.setVisibility(View.VISIBLE);
            // The slide-up animation plays only on the panel that has just been made visible.
            stickercolorscroll.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.slide_up));
            DifferentPattrens.setVisibility(View.INVISIBLE);
            // The ad-then-sticker flow starts while the sticker colour panel is already showing.
            Imageffect.this.showAdThenPickSticker();
            formatAlignment.setVisibility(View.INVISIBLE);
            // A colour of 0 has zero alpha, so the default tint mode leaves the save icon's pixels
            // unchanged.
            saveButton.setColorFilter(0);
        }
    }
    /**
     * Adds a new text sticker to the canvas, selects it and shows the text edit panel.
     */
    class AddTextClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            modifyTextScroll.setVisibility(View.VISIBLE);
            // Records that at least one text sticker now exists on the canvas.
            textAdded = true;
            stickercolorscroll.setVisibility(View.INVISIBLE);
            DifferentPattrens.setVisibility(View.INVISIBLE);
            backImageScroll.setVisibility(View.INVISIBLE);
            newFrameScroll.setVisibility(View.INVISIBLE);
            formatAlignment.setVisibility(View.INVISIBLE);
            backgroundScroller.setVisibility(View.INVISIBLE);
            filterSeek.setVisibility(View.INVISIBLE);
            fontToolsPanel.setVisibility(View.INVISIBLE);
            StickerTextView textView = new StickerTextView(Imageffect.this);
            textView.setText("Double tap to Edit");
            textView.setShadowColor(-1, 0);
            textView.setTextSize(24.0F);
            // The shadow settings are read back from the view, so these fields match what the
            // sticker actually uses.
            shadowColor = textView.getShadowColor();
            shadowRadius = textView.getShadowWidth();
            // The slider is set to the new sticker's shadow width, so it starts from that
            // sticker's value rather than the previous one's.
            alphaSeekBar.setProgress(shadowRadius);
            textSeekbarLayout.setVisibility(View.INVISIBLE);
            sticker1ColorScroll.setVisibility(View.INVISIBLE);
            textView.setOperationListener(new TextOperationListener(this, textView));
            // The sticker is attached to the canvas before it is selected, so selectTextSticker
            // works on a view that is already in the layout.
            canvasLayout2.addView(textView);
            selectTextSticker(textView);
            freeMemory();
        }
    }

    /**
     * Touching the background hides the handles of both the text and the image sticker.
     */
    class HideControlsTouchListener implements View.OnTouchListener
    {
        @Override
        @SuppressLint({"ClickableViewAccessibility"})
        public boolean onTouch(View view, MotionEvent motionEvent)
        {
            if (currentTextView != null || stickImage != null)
            {
                StickerView stickerTextView = Imageffect.this.currentTextView;
                if (stickerTextView != null)
                {
                    stickerTextView.setControlItemsHidden(true);
                }
                StickerView_Image sticker_Image = Imageffect.stickImage;
                if (sticker_Image != null)
                {
                    sticker_Image.setControlItemsHidden1(true);
                }
            }
            // Always returns true, so the touch is consumed and views below do not receive it.
            return true;
        }
    }
    /**
     * The image sticker's control items are hidden before saveImage runs, so they are not showing
     * when it is called.
     */
    class SaveClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            StickerView_Image sticker_Image = stickImage;
            if (sticker_Image != null) {
                sticker_Image.setControlItemsHidden1(true);
            }
            saveImage(view);
        }
    }
    /**
     * Hides the text, sticker and effect panels, then sets the background-related panels.
     */
    class ToggleControlsClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            modifyTextScroll.setVisibility(View.INVISIBLE);
            imageToolsLayout.setVisibility(View.INVISIBLE);
            bottomLayout.setVisibility(View.INVISIBLE);
            alphaSeekBar.setVisibility(View.INVISIBLE);
            effectToolsPanel.setVisibility(View.INVISIBLE);
            formatAlignment.setVisibility(View.INVISIBLE);
            shadowColorTest.setVisibility(View.INVISIBLE);
            colorTest.setVisibility(View.INVISIBLE);
            shadowSeekBar.setVisibility(View.INVISIBLE);
            DifferentPattrens.setVisibility(View.INVISIBLE);
            fontToolsPanel.setVisibility(View.INVISIBLE);
            newFrameScroll.setVisibility(View.INVISIBLE);
            filterSeek.setVisibility(View.INVISIBLE);
            sticker1ColorScroll.setVisibility(View.INVISIBLE);
            textSeekbarLayout.setVisibility(View.INVISIBLE);
            // filterSeek was set INVISIBLE a few lines above, so this test is true whenever the
            // code reaches it.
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
            // The sticker colour panel is hidden last, after the background panels have been set.
            stickercolorscroll.setVisibility(View.INVISIBLE);
            freeMemory();
        }
    }

    /**
     * None of the rewarded-ad callbacks change any state; the screen behaves the same whether an
     * ad opens, fails or completes.
     */
    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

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
