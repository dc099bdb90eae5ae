package com.ralnorel.instantquotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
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
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {
    Uri imageUri;
    HorizontalScrollView backImageScroll, fontScroll, backgroundScroll, borderScroll, frameScroll, colorPanel2, effectScroll, backgroundScroll2;
    public static HorizontalScrollView DifferentPattrens;
    LinearLayout bottomToolbar;
    RelativeLayout colorPanel, adjustPanel, bottomBar, stickerContainer;
    public static HorizontalScrollView stickercolorscroll;

    int REQUEST_CATEGORY = 10;
    String imagePath2 = null;
    /**
     * canRedo and canUndo both start as true.
     */
    boolean adLoaded, canRedo = true, canUndo = true;
    int shadowColor;
    int rotationAngle = 0;
    ImageButton cancelButton;
    SeekBar alphaSeek, alphaSeekBar, rotationSeek;
    Bitmap bitmap2;
    /**
     * REQUEST_PICK_IMAGE, REQUEST_SHARE and REQUEST_CATEGORY (1, 2 and 10) differ, so results of
     * different requests can be told apart.
     */
    static int REQUEST_PICK_IMAGE = 1;
    private static int REQUEST_SHARE = 2;
    /**
     * The static fields are shared by every instance of this activity, and the listeners reach
     * them through the class name.
     */
    public static StickerImageView stickImage;
    Context context;
    StickerTextView activeTextSticker;

    /**
     * No action is taken when a rewarded video completes.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Hides the image sticker's control handles before saveImage runs.
     */
    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (Imageffect.stickImage != null) {
                Imageffect.stickImage.setControlItemsHidden1(true);
            }
            saveImage(view);
        }
    }

    class FrameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // 4 is View.INVISIBLE and 0 is View.VISIBLE. Every other panel is hidden first, so
            // only the background panels can show after this click.
            fontScroll.setVisibility(4);
            bottomBar.setVisibility(4);
            colorPanel.setVisibility(4);
            alphaSeek.setVisibility(4);
            effectScroll.setVisibility(4);
            bottomToolbar.setVisibility(4);
            borderScroll.setVisibility(4);
            colorPanel2.setVisibility(4);
            rotationSeek.setVisibility(4);
            DifferentPattrens.setVisibility(4);
            frameScroll.setVisibility(4);
            alphaSeekBar.setVisibility(4);
            backgroundScroll2.setVisibility(4);
            adjustPanel.setVisibility(4);
            // alphaSeekBar was set to 4 just above, so this toggle depends only on backImageScroll
            // and backgroundScroll. If both are hidden, the three background controls are shown;
            // otherwise they are hidden.
            if (backImageScroll.getVisibility() == 4 && backgroundScroll.getVisibility() == 4 && alphaSeekBar.getVisibility() == 4) {
                backImageScroll.setVisibility(0);
                backgroundScroll.setVisibility(0);
                alphaSeekBar.setVisibility(0);
            } else {
                backImageScroll.setVisibility(4);
                backgroundScroll.setVisibility(4);
                alphaSeekBar.setVisibility(4);
            }
            Imageffect.stickercolorscroll.setVisibility(4);
            freeMemory();

        }
    }

    class AddTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The font panel opens, and the other panels are hidden so that only it shows.
            fontScroll.setVisibility(View.VISIBLE);
            adLoaded = true;

            stickercolorscroll.setVisibility(View.INVISIBLE);
            DifferentPattrens.setVisibility(View.INVISIBLE);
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
            // rotationAngle holds the new sticker's shadow width here, so alphaSeek starts from
            // that sticker's value.
            shadowColor = stickerTextView.getShadowColor();
            rotationAngle = stickerTextView.getShadowWidth();
            alphaSeek.setProgress(rotationAngle);
            adjustPanel.setVisibility(View.INVISIBLE);
            backgroundScroll2.setVisibility(View.INVISIBLE);

            stickerTextView.setOperationListener(new StickerTextOperationListener(this, stickerTextView));
            // The sticker is added to the container before it is selected, so selection acts on a
            // view already on screen.
            stickerContainer.addView(stickerTextView);
            selectTextSticker(stickerTextView);
            freeMemory();
        }
    }

    class StickerPanelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            freeMemory();
            backImageScroll.setVisibility(View.INVISIBLE);
            fontScroll.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
            colorPanel.setVisibility(View.INVISIBLE);
            alphaSeek.setVisibility(View.INVISIBLE);
            effectScroll.setVisibility(View.INVISIBLE);
            borderScroll.setVisibility(View.INVISIBLE);
            colorPanel2.setVisibility(View.INVISIBLE);
            rotationSeek.setVisibility(View.INVISIBLE);
            backgroundScroll.setVisibility(View.INVISIBLE);
            alphaSeekBar.setVisibility(View.INVISIBLE);
            frameScroll.setVisibility(View.INVISIBLE);
            adjustPanel.setVisibility(View.INVISIBLE);
            backgroundScroll2.setVisibility(View.INVISIBLE);
            // The sticker colour panel is made visible before its slide_up animation starts.
            stickercolorscroll.setVisibility(View.VISIBLE);
            stickercolorscroll.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up));
            DifferentPattrens.setVisibility(View.INVISIBLE);
            Imageffect.this.openStickerPicker();
            bottomToolbar.setVisibility(View.INVISIBLE);
            // Colour 0 is fully transparent, so this filter leaves the cancel icon looking as
            // drawn.
            cancelButton.setColorFilter(0);
        }
    }

    // Touching the canvas hides the controls of the text and image stickers
    class HideControlsTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // This does nothing when neither sticker exists. Otherwise each sticker that is
            // present has its controls hidden.
            if (!(Imageffect.this.activeTextSticker == null && Imageffect.stickImage == null)) {
                if (Imageffect.this.activeTextSticker != null) {
                    Imageffect.this.activeTextSticker.setControlItemsHidden(true);
                }
                if (Imageffect.stickImage != null) {
                    Imageffect.stickImage.setControlItemsHidden1(true);
                }
            }
            // Returning true consumes the touch, so the rest of the gesture also comes here and
            // not to views behind the canvas.
            return true;
        }
    }


    /**
     * Index 0 to 30 maps to ventage_1 to ventage_31; for example, index 4 gives ventage_5. Any
     * other index leaves bitmap2 as it was, so this returns the last decoded bitmap, or null if
     * none was decoded yet. Each valid call decodes a new bitmap and replaces bitmap2.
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
     * A failed rewarded video load is ignored. The error code i is not read.
     */
    @Override

    public void onRewardedVideoAdFailedToLoad(int i) {


    }

    @Override



    public void onRewardedVideoAdLeftApplication() {

    }

    class ShowDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showdialog();
        }
    }


}
