/*
 * Handles edit and bring-to-front requests from one sticker image on the Imageffect screen. onEdit
 * hides the controls of the current text view and of the previously selected sticker, then makes
 * this sticker the static selection with its controls shown. onTop moves the sticker to the end of
 * hiddenViews unless it is already last.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

class StickerOperationHandler implements StickerView_Image.OperationListener {
    final Imageffect imageffect;
    final StickerImageView stickerImageView;

    StickerOperationHandler(Imageffect imageffect, StickerImageView imageView) {
        this.imageffect = imageffect;
        this.stickerImageView = imageView;
    }

    @Override
    public void onEdit(View.OnTouchListener v) {
        if (this.imageffect.currentTextView != null) {
            this.imageffect.currentTextView.setControlItemsHidden(true);
        }
        if (Imageffect.stickImage != null) {
            Imageffect.stickImage.setControlItemsHidden1(true);
        }
        Imageffect.stickImage = this.stickerImageView;
        Imageffect.stickImage.setControlItemsHidden1(false);
    }

    @Override
    public void onTop(View.OnTouchListener v) {
        int position = this.imageffect.hiddenViews.indexOf(this.stickerImageView);
        if (position != this.imageffect.hiddenViews.size() - 1) {
            this.imageffect.hiddenViews.add(this.imageffect.hiddenViews.remove(position));
        }
    }
}
