/*
 * Lets a view be dragged with one finger, and scaled, rotated and moved with a two-finger pinch,
 * by changing its translation, scale, rotation and pivot. onTouch passes each event to a
 * ScaleGestureDetector. Its ScaleListener turns each pinch step into a TransformInfo for
 * applyTransform. Outside a pinch, MOVE events of the tracked pointer call translateView directly.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {
    private Rect boundsRect;
    public boolean isRotateEnabled = true;
    public boolean isScaleEnabled = true;
    public boolean isTranslateEnabled = true;
    /**
     * Both limits are copied into each TransformInfo, and applyTransform clamps the resulting
     * scale to them.
     */
    public float maximumScale = 10.0f;
    public float minimumScale = 0.5f;
    private ScaleGestureDetector scaleDetector;
    private float startX;
    private float startY;
    /**
     * -1 means no pointer is tracked; findPointerIndex then returns -1, so MOVE events are
     * ignored.
     */
    private int activePointerId = -1;
    OnRotateListener rotateListener;

    public interface OnRotateListener {
        float getRotation(float f);
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private Vector2D lastSpanVector;
        private float startFocusX;
        private float startFocusY;

        private ScaleListener() {
            this.lastSpanVector = new Vector2D();
        }

        /**
         * Stores the focus point and span vector at pinch start; onScale measures rotation and
         * translation against these stored values.
         */
        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            this.startFocusX = detector.getFocusX();
            this.startFocusY = detector.getFocusY();
            this.lastSpanVector.set(detector.getCurrentSpanVector());
            return true;
        }

        public boolean onScale(View view, ScaleGestureDetector detector) {
            TransformInfo info = new TransformInfo();
            // A disabled transform contributes its neutral value: factor 1, rotation 0, offset 0.
            info.deltaScale = MultiTouchListener.this.isScaleEnabled ? detector.getScaleFactor() : 1.0f;
            info.deltaRotation = MultiTouchListener.this.isRotateEnabled ? Vector2D.getAngle(this.lastSpanVector, detector.getCurrentSpanVector()) : 0.0f;
            info.deltaX = MultiTouchListener.this.isTranslateEnabled ? detector.getFocusX() - this.startFocusX : 0.0f;
            info.deltaY = MultiTouchListener.this.isTranslateEnabled ? detector.getFocusY() - this.startFocusY : 0.0f;
            // The pivot stays at the starting focus, so scaling and rotation happen around where
            // the pinch began.
            info.pivotX = this.startFocusX;
            info.pivotY = this.startFocusY;
            info.minimumScale = MultiTouchListener.this.minimumScale;
            info.maximumScale = MultiTouchListener.this.maximumScale;
            MultiTouchListener.this.applyTransform(view, info);
            return false;
        }
    }

    private static class TransformInfo {
        public float deltaRotation;
        public float deltaScale;
        public float deltaX;
        public float deltaY;
        public float maximumScale;
        public float minimumScale;
        public float pivotX;
        public float pivotY;

        private TransformInfo() {
        }
    }

    /**
     * Moves the pivot without moving the view on screen. It maps the local origin through the
     * matrix before and after the change and subtracts the shift from the translation. For
     * example, if the origin lands 20 px further right, translationX drops by 20.
     */
    private static void setPivotKeepPosition(View view, float pivotX, float pivotY) {
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            float[] new_location = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(new_location);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            float[] new_location1 = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(new_location1);
            view.setTranslationX(view.getTranslationX() - (new_location1[0] - new_location[0]));
            view.setTranslationY(view.getTranslationY() - (new_location1[1] - new_location[1]));
        }
    }

    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event, even with dragging disabled, so pinch handling still
        // runs.
        this.scaleDetector.onTouchEvent(view, event);
        if (!this.isTranslateEnabled) {
            return true;
        }
        int i;
        int action = event.getAction();
        int pointerIndex;
        float nx;
        float ny;
        // getActionMasked() already equals action & ACTION_MASK, so ANDing with action again
        // yields the same masked action.
        switch (event.getActionMasked() & action) {
            case MotionEvent.ACTION_DOWN:
                this.startX = event.getX();
                this.startY = event.getY();
                this.boundsRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                this.activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
                this.activePointerId = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                pointerIndex = event.findPointerIndex(this.activePointerId);
                if (pointerIndex != -1) {
                    nx = event.getX(pointerIndex);
                    ny = event.getY(pointerIndex);
                    // Single-finger dragging is skipped during a pinch, leaving movement to
                    // onScale.
                    if (!this.scaleDetector.isInProgress()) {
                        // translateView moves the view under the finger, so the finger's local
                        // position returns toward startX/startY and each delta stays per-event
                        // rather than accumulating.
                        translateView(view, nx - this.startX, ny - this.startY);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The pointer index is read from the action bits. If the tracked pointer lifted,
                // tracking moves to the other of indices 0 and 1, and the start is reset there to
                // avoid a jump. For example, lifting index 0 makes index 1 active.
                pointerIndex = (MotionEvent.ACTION_POINTER_INDEX_MASK & action) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerIndex) == this.activePointerId) {
                    if (pointerIndex == 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    this.startX = event.getX(i);
                    this.startY = event.getY(i);
                    this.activePointerId = event.getPointerId(i);
                    break;
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void applyTransform(View view, TransformInfo info) {
        setPivotKeepPosition(view, info.pivotX, info.pivotY);
        translateView(view, info.deltaX, info.deltaY);
        // Clamped, then applied to both axes. For example, scale 2.0 with factor 6 gives 12, which
        // is clamped to 10.
        float newScaleX = Math.max(info.minimumScale, Math.min(info.maximumScale, view.getScaleX() * info.deltaScale));
        view.setScaleX(newScaleX);
        view.setScaleY(newScaleX);
        view.setRotation(normalizeAngle(view.getRotation() + info.deltaRotation));
    }

    private static void translateView(View view, float dx, float dy) {
        // mapVectors applies the view's scale and rotation but not its translation, converting a
        // local delta to parent pixels. At scale 2, dx 10 adds 20 to translationX.
        float[] deltaVector1 = new float[]{dx, dy};
        view.getMatrix().mapVectors(deltaVector1);
        view.setTranslationX(view.getTranslationX() + deltaVector1[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector1[1]);
    }

    /**
     * Wraps once toward [-180, 180]: 190 becomes -170 and -200 becomes 160.
     */
    private static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            return angle - 360.0f;
        }
        if (((double) angle) < -180.0d) {
            return angle + 360.0f;
        }
        return angle;
    }

    public MultiTouchListener() {
        this.scaleDetector = new ScaleGestureDetector(new ScaleListener());
    }

    /**
     * The arguments come in the order rotate, translate, scale.
     */
    public MultiTouchListener(boolean isRotateEnabled, boolean isTranslateEnabled, boolean isScaleEnabled) {
        this.isRotateEnabled = isRotateEnabled;
        this.isScaleEnabled = isScaleEnabled;
        this.isTranslateEnabled = isTranslateEnabled;
        this.scaleDetector = new ScaleGestureDetector(new ScaleListener());
    }

    public MultiTouchListener(boolean isRotateEnabled, boolean isTranslateEnabled, boolean isScaleEnabled, OnRotateListener rotateListener) {
        this.isRotateEnabled = isRotateEnabled;
        this.isScaleEnabled = isScaleEnabled;
        this.isTranslateEnabled = isTranslateEnabled;
        this.scaleDetector = new ScaleGestureDetector(new ScaleListener());
        this.rotateListener = rotateListener;
    }
}
