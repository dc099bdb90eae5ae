/*
 * Click handler that opens the system picker over external image media; the chosen image comes
 * back to owner's activity result callback tagged with Imageffect.REQUEST_PICK_IMAGE.
 */
package com.ralnorel.instantquotes;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class PickImageClickListener implements View.OnClickListener {
	final Imageffect owner;

	PickImageClickListener(final Imageffect owner) {
		this.owner = owner;
	}

	@Override public void onClick(final View v) {
		final Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		owner.startActivityForResult(intent, Imageffect.REQUEST_PICK_IMAGE);
	}
}
