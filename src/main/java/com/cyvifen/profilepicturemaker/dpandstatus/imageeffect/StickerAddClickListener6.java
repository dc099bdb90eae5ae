/*
 * Click listener remembering one sticker index; each click asks the stored Imageffect to add the
 * sticker at that index.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

class StickerAddClickListener6 implements View.OnClickListener {
    final Imageffect imageffect;
    final int stickerIndex;

    StickerAddClickListener6(Imageffect imageffect, int i) {
        this.imageffect = imageffect;
        this.stickerIndex = i;
    }

    public void onClick(View view) {
        this.imageffect.addSticker(this.stickerIndex);
    }
}
