/*
 * Base activity that makes its window full screen at creation. It applies the same pair of
 * transition animations in onStart, onRestart, onPause, onStop and onDestroy.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set after super.onCreate, before any subclass sets its content view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle method asks for the same activityexit/activitystart pair, whatever the
        // direction of navigation.
        overridePendingTransition(R.anim.activityexit, R.anim.activitystart);
    }

    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.activityexit, R.anim.activitystart);
    }

    protected void onRestart() {
        super.onRestart();
        overridePendingTransition(R.anim.activityexit, R.anim.activitystart);
    }

    protected void onStart() {
        super.onStart();
        overridePendingTransition(R.anim.activityexit, R.anim.activitystart);
    }

    protected void onStop() {
        super.onStop();
        overridePendingTransition(R.anim.activityexit, R.anim.activitystart);
    }
}
