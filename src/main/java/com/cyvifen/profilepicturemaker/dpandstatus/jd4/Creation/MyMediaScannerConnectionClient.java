/*
 * Scans one saved file into the media store and then notifies the activity that asked. The
 * constructor stores the path and both flags and connects; onMediaScannerConnected then scans the
 * file, and onScanCompleted disconnects and passes the flags unchanged to the activity's
 * MediaScannerConnectionMaker callback.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MyMediaScannerConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner;
    private MediaScannerConnectionMaker listener;
    private String filePath;
    private String mimeType;
    private boolean flagFirst;
    private boolean flagSecond;

    MyMediaScannerConnectionClient(Activity activity, File file, String mimeType, boolean isFlagUpdate, boolean isFlag) {
        this.filePath = file.getAbsolutePath();
        this.flagFirst = isFlagUpdate;
        this.flagSecond = isFlag;
        this.mimeType = mimeType;
        this.scanner = new MediaScannerConnection(activity, this);
        this.scanner.connect();
        // The activity must implement MediaScannerConnectionMaker, or a RuntimeException is thrown
        // after connect has already been called.
        if (!(activity instanceof MediaScannerConnectionMaker)) {
            throw new RuntimeException(activity.toString() + " must implement OnShapeSelectedListener");
        }
        this.listener = (MediaScannerConnectionMaker) activity;
    }

    public interface MediaScannerConnectionMaker {
        void onScanCompleted(boolean isFlagUpdate, boolean isFlag);
    }

    @Override
    public void onMediaScannerConnected() {
        // A null mimeType lets the scanner take the type from the file extension.
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        this.scanner.disconnect();
        this.listener.onScanCompleted(this.flagFirst, this.flagSecond);
    }
}
