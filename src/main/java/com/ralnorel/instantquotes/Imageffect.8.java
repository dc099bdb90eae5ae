package com.ralnorel.instantquotes;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

/**
 * Activity that places sticker, text and "lovely" overlay bitmaps and saves the result. All three
 * loaders write to the single field bitmap2, so each call replaces what the previous one loaded.
 */
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {



    /**
     * Holds the most recent bitmap decoded by any of the loaders. It stays null until one of them
     * matches a case. An index outside every range leaves it unchanged.
     */
    Bitmap bitmap2;

    private static  int REQUEST_SHARE=2;
    static  int REQUEST_PICK_IMAGE = 1;

    HorizontalScrollView backgroundScroll;


    /**
     * Clears the sticker's control items before saving, so saveImage runs with them already
     * hidden. Keep the hide call ahead of saveImage if the save captures the view's pixels.
     */
    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The hide step is skipped when no sticker has been placed yet, and the save still
            // goes ahead.
            if (stickImage!=null)
                stickImage.setControlItemsHidden1(true);

            saveImage(view);

        }
    }




    /**
     * Hides the control items of whichever overlays exist whenever the touched view receives any
     * touch event. This includes down, move and up, not only a tap.
     */
    class HideControlsTouchListener implements View.OnTouchListener {
        /**
         * The lint suppression is needed because this listener consumes touches without ever
         * calling performClick.
         */
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // When both pb and stickImage are null, nothing is touched. The inner checks still
            // guard each one on its own, because either may be null while the other is set.
            if (!(pb == null && stickImage == null)) {
                if (pb != null) {
                    pb.setControlItemsHidden(true);
                }
                if (stickImage != null) {
                    stickImage.setControlItemsHidden1(true);
                }
            }

            // Returning true consumes every touch, including when there was nothing to hide. The
            // view's own click or long-click handling never runs, and later events of the same
            // gesture keep arriving here.
            return true;
        }
    }
    /**
     * Decodes a fresh copy of one sticker image on every call, with nothing cached. Valid indexes
     * are 0 to 34, and index n maps to stickertext_(n+1); for example, 4 loads stickertext_5. The
     * result is also stored in bitmap2.
     */
    private Bitmap loadStickerBitmap(int index) {






        // Adding a sticker drawable needs a new case here as well. Any index without a case falls
        // through to default.
        switch(index){
            case 0:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_1);
                break;
            case 1:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_2);
                break;
            case 2:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_3);
                break;
            case 3:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_4);
                break;
            case 4:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_5);
                break;
            case 5:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_6);
                break;
            case 6:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_7);
                break;
            case 7:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_8);
                break;
            case 8:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_9);
                break;
            case 9:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_10);
                break;
            case 10:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_11);
                break;
            case 11:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_12);
                break;
            case 12:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_13);
                break;
            case 13:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_14);
                break;
            case 14:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_15);
                break;
            case 15:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_16);
                break;
            case 16:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_17);
                break;
            case 17:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_18);
                break;
            case 18:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_19);
                break;
            case 19:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_20);
                break;
            case 20:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_21);
                break;
            case 21:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_22);
                break;
            case 22:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_23);
                break;
            case 23:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_24);
                break;
            case 24:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_25);
                break;
            case 25:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_26);
                break;
            case 26:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_27);
                break;
            case 27:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_28);
                break;
            case 28:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_29);
                break;
            case 29:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_30);
                break;
            case 30:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_31);
                break;
            case 31:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_32);
                break;
            case 32:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_33);
                break;
            case 33:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_34);
                break;
            case 34:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.stickertext_35);
                break;


            // An index below 0 or above 34 decodes nothing and returns whatever bitmap2 already
            // held. That may be a bitmap from the text or lovely loader, or null if nothing has
            // been loaded yet.
            default:
                break;
        }


        // May be null even for a valid index, since decodeResource returns null when the image
        // data cannot be decoded.
        return this.bitmap2;
    }

    /**
     * Decodes one text image per call, using the same pattern as the sticker loader. Valid indexes
     * are 0 to 20, and index n maps to text_(n+1); for example, 20 loads text_21. The result
     * overwrites bitmap2.
     */
    private Bitmap loadTextBitmap(int index) {






        switch(index){
            case 0:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_1);
                break;
            case 1:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_2);
                break;
            case 2:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_3);
                break;
            case 3:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_4);
                break;
            case 4:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_5);
                break;
            case 5:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_6);
                break;
            case 6:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_7);
                break;
            case 7:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_8);
                break;
            case 8:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_9);
                break;
            case 9:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_10);
                break;
            case 10:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_11);
                break;
            case 11:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_12);
                break;
            case 12:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_13);
                break;
            case 13:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_14);
                break;
            case 14:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_15);
                break;
            case 15:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_16);
                break;
            case 16:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_17);
                break;
            case 17:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_18);
                break;
            case 18:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_19);
                break;

            case 19:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_20);
                break;

            case 20:
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.text_21);
                break;


            // Any index outside 0 to 20 leaves bitmap2 as it was. The caller then gets the last
            // bitmap loaded by any of the three loaders, or null.
            default:
                break;
        }


        return this.bitmap2;
    }
    /**
     * Decodes one "lovely" image per call. Valid indexes are 0 to 39, and index n maps to
     * lovely_(n+1); for example, 39 loads lovely_40. The result overwrites bitmap2, the same field
     * the other two loaders use.
     */
    private Bitmap loadLovelyBitmap (int index) {


        switch(index) {
            case 0:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_1);
                break;
            case 1:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_2);
                break;
            case 2:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_3);
                break;
            case 3:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_4);
                break;
            case 4:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_5);
                break;
            case 5:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_6);
                break;
            case 6:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_7);
                break;
            case 7:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_8);
                break;
            case 8:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_9);
                break;
            case 9:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_10);
                break;
            case 10:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_11);
                break;
            case 11:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_12);
                break;
            case 12:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_13);
                break;
            case 13:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_14);
                break;
            case 14:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_15);
                break;
            case 15:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_16);
                break;
            case 16:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_17);
                break;
            case 17:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_18);
                break;
            case 18:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_19);
                break;
            case 19:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_20);
                break;
            case 20:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_21);
                break;
            case 21:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_22);
                break;
            case 22:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_23);
                break;
            case 23:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_24);
                break;
            case 24:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_25);
                break;
            case 25:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_26);
                break;
            case 26:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_27);
                break;
            case 27:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_28);
                break;
            case 28:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_29);
                break;
            case 29:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_30);
                break;
            case 30:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_31);
                break;
            case 31:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_32);
                break;
            case 32:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_33);
                break;
            case 33:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_34);
                break;
            case 34:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_35);
                break;
            case 35:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_36);
                break;
            case 36:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_37);
                break;
            case 37:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_38);
                break;
            case 38:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_39);
                break;
            case 39:
                this.bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovely_40);
                break;
            // An index outside 0 to 39 returns the previously held bitmap2 unchanged, not null.
            default:
                break;
        }

        return this.bitmap2;
    }

}
