/*
 * Click handler that switches Imageffect's text tools to colour editing by writing straight into
 * the owner's fields and Imageffect's static views. It holds only the owner reference, so the
 * toggle state lives in the visibility of colorPanel2 and DifferentPatterns, which the alignment
 * and size handlers also hide.
 */
package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Marks colorLabel and changeColorButton in #E91E63, resets the rest and toggles colorPanel2
 * together with DifferentPatterns.
 */
class ColorTabClickListener implements View.OnClickListener {
	/**
	 * Activity whose views are read and written on every click; they must already be bound.
	 */
	final Imageffect owner;

	ColorTabClickListener(final Imageffect owner) {
		this.owner = owner;
	}

	@Override public void onClick(final View v) {

		owner.alignLabel.setTextColor(Color.WHITE);
		owner.colorLabel.setTextColor(Color.parseColor("#E91E63"));
		owner.fontLabel.setTextColor(Color.WHITE);
		owner.sizeLabel.setTextColor(Color.WHITE);
		owner.shadowLabel.setTextColor(Color.WHITE);
		owner.letterSpacingLabel.setTextColor(Color.WHITE);
		owner.opacityLabel.setTextColor(Color.WHITE);
		owner.lineSpacingLabel.setTextColor(Color.WHITE);
		// stickercolorscroll and DifferentPatterns are static on Imageffect, so they are reached
		// through the class, not through owner.
		Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);

		///////shadow button
		owner.shadowButton.setBackgroundColor(Color.TRANSPARENT);
		owner.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));

		///////align button
		owner.fontAlignButton.setBackgroundColor(Color.TRANSPARENT);
		owner.fontAlignButton.setColorFilter(Color.parseColor("#00ffffff"));

		///////size button
		owner.textSizeButton.setBackgroundColor(Color.TRANSPARENT);
		owner.textSizeButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////font button
		owner.fontButton.setBackgroundColor(Color.TRANSPARENT);
		owner.fontButton.setColorFilter(Color.TRANSPARENT);
		///////changecolor button
		owner.changeColorButton.setColorFilter(Color.parseColor("#E91E63"));
		owner.changeColorButton.setBackgroundColor(Color.TRANSPARENT);

		owner.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
		owner.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
		owner.opacityButton.setColorFilter(Color.TRANSPARENT);

		// colorPanel2 and DifferentPatterns are not hidden here, because their state decides the
		// toggle below. bottomToolbar is always hidden.
		owner.bottomBar.setVisibility(View.INVISIBLE);
		owner.textSizeSeekLayout.setVisibility(View.INVISIBLE);
		owner.shadowWidthSeek.setVisibility(View.INVISIBLE);
		owner.fontScroll.setVisibility(View.INVISIBLE);
		owner.shadowColorScroll.setVisibility(View.INVISIBLE);
		owner.bottomToolbar.setVisibility(View.INVISIBLE);
		owner.textSizeSeek.setVisibility(View.INVISIBLE);
		owner.adjustPanel.setVisibility(View.INVISIBLE);
		owner.backgroundScroll.setVisibility(View.INVISIBLE);
		owner.alphaSeekBar.setVisibility(View.INVISIBLE);
		owner.adjustPanel.setVisibility(View.INVISIBLE);
		owner.backgroundScroll2.setVisibility(View.INVISIBLE);

		// Both panels must be INVISIBLE to open them. A mixed state, such as colorPanel2 visible
		// with DifferentPatterns hidden, falls to the else branch and closes both, so the pair is
		// back in step after one tap.
		if(owner.colorPanel2.getVisibility() == View.INVISIBLE &&Imageffect.DifferentPatterns.getVisibility()== View.INVISIBLE)
		{
			owner.colorPanel2.setVisibility(View.VISIBLE);
			Imageffect.DifferentPatterns.setVisibility(View.VISIBLE);
		}
		else
		{
			owner.colorPanel2.setVisibility(View.INVISIBLE);
			Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
		}

	}
}
