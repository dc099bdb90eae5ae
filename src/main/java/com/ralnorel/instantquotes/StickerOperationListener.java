package com.ralnorel.instantquotes;

import android.view.MotionEvent;
import android.view.View;

/**
 * Ties one text sticker to Imageffect's editing state; each sticker gets its own listener.
 */
class StickerOperationListener implements StickerView.OperationListener
{

    final StickerTextView stickerView;
    final Imageffect.AddTextClickListener holder;

    StickerOperationListener(Imageffect.AddTextClickListener e1, StickerTextView view)
    {
        holder = e1;
        stickerView = view;
    }

    @Override
    public void onClick(MotionEvent event)
    {
        // A tap opens the shared edit dialog, bound to this sticker.
        holder.imageffect.dialogWindow.setUpdateText(stickerView);
        holder.imageffect.dialogWindow.show();
    }

    @Override
    public void onEdit(View.OnTouchListener listener)
    {
        // Only one sticker shows its controls at a time. The image sticker and the previous text
        // sticker hide theirs before this one becomes active.
        if(Imageffect.stickImage != null)
        {
            Imageffect.stickImage.setControlItemsHidden(true);
        }
        if(holder.imageffect.activeTextSticker != null)
        {
            holder.imageffect.activeTextSticker.setControlItemsHidden(true);
        }
        holder.imageffect.activeTextSticker = stickerView;
        holder.imageffect.activeTextSticker.setControlItemsHidden(false);
        // Text editing shows the text tools strip and hides the sticker colour scroll if it was open.
        holder.imageffect.textToolsScroll.setVisibility(View.VISIBLE);
        if(Imageffect.stickercolorscroll.getVisibility() == View.VISIBLE)
            Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTop(View.OnTouchListener listener)
    {
        // move the sticker to the end of the list so it is drawn on top
        int i = holder.imageffect.textStickers.indexOf(stickerView);
        if(i != holder.imageffect.textStickers.size() - 1)
        {
            // remove(i) returns the sticker and shifts the later ones left, and add appends it.
            // For example, with 4 stickers and i = 1, it ends at index 3.
            holder.imageffect.textStickers.add(holder.imageffect.textStickers.remove(i));
        }
    }

}
