package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Puts Imageffect's text tools back to their starting look. It resets text colours and button
 * tints, then hides every panel except fontScroll, which it toggles.
 */
class FontTabClickListener implements View.OnClickListener
{
    final Imageffect imageffect;

    FontTabClickListener(Imageffect imageffect)
    {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v)
    {
        // "#E91E63" is the accent colour. After a reset only fontLabel and the font button
        // carry it.
        imageffect.fontLabel.setTextColor(Color.parseColor("#E91E63"));
        imageffect.colorLabel.setTextColor(Color.WHITE);
        imageffect.sizeLabel.setTextColor(Color.WHITE);
        imageffect.alignLabel.setTextColor(Color.WHITE);
        imageffect.shadowLabel.setTextColor(Color.WHITE);
        imageffect.letterSpacingLabel.setTextColor(Color.WHITE);
        imageffect.opacityLabel.setTextColor(Color.WHITE);
        imageffect.lineSpacingLabel.setTextColor(Color.WHITE);
        // "#00ffffff" has alpha 00, so this filter leaves
        // the icon untinted.
        imageffect.shadowButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.fontAlignButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontAlignButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.changeColorButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.textSizeButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.textSizeButton.setColorFilter(Color.TRANSPARENT);
        imageffect.fontButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.opacityButton.setColorFilter(Color.TRANSPARENT);
        imageffect.fontButton.setColorFilter(Color.parseColor("#E91E63"));
        // INVISIBLE hides the view but keeps its layout space.
        imageffect.bottomBar.setVisibility(View.INVISIBLE);
        imageffect.textSizeSeekLayout.setVisibility(View.INVISIBLE);
        imageffect.shadowWidthSeek.setVisibility(View.INVISIBLE);
        imageffect.shadowColorScroll.setVisibility(View.INVISIBLE);
        imageffect.colorPanel2.setVisibility(View.INVISIBLE);
        imageffect.bottomToolbar.setVisibility(View.INVISIBLE);
        imageffect.textSizeSeek.setVisibility(View.INVISIBLE);
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        imageffect.adjustPanel.setVisibility(View.INVISIBLE);
        imageffect.alphaSeekBar.setVisibility(View.INVISIBLE);
        imageffect.backgroundScroll2.setVisibility(View.INVISIBLE);
        // The same button opens and closes the font panel. A panel that is
        // GONE counts as not INVISIBLE, so it is set to INVISIBLE and stays hidden.
        if(imageffect.fontScroll.getVisibility() == View.INVISIBLE)
        {
            imageffect.fontScroll.setVisibility(View.VISIBLE);
        } else
        {
            imageffect.fontScroll.setVisibility(View.INVISIBLE);
        }
        imageffect.backgroundScroll.setVisibility(View.INVISIBLE);
        imageffect.alphaSeekBar.setVisibility(View.INVISIBLE);
    }
}
