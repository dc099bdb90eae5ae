/*
 * Handles the confirmation dialog for deleting an album image: only the positive button acts,
 * starting the owning fragment's DeleteImageTask for the menu item's image data, while negative
 * and neutral clicks do nothing and leave the image in place.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

class DeleteConfirmListener implements AlertDialogHelper.AlertDialogListener {
    final FragmentViewAlbum.ViewAlbumRecyclerAdapter.MenuItemClickListener albumItem;

    DeleteConfirmListener(FragmentViewAlbum.ViewAlbumRecyclerAdapter.MenuItemClickListener albumItem) {
        this.albumItem = albumItem;
    }

    @Override
    public void onPositiveClick() {
        // Reaches the fragment through the menu listener's adapter; DeleteImageTask is an inner
        // class of that fragment, which is why it is created with a qualified new.
        albumItem.adapter.fragment
                .new DeleteImageTask(albumItem.imageData).execute(new Void[0]);
    }

    @Override
    public void onNegativeClick() {

    }

    @Override
    public void onNeutralClick() {

    }
}
