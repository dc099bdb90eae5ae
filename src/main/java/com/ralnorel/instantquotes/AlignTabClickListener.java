/*
 * Click handler that rewrites Imageffect's text-tool views directly on each tap, using the owner's
 * fields and two static views of Imageffect. It keeps no state of its own, so the colours and
 * visibilities on screen are the only record of which tool is open, and the other tab handlers
 * work on the same views.
 */
package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Marks alignLabel and fontAlignButton in #E91E63, resets the other labels and buttons, hides the
 * other panels and toggles bottomToolbar.
 */
class AlignTabClickListener implements View.OnClickListener {
	/**
	 * Activity whose view fields onClick dereferences without null checks, so they must be bound
	 * before the first click.
	 */
	final Imageffect owner;

	AlignTabClickListener(final Imageffect owner) {
		this.owner = owner;
	}

	@Override public void onClick(final View v) {

		// parseColor reads #E91E63 as opaque 0xFFE91E63, the accent that marks the active tab.
		owner.alignLabel.setTextColor(Color.parseColor("#E91E63"));
		owner.colorLabel.setTextColor(Color.WHITE);
		owner.fontLabel.setTextColor(Color.WHITE);
		owner.sizeLabel.setTextColor(Color.WHITE);
		owner.shadowLabel.setTextColor(Color.WHITE);
		owner.letterSpacingLabel.setTextColor(Color.WHITE);
		owner.opacityLabel.setTextColor(Color.WHITE);
		owner.lineSpacingLabel.setTextColor(Color.WHITE);
		Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
		///////shadow button
		owner.shadowButton.setBackgroundColor(Color.TRANSPARENT);
		// A colour with alpha 00 under setColorFilter's SRC_ATOP mode leaves the icon as drawn,
		// clearing an accent tint another tab set.
		owner.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////change color
		owner.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
		owner.changeColorButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////size button
		owner.textSizeButton.setBackgroundColor(Color.TRANSPARENT);
		owner.textSizeButton.setColorFilter(Color.parseColor("#00ffffff"));
		///////font button
		owner.fontButton.setBackgroundColor(Color.TRANSPARENT);
		// A transparent filter also removes any visible tint.
		owner.fontButton.setColorFilter(Color.TRANSPARENT);
		owner.fontAlignButton.setBackgroundColor(Color.TRANSPARENT);
		owner.fontAlignButton.setColorFilter(Color.parseColor("#E91E63"));

		// These three only have their tint cleared; their backgrounds are left unchanged.
		owner.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
		owner.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
		owner.opacityButton.setColorFilter(Color.TRANSPARENT);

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
		// Any state other than INVISIBLE, GONE included, takes the hide branch: a first tap shows
		// the toolbar, the next hides it.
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
