/*
 * Click listener that keeps one sticker index from construction and passes it to owner.addSticker
 * on every tap.
 */
package com.ralnorel.instantquotes;

import android.view.View;

class StickerSlotClickListener implements View.OnClickListener {
	final Imageffect owner;
	final int stickerIndex;

	StickerSlotClickListener(final Imageffect owner, final int stickerIndex) {
		this.owner = owner;
		this.stickerIndex = stickerIndex;
	}

	@Override public void onClick(final View v) {
		owner.addSticker(stickerIndex);
	}
}
