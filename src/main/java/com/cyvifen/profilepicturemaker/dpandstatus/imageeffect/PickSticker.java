/*
 * Lets the user pick one sticker from fixed arrays of drawable ids and hands the choice back to
 * the activity that started this one. The category buttons swap the grid's ImageAdapter to another
 * id array and record a numeric code in selectedCategory. Tapping a tile then returns that code
 * with the tile's position as result extras and finishes. Two title buttons switch between the
 * category row and a separate magic set, also showing or hiding a scroll view held statically by
 * Imageffect. onCreate must run first, since every handler uses the views it looks up.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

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

public class PickSticker extends AppCompatActivity implements View.OnClickListener {
    /**
     * Bound to R.id.title in onCreate; tapping it brings back the category row and resets the grid
     * to the first set.
     */
    Button hideStickersButton;
    Button Lettermagic;
    Button Love;
    Button MadFace;
    /**
     * Bound to R.id.title1 in onCreate; tapping it switches to the magic set and hides the
     * category row.
     */
    Button showStickersButton;
    Button StylishText;
    /**
     * Row holding the category buttons, found by R.id.stickers_categaries.
     */
    LinearLayout categoryLayout;
    Context con;
    GridView gridView;
    /**
     * 35 ids shown for category code 1; a returned position indexes this array, so it runs from 0
     * to 34.
     */
    public static int[] LetterMagicId = new int[]{R.drawable.stickertext_01, R.drawable.stickertext_02, R.drawable.stickertext_03, R.drawable.stickertext_04, R.drawable.stickertext_05, R.drawable.stickertext_06, R.drawable.stickertext_07, R.drawable.stickertext_08, R.drawable.stickertext_09, R.drawable.stickertext_010, R.drawable.stickertext_011, R.drawable.stickertext_012, R.drawable.stickertext_013, R.drawable.stickertext_014, R.drawable.stickertext_015, R.drawable.stickertext_016, R.drawable.stickertext_017, R.drawable.stickertext_018, R.drawable.stickertext_019, R.drawable.stickertext_020, R.drawable.stickertext_021, R.drawable.stickertext_022, R.drawable.stickertext_023, R.drawable.stickertext_024, R.drawable.stickertext_025, R.drawable.stickertext_026, R.drawable.stickertext_027, R.drawable.stickertext_028, R.drawable.stickertext_029, R.drawable.stickertext_030, R.drawable.stickertext_031, R.drawable.stickertext_032, R.drawable.stickertext_033, R.drawable.stickertext_034, R.drawable.stickertext_035};
    /**
     * 40 ids for category code 2, positions 0 to 39.
     */
    public static int[] LoveId = new int[]{R.drawable.lovely_01, R.drawable.lovely_02, R.drawable.lovely_03, R.drawable.lovely_04, R.drawable.lovely_05, R.drawable.lovely_06, R.drawable.lovely_07, R.drawable.lovely_08, R.drawable.lovely_09, R.drawable.lovely_010, R.drawable.lovely_011, R.drawable.lovely_012, R.drawable.lovely_013, R.drawable.lovely_014, R.drawable.lovely_015, R.drawable.lovely_016, R.drawable.lovely_017, R.drawable.lovely_018, R.drawable.lovely_019, R.drawable.lovely_020, R.drawable.lovely_021, R.drawable.lovely_022, R.drawable.lovely_023, R.drawable.lovely_024, R.drawable.lovely_025, R.drawable.lovely_026, R.drawable.lovely_027, R.drawable.lovely_028, R.drawable.lovely_029, R.drawable.lovely_030, R.drawable.lovely_031, R.drawable.lovely_032, R.drawable.lovely_033, R.drawable.lovely_034, R.drawable.lovely_035, R.drawable.lovely_036, R.drawable.lovely_037, R.drawable.lovely_038, R.drawable.lovely_039, R.drawable.lovely_040};
    /**
     * 31 ids for category code 3, positions 0 to 30.
     */
    public static int[] MadFaceId = new int[]{R.drawable.ventage_01, R.drawable.ventage_02, R.drawable.ventage_03, R.drawable.ventage_04, R.drawable.ventage_05, R.drawable.ventage_06, R.drawable.ventage_07, R.drawable.ventage_08, R.drawable.ventage_09, R.drawable.ventage_010, R.drawable.ventage_011, R.drawable.ventage_012, R.drawable.ventage_013, R.drawable.ventage_014, R.drawable.ventage_015, R.drawable.ventage_016, R.drawable.ventage_017, R.drawable.ventage_018, R.drawable.ventage_019, R.drawable.ventage_020, R.drawable.ventage_021, R.drawable.ventage_022, R.drawable.ventage_023, R.drawable.ventage_024, R.drawable.ventage_025, R.drawable.ventage_026, R.drawable.ventage_027, R.drawable.ventage_028, R.drawable.ventage_029, R.drawable.ventage_030, R.drawable.ventage_031};
    /**
     * 160 ids for category code 8, set through Magic; positions 0 to 159.
     */
    public static int[] MagicStickerId = new int[]{R.drawable.magics_01, R.drawable.magics_02, R.drawable.magics_03, R.drawable.magics_04, R.drawable.magics_05, R.drawable.magics_06, R.drawable.magics_07, R.drawable.magics_08, R.drawable.magics_09, R.drawable.magics_010, R.drawable.magics_011, R.drawable.magics_012, R.drawable.magics_013, R.drawable.magics_014, R.drawable.magics_015, R.drawable.magics_016, R.drawable.magics_017, R.drawable.magics_018, R.drawable.magics_019, R.drawable.magics_020, R.drawable.magics_021, R.drawable.magics_022, R.drawable.magics_023, R.drawable.magics_024, R.drawable.magics_025, R.drawable.magics_26, R.drawable.magics_27, R.drawable.magics_28, R.drawable.magics_29, R.drawable.magics_30, R.drawable.magics_31, R.drawable.magics_32, R.drawable.magics_33, R.drawable.magics_34, R.drawable.magics_35, R.drawable.magics_36, R.drawable.magics_37, R.drawable.magics_38, R.drawable.magics_39, R.drawable.magics_40, R.drawable.magics_41, R.drawable.magics_42, R.drawable.magics_43, R.drawable.magics_44, R.drawable.magics_45, R.drawable.magics_46, R.drawable.magics_47, R.drawable.magics_48, R.drawable.magics_49, R.drawable.magics_50, R.drawable.magics_51, R.drawable.magics_52, R.drawable.magics_53, R.drawable.magics_54, R.drawable.magics_55, R.drawable.magics_56, R.drawable.magics_57, R.drawable.magics_58, R.drawable.magics_59, R.drawable.magics_60, R.drawable.magics_61, R.drawable.magics_62, R.drawable.magics_63, R.drawable.magics_64, R.drawable.magics_65, R.drawable.magics_66, R.drawable.magics_67, R.drawable.magics_68, R.drawable.magics_69, R.drawable.magics_70, R.drawable.magics_71, R.drawable.magics_72, R.drawable.magics_73, R.drawable.magics_74, R.drawable.magics_75, R.drawable.magics_76, R.drawable.magics_77, R.drawable.magics_78, R.drawable.magics_79, R.drawable.magics_80, R.drawable.magics_81, R.drawable.magics_82, R.drawable.magics_83, R.drawable.magics_84, R.drawable.magics_85, R.drawable.magics_86, R.drawable.magics_87, R.drawable.magics_88, R.drawable.magics_89, R.drawable.magics_90, R.drawable.magics_91, R.drawable.magics_92, R.drawable.magics_93, R.drawable.magics_94, R.drawable.magics_95, R.drawable.magics_96, R.drawable.magics_97, R.drawable.magics_98, R.drawable.magics_99, R.drawable.magics_100, R.drawable.magics_101, R.drawable.magics_102, R.drawable.magics_103, R.drawable.magics_104, R.drawable.magics_105, R.drawable.magics_106, R.drawable.magics_107, R.drawable.magics_108, R.drawable.magics_109, R.drawable.magics_110, R.drawable.magics_111, R.drawable.magics_112, R.drawable.magics_113, R.drawable.magics_114, R.drawable.magics_115, R.drawable.magics_116, R.drawable.magics_117, R.drawable.magics_118, R.drawable.magics_119, R.drawable.magics_120, R.drawable.magics_121, R.drawable.magics_122, R.drawable.magics_123, R.drawable.magics_124, R.drawable.magics_125, R.drawable.magics_126, R.drawable.magics_127, R.drawable.magics_128, R.drawable.magics_129, R.drawable.magics_130, R.drawable.magics_131, R.drawable.magics_132, R.drawable.magics_133, R.drawable.magics_134, R.drawable.magics_135, R.drawable.magics_136, R.drawable.magics_137, R.drawable.magics_138, R.drawable.magics_139, R.drawable.magics_140, R.drawable.magics_141, R.drawable.magics_142, R.drawable.magics_143, R.drawable.magics_144, R.drawable.magics_145, R.drawable.magics_146, R.drawable.magics_147, R.drawable.magics_148, R.drawable.magics_149, R.drawable.magics_150, R.drawable.magics_151, R.drawable.magics_152, R.drawable.magics_153, R.drawable.magics_154, R.drawable.magics_155, R.drawable.magics_156, R.drawable.magics_157, R.drawable.magics_158, R.drawable.magics_159, R.drawable.magics_160};
    /**
     * 21 ids for category code 4, positions 0 to 20.
     */
    public static int[] StylishTextId = new int[]{R.drawable.text_01, R.drawable.text_02, R.drawable.text_03, R.drawable.text_04, R.drawable.text_05, R.drawable.text_06, R.drawable.text_07, R.drawable.text_08, R.drawable.text_09, R.drawable.text_010, R.drawable.text_011, R.drawable.text_012, R.drawable.text_013, R.drawable.text_014, R.drawable.text_015, R.drawable.text_016, R.drawable.text_017, R.drawable.text_018, R.drawable.text_019, R.drawable.text_020, R.drawable.text_021};
    /**
     * Code of the array now in the grid: 1 to 4 for the category buttons and 8 for the magic set.
     * It starts at 1 to match the adapter set in onCreate, and it is sent back as selectedGrid so
     * the caller knows which array the position indexes.
     */
    int selectedCategory = 1;
    /**
     * Found by R.id.view; made visible when the magic set is shown.
     */
    View stickerView;
    /**
     * Returns from the magic set to the category view.
     */
    class HideStickersListener implements View.OnClickListener {
        HideStickersListener() {
        }

        @Override
        public void onClick(View v) {
            // INVISIBLE still holds its layout space, unlike GONE.
            PickSticker.this.categoryLayout.setVisibility(View.VISIBLE);
            // Resets the highlight, grid and code to the first category, so code 8 from the magic
            // set is replaced by 1.
            PickSticker.this.lettermagic();
            // Static view owned by Imageffect; it must already be assigned there when this runs,
            // or this line throws a NullPointerException.
            Imageffect.stickercolorscroll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the grid to the magic set, hides the category row and shows stickerView.
     */
    class ShowStickersListener implements View.OnClickListener {
        ShowStickersListener() {
        }

        @Override
        public void onClick(View v) {
            // Static, so it stays set across instances of this activity and can be read without
            // one.
            PickSticker.flag = true;
            PickSticker.this.categoryLayout.setVisibility(View.INVISIBLE);
            // The clicked view is passed only to match Magic's signature; Magic does not read it.
            PickSticker.this.Magic(v);
            PickSticker.this.stickerView.setVisibility(View.VISIBLE);
            Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns a tapped tile into this activity's result.
     */
    class StickerItemClickListener implements AdapterView.OnItemClickListener {
        StickerItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            System.out.println("pickimage:- " + position);
            Intent data = new Intent();
            // Position indexes whichever array selectedCategory names. For example, the third tile
            // of the Love set gives pickimage 2 and selectedGrid 2, which is LoveId[2], lovely_03.
            data.putExtra("pickimage", position);
            data.putExtra("selectedGrid", PickSticker.this.selectedCategory);
            // The result is set before finish() so the caller receives RESULT_OK with these
            // extras.
            PickSticker.this.setResult(RESULT_OK, data);
            PickSticker.this.finish();
        }
    }

    public void Array() {
    }

    /**
     * Shows the 160 magic stickers and sets code 8; the category button highlights are left as
     * they were.
     */
    public void Magic(View v) {
        this.gridView.setAdapter(new ImageAdapter(this, MagicStickerId));
        this.selectedCategory = 8;
    }


    /**
     * Set true by ShowStickersListener; nothing in this class sets it back to false.
     */
    public static boolean flag = false;


    /**
     * Asks the runtime to run pending finalizers and collect garbage before a new adapter replaces
     * the old one. These calls are requests, and the VM may ignore them.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Selects the first category with the same steps as the Lettermagic case of onClick, minus the
     * call to freeMemory.
     */
    public void lettermagic() {

        // ARGB: alpha 0xaf = 175/255, about 69% opaque, over dark grey. This marks the selected
        // category. Transparent clears the mark.
        this.Lettermagic.setBackgroundColor(Color.parseColor("#af444444"));
        this.Love.setBackgroundColor(Color.TRANSPARENT);
        this.MadFace.setBackgroundColor(Color.TRANSPARENT);
        this.StylishText.setBackgroundColor(Color.TRANSPARENT);
        this.gridView.setAdapter(new ImageAdapter(this, LetterMagicId ));
        this.selectedCategory = 1;

    }

    /**
     * Handles the four category buttons by view id. Each case requests a collection, marks only
     * the tapped button, swaps in that button's id array and records its code. Setting all four
     * backgrounds in every case keeps exactly one button marked. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Lettermagic:
                freeMemory();
                this.Lettermagic.setBackgroundColor(Color.parseColor("#af444444"));
                this.Love.setBackgroundColor(Color.TRANSPARENT);
                this.MadFace.setBackgroundColor(Color.TRANSPARENT);
                this.StylishText.setBackgroundColor(Color.TRANSPARENT);
                this.gridView.setAdapter(new ImageAdapter(this, LetterMagicId ));
                this.selectedCategory = 1;
                return;
            case R.id.Love:
                freeMemory();
                this.Lettermagic.setBackgroundColor(Color.TRANSPARENT);
                this.Love.setBackgroundColor(Color.parseColor("#af444444"));
                this.MadFace.setBackgroundColor(Color.TRANSPARENT);
                this.StylishText.setBackgroundColor(Color.TRANSPARENT);
                this.gridView.setAdapter(new ImageAdapter(this, LoveId));
                this.selectedCategory = 2;
                return;
            case R.id.MadFace:
                freeMemory();
                this.Lettermagic.setBackgroundColor(Color.TRANSPARENT);
                this.Love.setBackgroundColor(Color.TRANSPARENT);
                this.MadFace.setBackgroundColor(Color.parseColor("#af444444"));
                this.StylishText.setBackgroundColor(Color.TRANSPARENT);
                this.gridView.setAdapter(new ImageAdapter(this, MadFaceId));
                this.selectedCategory = 3;
                return;
            case R.id.StylishText:
                freeMemory();
                this.Lettermagic.setBackgroundColor(Color.TRANSPARENT);
                this.Love.setBackgroundColor(Color.TRANSPARENT);
                this.MadFace.setBackgroundColor(Color.TRANSPARENT);
                this.StylishText.setBackgroundColor(Color.parseColor("#af444444"));
                this.gridView.setAdapter(new ImageAdapter(this, StylishTextId));
                this.selectedCategory = 4;
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the action bar that comes from the AppCompat theme, so the sticker grid gets the
        // full height.
        getSupportActionBar().hide();
        // Before Jelly Bean the fullscreen flag is set ahead of setContentView; the addFlags call
        // below sets it again on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_pick_sticker);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.con = this;
        // Views are looked up only after setContentView, because findViewById returns null before
        // the layout is set.
        this.categoryLayout = (LinearLayout) findViewById(R.id.stickers_categaries);
        this.hideStickersButton = (Button) findViewById(R.id.title);
        this.showStickersButton = (Button) findViewById(R.id.title1);
        this.Lettermagic = (Button) findViewById(R.id.Lettermagic);
        // The first category starts marked to match the LetterMagicId adapter and the initial
        // selectedCategory of 1.
        this.Lettermagic.setBackgroundColor(Color.parseColor("#af444444"));
        this.Love = (Button) findViewById(R.id.Love);
        this.MadFace = (Button) findViewById(R.id.MadFace);
        this.StylishText = (Button) findViewById(R.id.StylishText);
        this.stickerView = findViewById(R.id.view);

        GridView gridView = (GridView) findViewById(R.id.gridView);
        this.gridView = gridView;
        gridView.setAdapter(new ImageAdapter(this, LetterMagicId));
        // Tile taps return a result, and the two title buttons switch between the category view
        // and the magic view.
        this.gridView.setOnItemClickListener(new StickerItemClickListener());
        this.hideStickersButton.setOnClickListener(new HideStickersListener());
        this.showStickersButton.setOnClickListener(new ShowStickersListener());

    }

    @Override
    protected void onDestroy() {
        // The platform's teardown runs first in super, then a collection is requested.
        super.onDestroy();
        freeMemory();
    }
}
