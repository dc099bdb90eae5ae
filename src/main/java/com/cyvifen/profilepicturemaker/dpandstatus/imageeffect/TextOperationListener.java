/*
 * Connects one text sticker to the Imageffect editor as its StickerView.OperationListener. A click
 * opens the editor's dialog on that sticker; a touch makes it the current text view, hiding the
 * controls of the image sticker and of the previous text sticker; bringing it to the top moves it
 * to the end of the editor's visibleViews list.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.MotionEvent;
import android.view.View;

class TextOperationListener implements StickerView.OperationListener {
    /**
     * Gives access to the editor through its imageffect field.
     */
    final Imageffect.FontTabClickListener listener;
    final StickerTextView textView;

    TextOperationListener(Imageffect.FontTabClickListener listener, StickerTextView textView) {
        this.listener = listener;
        this.textView = textView;
    }

    @Override
    public void onClick(MotionEvent view) {
        listener.imageffect.dialogWindow.setUpdateText(textView);
        listener.imageffect.dialogWindow.show();
    }

    @Override
    public void onEdit(View.OnTouchListener view) {
        // Controls of the other selected stickers are hidden before this one is shown; if textView
        // is already current, hiding then showing leaves its controls visible.
        if (Imageffect.stickImage != null) {
            Imageffect.stickImage.setControlItemsHidden1(true);
        }
        if (listener.imageffect.currentTextView != null) {
            listener.imageffect.currentTextView.setControlItemsHidden(true);
        }
        listener.imageffect.currentTextView = textView;
        listener.imageffect.currentTextView.setControlItemsHidden(false);
        // Opens the text tool bar and closes the sticker color bar if it is open.
        Imageffect.modifyTextScroll.setVisibility(View.VISIBLE);
        if (Imageffect.stickercolorscroll.getVisibility() == View.VISIBLE) {
            Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTop(View.OnTouchListener view) {
        // Moves textView to the end of visibleViews, e.g. [A,B,C] becomes [B,C,A] when A is
        // touched; a view already last is left in place.
        int position = listener.imageffect.visibleViews.indexOf(textView);
        if (position != listener.imageffect.visibleViews.size() - 1) {
            listener.imageffect.visibleViews.add(listener.imageffect.visibleViews.remove(position));
        }
    }
}
