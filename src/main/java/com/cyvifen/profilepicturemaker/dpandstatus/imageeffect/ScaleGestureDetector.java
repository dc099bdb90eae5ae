package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger gesture detector for MultiTouchListener. It reports the focus (midpoint of the first
 * two pointers), the span vector between them and the scale factor since the last event the
 * listener handled, and passes the touched view to the listener. A listener that returns false
 * from onScale lets the change keep growing from the earlier span.
 */
public class ScaleGestureDetector {
    private final SimpleOnScaleGestureListener listener;
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float spanX;
    private float spanY;
    private float currentSpan;
    private float previousSpan;

    /**
     * Begins a gesture when the second finger goes down and scales on each move while two fingers
     * stay down.
     */
    public static class SimpleOnScaleGestureListener {
        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            return true;
        }

        public boolean onScale(View view, ScaleGestureDetector detector) {
            return false;
        }
    }

    public ScaleGestureDetector(SimpleOnScaleGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_POINTER_UP) {
            inProgress = false;
            return true;
        }
        if (event.getPointerCount() < 2) {
            return true;
        }
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        spanX = event.getX(1) - event.getX(0);
        spanY = event.getY(1) - event.getY(0);
        currentSpan = (float) Math.hypot(spanX, spanY);
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            previousSpan = currentSpan;
            inProgress = listener.onScaleBegin(view, this);
        } else if (action == MotionEvent.ACTION_MOVE && inProgress && listener.onScale(view, this)) {
            previousSpan = currentSpan;
        }
        return true;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public float getScaleFactor() {
        return previousSpan > 0 ? currentSpan / previousSpan : 1.0f;
    }

    /** A new vector each call, as Vector2D.getAngle normalizes its arguments in place. */
    public Vector2D getCurrentSpanVector() {
        return new Vector2D(spanX, spanY);
    }
}
