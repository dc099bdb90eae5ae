/*
 * Runtime permission helpers for camera and external storage. The camera and storage methods call
 * successPer at once when hasPermissions finds everything granted or the device is below Android
 * M; otherwise they ask the system, first showing a rationale Snackbar where the platform says one
 * is due. After a request successPer is not called here: the answer reaches the activity's
 * onRequestPermissionsResult under request code 0 for camera, 1 for storage or 2 for all.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class PermissionUtils {

    public interface PermissionSuccess {
        void successPer();
    }

    /**
     * Returns true only if every permission in perms is granted; an empty array gives false. Both
     * version branches run the same check.
     */
    private static boolean hasPermissions(Activity activity, String[] perms) {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            if (perms.length == 0)
                return false;

            for (String perm : perms) {
                int res = ContextCompat.checkSelfPermission(activity, perm);
                if (res != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else {

            if (perms.length == 0)
                return false;

            for (String perm : perms) {
                int res = ContextCompat.checkSelfPermission(activity, perm);
                if (res != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
    }

    public static void requestCameraPermission(final Activity activity, View view, String message, PermissionSuccess permissionSuccess) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermissions(activity, new String[]{Manifest.permission.CAMERA})) {
                permissionSuccess.successPer();
            } else {
                // The rationale Snackbar stays until the user taps OK, which then sends the same
                // camera request with code 0.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    Snackbar.make(view, message,
                            Snackbar.LENGTH_INDEFINITE).setAction(android.R.string.ok, v -> ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0)).show();
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
                }
            }
        } else {
            // Below M, permissions are granted at install time, so no runtime check is needed.
            permissionSuccess.successPer();
        }

    }

    public static void requestExternalStoragePermission(final Activity activity, View view, String message, PermissionSuccess permissionSuccess) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                permissionSuccess.successPer();
            } else {
                // Requests directly unless either storage permission needs a rationale, in which
                // case the Snackbar's OK button sends the request.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    Snackbar.make(view, message,
                            Snackbar.LENGTH_INDEFINITE).setAction(android.R.string.ok, view1 -> ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1)).show();
                }
            }
        } else {
            permissionSuccess.successPer();
        }
    }

    /**
     * Checks only the two storage permissions but also asks for camera under code 2; below M it
     * neither requests anything nor calls successPer.
     */
    public static void requestAllPermission(final Activity activity, PermissionSuccess permissionSuccess) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                permissionSuccess.successPer();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);

            }
        }
    }
}
