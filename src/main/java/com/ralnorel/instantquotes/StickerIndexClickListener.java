/*
 * Click listener fixed to one sticker index at construction; each tap calls owner.addSticker with
 * that index and does nothing else.
 */
package com.ralnorel.instantquotes;

import android.view.View;

class StickerIndexClickListener implements View.OnClickListener {
	final Imageffect owner;
	final int stickerIndex;

	StickerIndexClickListener(final Imageffect owner, final int stickerIndex) {
		this.owner = owner;
		this.stickerIndex = stickerIndex;
	}

	@Override public void onClick(final View v) {
		owner.addSticker(stickerIndex);
	}
}
