/*
 * Callback bound to one StickerImageView. onEdit makes that sticker the selected one in
 * Imageffect: it hides the controls of the previous text and image stickers, shows this sticker's
 * controls and hides the text-editing panel. onTop moves the sticker to the end of Imageffect's
 * hiddenViews list.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

class StickerOperationListener implements StickerView_Image.OperationListener {

       final Imageffect imageffect;
       final StickerImageView stickerImageView;

    StickerOperationListener(Imageffect imageffect, StickerImageView stickerImageView) {
        this.imageffect = imageffect;
        this.stickerImageView = stickerImageView;
    }

    @Override
        public void onEdit(View.OnTouchListener listener) {
           // Only one sticker shows controls at a time: the current text sticker and the old image
           // sticker are hidden before this one is shown.
           if (imageffect.currentTextView!=null){
                imageffect.currentTextView.setControlItemsHidden(true);

            }
           if (imageffect.stickImage!=null){
                imageffect.stickImage.setControlItemsHidden1(true);

            }
           imageffect.stickImage=stickerImageView;
           imageffect.stickImage.setControlItemsHidden1(false);
           // The text-editing panel is hidden only when it is visible; otherwise its state is left
           // alone.
           if (imageffect.modifyTextScroll.getVisibility()==View.VISIBLE){
               imageffect.modifyTextScroll.setVisibility(View.INVISIBLE);
           }
        }

        // Moves the sticker to the end of the list
        @Override
        public void onTop(View.OnTouchListener listener) {
            // If the sticker is not in the list, indexOf returns -1. On an empty list that equals
            // size - 1 and the method returns; otherwise remove(-1) throws
            // IndexOutOfBoundsException.
            int position = imageffect.hiddenViews.indexOf(stickerImageView);
            if (position == imageffect.hiddenViews.size() - 1) {
                return;
            }
           // add appends. For example, [a, b, c] with a selected becomes [b, c, a].
           imageffect.hiddenViews.add(imageffect.hiddenViews.remove(position));
        }
}
