/*
 * Shows the image whose URI arrives in the "imageToShare-uri" extra and offers ways to send it on.
 * onCreate loads the image into the preview. It attaches listeners to the four buttons only when
 * the content resolver can open that URI, and the wallpaper listener receives the decoded bitmap.
 * Facebook, Instagram and ShareImage each re-read the same extra and put it into an ACTION_SEND
 * intent as EXTRA_STREAM. They aim that intent at matched activities, at one fixed package, or at
 * a chooser.
 */
package com.ralnorel.instantquotes;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

public class Share_Activity extends AppCompatActivity {
	ImageButton facebookButton, instagramButton, wallpaperButton, multipleButton;
	ImageView shareImageView;
	boolean shareEnabled = false;

	public void Facebook(View view) {
		Intent Fbshare = new Intent(Intent.ACTION_SEND);
		Fbshare.setType("text/plain");
		Fbshare.setType("image/*");
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			builder.detectFileUriExposure();
		}
		Fbshare.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse(getIntent().getStringExtra("imageToShare-uri")));
		PackageManager pack = getApplicationContext().getPackageManager();
		List<ResolveInfo> list = pack.queryIntentActivities(Fbshare, 0);

		for (ResolveInfo resolveInfo : list) {
			if (resolveInfo.activityInfo.name.contains("facebook")) {
				ActivityInfo activity = resolveInfo.activityInfo;
				ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
				Fbshare.addCategory(Intent.CATEGORY_LAUNCHER);
				Fbshare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				Fbshare.setComponent(name);
				startActivity(Fbshare);
			}
		}
	}

	/**
	 * The send is built only when a launch intent exists for the fixed package, and setPackage
	 * restricts it to that package. Otherwise a short toast is shown and nothing starts.
	 */
	public void Instagram(View view) {

		PackageManager pm = this.getPackageManager();
		Intent app = pm.getLaunchIntentForPackage("com.instagram.android");
		if (app != null) {
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);

			Uri uri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
			share.setPackage("com.instagram.android");
			share.putExtra(Intent.EXTRA_STREAM, uri);
			share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.quotesapp");
			share.setType("image/*");
			StrictMode.VmPolicy.Builder builder2 = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(builder2.build());
			startActivity(share);
			return;
		}

		Toast.makeText(this, "Instagram not Install", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Lets the user choose any target through a chooser titled "Share". setFlags sets the read
	 * grant first, replacing any earlier flags, and addFlags then adds the write grant.
	 */
	public void ShareImage(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		Uri uri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.quotesapp");
		share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		startActivity(Intent.createChooser(share, "Share"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSupportActionBar().hide();
		ImageView thisone = (ImageView)findViewById(R.id.home);
		thisone.setOnClickListener(new HomeClickListener(this));
		facebookButton = (ImageButton) findViewById(R.id.facebook);
		instagramButton = (ImageButton) findViewById(R.id.instagram_1);
		wallpaperButton = (ImageButton) findViewById(R.id.wallpaper);
		multipleButton = (ImageButton) findViewById(R.id.multiple);
		shareImageView = (ImageView) findViewById(R.id.shareimageview);
		// The launching intent must carry this extra. The same string is read here and again by
		// each share method.
		Uri uri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
		shareImageView.setImageURI(uri);
		InputStream stream = null;
		// If the URI cannot be opened, stream stays null, so no button listener is set and the
		// four buttons do nothing when tapped.
		try {
			stream = getContentResolver().openInputStream(uri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if (stream != null) {
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			facebookButton.setOnClickListener(new FacebookClickListener());
			instagramButton.setOnClickListener(new InstagramClickListener());
			wallpaperButton.setOnClickListener(new WallpaperClickListener(this, bitmap));
			multipleButton.setOnClickListener(new MultipleShareListener());
		}
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * On API 23 and above, any exception from ShareImage is caught and shown as a toast. On older
	 * versions it propagates to the caller.
	 */
	class MultipleShareListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				try {
					ShareImage(v);
				} catch (Exception e) {
					Toast.makeText(Share_Activity.this, "Sorry you cant share /n Share Frome Gallary", Toast.LENGTH_SHORT).show();
				}
			} else {
				ShareImage(v);
			}
		}
	}

	class FacebookClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Facebook(v);
		}
	}

	class InstagramClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Instagram(v);
		}
	}
}
