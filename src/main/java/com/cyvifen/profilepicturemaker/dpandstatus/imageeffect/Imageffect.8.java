package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Activity that decodes decorative bitmaps by index from three numbered drawable sets and hides
 * sticker control handles on touch or before saving. Because it implements
 * RewardedVideoAdListener, all of that interface's callbacks must be present on this class.
 */
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {

    private static int initialMode = 2;

    /**
     * Static, so it is shared by every instance of this activity and keeps the last assigned
     * button until it is replaced.
     */
    static ImageButton saveButton;
    static int requestPickImage = 1;
    /**
     * Shared by all three loaders below. Each valid case overwrites it, and each default branch
     * returns it unchanged. An out-of-range index therefore yields whatever was decoded last,
     * which may come from a different set, or null if no loader has run yet.
     */
    Bitmap bitmap;

    /**
     * Inner, non-static class, so it holds a reference to its activity; Imageffect.this depends on
     * that. It hides the image sticker's controls and then passes the clicked view to saveImage.
     */
    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // stickImage is a static field that may be unset, and this check lets saving go ahead
            // without an image sticker.
            if (Imageffect.stickImage != null) {
                Imageffect.stickImage.setControlItemsHidden1(true);
            }
            // Controls are hidden before saveImage is called. Reversing the two steps would run
            // the save while the handles are still shown.
            Imageffect.this.saveImage(view);
        }
    }

    /** Hides the control handles of the current text and image stickers on touch. */
    class HideControlsTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint({"ClickableViewAccessibility"})
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The body is skipped only when both stickers are unset. Each one is still checked
            // separately below, because either can be null while the other is set.
            if (!(Imageffect.this.currentTextView == null && Imageffect.stickImage == null)) {
                // Reads the field into a local so that the null check and the call act on the same
                // reference.
                StickerView stickerView = Imageffect.this.currentTextView;
                if (stickerView != null) {
                    stickerView.setControlItemsHidden(true);
                }
                StickerView_Image stickerView_image = Imageffect.stickImage;
                if (stickerView_image != null) {
                    stickerView_image.setControlItemsHidden1(true);
                }
            }
            // Returning true consumes every touch event, whether down, move or up, so no further
            // touch handling runs for it.
            return true;
        }
    }

    // Unknown indices keep the previously loaded bitmap.
    private Bitmap loadStickerText(int i) {
        // Valid indices are 0 to 34, and index n loads stickertext_(n+1). For example, 0 loads
        // stickertext_1 and 34 loads stickertext_35.
        switch (i) {
            case 0:
                // decodeResource returns null when the resource cannot be decoded. The field then
                // becomes null too, and later out-of-range calls to any loader return that null.
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_1);
                return bitmap;
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_2);
                return bitmap;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_3);
                return bitmap;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_4);
                return bitmap;
            case 4:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_5);
                return bitmap;
            case 5:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_6);
                return bitmap;
            case 6:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_7);
                return bitmap;
            case 7:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_8);
                return bitmap;
            case 8:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_9);
                return bitmap;
            case 9:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_10);
                return bitmap;
            case 10:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_11);
                return bitmap;
            case 11:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_12);
                return bitmap;
            case 12:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_13);
                return bitmap;
            case 13:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_14);
                return bitmap;
            case 14:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_15);
                return bitmap;
            case 15:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_16);
                return bitmap;
            case 16:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_17);
                return bitmap;
            case 17:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_18);
                return bitmap;
            case 18:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_19);
                return bitmap;
            case 19:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_20);
                return bitmap;
            case 20:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_21);
                return bitmap;
            case 21:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_22);
                return bitmap;
            case 22:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_23);
                return bitmap;
            case 23:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_24);
                return bitmap;
            case 24:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_25);
                return bitmap;
            case 25:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_26);
                return bitmap;
            case 26:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_27);
                return bitmap;
            case 27:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_28);
                return bitmap;
            case 28:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_29);
                return bitmap;
            case 29:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_30);
                return bitmap;
            case 30:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_31);
                return bitmap;
            case 31:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_32);
                return bitmap;
            case 32:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_33);
                return bitmap;
            case 33:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_34);
                return bitmap;
            case 34:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_35);
                return bitmap;
            default:
                return bitmap;
        }
    }

    /**
     * Maps indices 0 to 20 onto text_1 to text_21, so index n loads text_(n+1) and 5 loads text_6.
     * Any other index, including a negative one, decodes nothing and returns the shared field as
     * it stands.
     */
    private Bitmap loadTextBitmap(int i) {
        switch (i) {
            case 0:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_1);
                return bitmap;
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_2);
                return bitmap;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_3);
                return bitmap;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_4);
                return bitmap;
            case 4:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_5);
                return bitmap;
            case 5:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_6);
                return bitmap;
            case 6:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_7);
                return bitmap;
            case 7:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_8);
                return bitmap;
            case 8:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_9);
                return bitmap;
            case 9:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_10);
                return bitmap;
            case 10:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_11);
                return bitmap;
            case 11:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_12);
                return bitmap;
            case 12:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_13);
                return bitmap;
            case 13:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_14);
                return bitmap;
            case 14:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_15);
                return bitmap;
            case 15:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_16);
                return bitmap;
            case 16:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_17);
                return bitmap;
            case 17:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_18);
                return bitmap;
            case 18:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_19);
                return bitmap;
            case 19:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_20);
                return bitmap;
            case 20:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_21);
                return bitmap;
            default:
                return bitmap;
        }
    }

    /**
     * Maps indices 0 to 39 onto lovely_1 to lovely_40, so index n loads lovely_(n+1) and 12 loads
     * lovely_13. Any other index decodes nothing and returns the shared field, which may hold a
     * sticker-text or text image from an earlier call, or null.
     */
    private Bitmap loadLovelyBitmap(int i) {
        switch (i) {
            case 0:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_1);
                return bitmap;
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_2);
                return bitmap;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_3);
                return bitmap;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_4);
                return bitmap;
            case 4:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_5);
                return bitmap;
            case 5:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_6);
                return bitmap;
            case 6:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_7);
                return bitmap;
            case 7:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_8);
                return bitmap;
            case 8:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_9);
                return bitmap;
            case 9:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_10);
                return bitmap;
            case 10:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_11);
                return bitmap;
            case 11:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_12);
                return bitmap;
            case 12:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_13);
                return bitmap;
            case 13:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_14);
                return bitmap;
            case 14:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_15);
                return bitmap;
            case 15:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_16);
                return bitmap;
            case 16:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_17);
                return bitmap;
            case 17:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_18);
                return bitmap;
            case 18:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_19);
                return bitmap;
            case 19:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_20);
                return bitmap;
            case 20:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_21);
                return bitmap;
            case 21:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_22);
                return bitmap;
            case 22:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_23);
                return bitmap;
            case 23:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_24);
                return bitmap;
            case 24:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_25);
                return bitmap;
            case 25:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_26);
                return bitmap;
            case 26:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_27);
                return bitmap;
            case 27:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_28);
                return bitmap;
            case 28:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_29);
                return bitmap;
            case 29:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_30);
                return bitmap;
            case 30:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_31);
                return bitmap;
            case 31:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_32);
                return bitmap;
            case 32:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_33);
                return bitmap;
            case 33:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_34);
                return bitmap;
            case 34:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_35);
                return bitmap;
            case 35:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_36);
                return bitmap;
            case 36:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_37);
                return bitmap;
            case 37:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_38);
                return bitmap;
            case 38:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_39);
                return bitmap;
            case 39:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lovely_40);
                return bitmap;
            default:
                return bitmap;
        }
    }
}
