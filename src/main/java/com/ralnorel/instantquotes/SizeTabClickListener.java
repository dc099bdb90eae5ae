package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Marks label4 and layerButton in #E91E63, resets the rest and toggles colorPanel together with
 * rotationSeek.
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
		///////Layer button
		owner.layerButton.setBackgroundColor(0);
		owner.layerButton.setColorFilter(Color.parseColor("#E91E63"));
		///////bold button
		owner.boldButton.setBackgroundColor(0);
		owner.boldButton.setColorFilter(0);

		owner.copyButton.setColorFilter(0);
		owner.imagePickerButton.setColorFilter(0);
		owner.alignButton.setColorFilter(0);

		// colorPanel and rotationSeek are left off this hide list so that their state can drive
		// the toggle below.
		Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
		owner.bottomBar.setVisibility(View.INVISIBLE);
		owner.alphaSeek.setVisibility(View.INVISIBLE);
		owner.borderScroll.setVisibility(View.INVISIBLE);
		owner.colorPanel2.setVisibility(View.INVISIBLE);
		owner.bottomToolbar.setVisibility(View.INVISIBLE);
		owner.effectScroll.setVisibility(View.INVISIBLE);
		Imageffect.DifferentPattrens.setVisibility(View.INVISIBLE);
		owner.adjustPanel.setVisibility(View.INVISIBLE);
		owner.backgroundScroll.setVisibility(View.INVISIBLE);
		owner.alphaSeekBar.setVisibility(View.INVISIBLE);
		owner.adjustPanel.setVisibility(View.INVISIBLE);
		owner.backgroundScroll2.setVisibility(View.INVISIBLE);

		// toggle the color panel together with the rotation seek bar
		if(owner.rotationSeek.getVisibility() == View.INVISIBLE && owner.colorPanel.getVisibility() ==View.INVISIBLE)
		{
			// This opens only when both are hidden. Any mixed state falls into the else branch and
			// hides both.
			owner.colorPanel.setVisibility(View.VISIBLE);
			owner.rotationSeek.setVisibility(View.VISIBLE);


		}
		else
		{
			owner.colorPanel.setVisibility(View.INVISIBLE);
			owner.rotationSeek.setVisibility(View.INVISIBLE);

		}

	}
}
