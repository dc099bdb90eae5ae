/*
 * Callbacks bound to one image sticker. Editing makes it the shared selection,
 * Imageffect.stickImage, and bringing it to the top moves it to the end of Imageffect's
 * imageStickers list.
 */
package com.ralnorel.instantquotes;

import android.view.View;

class StickerImageOperationListener implements StickerView_Image.OperationListener {
    final Imageffect owner;
    /**
     * The sticker these callbacks act on, fixed when the listener is built.
     */
    final StickerImageView stickerImageView;

    StickerImageOperationListener(Imageffect imageffect, StickerImageView stickerImageView2) {
        this.owner = imageffect;
        this.stickerImageView = stickerImageView2;
    }

    @Override
    public void onEdit(View.OnTouchListener onTouchListener) {
        // Both current selections lose their controls before the switch, so only this sticker
        // shows its controls afterwards.
        if (this.owner.activeTextSticker != null) {
            this.owner.activeTextSticker.setControlItemsHidden(true);
        }
        if (Imageffect.stickImage != null) {
            Imageffect.stickImage.setControlItemsHidden(true);
        }
        // stickImage is static on Imageffect, so the selection is shared by every Imageffect
        // instance.
        Imageffect.stickImage = this.stickerImageView;
        Imageffect.stickImage.setControlItemsHidden(false);
        // Text tools are hidden because the image sticker now has focus. activeTextSticker stays
        // assigned; only its controls are hidden.
        if (this.owner.textToolsScroll.getVisibility() == View.VISIBLE)
            this.owner.textToolsScroll.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTop(View.OnTouchListener onTouchListener) {
        // The sticker must be in imageStickers. If it is missing from a non-empty list, indexOf
        // gives -1 and remove throws; an empty list gives -1, equal to size - 1, so nothing
        // happens.
        int indexOf = this.owner.imageStickers.indexOf(this.stickerImageView);
        // The last entry in imageStickers is treated as the top. A sticker already there is left
        // in place.
        if (indexOf != this.owner.imageStickers.size() - 1) {
            // With [a, b, c] and b on top, remove(1) returns b and add appends it, giving [a, c,
            // b].
            this.owner.imageStickers.add(this.owner.imageStickers.remove(indexOf));
        }
    }
}
