package com.ralnorel.instantquotes;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

/**
 * Editing screen that layers image and text stickers. activeTextSticker is the one text sticker
 * that the font, shade, shadow and format handlers act on, so those handlers need StickerTextView
 * to have run first.
 */
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {

    static int REQUEST_PICK_IMAGE = 1;
    /**
     * Static, so it is shared by every instance of this class and holds the image sticker added
     * most recently by StickerImageView.
     */
    public static StickerImageView stickImage;
    public static HorizontalScrollView DifferentPattrens;
    boolean imageStickerAdded = false;
    boolean isReady = false;
    Context context;
    HorizontalScrollView backImageScroll, borderScroll, fontScroll, effectScroll, colorPanel2;
    RelativeLayout bottomBar, colorPanel;
    RelativeLayout stickerContainer;
    int shadowColor;
    TextView label4;
    SeekBar alphaSeek, rotationSeek;
    StickerTextView activeTextSticker;
    Typeface currentFont = null;
    TextView captionText;
    boolean isPaused = false;
    boolean isDirty = false;
    int rotationAngle = 0;


    public void PassStringPath(String string)
    {
        Toast.makeText(this, "Path: "+string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds a bitmap as a new image sticker and makes it the only sticker showing controls. All
     * editing panels are hidden first so none of them covers the new sticker.
     */
    public void StickerImageView(Bitmap sb)
    {
        backImageScroll.setVisibility(View.INVISIBLE);
        fontScroll.setVisibility(View.INVISIBLE);
        bottomBar.setVisibility(View.INVISIBLE);
        colorPanel.setVisibility(View.INVISIBLE);
        alphaSeek.setVisibility(View.INVISIBLE);
        effectScroll.setVisibility(View.INVISIBLE);
        borderScroll.setVisibility(View.INVISIBLE);
        colorPanel2.setVisibility(View.INVISIBLE);
        rotationSeek.setVisibility(View.INVISIBLE);


        final StickerImageView  text = new StickerImageView(getApplicationContext());
        text.setText("PICK STICKER");
        text.setTextSize(24);
        text.setTextColor(Color.RED);
        stickerContainer.addView(text);
        text.setImageBitmap(sb);
        stickImage = text;
        // isPaused becomes true only when the loop below meets a text sticker, so this branch runs
        // for later image stickers and relies on activeTextSticker already being set.
        if (isPaused) {
            activeTextSticker.setControlItemsHidden(true);
        }
        text.setOperationListener(new StickerImageOperationListener(this, text));
        selectImageSticker(text);

        RelativeLayout relativeParent = (RelativeLayout)findViewById(R.id.parentrootlayout);

        // Only the length is used, as a loop bound taken from stickerContainer's child count,
        // while the children themselves are read from parentrootlayout. Index 0 is never visited.
        int[] arrRoot = new int[stickerContainer.getChildCount()];

        // hide the controls of every other sticker so only the new one is active
        for (int i = 1; i < arrRoot.length; i++) {
            View view = relativeParent.getChildAt(i);


            if(view instanceof StickerImageView) {
                StickerImageView stickerImage = (StickerImageView) relativeParent.getChildAt(i);
                stickerImage.setControlItemsHidden1(true);

            }
            else if(view instanceof StickerTextView)
            {
                StickerTextView stickerText = (StickerTextView) relativeParent.getChildAt(i);
                stickerText.setControlItemsHidden(true);
                isPaused = true;
            }
        }
        // Controls are shown on the new sticker after the loop so that hiding the others can't
        // leave it hidden. bringToFront then puts it above earlier stickers for drawing and touch.
        stickImage.setControlItemsHidden1(false);
        imageStickerAdded = true;
        stickImage.bringToFront();
    }


    /**
     * Adds a text sticker, makes it the formatting target and shows the font strip. Other image
     * stickers lose their controls, and the new text sticker is shown and raised last.
     */
    public void StickerTextView(final String text)
    {
        final StickerTextView txt = new StickerTextView(getApplicationContext());
        txt.setText(text);
        // This replaces the previous target, so older text stickers can no longer be styled
        // through these handlers.
        activeTextSticker = txt;
        txt.setTextSize(24);
        txt.setTextColor(Color.BLACK);
        stickerContainer.addView(txt);

        fontScroll.setVisibility(View.VISIBLE);

        RelativeLayout relativeParent1 = (RelativeLayout)findViewById(R.id.parentrootlayout);

        int[] arr = new int[stickerContainer.getChildCount()];

        for (int i = 1; i < arr.length; i++) {
            View view = relativeParent1.getChildAt(i);

            if(view instanceof StickerTextView) {
                StickerTextView stickerText = (StickerTextView) relativeParent1.getChildAt(i);
            }
            else if(view instanceof StickerImageView)
            {
                StickerImageView stickerImage = (StickerImageView) relativeParent1.getChildAt(i);
                stickerImage.setControlItemsHidden1(true);
            }
        }
        activeTextSticker.setControlItemsHidden(false);
        isReady = true;
        activeTextSticker.bringToFront();
    }



    /**
     * Adds a sticker from a drawable resource. The context field must be non-null here. Unlike
     * StickerImageView, this leaves the other stickers' controls alone and does not bring the new
     * sticker to front.
     */
    public void addSticker(int stickerRes) {

        final StickerImageView sticker = new StickerImageView(getApplicationContext());
        sticker.setImageBitmap(
                BitmapFactory.decodeResource(context.getResources(), stickerRes));
        sticker.setOperationListener(new AddedStickerOperationListener(this, sticker));
        stickerContainer.addView(sticker);
        selectImageSticker(sticker);
    }


    /**
     * Each case replaces currentFont and applies it with style 0 (normal), so any bold set earlier
     * is dropped. The bold button compares against currentFont. Asset names are case sensitive, so
     * font1.otf and font1.TTF are separate files, and a missing file makes createFromAsset throw.
     * An id with no case changes nothing.
     */
    public void applyFonts(View v) {

        switch (v.getId()) {

            case R.id.btn1:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font1.otf");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn2:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font1.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn3:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn4:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font2.ttf");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn5:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font3.otf");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn6:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font4.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn7:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font5.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn8:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font6.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;

            case R.id.btn9:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font7.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn10:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font8.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn11:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font9.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn12:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font10.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn13:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font11.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn14:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font12.ttf");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn15:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font13.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn16:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font14.TTF");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
            case R.id.btn17:
                this.currentFont = Typeface.createFromAsset(getAssets(), "fonts/font15.ttf");
                this.activeTextSticker.setFontFace(this.currentFont, 0);
                break;
        }
    }



    /**
     * Every tap decodes the bitmap again and passes it to Shade on the active text sticker. From
     * pattren9 on, the drawable number is one higher than the button number (pattren9 uses
     * dis_10). Ids with no case do nothing.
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
     * The static DifferentPattrens must be set before this runs. The pattern strip is hidden even
     * when the id has no case. Every case passes the same rotationAngle and offsets -2, -2, so
     * only the colour differs. The button numbers do not follow the order of the colours.
     */
    public void applyShadowColor(View view) {


        DifferentPattrens.setVisibility(View.INVISIBLE);
        int id =view.getId();
        switch (id) {
            case R.id.shadow_color1:
                this.shadowColor=Color.GREEN;
                activeTextSticker.Shadow(rotationAngle,-2,-2, shadowColor);
                break;
            case R.id.shadow_color5:
                this.shadowColor=Color.YELLOW;
                activeTextSticker.Shadow(rotationAngle,-2,-2, shadowColor);
                break;
            case R.id.shadow_color9:
                this.shadowColor=Color.MAGENTA;
                activeTextSticker.Shadow(rotationAngle,-2,-2, shadowColor);
                break;
            case R.id.shadow_color2:
                this.shadowColor = Color.BLUE;
                activeTextSticker.Shadow(rotationAngle,-2,-2, shadowColor);
                break;
            case R.id.shadow_color6:
                this.shadowColor = Color.DKGRAY;
                activeTextSticker.Shadow(rotationAngle,-2,-2, shadowColor);
                break;
            case R.id.shadow_color10:
                this.shadowColor = Color.RED;
                activeTextSticker.Shadow(rotationAngle,-2,-2, shadowColor);
                break;
            case R.id.shadow_color3:
                this.shadowColor = Color.CYAN;
                activeTextSticker.Shadow(rotationAngle,-2,-2, shadowColor);
                break;
            case R.id.shadow_color7:
                this.shadowColor = Color.GRAY;
                activeTextSticker.Shadow(rotationAngle,-2,-2, shadowColor);
                break;
            case R.id.shadow_color4:
                this.shadowColor = Color.BLACK;
                activeTextSticker.Shadow(rotationAngle,-2,-2, shadowColor);
                break;
            case R.id.shadow_color8:
                this.shadowColor = Color.LTGRAY;
                activeTextSticker.Shadow(rotationAngle,-2,-2, shadowColor);
        }

    }

    /**
     * Alignment cases set gravity on the active text sticker. Unknown ids return without any
     * change.
     */
    public void apply_format(View view) {



        int id =view.getId();
        switch (id) {
            case R.id.leftAlign:
                activeTextSticker.setText_Allignment(Gravity.LEFT);
                return;
            case R.id.bold:
                // This is a reference comparison. When the sticker already uses currentFont, it
                // becomes bold. Otherwise currentFont is reapplied as normal, so repeated taps do
                // not simply switch between bold and normal.
                if (activeTextSticker.getFontType() == currentFont) {
                    activeTextSticker.setFontFace(currentFont, Typeface.BOLD);
                    return;
                }
                activeTextSticker.setFontFace(currentFont, Typeface.NORMAL);
                return;
            case R.id.underline:
                activeTextSticker.setUnderline();
                // Among these format actions, only underline sets isDirty.
                isDirty = true;
                return;
            case R.id.center_align:
                activeTextSticker.setText_Allignment(Gravity.CENTER);
                return;
            case R.id.right_align:
                activeTextSticker.setText_Allignment(Gravity.RIGHT);
                return;
            default:
                return;
        }
    }

}
