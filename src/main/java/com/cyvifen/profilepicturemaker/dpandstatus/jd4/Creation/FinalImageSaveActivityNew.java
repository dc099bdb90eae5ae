/*
 * Shows saved images full-screen in a pager and sends the image on screen to other apps. onCreate
 * reads the launch extras. With fromFrames it replaces FragmentViewAlbum.mImageDataListCopy with a
 * one-item list holding imgFilePath; otherwise it stores the mPosition extra in the static
 * currentPosition. onResume then builds a fresh AlbumPagerAdapter over that static list and
 * scrolls to currentPosition, and onPause writes the visible page back. Each share button reads
 * the current page's path, wraps it in a content or file Uri depending on the platform level, and
 * opens a chooser.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen pager over saved images, with buttons that send the shown file to other apps through
 * ACTION_SEND. Every button reads imagePath, which each tap sets to the page that shows.
 */
public class FinalImageSaveActivityNew extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it outlives this activity. onPause stores the page in sight, and onResume scrolls
     * the pager back to it.
     */
    private static int currentPosition;
    /**
     * Set from the fromFrames extra. When true, the pager reports exactly one page, matching the
     * one-item list onCreate builds.
     */
    private boolean fromFrames;
    private ExtendedViewPager pager;
    /**
     * Path of the file to share. It first comes from the extras or saved state, and each tap
     * overwrites it with the path at the pager's current index whenever the shared list is
     * non-null.
     */
    private String imagePath;
    private FinalImageSaveActivityNew activity;
    File imageFile = null;
    private int width;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onClick(View view) {
        // Reading the path at tap time, rather than using the launch path, makes a swipe after
        // launch share the page now shown. With a null list the earlier imagePath stays in use.
        if (FragmentViewAlbum.mImageDataListCopy != null) {
            imagePath = FragmentViewAlbum.mImageDataListCopy.get(pager.getCurrentItem()).getImagePath();
        }
        switch (view.getId()) {
            case R.id.imgWhatsApp:
                Intent shareIntentWhatsApp = new Intent(Intent.ACTION_SEND);
                // A freshly built VmPolicy has no detections, so a file-Uri exposure check set
                // earlier no longer applies to the Uri.fromFile branch below.
                StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
                StrictMode.setVmPolicy(vmPolicy);
                shareIntentWhatsApp.setType("image/jpg");
                // Setting a package limits the chooser to that one app's share targets. If that
                // app is not installed, the chooser has no target to list.
                shareIntentWhatsApp.setPackage("com.whatsapp");
                // The text extra carries a store link made from this app's package name.
                shareIntentWhatsApp.putExtra(Intent.EXTRA_TEXT, "Created By :- https://play.google.com/store/apps/details?id=" + getPackageName());
                Uri requestFile;
                // Above API 24 the file goes through this app's FileProvider, whose authority is
                // the package name plus .fileprovider, and the read grant lets the receiving app
                // open it. At API 24 itself and below, a plain file Uri is used, since the test is
                // strictly greater than N.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    requestFile = FileProvider.getUriForFile(FinalImageSaveActivityNew.this, getPackageName() + ".fileprovider", new File(imagePath));
                    shareIntentWhatsApp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    requestFile = Uri.fromFile(new File(imagePath));
                }
                shareIntentWhatsApp.putExtra(Intent.EXTRA_STREAM, requestFile);
                startActivity(Intent.createChooser(shareIntentWhatsApp, "Share image using"));
                break;
            case R.id.imgFacebook:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                StrictMode.VmPolicy vmPolicy1 = new StrictMode.VmPolicy.Builder().build();
                StrictMode.setVmPolicy(vmPolicy1);
                shareIntent.setType("image/*");
                shareIntent.setPackage("com.facebook.katana");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Created By :- https://play.google.com/store/apps/details?id=" + getPackageName());
                Uri requestFile1;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    requestFile1 = FileProvider.getUriForFile(FinalImageSaveActivityNew.this, getPackageName() + ".fileprovider", new File(imagePath));
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    requestFile1 = Uri.fromFile(new File(imagePath));
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, requestFile1);
                startActivity(Intent.createChooser(shareIntent, "Share image using"));
                break;
            case R.id.imgInstagram:
                Intent shareIntentInstagram = new Intent(Intent.ACTION_SEND);
                StrictMode.VmPolicy vmPolicy2 = new StrictMode.VmPolicy.Builder().build();
                StrictMode.setVmPolicy(vmPolicy2);
                shareIntentInstagram.setType("image/*");
                shareIntentInstagram.setPackage("com.instagram.android");
                shareIntentInstagram.putExtra(Intent.EXTRA_TEXT, "Created By :- https://play.google.com/store/apps/details?id=" + getPackageName());
                Uri requestFile2;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    requestFile2 = FileProvider.getUriForFile(FinalImageSaveActivityNew.this, getPackageName() + ".fileprovider", new File(imagePath));
                    shareIntentInstagram.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    requestFile2 = Uri.fromFile(new File(imagePath));
                }

                shareIntentInstagram.putExtra(Intent.EXTRA_STREAM, requestFile2);
                startActivity(Intent.createChooser(shareIntentInstagram, "Share image using"));
                break;
            // Unlike the three cases above, this one sets no package and no text extra, so the
            // chooser offers every app that accepts an image/jpg send.
            case R.id.imgShare:
                StrictMode.VmPolicy vmPolicy3 = new StrictMode.VmPolicy.Builder().build();
                StrictMode.setVmPolicy(vmPolicy3);
                Intent imageShareIntent = new Intent(Intent.ACTION_SEND);
                imageShareIntent.setType("image/jpg");
                Uri requestFile4;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    requestFile4 = FileProvider.getUriForFile(FinalImageSaveActivityNew.this, getPackageName() + ".fileprovider", new File(imagePath));
                    imageShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    requestFile4 = Uri.fromFile(new File(imagePath));
                }
                imageShareIntent.putExtra(Intent.EXTRA_STREAM, requestFile4);
                startActivity(Intent.createChooser(imageShareIntent, "Share Image"));
                break;
        }
    }

    /**
     * A color resource id, not a color value. It comes from the shareColor extra, defaults to
     * R.color.header, and is resolved for the bottom bar in onCreate.
     */
    private int shareColor;
    private FinalImageSaveActivityNew.AlbumPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_done);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;
        ImageView done = findViewById(R.id.home_done);
        done.setOnClickListener(new StartActivityClickListener(this));
        width = this.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        pager = findViewById(R.id.view_pager_album);

        // Any exception in this block, for example an mPosition past the end of the list, is
        // printed and skipped. imagePath then keeps whatever was assigned before the failing step.
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                fromFrames = extras.getBoolean("fromFrames", false);
                imagePath = extras.getString("imgFilePath");
                shareColor = extras.getInt("shareColor", R.color.header);
                if (fromFrames) {
                    // This overwrites the shared static list, so the grid's list that was held
                    // there is no longer reachable through this field while the one-item list is
                    // in place.
                    FragmentViewAlbum.mImageDataListCopy = new ArrayList<>();
                    ImageData copy = new ImageData();
                    copy.setImagePath(imagePath);
                    if (FragmentViewAlbum.mImageDataListCopy != null) {
                        FragmentViewAlbum.mImageDataListCopy.add(copy);
                    }
                } else {
                    // Stored in the static field so that onResume, which runs after onCreate,
                    // scrolls the pager to the tapped image. For example, an mPosition of 3 opens
                    // on the fourth image.
                    currentPosition = extras.getInt("mPosition", 0);
                    if (FragmentViewAlbum.mImageDataListCopy != null) {
                        imagePath = FragmentViewAlbum.mImageDataListCopy.get(currentPosition).getImagePath();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.imgWhatsApp).setOnClickListener(this);
        findViewById(R.id.imgFacebook).setOnClickListener(this);
        findViewById(R.id.imgInstagram).setOnClickListener(this);
        findViewById(R.id.imgShare).setOnClickListener(this);
        // Below API 23 only getColor(int) exists; from API 23 on, the two-argument form with a
        // null theme is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            findViewById(R.id.llBottom).setBackgroundColor(
                    getResources().getColor(shareColor));
        } else {
            findViewById(R.id.llBottom).setBackgroundColor(
                    getResources().getColor(shareColor, null));
        }

        // This restore needs a chooser_type key in addition to the imgFilePath and currentPosition
        // values that onSaveInstanceState writes.
        if (bundle != null && bundle.containsKey("chooser_type")) {
            imagePath = bundle.getString("imgFilePath");
            currentPosition = bundle.getInt("currentPosition");
        }

        DisplayMetrics metrics = new DisplayMetrics();
        FinalImageSaveActivityNew.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);


    }

    /**
     * Reads FragmentViewAlbum.mImageDataListCopy on every call rather than keeping its own copy,
     * so a change to that static list shows up only after a new adapter or a notify. onResume and
     * onRestoreInstanceState each install a new one.
     */
    class AlbumPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        /**
         * Holds the page inflated last; each instantiateItem call overwrites it.
         */
        private View currentView;

        AlbumPagerAdapter(Context context) {
            this.inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key passed in is the inflated album_pager_item root, so that layout's root must
            // be a RelativeLayout for this cast to hold.
            container.removeView((RelativeLayout) object);
        }

        @Override
        public int getCount() {
            if (fromFrames) {
                return 1;
            }
            ArrayList<ImageData> copyList = FragmentViewAlbum.mImageDataListCopy;
            if (copyList != null) {
                return copyList.size();
            }
            // A null list gives an empty pager.
            return 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            currentView = inflater.inflate(R.layout.album_pager_item, container, false);
            RelativeLayout mainLayout = currentView.findViewById(R.id.mainView);

            // Each page gets a new view, added to mainView and sized to fill it.
            TouchImageView imageViewPreview = new TouchImageView(getBaseContext());
            imageViewPreview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mainLayout.addView(imageViewPreview);
            ArrayList<ImageData> copyList = FragmentViewAlbum.mImageDataListCopy;
            if (copyList != null) {
                // Decodes on the UI thread for each page the pager instantiates.
                // Drawable.createFromPath returns null for a missing or undecodable file, which
                // leaves the page blank.
                imageViewPreview.setImageDrawable(Drawable.createFromPath(copyList.get(position).getImagePath()));
            }
            container.addView(currentView);
            return currentView;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, instead of
            // keeping pages whose data may have moved.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Holds because instantiateItem returns the page view itself as its key.
            return view == object;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // This runs between onStart and onResume, so onResume installs another adapter right after
        // this one.
        if (bundle != null && bundle.containsKey("chooser_type")) {
            imagePath = bundle.getString("imgFilePath");
            pagerAdapter = new FinalImageSaveActivityNew.AlbumPagerAdapter(getApplicationContext());
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(currentPosition);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recorded on leaving, for example when a chooser opens, so that the return through
        // onResume lands on the same page rather than the launch index.
        currentPosition = pager.getCurrentItem();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new adapter on each resume picks up any change made to the static list while the
        // activity was away. Setting an adapter resets the pager to page 0, which is why
        // setCurrentItem follows.
        pagerAdapter = new FinalImageSaveActivityNew.AlbumPagerAdapter(FinalImageSaveActivityNew.this.getApplicationContext());
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(currentPosition);
    }


    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Both values go into the bundle the system keeps for a recreated activity; onCreate and
        // onRestoreInstanceState read them back.
        bundle.putString("imgFilePath", imagePath);
        bundle.putInt("currentPosition", currentPosition);
    }
}
