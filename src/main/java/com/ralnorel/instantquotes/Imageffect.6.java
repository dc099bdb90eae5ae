package com.ralnorel.instantquotes;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

/**
 * An activity whose menu taps open and close horizontal rows of sticker buttons. Each row holds
 * one category, and tapping a sticker button hands that sticker's drawable id to a
 * category-specific listener.
 */
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {
    HorizontalScrollView backgroundScroll2;
    HorizontalScrollView frameScroll;
    LinearLayout actionRow, categoryRowC, categoryRowT, categoryRowLv, brushRow, categoryRowSu, categoryRowS;
    LayoutTransition appearTransition;
    Typeface currentFont = null;
    TextView eraseLabel;
    int displayWidth, displayHeight;
    Context context;
    boolean flagH = true;
    String imagePath = null;
    RelativeLayout canvasLayout;
    /**
     * Each of the next six flags plus boldEnabled pairs with one row: boldEnabled with
     * categoryRowC, panelTextOpen with actionRow, panelLOpen with brushRow, panelLvOpen with
     * categoryRowLv, hasStroke with categoryRowS, canUndo with categoryRowSu and canRedo with
     * categoryRowT. A flag is true while its row is empty, so the next tap fills the row, and
     * false while it is filled. Any code that empties a row must set its flag back to true, or the
     * next tap on that category will empty the row again instead of filling it.
     */
    boolean boldEnabled = true;
    boolean panelTextOpen = true;
    boolean panelLOpen = true;
    boolean panelLvOpen = true;
    boolean hasStroke = true;
    boolean canUndo = true;
    boolean canRedo = true;



    // Toggles the sticker row of the tapped category and empties the rows of the other categories.
    public void oncliclk(View v) {
        // Every case follows the same rule. A tap on the category whose row is filled empties that
        // row. A tap on any other category fills its row and empties all the others. At most one
        // sticker row holds buttons after any tap.
        switch (v.getId()) {
            case R.id.mn1:

                // INVISIBLE keeps backgroundScroll2's layout space. Only this category hides it;
                // the others make it visible again.
                backgroundScroll2.setVisibility(HorizontalScrollView.INVISIBLE);

                // Button width is a fixed fraction of the display width. A 1080-pixel display
                // gives 1080 / 4 = 270, so four buttons span the screen. A 1600-pixel display
                // gives 1600 / 7 = 228, about seven buttons.
                int stickersWidth = (displayWidth > 1400) ? displayWidth / 7 : displayWidth / 4;
                int stickersHeight = displayHeight / 3;
                if (boldEnabled) {
                    boldEnabled = false;
                    // This one params object is shared by all twelve buttons. Changing it after
                    // the loop would resize every button in the row.
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    params.width = stickersWidth;

                    categoryRowC.setOrientation(LinearLayout.HORIZONTAL);

                    ImageButton[] imgBtn = new ImageButton[12];

                    for (int i = 0; i < 12; i++) {
                        imgBtn[i] = new ImageButton(this);

                        // getIdentifier returns 0 when no drawable has that name. The loop bound
                        // of 12 must therefore match the drawables numbered c0 to c11 and ci0 to
                        // ci11. The same applies to the bound in every other case.
                        int stickerStampId = getResources().getIdentifier("c" + i, "drawable", getPackageName());
                        int iconId = getResources().getIdentifier("ci" + i, "drawable", getPackageName());
                        imgBtn[i].setImageResource(iconId);
                        imgBtn[i].setLayoutParams(params);

                        imgBtn[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        imgBtn[i].setBackgroundColor(Color.TRANSPARENT);
                        // Tag and id both hold the index within this row. The same ids 0..n-1
                        // repeat in every row.
                        imgBtn[i].setTag(i);
                        imgBtn[i].setId(i);
                        imgBtn[i].setOnClickListener(new AddStickerListener(this, stickerStampId));
                        categoryRowC.addView(imgBtn[i]);
                        // The transition is attached after the first addView. On the first open
                        // the first button appears without the animation, and the rest animate in.
                        categoryRowC.setLayoutTransition(appearTransition);

                    }

                } else if (!boldEnabled) {
                    boldEnabled = true;
                    categoryRowC.removeAllViews();
                    freeMemory();

                }

                // Emptying a row and resetting its flag go together, so the next tap on that
                // category fills the row again.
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

                        // The button shows the "text_0" + i drawable, but the listener receives
                        // the "text_" + i drawable. For i = 3 it shows text_03 and passes text_3.
                        // For i = 10 it shows text_010.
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
                    // The scroll offsets in these cases (110, 300, 540, 800) are raw pixels. They
                    // are not scaled by displayWidth.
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

                    // These buttons get no layout params here. addView gives them the row's
                    // default params, so they are not sized to stickersWidth like the buttons in
                    // the other cases.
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
                    // Here the flag is cleared after the loop rather than before. Nothing reads it
                    // inside the loop, so either order gives the same result.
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
                // This test checks for null rather than child count. removeAllViews and freeMemory
                // therefore run even when categoryRowLv is already empty.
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
                    // The flag turns false only after all 24 buttons are added, matching the su
                    // and t cases.
                    panelLvOpen = false;

                    int x1 = stickerButton.getLeft();
                    int x2= displayWidth/2;
                    int width2 = stickerButton.getWidth()/2;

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

                    // This asks the button's parent to bring categoryRowSu into focus. It takes
                    // the place of the fixed scrollTo used by the other cases.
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

                    // Same focus request as the su row, aimed at categoryRowT.
                    stickerButton.getParent().requestChildFocus(categoryRowT, categoryRowT);

                } else if (!canRedo) {


                    // The flag is reset after the row is emptied. Nothing between the two steps
                    // reads it, so this order matches the other cases.
                    categoryRowT.removeAllViews();
                    freeMemory();
                    canRedo = true;

                }

                // Unlike the other cases, this block clears every other row whenever the field is
                // non-null. freeMemory can run up to six times per tap even when the rows are
                // already empty.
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
}
