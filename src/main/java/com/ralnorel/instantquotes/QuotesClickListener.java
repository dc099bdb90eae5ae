package com.ralnorel.instantquotes;

import android.view.View;

/**
 * Shows the text tools strip and hides every other editing panel, so only one tool is open at a time.
 */
class QuotesClickListener implements View.OnClickListener {
	final Imageffect owner;

	QuotesClickListener(final Imageffect owner) {
		this.owner = owner;
	}

	@Override public void onClick(final View v) {
		owner.textToolsScroll.setVisibility(View.VISIBLE);
		// stickercolorscroll is static on Imageffect, so it is reached through the class and not
		// through owner.
		Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
		owner.backImageScroll.setVisibility(View.INVISIBLE);

		owner.bottomBar.setVisibility(View.INVISIBLE);
		owner.textSizeSeekLayout.setVisibility(View.INVISIBLE);
		owner.shadowWidthSeek.setVisibility(View.INVISIBLE);
		owner.fontScroll.setVisibility(View.INVISIBLE);
		owner.shadowColorScroll.setVisibility(View.INVISIBLE);
		owner.colorPanel2.setVisibility(View.INVISIBLE);
		owner.textSizeSeek.setVisibility(View.INVISIBLE);

		owner.DifferentPatterns.setVisibility(View.INVISIBLE);
		owner.bottomToolbar.setVisibility(View.INVISIBLE);

		owner.backgroundScroll.setVisibility(View.INVISIBLE);
		owner.alphaSeekBar.setVisibility(View.INVISIBLE);
		owner.frameScroll.setVisibility(View.INVISIBLE);
		owner.adjustPanel.setVisibility(View.INVISIBLE);
		owner.backgroundScroll2.setVisibility(View.INVISIBLE);
		// This runs after the panel switch, so the text tools strip is already visible. freeMemory
		// comes last.
		owner.showInterstitialThenCategories();
		owner.freeMemory();
	}
}
