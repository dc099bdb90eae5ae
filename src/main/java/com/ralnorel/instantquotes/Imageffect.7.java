package com.ralnorel.instantquotes;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity.FullScreenAdBasic;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity.FullScreenAdGradient;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity.FullScreenAdRoundRect;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.receiver.ConnectivityChangeReceiver;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * This field is static but not final, and it is the request code used when picking a
     * background from the gallery.
     */
    static int REQUEST_PICK_IMAGE = 1;
    private static int REQUEST_SHARE = 2;

    TextView subtitleText;
    TextView hintText;
    ImageButton applyButton;
    ImageButton addTextButton;
    TextView appLabel;
    TextView titleText;
    Bitmap resultBitmap;
    SeekBar alphaSeekBar;
    Bitmap bitmap2;
    HorizontalScrollView backImageScroll;
    Context context;
    ImageView backgroundView;
    ImageButton alignButton;
    ImageButton copyButton;
    ImageButton imagePickerButton;
    HorizontalScrollView backgroundScroll;
    HorizontalScrollView backgroundScroll2;
    int backgroundIndex;
    Uri cropUri;
    int REQUEST_CATEGORY =10;

    boolean imageStickerAdded = false;
    StickerTextView activeTextSticker;
    public static StickerImageView stickImage;
    boolean isReady = false;

    /**
     * Touches on the attached view hide the handles of both the text sticker and the image
     * sticker. Returning true consumes every touch, so it never reaches other listeners.
     */
    class HideControlsTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint({"ClickableViewAccessibility"})
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The outer check is true only when at least one sticker exists. Each sticker is still
            // null-checked on its own.
            if (!(activeTextSticker == null && stickImage == null)) {
                StickerView stickerView = activeTextSticker;
                if (stickerView != null) {
                    stickerView.setControlItemsHidden(true);
                }
                StickerView_Image stickerView_Image = stickImage;
                if (stickerView_Image != null) {
                    stickerView_Image.setControlItemsHidden1(true);
                }
            }
            return true;
        }
    }

    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Hides the image sticker's handles before getScreenShot runs in saveImage.
            StickerView_Image stickerView_Image = stickImage;
            if (stickerView_Image != null) {
                stickerView_Image.setControlItemsHidden1(true);
            }
            Imageffect.this.saveImage(view);
        }
    }

    /**
     * Writes the bitmap as a PNG under the external storage folder and registers the path with the
     * media store. It returns cropUri, which still holds the previous save's value, or null, when
     * the bitmap is null or recycled.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            File imagesFolder = new File(Environment.getExternalStorageDirectory() + "/Dp And Status In English/QuotesStatus");
            imagesFolder.mkdirs();
            // The name suffix is 0 to 999, so "QuotesStatus_42.png" can be picked again on a later
            // save. FileOutputStream then overwrites that earlier file.
            int i = new Random().nextInt(1000);
            File imageFile = new File(imagesFolder, String.format("%s_%d.png", "QuotesStatus", i));
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Exception e) {
                // the file is registered with the media store even when writing it failed
            } catch (Throwable th) {
                th.printStackTrace();
            }
            ContentValues contentValues = new ContentValues(3);
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("_data", imageFile.getAbsolutePath());
            // cropUri is set before the insert so that openShare can pass it to the share screen
            // as a string.
            cropUri = Uri.fromFile(imageFile.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        return cropUri;
    }


    /**
     * Order matters here. The screenshot is taken first, saveBitmap sets cropUri from it, and
     * openShare reads cropUri.
     */
    public void saveImage(View view) {
        resultBitmap = getScreenShot();
        saveBitmap(resultBitmap);
        openShare();
    }


    /**
     * Shows the alpha seek bar and background strip for any clicked id, including ids that fall to
     * the default branch. In that case backgroundIndex keeps its old value.
     */
    public void setBackgroundImage(View view) {
        alphaSeekBar.setVisibility(View.VISIBLE);
        backgroundScroll.setVisibility(View.VISIBLE);
        switch (view.getId()) {
            // back0 sets index 0 and opens the gallery picker instead of a bundled drawable. The
            // chosen image comes back under REQUEST_PICK_IMAGE.
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back0 :
            backgroundIndex = 0;
            startActivityForResult( new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI ),
                    Imageffect.REQUEST_PICK_IMAGE );
            return;
            // For back1 to back20, backgroundIndex matches the number in both the view id and the
            // drawable name, for example back7 gives 7 and backgroud7.
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back1 :  backgroundIndex = 1;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud1);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back2 : backgroundIndex = 2;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud2);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back3 : backgroundIndex = 3;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud3);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back4 : backgroundIndex = 4;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud4);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back5 : backgroundIndex = 5;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud5);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back6 : backgroundIndex = 6;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud6);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back7 : backgroundIndex = 7;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud7);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back8 : backgroundIndex = 8;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud8);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back9 : backgroundIndex = 9;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud9);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back10 : backgroundIndex = 10;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud10);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back11 : backgroundIndex = 11;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud11);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back12 : backgroundIndex = 12;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud12);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back13 : backgroundIndex = 13;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud13);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back14 : backgroundIndex = 14;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud14);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back15 : backgroundIndex = 15;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud15);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back16 : backgroundIndex = 16;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud16);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back17 : backgroundIndex = 17;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud17);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back18 : backgroundIndex = 18;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud18);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back19 : backgroundIndex = 19;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud19);
            return;
            case com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.id.back20 : backgroundIndex = 20;
            backgroundView.setImageResource(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.drawable.backgroud20);
            return;
            default:
                return;
        }


    }

    public void showDialog() {
        // The dialog edits activeTextSticker, which may be null if no text sticker has been
        // selected.
        DialogView_Window dialog = new DialogView_Window(context);
        dialog.updatedTextview = activeTextSticker;
        dialog.show();
    }


    public void showTextForEdit() {
        showDialog();

    }

    /**
     * The YES and NO listeners receive this activity, and their handling decides whether a
     * rewarded video follows.
     */
    public void showdialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setTitle("Remove Water mark");
        adb.setMessage("Watch Video to remove Water mark");
        adb.setPositiveButton("YES", new YesAdListener(this));
        adb.setNegativeButton("NO", new NoAdListener(this));
        adb.show();
    }


    public void showdialogbox() {
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setTitle("Invalid Background");
        adb.setMessage("There is no image selected at the background");
        adb.setPositiveButton("OK", new InvalidBackgroundOkListener(this));
        adb.show();
    }

    public void textalter() {
        alignButton.setOnClickListener(new StyleTabBClickListener(this));
        copyButton.setOnClickListener(new StyleTabCClickListener(this));
        imagePickerButton.setOnClickListener(new StyleTabDClickListener(this));
    }

    /**
     * The ad shown before the category screen depends on the static AdsConfig.amqctst. 0 uses
     * AdMob, 1 uses a full-screen ad or the category screen directly, and 2 uses StartApp. Any
     * other value opens the category screen without an ad.
     */
    final void showInterstitialThenCategories() {
        if (ConnectivityChangeReceiver.isConnected()) {

            switch (AdsConfig.amqctst) {
                case 0: {
                    AdsConfig.setAdmobInterstitial(new AdMobCategoryListener(Imageffect.this));
                    break;
                }
                case 1: {
                    if (UpdateUtils.fullAdData != null) {
                        // fullqctAdCount cycles through 1, 2, 3. At 3 it is reset to 0 and then
                        // raised to 1 below, giving Basic, Gradient, RoundRect, Basic. With any
                        // other count no screen is started on this call, but the count still
                        // advances.
                        if (AdsConfig.fullqctAdCount == 1) {
                            // Request code 100 is also sent as the "resultCode" extra, so the
                            // result can be tied to the category flow. openStickerPicker uses 200
                            // and openShare uses 300.
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdBasic.class).putExtra("resultCode", 100), 100);
                        } else if (AdsConfig.fullqctAdCount == 2) {
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdGradient.class).putExtra("resultCode", 100), 100);

                        } else if (AdsConfig.fullqctAdCount == 3) {
                            AdsConfig.fullqctAdCount = 0;
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdRoundRect.class).putExtra("resultCode", 100), 100);
                        }


                        AdsConfig.fullqctAdCount++;

                    } else {

                        // With no full-screen ad data, the category screen opens directly.
                        startActivityForResult(new Intent(getApplicationContext(), CategoryGridView.class), REQUEST_CATEGORY);
                        overridePendingTransition(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.slide_up, com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.no_change);

                    }


                    break;
                }
                case 2: {
                    AdsConfig.setStartAppInterstitialAds(Imageffect.this, StartAppAd.AdMode.AUTOMATIC, new StartAppCategoryListener(Imageffect.this));
                    break;
                }
                default: {

                    startActivityForResult(new Intent(getApplicationContext(), CategoryGridView.class), REQUEST_CATEGORY);
                    overridePendingTransition(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.slide_up, com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.no_change);
                    break;
                }


            }

            // The rotation advances only when online and wraps after 2, so successive calls go 0,
            // 1, 2, 0. The counter is shared with openShare and openStickerPicker, so any of the
            // three moves it for the others.
            AdsConfig.amqctst++;
            if (AdsConfig.amqctst > 2) {
                AdsConfig.amqctst = 0;

            }


        } else {
            // Offline, no ad is tried and amqctst is left unchanged.
            startActivityForResult(new Intent(getApplicationContext(), CategoryGridView.class), REQUEST_CATEGORY);
            overridePendingTransition(com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.slide_up, com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R.anim.no_change);
        }

    }


    /**
     * Starts Share_Activity with cropUri, or first an interstitial whose listener carries on the
     * share. cropUri must be non-null on every path that builds the intent here, since toString is
     * called on it.
     */
    private void openShare() {
        if (ConnectivityChangeReceiver.isConnected()) {
            // The flag is cleared before the load check. Only the first online share tries the
            // Facebook interstitial, even if that ad has not loaded.
            if (AdsConfig.isfirsttime) {
                AdsConfig.isfirsttime = false;

                if (AdsConfig.mFBInterstitialAd.isAdLoaded()) {

                    // This first-share path does not advance amqctst, so the next call starts the
                    // rotation from its current value.
                    AdsConfig.setFbInterstitial(new FacebookShareListener(Imageffect.this));

                } else {


                    Intent intent = new Intent(this, Share_Activity.class);
                    intent.putExtra("imageToShare-uri", cropUri.toString());
                    // Request code 2 is the same value as REQUEST_SHARE.
                    startActivityForResult(intent, 2);

                }

            } else {
                // This uses the same rotation as showInterstitialThenCategories, with request code
                // 300 marking the share flow.
                switch (AdsConfig.amqctst) {
                    case 0: {
                        AdsConfig.setAdmobInterstitial(new AdMobShareListener(Imageffect.this));
                        break;
                    }
                    case 1: {
                        if (UpdateUtils.fullAdData != null) {
                            if (AdsConfig.fullqctAdCount == 1) {
                                startActivityForResult(new Intent(Imageffect.this, FullScreenAdBasic.class).putExtra("resultCode", 300), 300);
                            } else if (AdsConfig.fullqctAdCount == 2) {
                                startActivityForResult(new Intent(Imageffect.this, FullScreenAdGradient.class).putExtra("resultCode", 300), 300);
                            } else if (AdsConfig.fullqctAdCount == 3) {
                                AdsConfig.fullqctAdCount = 0;
                                startActivityForResult(new Intent(Imageffect.this, FullScreenAdRoundRect.class).putExtra("resultCode", 300), 300);
                            }

                            AdsConfig.fullqctAdCount++;
                        } else {
                            Intent intent = new Intent(this, Share_Activity.class);
                            intent.putExtra("imageToShare-uri", cropUri.toString());
                            startActivityForResult(intent, 2);
                        }
                        break;
                    }
                    case 2: {
                        AdsConfig.setStartAppInterstitialAds(Imageffect.this, StartAppAd.AdMode.AUTOMATIC, new StartAppShareListener(Imageffect.this));
                        break;
                    }
                    default: {
                        Intent intent = new Intent(this, Share_Activity.class);
                        intent.putExtra("imageToShare-uri", cropUri.toString());
                        startActivityForResult(intent, 2);
                        break;
                    }


                }

                // Like the other two flows, the counter wraps back to 0 after 2.
                AdsConfig.amqctst++;
                if (AdsConfig.amqctst > 2) {
                    AdsConfig.amqctst = 0;

                }


            }

        } else {


            Intent intent = new Intent(this, Share_Activity.class);
            intent.putExtra("imageToShare-uri", cropUri.toString());
            startActivityForResult(intent, 2);

        }
    }


    /**
     * This uses the same ad rotation, with request code 200 for the ad screens. PickSticker itself
     * is always started with request code 3.
     */
    private void openStickerPicker() {
        if (ConnectivityChangeReceiver.isConnected()) {
            switch (AdsConfig.amqctst) {
                case 0: {
                    AdsConfig.setAdmobInterstitial(new AdMobPickStickerListener(Imageffect.this));
                    break;
                }
                case 1: {
                    if (UpdateUtils.fullAdData != null) {
                        if (AdsConfig.fullqctAdCount == 1) {
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdBasic.class).putExtra("resultCode", 200), 200);
                        } else if (AdsConfig.fullqctAdCount == 2) {
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdGradient.class).putExtra("resultCode", 200), 200);
                        } else if (AdsConfig.fullqctAdCount == 3) {
                            AdsConfig.fullqctAdCount = 0;
                            startActivityForResult(new Intent(Imageffect.this, FullScreenAdRoundRect.class).putExtra("resultCode", 200), 200);
                        }

                        AdsConfig.fullqctAdCount++;
                    } else {
                        startActivityForResult(new Intent(this, PickSticker.class), 3);
                    }
                    break;
                }
                case 2: {
                    AdsConfig.setStartAppInterstitialAds(Imageffect.this, StartAppAd.AdMode.AUTOMATIC, new StartAppPickStickerListener(Imageffect.this));
                    break;
                }

                default: {
                    startActivityForResult(new Intent(this, PickSticker.class), 3);
                    break;
                }

            }

            // The counter advances only on the online path.
            AdsConfig.amqctst++;
            if (AdsConfig.amqctst > 2) {
                AdsConfig.amqctst = 0;

            }


        } else {

            startActivityForResult(new Intent(this, PickSticker.class), 3);


        }
    }

    /**
     * Hides the handles of the current text sticker and the image sticker, then shows them only on
     * the new text sticker. This keeps at most one sticker with visible controls. textSticker must
     * be non-null, since it is dereferenced after the assignment.
     */
    private void selectTextSticker(StickerTextView textSticker) {
        if (this.activeTextSticker != null) {
            this.activeTextSticker.setControlItemsHidden(true);
        }
        if (stickImage != null) {
            stickImage.setControlItemsHidden1(true);
        }
        this.activeTextSticker = textSticker;
        this.activeTextSticker.setControlItemsHidden(false);
    }

    /**
     * This mirrors selectTextSticker for image stickers. imageSticker must be non-null.
     */
    private void selectImageSticker(StickerImageView imageSticker) {
        if (stickImage != null) {
            stickImage.setControlItemsHidden1(true);
        }
        if (this.activeTextSticker != null) {
            this.activeTextSticker.setControlItemsHidden(true);
        }
        // stickImage is static, so the selected image sticker is shared across instances of this
        // activity and outlives any one of them.
        stickImage = imageSticker;
        stickImage.setControlItemsHidden1(false);
    }
}
