package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

class ImageffectPanelOneClick implements View.OnClickListener {
    final Imageffect imageffect;

    ImageffectPanelOneClick(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        // textLabel7 turns pink to mark this panel, and -1 sets the other labels to opaque white.
        this.imageffect.textLabel7.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.textLabel2.setTextColor(-1);
        this.imageffect.textLabel3.setTextColor(-1);
        this.imageffect.textLabel4.setTextColor(-1);
        this.imageffect.textLabel1.setTextColor(-1);
        this.imageffect.textLabel5.setTextColor(-1);
        this.imageffect.textLabel6.setTextColor(-1);
        this.imageffect.textLabel8.setTextColor(-1);
        // Colour 0 is transparent, so these icons show untinted. deleteButton is tinted pink
        // further down.
        this.imageffect.fontAlignmentButton.setColorFilter(0);
        this.imageffect.fontChangingButton.setColorFilter(0);
        this.imageffect.changeColorButton.setColorFilter(0);
        this.imageffect.opacityButton.setColorFilter(0);
        this.imageffect.shadowButton.setColorFilter(0);
        this.imageffect.letterSpacingButton.setColorFilter(0);
        this.imageffect.colorButton.setColorFilter(0);
        // INVISIBLE keeps these panels' layout space while only textSeekbarLayout shows.
        Imageffect.imageToolsLayout.setVisibility(View.INVISIBLE);
        Imageffect.bottomLayout.setVisibility(View.INVISIBLE);
        Imageffect.alphaSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        Imageffect.colorTest.setVisibility(View.INVISIBLE);
        Imageffect.effectToolsPanel.setVisibility(View.INVISIBLE);
        Imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        Imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        Imageffect.DifferentPattrens.setVisibility(View.INVISIBLE);
        Imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        Imageffect.filterSeek.setVisibility(View.INVISIBLE);
        this.imageffect.deleteButton.setColorFilter(Color.parseColor("#E91E63"));
        Imageffect.textSeekbarLayout.setVisibility(View.VISIBLE);
        // The shared seekbar is rebound before setProgress so that the value reaches
        // sizeSeekListener. If the progress already equals 5, no callback fires.
        this.imageffect.textCommonSeekbar.setOnSeekBarChangeListener(this.imageffect.sizeSeekListener);
        this.imageffect.textCommonSeekbar.setProgress(5);
    }
}
