/*
 * Click listener that passes its fixed sticker index to Imageffect.addSticker each time the view
 * it is attached to is clicked.
 */
package com.ralnorel.instantquotes;

import android.view.View;

class AddStickerListener2 implements View.OnClickListener {

    final Imageffect activity;
    final int stickerIndex;

    AddStickerListener2(Imageffect activity, int stickerIndex) {
        this.activity = activity;
        this.stickerIndex = stickerIndex;
    }

    @Override
    public void onClick(View v) {
        activity.addSticker(stickerIndex);
    }
}
