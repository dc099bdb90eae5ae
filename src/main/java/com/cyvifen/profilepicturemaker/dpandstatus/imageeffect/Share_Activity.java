/*
 * Shows the image whose URI arrives in the "imageToShare-uri" string extra and lets the user send
 * it out through four buttons. onCreate parses that URI, previews it and opens a stream on it.
 * Only when the stream opens does it decode a bitmap and attach the button listeners, so a URI
 * that can't be read leaves every button inert. The Facebook, Instagram and generic share paths
 * each re-read the same extra and build their own ACTION_SEND intent, while the wallpaper button
 * gets the bitmap that onCreate decoded once.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.StrictMode.VmPolicy.Builder;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnorel.instantquotes.WallpaperClickListener;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

public class Share_Activity extends AppCompatActivity {
    ImageButton facebookButton;
    ImageButton instagramButton;
    boolean isSharing = false;
    ImageButton multipleButton;
    ImageView previewImageView;
    ImageButton wallpaperButton;

    @SuppressLint("WrongConstant")
    public void Facebook(View view) {
        // Builds an ACTION_SEND for the image and launches it directly at each resolved activity
        // whose class name contains "facebook". When none match, the tap does nothing and shows no
        // message.
        Intent facebookIntent = new Intent("android.intent.action.SEND");
        facebookIntent.setType("text/plain");
        Uri imageToShareUri1 = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
        facebookIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.app");
        // This type replaces text/plain, so queryIntentActivities below matches activities that
        // accept image/png sends, not plain text.
        facebookIntent.setType("image/png");
        Builder builder = new Builder();
        StrictMode.setVmPolicy(builder.build());
        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        facebookIntent.putExtra("android.intent.extra.STREAM", imageToShareUri1);
        PackageManager packManager = getApplicationContext().getPackageManager();
        List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(facebookIntent, 0);

        // If more than one activity matches, the same intent object is started once per match,
        // with its component replaced each time.
        for (ResolveInfo resolveInfo : resolvedInfoList) {
            if (resolveInfo.activityInfo.name.contains("facebook")) {
                ActivityInfo activity = resolveInfo.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                facebookIntent.addCategory("android.intent.category.LAUNCHER");
                // setFlags overwrites any flags set before, leaving only these two.
                facebookIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                facebookIntent.setComponent(name);

                startActivity(facebookIntent);
            }
        }

    }

    class FacebookClickListener implements OnClickListener {
        FacebookClickListener() {
        }

        public void onClick(View v) {
            Facebook(v);
        }
    }

    public void Instagram(View view) {
        // A non-null launch intent serves as the check that the app is installed; otherwise only a
        // short toast is shown.
        if (getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
            Intent instagramIntent = new Intent();
            instagramIntent.setAction("android.intent.action.SEND");
            Uri imageToPostUri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
            // setPackage restricts resolution to that one package.
            instagramIntent.setPackage("com.instagram.android");
            instagramIntent.putExtra("android.intent.extra.STREAM", imageToPostUri);
            instagramIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.app");
            instagramIntent.setType("image/*");
            StrictMode.setVmPolicy(new Builder().build());
            startActivity(instagramIntent);
            return;
        }
        Toast.makeText(this, "Instagram not Install", Toast.LENGTH_SHORT).show();
    }

    class InstagramClickListener implements OnClickListener {
        InstagramClickListener() {
        }

        public void onClick(View view) {
            Instagram(view);
        }
    }

    @SuppressLint("WrongConstant")
    public void ShareImage(View view) {
        Intent singleIntent = new Intent("android.intent.action.SEND");
        Uri imageToPostUri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
        singleIntent.setType("image/png");
        singleIntent.putExtra("android.intent.extra.STREAM", imageToPostUri);
        singleIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        singleIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        StrictMode.setVmPolicy(new Builder().build());
        singleIntent = Intent.createChooser(singleIntent, "Share");
        startActivity(singleIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        findViewById(R.id.home).setOnClickListener(new ShareBackClickListener(this));
        this.facebookButton = (ImageButton) findViewById(R.id.facebook);
        this.instagramButton = (ImageButton) findViewById(R.id.instagram_1);
        this.wallpaperButton = (ImageButton) findViewById(R.id.wallpaper);
        this.multipleButton = (ImageButton) findViewById(R.id.multiple);
        this.previewImageView = (ImageView) findViewById(R.id.shareimageview);


        // The launching intent must carry this extra. It is parsed again in each share method
        // rather than stored.
        Uri imageToShareUri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
        this.previewImageView.setImageURI(imageToShareUri);
        // The stream is both the readability check that decides whether listeners are attached and
        // the source of the wallpaper bitmap.
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(imageToShareUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (is != null) {
            // decodeStream returns null for data it can't decode, and that null is passed to the
            // wallpaper listener unchanged.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            this.facebookButton.setOnClickListener(new FacebookClickListener());
            this.instagramButton.setOnClickListener(new InstagramClickListener());
            this.wallpaperButton.setOnClickListener(new WallpaperClickListener(this, bitmap));
            this.multipleButton.setOnClickListener(new ShareImageClickListener());
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    class ShareImageClickListener implements OnClickListener {
        ShareImageClickListener() {
        }

        public void onClick(View view) {
            // On Marshmallow and up, any exception from ShareImage is caught and replaced by a
            // toast. On older versions it propagates out of the click.
            if (VERSION.SDK_INT >= VERSION_CODES.M) {
                try {
                    ShareImage(view);
                    return;
                } catch (Exception e) {
                    Toast.makeText(Share_Activity.this, "Sorry you cant share /n Share Frome Gallary", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            ShareImage(view);
        }
    }
}
