package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Marks label1 and fontAlignButton in #E91E63, resets the other labels and buttons, hides the
 * other panels and toggles bottomToolbar.
 */
class AlignTabClickListener implements View.OnClickListener {
	final Imageffect owner;

	AlignTabClickListener(final Imageffect owner) {
		this.owner = owner;
	}

	@Override public void onClick(final View v) {

		owner.label1.setTextColor(Color.parseColor("#E91E63"));
		owner.countText.setTextColor(Color.WHITE);
		owner.captionText2.setTextColor(Color.WHITE);
		owner.label4.setTextColor(Color.WHITE);
		owner.hintText.setTextColor(Color.WHITE);
		owner.titleText.setTextColor(Color.WHITE);
		owner.subtitleText.setTextColor(Color.WHITE);
		owner.captionText.setTextColor(Color.WHITE);
		Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
		///////shadow button
		owner.shadowButton.setBackgroundColor(0);
		// #00ffffff has zero alpha, so this filter leaves the icon looking untinted.
		owner.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////change color
		owner.changeColorButton.setBackgroundColor(0);
		owner.changeColorButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////size button
		owner.textSizeButton.setBackgroundColor(0);
		owner.textSizeButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////font button
		owner.fontButton.setBackgroundColor(0);
		// A color of 0 is fully transparent, so this also removes any visible tint.
		owner.fontButton.setColorFilter(0);
		owner.fontAlignButton.setBackgroundColor(0);
		owner.fontAlignButton.setColorFilter(Color.parseColor("#E91E63"));

		owner.letterSpacingButton.setColorFilter(0);
		owner.lineSpacingButton.setColorFilter(0);
		owner.opacityButton.setColorFilter(0);

		// bottomToolbar is left off this hide list so that its current state can drive the toggle
		// below.
		owner.adjustPanel.setVisibility(View.INVISIBLE);
		owner.bottomBar.setVisibility(View.INVISIBLE);
		owner.textSizeSeekLayout.setVisibility(View.INVISIBLE);
		owner.shadowWidthSeek.setVisibility(View.INVISIBLE);
		owner.fontScroll.setVisibility(View.INVISIBLE);
		owner.shadowColorScroll.setVisibility(View.INVISIBLE);
		owner.colorPanel2.setVisibility(View.INVISIBLE);
		owner.textSizeSeek.setVisibility(View.INVISIBLE);
		Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
		owner.backgroundScroll.setVisibility(View.INVISIBLE);
		owner.adjustPanel.setVisibility(View.INVISIBLE);
		owner.backgroundScroll2.setVisibility(View.INVISIBLE);
		owner.alphaSeekBar.setVisibility(View.INVISIBLE);
		// A second tap closes the toolbar. A GONE toolbar falls into the else branch and becomes
		// INVISIBLE, not VISIBLE.
		if(owner.bottomToolbar.getVisibility() == View.INVISIBLE)
		{
			owner.bottomToolbar.setVisibility(View.VISIBLE);
		}
		else
		{
			owner.bottomToolbar.setVisibility(View.INVISIBLE);
		}

	}
}
