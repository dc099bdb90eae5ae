/*
 * Lets the user pick one sticker from several fixed sets of drawables and hands the choice back to
 * the activity that started it. onCreate wires the views and shows the letter-magic set. The
 * category buttons, lettermagic(), Magic() and the two title-button listeners swap the GridView's
 * adapter and record a category number in selectedCategory. A tap on a grid cell returns that
 * cell's position and the current category number in the result intent and closes the screen. The
 * title-button listeners also change the visibility of Imageffect's static stickercolorscroll, so
 * that field must already be assigned when they run.
 */
package com.ralnorel.instantquotes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

public class PickSticker extends AppCompatActivity implements View.OnClickListener {
    /**
     * 35 drawable ids in order, shown as category 1: at start, from the Lettermagic button, and
     * from lettermagic().
     */
    public static int[] LetterMagicId = {R.drawable.stickertext_01, R.drawable.stickertext_02, R.drawable.stickertext_03, R.drawable.stickertext_04, R.drawable.stickertext_05,

            R.drawable.stickertext_06, R.drawable.stickertext_07, R.drawable.stickertext_08, R.drawable.stickertext_09, R.drawable.stickertext_010,

            R.drawable.stickertext_011, R.drawable.stickertext_012, R.drawable.stickertext_013, R.drawable.stickertext_014, R.drawable.stickertext_015,

            R.drawable.stickertext_016, R.drawable.stickertext_017, R.drawable.stickertext_018, R.drawable.stickertext_019, R.drawable.stickertext_020,

            R.drawable.stickertext_021, R.drawable.stickertext_022, R.drawable.stickertext_023, R.drawable.stickertext_024, R.drawable.stickertext_025,

            R.drawable.stickertext_026, R.drawable.stickertext_027, R.drawable.stickertext_028, R.drawable.stickertext_029, R.drawable.stickertext_030,

            R.drawable.stickertext_031, R.drawable.stickertext_032, R.drawable.stickertext_033, R.drawable.stickertext_034, R.drawable.stickertext_035};


    /**
     * 40 drawable ids, shown as category 2 by the Love button.
     */
    public static int[] LoveId = {R.drawable.lovely_01, R.drawable.lovely_02, R.drawable.lovely_03, R.drawable.lovely_04, R.drawable.lovely_05,
            R.drawable.lovely_06, R.drawable.lovely_07, R.drawable.lovely_08, R.drawable.lovely_09, R.drawable.lovely_010,
            R.drawable.lovely_011, R.drawable.lovely_012, R.drawable.lovely_013, R.drawable.lovely_014, R.drawable.lovely_015,
            R.drawable.lovely_016, R.drawable.lovely_017, R.drawable.lovely_018, R.drawable.lovely_019, R.drawable.lovely_020,
            R.drawable.lovely_021, R.drawable.lovely_022, R.drawable.lovely_023, R.drawable.lovely_024, R.drawable.lovely_025,
            R.drawable.lovely_026, R.drawable.lovely_027, R.drawable.lovely_028, R.drawable.lovely_029, R.drawable.lovely_030,
            R.drawable.lovely_031, R.drawable.lovely_032, R.drawable.lovely_033, R.drawable.lovely_034, R.drawable.lovely_035,
            R.drawable.lovely_036, R.drawable.lovely_037, R.drawable.lovely_038, R.drawable.lovely_039, R.drawable.lovely_040};

    /**
     * 31 drawable ids, shown as category 3 by the MadFace button.
     */
    public static int[] MadFaceId = {R.drawable.ventage_01, R.drawable.ventage_02, R.drawable.ventage_03, R.drawable.ventage_04, R.drawable.ventage_05,
            R.drawable.ventage_06, R.drawable.ventage_07, R.drawable.ventage_08, R.drawable.ventage_09, R.drawable.ventage_010,
            R.drawable.ventage_011, R.drawable.ventage_012, R.drawable.ventage_013, R.drawable.ventage_014, R.drawable.ventage_015,
            R.drawable.ventage_016, R.drawable.ventage_017, R.drawable.ventage_018, R.drawable.ventage_019, R.drawable.ventage_020,
            R.drawable.ventage_021, R.drawable.ventage_022, R.drawable.ventage_023, R.drawable.ventage_024, R.drawable.ventage_025,
            R.drawable.ventage_026, R.drawable.ventage_027, R.drawable.ventage_028, R.drawable.ventage_029, R.drawable.ventage_030,
            R.drawable.ventage_031};

    /**
     * The largest set, 160 drawable ids. It is the only one shown as category 8 and is reached
     * through Magic(), not through the category buttons.
     */
    public static int[] MagicStickerId = {R.drawable.magics_01, R.drawable.magics_02, R.drawable.magics_03, R.drawable.magics_04, R.drawable.magics_05,
            R.drawable.magics_06, R.drawable.magics_07, R.drawable.magics_08, R.drawable.magics_09, R.drawable.magics_010,
            R.drawable.magics_011, R.drawable.magics_012, R.drawable.magics_013, R.drawable.magics_014, R.drawable.magics_015,
            R.drawable.magics_016, R.drawable.magics_017, R.drawable.magics_018, R.drawable.magics_019, R.drawable.magics_020,
            R.drawable.magics_021, R.drawable.magics_022, R.drawable.magics_023, R.drawable.magics_024, R.drawable.magics_025,
            R.drawable.magics_26, R.drawable.magics_27, R.drawable.magics_28, R.drawable.magics_29, R.drawable.magics_30,
            R.drawable.magics_31, R.drawable.magics_32, R.drawable.magics_33, R.drawable.magics_34, R.drawable.magics_35,
            R.drawable.magics_36, R.drawable.magics_37, R.drawable.magics_38, R.drawable.magics_39, R.drawable.magics_40,
            R.drawable.magics_41, R.drawable.magics_42, R.drawable.magics_43, R.drawable.magics_44, R.drawable.magics_45,
            R.drawable.magics_46, R.drawable.magics_47, R.drawable.magics_48, R.drawable.magics_49, R.drawable.magics_50,
            R.drawable.magics_51, R.drawable.magics_52, R.drawable.magics_53, R.drawable.magics_54, R.drawable.magics_55,
            R.drawable.magics_56, R.drawable.magics_57, R.drawable.magics_58, R.drawable.magics_59, R.drawable.magics_60,
            R.drawable.magics_61, R.drawable.magics_62, R.drawable.magics_63, R.drawable.magics_64, R.drawable.magics_65,
            R.drawable.magics_66, R.drawable.magics_67, R.drawable.magics_68, R.drawable.magics_69, R.drawable.magics_70,
            R.drawable.magics_71, R.drawable.magics_72, R.drawable.magics_73, R.drawable.magics_74, R.drawable.magics_75,
            R.drawable.magics_76, R.drawable.magics_77, R.drawable.magics_78, R.drawable.magics_79, R.drawable.magics_80,
            R.drawable.magics_81, R.drawable.magics_82, R.drawable.magics_83, R.drawable.magics_84, R.drawable.magics_85,
            R.drawable.magics_86, R.drawable.magics_87, R.drawable.magics_88, R.drawable.magics_89, R.drawable.magics_90,
            R.drawable.magics_91, R.drawable.magics_92, R.drawable.magics_93, R.drawable.magics_94, R.drawable.magics_95,
            R.drawable.magics_96, R.drawable.magics_97, R.drawable.magics_98, R.drawable.magics_99, R.drawable.magics_100,
            R.drawable.magics_101, R.drawable.magics_102, R.drawable.magics_103, R.drawable.magics_104, R.drawable.magics_105,
            R.drawable.magics_106, R.drawable.magics_107, R.drawable.magics_108, R.drawable.magics_109, R.drawable.magics_110,
            R.drawable.magics_111, R.drawable.magics_112, R.drawable.magics_113, R.drawable.magics_114, R.drawable.magics_115,
            R.drawable.magics_116, R.drawable.magics_117, R.drawable.magics_118, R.drawable.magics_119, R.drawable.magics_120,
            R.drawable.magics_121, R.drawable.magics_122, R.drawable.magics_123, R.drawable.magics_124, R.drawable.magics_125,
            R.drawable.magics_126, R.drawable.magics_127, R.drawable.magics_128, R.drawable.magics_129, R.drawable.magics_130,
            R.drawable.magics_131, R.drawable.magics_132, R.drawable.magics_133, R.drawable.magics_134, R.drawable.magics_135,
            R.drawable.magics_136, R.drawable.magics_137, R.drawable.magics_138, R.drawable.magics_139, R.drawable.magics_140,
            R.drawable.magics_141, R.drawable.magics_142, R.drawable.magics_143, R.drawable.magics_144, R.drawable.magics_145,
            R.drawable.magics_146, R.drawable.magics_147, R.drawable.magics_148, R.drawable.magics_149, R.drawable.magics_150,
            R.drawable.magics_151, R.drawable.magics_152, R.drawable.magics_153, R.drawable.magics_154, R.drawable.magics_155,
            R.drawable.magics_156, R.drawable.magics_157, R.drawable.magics_158, R.drawable.magics_159, R.drawable.magics_160};

    /**
     * 21 drawable ids, shown as category 4 by the StylishText button.
     */
    public static int[] StylishTextId = {R.drawable.text_01, R.drawable.text_02, R.drawable.text_03, R.drawable.text_04, R.drawable.text_05, R.drawable.text_06,
            R.drawable.text_07, R.drawable.text_08, R.drawable.text_09, R.drawable.text_010, R.drawable.text_011, R.drawable.text_012, R.drawable.text_013,
            R.drawable.text_014, R.drawable.text_015, R.drawable.text_016, R.drawable.text_017, R.drawable.text_018, R.drawable.text_019, R.drawable.text_020,
            R.drawable.text_021};

    /**
     * Being static, it outlives this activity and is shared by every instance and any class that
     * reads it. ShowMagicListener sets it to true and nothing here sets it back.
     */
    public static boolean flag = false;
    GridView gridView;
    /**
     * Category tabs. The selected one gets the "#af444444" background and the other three are set
     * transparent.
     */
    Button loveButton, madFaceButton, stylishTextButton, letterMagicButton;
    /**
     * Row holding the category tabs. ShowMagicListener hides it and ShowLetterMagicListener shows
     * it again.
     */
    LinearLayout stickersCategoriesLayout;
    // category of the shown grid, returned to the caller as "selectedGrid"
    int selectedCategory = 1;
    /**
     * titleButton returns to the letter set with the category row. title1Button shows the Magic
     * set without it.
     */
    Button title1Button, titleButton;
    Context context;
    /**
     * Made visible by ShowMagicListener, and nothing in this activity hides it again.
     */
    View overlayView;

    /**
     * Installs the 160-entry set as category 8 without touching the tab highlights, so whichever
     * tab was highlighted stays highlighted while category 8 is active.
     */
    public void Magic(View view) {
        gridView.setAdapter(new ImageAdapter(PickSticker.this, MagicStickerId));
        selectedCategory = 8;
    }
    /**
     * Asks the runtime to run pending finalizers and collect garbage. These are requests the VM
     * may ignore, so they do not guarantee that any memory is released.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Same steps as the Lettermagic case in onClick but without freeMemory(). It moves the
     * highlight back to the letter tab and resets the category to 1.
     */
    public void lettermagic() {
        letterMagicButton.setBackgroundColor(Color.parseColor("#af444444"));
        loveButton.setBackgroundColor(Color.TRANSPARENT);
        madFaceButton.setBackgroundColor(Color.TRANSPARENT);
        stylishTextButton.setBackgroundColor(Color.TRANSPARENT);
        gridView.setAdapter(new ImageAdapter(PickSticker.this, LetterMagicId));
        selectedCategory = 1;
    }
    @Override
    public void onClick(View v) {
        // Each case highlights the tapped tab, clears the other three, installs an adapter over
        // that tab's array and stores its category number. The number must match the array,
        // because it is what the result intent reports. For example, tapping Love gives category 2
        // and the 40-entry LoveId grid. Views with any other id fall to default and change
        // nothing.
        switch (v.getId()) {
            case R.id.Lettermagic:
                // Requested before each new adapter is created for the grid.
                freeMemory();
                letterMagicButton.setBackgroundColor(Color.parseColor("#af444444"));
                loveButton.setBackgroundColor(Color.TRANSPARENT);
                madFaceButton.setBackgroundColor(Color.TRANSPARENT);
                stylishTextButton.setBackgroundColor(Color.TRANSPARENT);
                gridView.setAdapter(new ImageAdapter(PickSticker.this, LetterMagicId));
                selectedCategory = 1;
                break;
            case R.id.Love:
                freeMemory();
                letterMagicButton.setBackgroundColor(Color.TRANSPARENT);
                loveButton.setBackgroundColor(Color.parseColor("#af444444"));
                madFaceButton.setBackgroundColor(Color.TRANSPARENT);
                stylishTextButton.setBackgroundColor(Color.TRANSPARENT);
                gridView.setAdapter(new ImageAdapter(PickSticker.this, LoveId));
                selectedCategory = 2;
                break;
            case R.id.MadFace:
                freeMemory();
                letterMagicButton.setBackgroundColor(Color.TRANSPARENT);
                loveButton.setBackgroundColor(Color.TRANSPARENT);
                madFaceButton.setBackgroundColor(Color.parseColor("#af444444"));
                stylishTextButton.setBackgroundColor(Color.TRANSPARENT);
                gridView.setAdapter(new ImageAdapter(PickSticker.this, MadFaceId));
                selectedCategory = 3;
                break;
            case R.id.StylishText:
                freeMemory();
                letterMagicButton.setBackgroundColor(Color.TRANSPARENT);
                loveButton.setBackgroundColor(Color.TRANSPARENT);
                madFaceButton.setBackgroundColor(Color.TRANSPARENT);
                stylishTextButton.setBackgroundColor(Color.parseColor("#af444444"));
                gridView.setAdapter(new ImageAdapter(PickSticker.this,StylishTextId));
                selectedCategory = 4;
                break;
            default:
                break;
        }
    }
    /**
     * Builds the starting state: letter tab highlighted, LetterMagicId in the grid, and
     * selectedCategory left at its default of 1. A cell tapped before any tab change therefore
     * reports category 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        // Below API 16 the fullscreen flag is set before the content view. It is added again after
        // setContentView on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_pick_sticker);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        // Each findViewById result is cast and used without a null check, so the layout must
        // contain every one of these ids.
        stickersCategoriesLayout = (LinearLayout) findViewById(R.id.stickers_categaries);
        titleButton = (Button) findViewById(R.id.title);
        title1Button = (Button) findViewById(R.id.title1);
        letterMagicButton = (Button) findViewById(R.id.Lettermagic);
        letterMagicButton.setBackgroundColor(Color.parseColor("#af444444"));
        loveButton = (Button) findViewById(R.id.Love);
        madFaceButton = (Button) findViewById(R.id.MadFace);
        stylishTextButton = (Button) findViewById(R.id.StylishText);
        overlayView = findViewById(R.id.view);
        gridView = (GridView) findViewById(R.id.gridView);
        // Matches the default selectedCategory of 1 and the highlight set just above.
        gridView.setAdapter(new ImageAdapter(PickSticker.this, LetterMagicId));
        // The grid listener reads selectedCategory at tap time, so it reports whichever set was
        // installed last.
        gridView.setOnItemClickListener(new GridItemClickListener());
        titleButton.setOnClickListener(new ShowLetterMagicListener());
        title1Button.setOnClickListener(new ShowMagicListener());
    }
        @Override
        protected void onDestroy()
    {
        super.onDestroy();
        // Runs after the superclass teardown has finished.
        freeMemory();
    }
    public void Array() {
    }

    /**
     * Returns to the letter set: shows the category row, resets the highlights and category to 1,
     * and shows Imageffect's static stickercolorscroll.
     */
    class ShowLetterMagicListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            stickersCategoriesLayout.setVisibility(View.VISIBLE);
            lettermagic();
            Imageffect.stickercolorscroll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to the Magic set as category 8. It hides the category row (INVISIBLE keeps its
     * space), shows overlayView, hides Imageffect's sticker colour scroll, and sets the static
     * flag to true.
     */
    class ShowMagicListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            flag = true;
            stickersCategoriesLayout.setVisibility(View.INVISIBLE);
            Magic(view);
            overlayView.setVisibility(View.VISIBLE);
            Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Ends the pick. The caller receives "pickimage", the tapped grid position, and
     * "selectedGrid", the current category number. For example, after tapping Love and then the
     * third cell, the result is pickimage 2 and selectedGrid 2.
     */
    class GridItemClickListener implements AdapterView.OnItemClickListener {
        GridItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Writes the position to standard output only; the result does not depend on it.
            System.out.println("pickimage:- " + position);
            Intent intent = new Intent();
            intent.putExtra("pickimage", position);
            intent.putExtra("selectedGrid", selectedCategory);
            // setResult has to come before finish so the RESULT_OK intent is attached when the
            // activity closes.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
