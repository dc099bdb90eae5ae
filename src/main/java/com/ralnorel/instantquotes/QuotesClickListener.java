package com.ralnorel.instantquotes;

import android.view.View;

/**
 * Shows the font scroller and hides every other editing panel, so only one tool is open at a time.
 */
class QuotesClickListener implements View.OnClickListener {
	final Imageffect owner;

	QuotesClickListener(final Imageffect owner) {
		this.owner = owner;
	}

	@Override public void onClick(final View v) {
		owner.fontScroll.setVisibility(View.VISIBLE);
		// stickercolorscroll is static on Imageffect, so it is reached through the class and not
		// through owner.
		Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
		owner.backImageScroll.setVisibility(View.INVISIBLE);

		owner.bottomBar.setVisibility(View.INVISIBLE);
		owner.colorPanel.setVisibility(View.INVISIBLE);
		owner.alphaSeek.setVisibility(View.INVISIBLE);
		owner.effectScroll.setVisibility(View.INVISIBLE);
		owner.borderScroll.setVisibility(View.INVISIBLE);
		owner.colorPanel2.setVisibility(View.INVISIBLE);
		owner.rotationSeek.setVisibility(View.INVISIBLE);

		owner.DifferentPattrens.setVisibility(View.INVISIBLE);
		owner.bottomToolbar.setVisibility(View.INVISIBLE);

		owner.backgroundScroll.setVisibility(View.INVISIBLE);
		owner.alphaSeekBar.setVisibility(View.INVISIBLE);
		owner.frameScroll.setVisibility(View.INVISIBLE);
		owner.adjustPanel.setVisibility(View.INVISIBLE);
		owner.backgroundScroll2.setVisibility(View.INVISIBLE);
		// This runs after the panel switch, so the font scroller is already visible. freeMemory
		// comes last.
		owner.showInterstitialThenCategories();
		owner.freeMemory();
	}
}
