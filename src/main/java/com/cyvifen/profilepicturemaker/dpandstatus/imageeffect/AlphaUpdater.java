/*
 * Runnable that, when run, sets the alpha of Imageffect's alphaImage to Imageffect's pendingIndex,
 * reading the value at run time rather than when the Runnable is created.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

class AlphaUpdater implements Runnable {
    final Imageffect imageffect;

    AlphaUpdater(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void run() {
        imageffect.alphaImage.setAlpha(imageffect.pendingIndex);
    }
}
