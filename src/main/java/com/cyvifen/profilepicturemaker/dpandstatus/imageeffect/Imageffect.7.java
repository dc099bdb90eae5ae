package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * Editor screen that combines a background, stickers and text into one image and then saves and
 * shares it. Views and the active image sticker are static, so the listener and helper classes can
 * reach them through the class.
 */
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {
    public static StickerImageView stickImage;
    public static Imageffect localActivity;
    private static int initialMode = 2;
    Context appContext;
    static int requestPickImage = 1;

    static RelativeLayout bottomPanel;
    static ImageButton saveButton;
    static ImageButton flipButton;
    int imageMode;
    static TextView labelText;
    static TextView hintText;
    static TextView frameLabel;
    static TextView counterText;
    static ImageView backgroundImage;
    static SeekBar filterSeek;
    static SeekBar alphaSeekBar;
    static HorizontalScrollView backgroundScroller;
    static HorizontalScrollView backImageScroll;
    static HorizontalScrollView effectToolsPanel;
    static TextView captionText;

    static ImageButton frameButton;
    static TextView addTextLabel;
    ImageButton deleteButton;
    ImageButton letterSpacingButton;
    ImageButton colorButton;
    int requestCategory = 10;
    Uri savedImageUri;
    Bitmap screenshot;
    static RelativeLayout icon4Layout;
    StickerTextView currentTextView;

    /**
     * Hides the controls of both the current text sticker and the current image sticker before
     * showing the new one's, so only one sticker shows its handles at a time.
     */
    private void selectTextSticker(StickerTextView tv) {
        if (currentTextView != null) {
            currentTextView.setControlItemsHidden(true);
        }
        if (stickImage != null) {
            stickImage.setControlItemsHidden1(true);
        }
        currentTextView = tv;
        currentTextView.setControlItemsHidden(false);
    }

    /**
     * Same rule as selectTextSticker, for image stickers; stickImage is static, so the selection
     * lives beyond this instance.
     */
    private void selectImageSticker(StickerImageView siv) {
        if (stickImage != null) {
            stickImage.setControlItemsHidden1(true);
        }
        if (currentTextView != null) {
            currentTextView.setControlItemsHidden(true);
        }
        stickImage = siv;
        stickImage.setControlItemsHidden1(false);
    }

    /**
     * Touching the background deselects every sticker by hiding its controls.
     */
    class HideControlsTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (currentTextView != null || stickImage != null) {
                if (currentTextView != null) {
                    currentTextView.setControlItemsHidden(true);
                }
                if (stickImage != null) {
                    stickImage.setControlItemsHidden1(true);
                }
            }
            // Returning true consumes the touch, so views beneath do not receive it.
            return true;
        }
    }

    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Handles are hidden before saveImage captures the screen.
            if (stickImage != null) {
                stickImage.setControlItemsHidden1(true);
            }
            saveImage(v);
        }
    }

    /**
     * Writes the bitmap as a PNG under the "Dp And Status In English" folder and registers it with
     * the media store. A null or recycled bitmap writes nothing and returns the Uri from the
     * previous save, which is null if nothing was saved yet.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return savedImageUri;
        FileOutputStream fileoutputstream = null;
        File storagePath = new File(Environment.getExternalStorageDirectory() + "/Dp And Status In English");
        storagePath.mkdirs();

        String filename = "Dp And Status In English";
        File myPath = null;
        Random generator = new Random();
        int n = 1000;
        // n is in 0..999, giving names like "Dp And Status In English_42.png"; FileOutputStream
        // overwrites an existing file of the same name.
        n = generator.nextInt(n);
        String fname = String.format("%s_%d.png", filename, n);
        myPath = new File(storagePath, fname);
        try {
            fileoutputstream = new FileOutputStream(myPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileoutputstream);
        } catch (Exception exception) {
            // the image is registered in the media store even when writing fails
        } finally {
            try {
                if (fileoutputstream != null) {
                    fileoutputstream.close();
                }
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
        ContentValues values = new ContentValues(3);
        values.put("mime_type", "image/jpeg");
        values.put("_data", myPath.getAbsolutePath());
        // savedImageUri is set even if compress threw, because the catch above swallows the error.
        savedImageUri = Uri.fromFile(myPath.getAbsoluteFile());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return savedImageUri;
    }

    /**
     * Order matters: the share step reads savedImageUri, which saveBitmap sets.
     */
    public void saveImage(View v) {
        screenshot = getScreenShot();
        saveBitmap(screenshot);
        showAdThenShare();
    }

    /**
     * Both pickers become visible first, whatever the choice. back0 (gallery) and back21 (camera)
     * set imageMode 0; back1..back20 map to img_1..img_20 with the same number as mode.
     */
    public void setBackgroundImage(View view) {
        filterSeek.setVisibility(View.VISIBLE);
        backgroundScroller.setVisibility(View.VISIBLE);
        switch (view.getId()) {
            case R.id.back0:
                imageMode = 0;
                Intent intentPickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intentPickImage, requestPickImage);
                break;
            case R.id.back1:
                imageMode = 1;
                backgroundImage.setImageResource(R.drawable.img_1);
                break;
            case R.id.back2:
                imageMode = 2;
                backgroundImage.setImageResource(R.drawable.img_2);
                break;
            case R.id.back3:
                imageMode = 3;
                backgroundImage.setImageResource(R.drawable.img_3);
                break;
            case R.id.back4:
                imageMode = 4;
                backgroundImage.setImageResource(R.drawable.img_4);
                break;
            case R.id.back5:
                imageMode = 5;
                backgroundImage.setImageResource(R.drawable.img_5);
                break;
            case R.id.back6:
                imageMode = 6;
                backgroundImage.setImageResource(R.drawable.img_6);
                break;
            case R.id.back7:
                imageMode = 7;
                backgroundImage.setImageResource(R.drawable.img_7);
                break;
            case R.id.back8:
                imageMode = 8;
                backgroundImage.setImageResource(R.drawable.img_8);
                break;
            case R.id.back9:
                imageMode = 9;
                backgroundImage.setImageResource(R.drawable.img_9);
                break;
            case R.id.back10:
                imageMode = 10;
                backgroundImage.setImageResource(R.drawable.img_10);
                break;
            case R.id.back11:
                imageMode = 11;
                backgroundImage.setImageResource(R.drawable.img_11);
                break;
            case R.id.back12:
                imageMode = 12;
                backgroundImage.setImageResource(R.drawable.img_12);
                break;
            case R.id.back13:
                imageMode = 13;
                backgroundImage.setImageResource(R.drawable.img_13);
                break;
            case R.id.back14:
                imageMode = 14;
                backgroundImage.setImageResource(R.drawable.img_14);
                break;
            case R.id.back15:
                imageMode = 15;
                backgroundImage.setImageResource(R.drawable.img_15);
                break;
            case R.id.back16:
                imageMode = 16;
                backgroundImage.setImageResource(R.drawable.img_16);
                break;
            case R.id.back17:
                imageMode = 17;
                backgroundImage.setImageResource(R.drawable.img_17);
                break;
            case R.id.back18:
                imageMode = 18;
                backgroundImage.setImageResource(R.drawable.img_18);
                break;
            case R.id.back19:
                imageMode = 19;
                backgroundImage.setImageResource(R.drawable.img_19);
                break;
            case R.id.back20:
                imageMode = 20;
                backgroundImage.setImageResource(R.drawable.img_20);
                break;
            case R.id.back21:
                imageMode = 0;
                // From Android M on, a camera failure becomes a toast; below M the exception from
                // openCamera propagates.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        openCamera();
                    } catch (Exception ignore) {
                        Toast.makeText(appContext, "Cameara not Support please \n Select Photo Frome Gallary", Toast.LENGTH_LONG).show();
                    }
                } else {
                    openCamera();
                }
                break;
        }
    }

    /**
     * A new BackgroundSelector is made on every call.
     */
    public void setFrameImage(View view) {
        BackgroundSelector backgroundSelector = new BackgroundSelector();
        backgroundSelector.setBackgroundImage(view);
    }

    public void showDialog() {
        DialogView_Window dialogWindow = new DialogView_Window(appContext);
        dialogWindow.updatedTextview = currentTextView;
        dialogWindow.show();
    }

    public void showTextForEdit() {
        showDialog();
    }

    /**
     * Offers a rewarded video to remove the watermark; unlike showDialog, which edits text.
     */
    public void showdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(appContext);

        builder.setTitle("Remove Water mark");
        builder.setMessage("Watch Video to remove Water mark");
        builder.setPositiveButton("YES", new YesClickListener(this));
        builder.setNegativeButton("NO", new NoClickListener(this));

        builder.show();

    }


    public void textalter() {
        deleteButton.setOnClickListener(new ImageffectPanelOneClick(this));
        letterSpacingButton.setOnClickListener(new ImageffectPanelTwoClick(this));
        colorButton.setOnClickListener(new ImageffectPanelThreeClick(this));
    }

    /**
     * With a connection, one interstitial network is chosen by AdsConfig.amqctst: 0 AdMob, 1
     * in-house full-screen ads, 2 StartApp. Offline, the category grid opens at once and the
     * rotation does not advance.
     */
    final void showAdThenCategory() {

        if (ConnectivityChangeReceiver.isConnected()) {
            switch (AdsConfig.amqctst) {


                case 0:
                    AdsConfig.setAdmobInterstitial(new ImageffectAdMobListener(this));
                    break;
                case 1:
                    if (UpdateUtils.fullAdData != null) {

                        // fullqctAdCount cycles 1 Basic, 2 Gradient, 3 RoundRect. At 3 it is reset
                        // to 0, then the increment below makes it 1. If it is outside 1..3,
                        // nothing opens on this call and the count only advances.
                        if (AdsConfig.fullqctAdCount == 1) {
                            Intent intent = new Intent(this, FullScreenAdBasic.class);
                            // 100 is sent as both the extra and the request code for the category
                            // flow; the share and sticker flows use 300 and 200.
                            startActivityForResult(intent.putExtra("resultCode", 100), 100);
                        } else if (AdsConfig.fullqctAdCount == 2) {
                            Intent intent = new Intent(this, FullScreenAdGradient.class);
                            startActivityForResult(intent.putExtra("resultCode", 100), 100);


                        } else if (AdsConfig.fullqctAdCount == 3) {
                            AdsConfig.fullqctAdCount = 0;
                            Intent intent = new Intent(this, FullScreenAdRoundRect.class);
                            startActivityForResult(intent.putExtra("resultCode", 100), 100);
                        }
                        AdsConfig.fullqctAdCount++;
                        break;
                    } else {
                        // Without full-screen ad data, case 1 opens the category grid directly.
                        Intent intent = new Intent(getApplicationContext(), CategoryGridView.class);
                        startActivityForResult(intent, requestCategory);
                        overridePendingTransition(R.anim.slide_up, R.anim.no_change);
                    }
                    break;
                case 2:
                    AdsConfig.setStartAppInterstitialAds(localActivity, StartAppAd.AdMode.AUTOMATIC, new ImageffectStartAdListener(this));
                    break;
                // Reached only if amqctst is outside 0..2.
                default:

                    Intent intent = new Intent(getApplicationContext(), CategoryGridView.class);
                    startActivityForResult(intent, requestCategory);
                    overridePendingTransition(R.anim.slide_up, R.anim.no_change);
            }
            // amqctst is shared by all three showAdThen methods, so it cycles 0,1,2,0 across them.
            // For example, a category call with 2 makes the next share call use 0.
            AdsConfig.amqctst++;
            if (AdsConfig.amqctst > 2) {
                AdsConfig.amqctst = 0;
            }
        } else {

            Intent intent = new Intent(getApplicationContext(), CategoryGridView.class);
            startActivityForResult(intent, requestCategory);
            overridePendingTransition(R.anim.slide_up, R.anim.no_change);
        }

    }//showAdThenCategory

    /**
     * Same rotation as showAdThenCategory, ending in Share_Activity with request code 2 and the
     * saved Uri as "imageToShare-uri".
     */
    private void showAdThenShare() {


        if (ConnectivityChangeReceiver.isConnected()) {


            // The first connected share gets the Facebook interstitial instead, and only once. If
            // that ad is not loaded, sharing opens directly. Either way, amqctst is not advanced
            // on this call.
            if (AdsConfig.isfirsttime) {
                AdsConfig.isfirsttime = false;
                if (AdsConfig.mFBInterstitialAd.isAdLoaded()) {
                    AdsConfig.setFbInterstitial(new ShareInterstitialListener(this));
                } else {
                    Intent intent = new Intent(this, Share_Activity.class);
                    // Reads savedImageUri; after a save whose screenshot was null or recycled, it
                    // still holds the previous save's value.
                    intent.putExtra("imageToShare-uri", savedImageUri.toString());
                    startActivityForResult(intent, 2);
                }

            } else {

                switch (AdsConfig.amqctst) {
                    case 0:
                        AdsConfig.setAdmobInterstitial(new ShareAdListener(this));
                        break;
                    case 1:
                        if (UpdateUtils.fullAdData != null) {
                            if (AdsConfig.fullqctAdCount == 1) {
                                Intent intentq = new Intent(this, FullScreenAdBasic.class);
                                startActivityForResult(intentq.putExtra("resultCode", 300), 300);
                            } else if (AdsConfig.fullqctAdCount == 2) {
                                Intent intentq = new Intent(this, FullScreenAdGradient.class);
                                startActivityForResult(intentq.putExtra("resultCode", 300), 300);


                            } else if (AdsConfig.fullqctAdCount == 3) {
                                AdsConfig.fullqctAdCount = 0;
                                Intent intentq = new Intent(this, FullScreenAdRoundRect.class);
                                startActivityForResult(intentq.putExtra("resultCode", 300), 300);
                            }
                            AdsConfig.fullqctAdCount++;
                            break;
                        } else {
                            Intent intent = new Intent(this, Share_Activity.class);
                            intent.putExtra("imageToShare-uri", savedImageUri.toString());
                            startActivityForResult(intent, 2);
                        }
                        break;
                    case 2:
                        AdsConfig.setStartAppInterstitialAds(localActivity, StartAppAd.AdMode.AUTOMATIC, new ShareStartAppListener(this));
                        break;
                    default:
                        Intent intent = new Intent(this, Share_Activity.class);
                        intent.putExtra("imageToShare-uri", savedImageUri.toString());
                        startActivityForResult(intent, 2);
                }
                AdsConfig.amqctst++;
                if (AdsConfig.amqctst > 2) {
                    AdsConfig.amqctst = 0;
                }
            }

        } else {
            Intent intent = new Intent(this, Share_Activity.class);
            intent.putExtra("imageToShare-uri", savedImageUri.toString());
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Same rotation as showAdThenCategory, ending in PickSticker with request code 3; in-house ads
     * use code 200.
     */
    private void showAdThenPickSticker() {


        if (ConnectivityChangeReceiver.isConnected()) {
            switch (AdsConfig.amqctst) {

                case 0:
                    AdsConfig.setAdmobInterstitial(new ImageffectPickStickerListener(this));

                    break;
                case 1:
                    if (UpdateUtils.fullAdData != null) {

                        if (AdsConfig.fullqctAdCount == 1) {
                            Intent intent = new Intent(this, FullScreenAdBasic.class);
                            startActivityForResult(intent.putExtra("resultCode", 200), 200);
                        } else if (AdsConfig.fullqctAdCount == 2) {
                            Intent intent = new Intent(this, FullScreenAdGradient.class);
                            startActivityForResult(intent.putExtra("resultCode", 200), 200);


                        } else if (AdsConfig.fullqctAdCount == 3) {
                            AdsConfig.fullqctAdCount = 0;
                            Intent intent = new Intent(this, FullScreenAdRoundRect.class);
                            startActivityForResult(intent.putExtra("resultCode", 200), 200);
                        }
                        AdsConfig.fullqctAdCount++;
                        break;
                    } else {
                        Intent intent = new Intent(this, PickSticker.class);
                        startActivityForResult(intent, 3);
                    }
                    break;
                case 2:
                    AdsConfig.setStartAppInterstitialAds(localActivity, StartAppAd.AdMode.AUTOMATIC, new StickerAdListener(this));
                    break;


                default:
                    Intent intent = new Intent(this, PickSticker.class);
                    startActivityForResult(intent, 3);
            }
            AdsConfig.amqctst++;
            if (AdsConfig.amqctst > 2) {
                AdsConfig.amqctst = 0;
            }
        } else {
            Intent intent = new Intent(this, PickSticker.class);
            startActivityForResult(intent, 3);
        }
    }


}
