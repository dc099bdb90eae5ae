/*
 * Click handler that switches Imageffect's text tools to size editing by writing straight into the
 * owner's fields and Imageffect's static views. Its only state is the owner reference, so whether
 * the size controls are open is read back from textSizeSeek and textSizeSeekLayout, which the
 * colour and alignment handlers also hide.
 */
package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Marks sizeLabel and textSizeButton in #E91E63, resets the rest and toggles textSizeSeekLayout together with
 * textSizeSeek.
 */
class SizeTabClickListener implements View.OnClickListener {
	/**
	 * Activity whose view fields are dereferenced on every click with no null checks.
	 */
	final Imageffect owner;

	SizeTabClickListener(final Imageffect owner) {
		this.owner = owner;
	}

	@Override public void onClick(final View v) {

		// parseColor turns #E91E63 into opaque 0xFFE91E63 for the active label; the other seven
		// labels go white.
		owner.sizeLabel.setTextColor(Color.parseColor("#E91E63"));
		owner.colorLabel.setTextColor(Color.WHITE);
		owner.alignLabel.setTextColor(Color.WHITE);
		owner.fontLabel.setTextColor(Color.WHITE);
		owner.shadowLabel.setTextColor(Color.WHITE);
		owner.letterSpacingLabel.setTextColor(Color.WHITE);
		owner.opacityLabel.setTextColor(Color.WHITE);
		owner.lineSpacingLabel.setTextColor(Color.WHITE);

		///////shadow button
		owner.shadowButton.setBackgroundColor(Color.TRANSPARENT);
		owner.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////align button
		owner.fontAlignButton.setBackgroundColor(Color.TRANSPARENT);
		owner.fontAlignButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////changecolor button
		owner.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
		owner.changeColorButton.setColorFilter(Color.TRANSPARENT);
		///////size button
		owner.textSizeButton.setBackgroundColor(Color.TRANSPARENT);
		// The only button given the accent tint here; each other button's filter is cleared.
		owner.textSizeButton.setColorFilter(Color.parseColor("#E91E63"));
		///////font button
		owner.fontButton.setBackgroundColor(Color.TRANSPARENT);
		owner.fontButton.setColorFilter(Color.TRANSPARENT);

		owner.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
		owner.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
		owner.opacityButton.setColorFilter(Color.TRANSPARENT);

		// textSizeSeekLayout and textSizeSeek are left off this hide list so that their state can drive
		// the toggle below.
		Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
		owner.bottomBar.setVisibility(View.INVISIBLE);
		owner.shadowWidthSeek.setVisibility(View.INVISIBLE);
		owner.shadowColorScroll.setVisibility(View.INVISIBLE);
		owner.colorPanel2.setVisibility(View.INVISIBLE);
		owner.bottomToolbar.setVisibility(View.INVISIBLE);
		owner.fontScroll.setVisibility(View.INVISIBLE);
		Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
		owner.adjustPanel.setVisibility(View.INVISIBLE);
		owner.backgroundScroll.setVisibility(View.INVISIBLE);
		owner.alphaSeekBar.setVisibility(View.INVISIBLE);
		owner.adjustPanel.setVisibility(View.INVISIBLE);
		owner.backgroundScroll2.setVisibility(View.INVISIBLE);

		// toggle the text size seek bar together with its layout
		if(owner.textSizeSeek.getVisibility() == View.INVISIBLE && owner.textSizeSeekLayout.getVisibility() ==View.INVISIBLE)
		{
			owner.textSizeSeekLayout.setVisibility(View.VISIBLE);
			owner.textSizeSeek.setVisibility(View.VISIBLE);


		}
		else
		{
			owner.textSizeSeekLayout.setVisibility(View.INVISIBLE);
			owner.textSizeSeek.setVisibility(View.INVISIBLE);

		}

	}
}
