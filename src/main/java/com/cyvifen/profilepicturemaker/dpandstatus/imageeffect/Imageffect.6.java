package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.animation.LayoutTransition;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Activity hosting seven sticker and text rows, layout1 to layout7, each filled on demand from a
 * menu button (mn1 to mn7). Opening one row empties every other row that holds buttons, so
 * normally only one row is populated at a time.
 */
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Used only to size the row buttons: the width is split into 7 or 4 columns, depending on a
     * 1400 px threshold.
     */
    int screenWidth,screenHeight;

    private boolean isReady;

    Uri imageUri;

    static HorizontalScrollView fontToolsPanel, sticker1ColorScroll;
    static RelativeLayout textSeekbarLayout;
    int requestCategory=10;
    private boolean isSaving;

    private String currentText="";

    String selectedPath = null;

    /**
     * Rows are filled with freshly built buttons on open and emptied with removeAllViews on close.
     * The buttons live only while their row is open.
     */
    LinearLayout layout1;
    LinearLayout layout2;
    LinearLayout layout3;
    LinearLayout layout4;
    LinearLayout layout5;
    LinearLayout layout6;
    LinearLayout layout7;

    /**
     * True means the row is empty, so the next tap on its menu button fills it. Each flag must be
     * reset whenever its row is emptied, or the next tap takes the close branch and leaves the row
     * blank.
     */
    boolean layout1Closed = true;
    boolean layout2Closed = true;
    boolean layout3Closed = true;
    boolean layout4Closed = true;
    boolean layout5Closed = true;
    boolean layout6Closed = true;
    boolean layout7Closed = true;

    /**
     * Applied to rows 1, 3, 5, 6 and 7 when they are filled. Rows 2 and 4 get no transition set
     * here.
     */
    LayoutTransition addTransition;

        /**
         * Click handler shared by menu buttons mn1 to mn7. Each case toggles its own row first,
         * then empties the others. Doing it in that order keeps the row just opened, because its
         * own clearing block is not part of its case. Tapping the same button twice opens and then
         * closes its row.
         */
        public void oncliclk(View v) {
            int id=  v.getId();
            LinearLayout.LayoutParams buttonLayoutParams;
            int btnWidthInput;
            int btnHeightInput;
            switch (id) {
                case R.id.mn1:
                    // INVISIBLE rather than GONE, so the color scroller keeps its layout space.
                    // Switching between the sticker row and the other rows then does not shift the
                    // views around it.
                    sticker1ColorScroll.setVisibility(View.INVISIBLE);
                    // Chooses column width. Example: 1440 px wide gives 1440 / 7 = 205 px per
                    // button (integer division). 1080 px wide gives 1080 / 4 = 270 px.
                    if(screenWidth>1400){
                         btnWidthInput = screenWidth / 7;
                    } else {
                        btnWidthInput = screenWidth / 4;
                    }
                    btnHeightInput = screenHeight / 3;
                    if (layout1Closed){
                        layout1Closed = false;
                        // One LayoutParams instance is shared by all twelve buttons, so changing
                        // it later would resize the whole row at once.
                        buttonLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        buttonLayoutParams.width = btnWidthInput;
                        layout1.setOrientation(LinearLayout.HORIZONTAL);

                        ImageButton button[]=new ImageButton[12];
                        for ( int i=0; (i<12); i++){
                            int effectNo=i;
                            button[i]= new ImageButton(this);
                            // Resource names are built from the loop index. i = 3 looks up
                            // drawables "c3" and "ci3". getIdentifier returns 0 when no drawable
                            // has that name, so the loop count must match the number of drawables
                            // present.
                            int resId = getResources().getIdentifier("c"+effectNo, "drawable", getPackageName());
                            int imgRes = getResources().getIdentifier("ci"+effectNo, "drawable", getPackageName());
                            // The "ci" drawable is the image shown on the button. The "c" drawable
                            // id is handed to the click listener instead.
                            button[i].setImageResource(imgRes);
                            button[i].setLayoutParams(buttonLayoutParams);
                            button[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            button[i].setBackgroundColor(Color.TRANSPARENT);
                            // Tag and id both carry the index 0 to 11. Every row reuses ids
                            // starting at 0, so these ids are unique within a row only.
                            button[i].setTag(i);
                            button[i].setId(i);
                            button[i].setOnClickListener(new StickerAddClickListener(Imageffect.this,resId));
                            layout1.addView(button[i]);
                            layout1.setLayoutTransition(addTransition);
                        }
                    } else if (layout1Closed == false)  {
                        layout1.removeAllViews();
                        layout1Closed = true;
                        freeMemory();
                    }
                    // Empties each other row that still has buttons and marks it closed. Rows that
                    // are already empty are left untouched, including their flags.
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
                    // Every case except mn1 shows the color scroller.
                    sticker1ColorScroll.setVisibility(View.VISIBLE);
                    ImageButton btnText=(ImageButton) findViewById(R.id.mn2);
                    if(screenWidth>1400){
                        btnWidthInput = screenWidth / 7;
                    } else {
                        btnWidthInput = screenWidth / 4;
                    }
                    btnHeightInput=screenHeight/10;
                    // Unlike the other rows, this flag is set before the buttons are built.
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
                            // The naming here is reversed compared with the other rows. The
                            // "text_0" drawable is shown and the "text_" drawable goes to the
                            // listener. Example: i = 5 shows "text_05" and passes "text_5"; i = 12
                            // shows "text_012" and passes "text_12".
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
                        // Fixed horizontal offset in pixels for the tool panel. It does not scale
                        // with screenWidth.
                        fontToolsPanel.scrollTo(110,0);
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
                    // Here the flag is cleared only after all 32 buttons are added.
                    if (layout3Closed) {
                        buttonLayoutParams=new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        buttonLayoutParams.width = btnWidthInput;
                        layout1.setOrientation(LinearLayout.HORIZONTAL);
                        ImageButton button[] = new ImageButton[32];
                        for (int i = 0; (i < 32); i++) {
                            int effectNo=i;
                            button[i] = new ImageButton(this);
                            // i = 7 gives "l7" for the listener and "li7" for the button image.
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
                        layout3Closed = false;
                        fontToolsPanel.scrollTo(300,0);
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
                    // This check is on null rather than on child count. Row 4 is emptied and its
                    // flag reset on every mn3 tap, even when it is already empty.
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
                            // i = 10 gives "lv10" for the listener and "lvi10" for the image.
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


                        // These three values are computed from the button's current position but
                        // are not used for the scroll below.
                        int point = btnLove.getLeft();
                        int mid = screenWidth/2;
                        int point2 = (btnLove.getWidth()/2);

                      // Fixed scroll offset in pixels. The offsets grow per menu button: 110, 300,
                      // 540, 800.
                      fontToolsPanel.scrollTo(540,0);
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
                            // i = 0 gives "s0" for the listener and "si0" for the image.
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
                        // Fixed pixel offset, the largest of the scrollTo offsets used by these
                        // cases.
                        fontToolsPanel.scrollTo(800,0);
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
                            // The image name has an underscore here: i = 4 gives "su4" and
                            // "sui_4".
                            int resId = getResources().getIdentifier("su" + effectNo, "drawable", getPackageName());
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
                        // Relies on the parent of mn6 handling requestChildFocus. The result of
                        // getParent is used without a null check.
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
                            // i = 26 gives "t26" and "ti26". The loop bound of 27 expects t0 to
                            // t26 and ti0 to ti26.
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
                        // The same parent-focus request as row 6, this time targeting layout7.
                        root.requestChildFocus(layout7, layout7);

                    } else if (layout7Closed == false)  {
                        // Unlike the other cases, the row is emptied before its flag is set.
                        // Nothing reads the flag in between, so the result is the same.
                        layout7.removeAllViews();
                        freeMemory();
                        layout7Closed = true;
                    }
                    // These checks are on null rather than on child count. Rows 1 to 6 are
                    // emptied, their flags reset and freeMemory called on every mn7 tap, whether
                    // or not they held buttons.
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
}
