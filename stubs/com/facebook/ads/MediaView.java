/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves. It is an
 * SDK with no ad to give: every load ends in the failure callback of the listener then set.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
