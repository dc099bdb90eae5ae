package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

/**
 * Operations of a quote text sticker: the same as a typed text's, so touching it selects it and
 * shows the text tools, and a double tap opens it for editing.
 */
class ManageTextListener1 extends TextOperationListener {
    ManageTextListener1(Imageffect imageffect, StickerTextView textView) {
        super(new Imageffect.FontTabClickListener(imageffect), textView);
    }
}
