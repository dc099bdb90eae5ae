package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

@SuppressWarnings("ALL")
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {

   /**
    * Static fields are shared by all instances. They refer to whichever views were assigned to
    * them last.
    */
   public static HorizontalScrollView DifferentPattrens;
   public static StickerImageView stickImage;

    Context appContext;
    RelativeLayout canvasLayout, canvasLayout2;
    ImageView alphaImage;
    boolean imageSelected = false;
    boolean isLocked = false;
    //Fonts
    Typeface currentTypeface = null;
    StickerTextView currentTextView;
    boolean hasTextSticker = false;

    boolean underlined = false;

    //Shadow stuff
    int shadowRadius = 0;
    int shadowColor;

    static HorizontalScrollView colorTest;
    static HorizontalScrollView shadowColorTest;
    static SeekBar shadowSeekBar;

    static HorizontalScrollView newFrameScroll;
    static HorizontalScrollView modifyTextScroll;
    static RelativeLayout imageToolsLayout;
    static RelativeLayout bottomLayout;
    static HorizontalScrollView effectToolsPanel;
    static HorizontalScrollView fontToolsPanel;

    static HorizontalScrollView backImageScroll;
    static SeekBar alphaSeekBar;
    static int requestPickImage = 1;

    public void PassStringPath(String r) {

        Toast.makeText(this, "Path: " + r, Toast.LENGTH_SHORT).show();

    }

    /**
     * Hides every tool panel and adds a new image sticker on canvasLayout2. It selects that
     * sticker, leaves only its controls showing, and raises it above the other children. Every
     * static panel field must be set before this runs.
     */
    public void StickerImageView(Bitmap image)

    {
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
        StickerImageView stickImage = new StickerImageView(getApplicationContext());
        stickImage.setText("PICK STICKER");
        stickImage.setTextSize(24);
        stickImage.setTextColor(Color.RED);
        canvasLayout2.addView(stickImage);
        stickImage.setImageBitmap(image);
        // The local variable declared above shadows this static field. This assignment publishes
        // the new sticker, so the calls below through Imageffect.stickImage act on it.
        Imageffect.stickImage = stickImage;
        // This is checked before the loop below updates the flag, so it reflects text stickers
        // seen on an earlier call.
        if (hasTextSticker) {
            currentTextView.setControlItemsHidden(true);
        }
        stickImage.setOperationListener(new StickerOperationListener(Imageffect.this, stickImage));
        selectImageSticker(stickImage);


        // The array is used only for its length. That length already includes the sticker added
        // above.
        int allStickers[] = new int[canvasLayout2.getChildCount()];
        // Starts at 1, so the child at index 0 is never visited. The bound comes from
        // canvasLayout2's child count, but children are read from canvasLayout. getChildAt returns
        // null past the end, and null fails both instanceof checks, so those slots are skipped.
        for (int i = 1; i < allStickers.length; i++) {
            View v = canvasLayout.getChildAt(i);
            //Cast V to whatever StickerView we're checking
            if (v instanceof StickerImageView) {
                StickerImageView sticker = (StickerImageView) canvasLayout.getChildAt(i);
                sticker.setControlItemsHidden1(true);
            } else if (v instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) canvasLayout.getChildAt(i);
                sticker.setControlItemsHidden(true);
                // This is the only place the flag becomes true. Only a text sticker reached by
                // this loop sets it.
                hasTextSticker = true;
            }
        }
        // This must come after the loop. Every reached sticker's controls are hidden first, and
        // then only the new sticker's controls are shown.
        Imageffect.stickImage.setControlItemsHidden1(false);
        imageSelected = true;
        Imageffect.stickImage.bringToFront();
    }

    /**
     * adding new text sticker to the frame and view all the items
     */
    public void StickerTextView(String t) {

        StickerTextView textView = new StickerTextView(getApplicationContext());
        textView.setText(t);
        currentTextView = textView;
        textView.setTextSize(24);
        textView.setTextColor(Color.BLACK);
        canvasLayout2.addView(textView);
        modifyTextScroll.setVisibility(View.VISIBLE);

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

        // This runs after the loop, so the new text sticker's controls stay visible.
        currentTextView.setControlItemsHidden(false);
        isLocked=true;
        currentTextView.bringToFront();
    }


    /**
     * Unlike StickerImageView, this leaves the other stickers' controls and the stacking order
     * unchanged. It decodes from appContext, which must be set before this is called.
     */
    public void addSticker(int stickerId) {
        //Add the sticker!
        StickerImageView sticker = new StickerImageView(getApplicationContext());
        Bitmap bm = BitmapFactory.decodeResource(appContext.getResources(), stickerId);
        sticker.setImageBitmap(bm);
        sticker.setOperationListener(new StickerOperationHandler(Imageffect.this, sticker));
        canvasLayout2.addView(sticker);
        selectImageSticker(sticker);
    }

    public void alphavalue() {
        alphaImage.getColorFilter();

        // runOnUiThread runs the updater at once when called on the UI thread and posts it
        // otherwise, so this method may be called from any thread.
        this.runOnUiThread(new AlphaUpdater(Imageffect.this));

    }


    //Text
    public void apply_format(View view) {

        // Every case dereferences currentTextView, so StickerTextView must have run first.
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
            case R.id.bold:
                //Check if normal text is applied to make it bold, else if bold text is applied make it normal
                if (currentTextView.getFontType() == currentTypeface) {
                    currentTextView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    currentTextView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.underline:
                currentTextView.setUnderline();
                underlined = true;
                break;
        }
    }

    public void applyShade(View view) {
        // Each tap decodes a new bitmap from resources. From pattren9 on, the drawable number is
        // one higher than the pattern number, for example pattren9 uses dis_10 and pattren19 uses
        // dis_20. dis_9 is not used.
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

    /**
     * Each tap loads the font from assets again and resets the style to NORMAL. Storing the face
     * in currentTypeface is what the bold toggle compares against. Asset names are matched
     * exactly, case and extension included, so font1.otf and font1.TTF are separate files.
     */
    public void applyFonts(View view) {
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
     * DifferentPattrens must be set before any shadow colour is picked. Every colour uses the same
     * -2, -2 offsets and the current shadowRadius, and only the colour differs.
     */
    public void applyShadowColor(View view) {

      DifferentPattrens.setVisibility(View.INVISIBLE);

        switch (view.getId()) {
            case R.id.shadow_color1:
                shadowColor = Color.GREEN;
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


}
