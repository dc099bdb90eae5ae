package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Marks label4 and textSizeButton in #E91E63, resets the rest and toggles textSizeSeekLayout together with
 * textSizeSeek.
 */
class SizeTabClickListener implements View.OnClickListener {
	final Imageffect owner;

	SizeTabClickListener(final Imageffect owner) {
		this.owner = owner;
	}

	@Override public void onClick(final View v) {

		owner.label4.setTextColor(Color.parseColor("#E91E63"));
		owner.countText.setTextColor(Color.WHITE);
		owner.label1.setTextColor(Color.WHITE);
		owner.captionText2.setTextColor(Color.WHITE);
		owner.hintText.setTextColor(Color.WHITE);
		owner.titleText.setTextColor(Color.WHITE);
		owner.subtitleText.setTextColor(Color.WHITE);
		owner.captionText.setTextColor(Color.WHITE);

		///////shadow button
		owner.shadowButton.setBackgroundColor(0);
		owner.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////align button
		owner.fontAlignButton.setBackgroundColor(0);
		owner.fontAlignButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////changecolor button
		owner.changeColorButton.setBackgroundColor(0);
		owner.changeColorButton.setColorFilter(0);
		///////size button
		owner.textSizeButton.setBackgroundColor(0);
		owner.textSizeButton.setColorFilter(Color.parseColor("#E91E63"));
		///////font button
		owner.fontButton.setBackgroundColor(0);
		owner.fontButton.setColorFilter(0);

		owner.letterSpacingButton.setColorFilter(0);
		owner.lineSpacingButton.setColorFilter(0);
		owner.opacityButton.setColorFilter(0);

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
			// This opens only when both are hidden. Any mixed state falls into the else branch and
			// hides both.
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
