/*
 * Callbacks bound to one text sticker: editing selects it as activeTextSticker and shows
 * textToolsScroll, bringing it to the top reorders textStickers, and taps do nothing.
 */
package com.ralnorel.instantquotes;

import android.view.MotionEvent;
import android.view.View;

class StickerTextOperationListener implements StickerView.OperationListener {
    final Imageffect owner;
    final StickerTextView stickerTextView;

    StickerTextOperationListener(Imageffect imageffect, StickerTextView stickerTextView2) {
        this.owner = imageffect;
        this.stickerTextView = stickerTextView2;
    }

    @Override
    public void onClick(MotionEvent motionEvent) {
    }

    @Override
    public void onEdit(View.OnTouchListener onTouchListener) {
        // Both current selections lose their controls first, so only this sticker shows controls
        // afterwards. If it was already active, its controls are hidden and then shown again.
        if (Imageffect.stickImage != null) {
            Imageffect.stickImage.setControlItemsHidden(true);
        }
        if (this.owner.activeTextSticker != null) {
            this.owner.activeTextSticker.setControlItemsHidden(true);
        }
        // From here on the spacing sliders and the format buttons act on this sticker through
        // activeTextSticker.
        this.owner.activeTextSticker = this.stickerTextView;
        this.owner.activeTextSticker.setControlItemsHidden(false);
        this.owner.textToolsScroll.setVisibility(View.VISIBLE);
        // stickercolorscroll closes when the text tools open. stickImage stays assigned; only its
        // controls were hidden above.
        if (Imageffect.stickercolorscroll.getVisibility() == View.VISIBLE)
            Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTop(View.OnTouchListener onTouchListener) {
        // The sticker must be in textStickers. If it is missing from a non-empty list, indexOf
        // gives -1 and remove throws; an empty list gives -1, equal to size - 1, so nothing
        // happens.
        int indexOf = this.owner.textStickers.indexOf(this.stickerTextView);
        // The last entry in textStickers is treated as the top. A sticker already there is left in
        // place.
        if (indexOf != this.owner.textStickers.size() - 1) {
            // With [a, b, c] and b on top, remove(1) returns b and add appends it, giving [a, c,
            // b].
            this.owner.textStickers.add(this.owner.textStickers.remove(indexOf));
        }
    }
}
