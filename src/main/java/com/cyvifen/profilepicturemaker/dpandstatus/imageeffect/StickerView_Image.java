/*
 * Abstract movable sticker: a FrameLayout that wraps the view supplied by getMainView with a white
 * border, a scale handle at the bottom-right and a delete icon at the top-right. One
 * StickerTouchListener serves both the group and the handles and tells them apart by the tags set
 * in initViews. A drag on the body moves the sticker; a drag on the scale handle resizes it along
 * the line through its center and rotates it to follow the pointer, calling onScaling and
 * onRotating. Each touch-down brings the sticker to the front, shows its controls and notifies the
 * OperationListener with onEdit then onTop.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class StickerView_Image extends FrameLayout {

    /**
     * Log tag for all touch and border tracing in this class.
     */
    public static final String TAG = "com.knef.stickerView";

    /**
     * Content shown under the border; called from initViews during construction, so it runs before
     * a subclass's own field initializers.
     */
    abstract protected View getMainView();

    abstract protected StickerTextView getCurrentClass();

    public abstract StickerTextView getCurrentTextView();

    /**
     * Hooks run on each scale-handle move: onRotating after every rotation update, onScaling(true)
     * after growing and onScaling(false) after shrinking.
     */
    protected  void onRotating(){}
    protected void onScaling(boolean z) {
    }

    private ImageView deleteIcon;
    private ImageView scaleIcon;
    private ImageView rotateIcon;
    private BorderView borderView;

    /**
     * A single instance, so the drag fields below are shared between the body and the handles.
     */
    private View.OnTouchListener touchListener = new StickerTouchListener();

    /**
     * Sticker center in raw screen coordinates, fixed at scale-handle touch-down and used for
     * every move until the next down.
     */
    private double centerX;
    private double centerY;

    /**
     * Raw pointer position at the previous body-drag event; -1 until the first touch-down.
     */
    private float dragX = -1;
    private float dragY = -1;
    private float currentRawX = -1;
    private float currentRawY = -1;
    private float previousRawX = -1;
    private float previousRawY = -1;

    private double startHeight = -1;
    private double startWidth = -1;

    /**
     * Raw pointer position at the previous scale-handle event, compared with each move to get the
     * step direction and size.
     */
    private float lastTouchX =-1;
    private float lastTouchY =-1;
    private float startViewX =-1;
    private float startViewY =-1;

    /**
     * Notified on every touch-down; may be null, in which case only dragging and scaling happen.
     */
    public OperationListener operationListener;

    /**
     * Euclidean distance; for (0,0) and (3,4) it returns 5.
     */
    private double distanceOf(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(y2-y1, 2) +  Math.pow(x2-x1,2));
    }

    class StickerTouchListener implements OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Done on every event so the touched sticker draws above its siblings.
            StickerView_Image.this.bringToFront();

            // Any touch shows the border and icons; hiding them again is left to callers of
            // setControlItemsHidden1(true).
            setControlItemsHidden1(false);

            // Only events from the view tagged "iv_scale" take the resize/rotate path; the first
            // test also excludes the group itself.
            if(!v.getTag().equals("DraggableViewGroup") && v.getTag().equals("iv_scale")) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        Log.v(TAG, "iv_scale action down");
                        startViewX = StickerView_Image.this.getX();
                        startViewY = StickerView_Image.this.getY();

                        lastTouchX = event.getRawX();
                        lastTouchY = event.getRawY();

                        startWidth = StickerView_Image.this.getLayoutParams().width;
                        startHeight = StickerView_Image.this.getLayoutParams().height;

                        previousRawX = event.getRawX();
                        previousRawY = event.getRawY();

                        // Center X is parent offset plus sticker offset plus half the width, so it
                        // is comparable with getRawX.
                        centerX = ((View)  getParent()).getX() + StickerView_Image.this.getX() + StickerView_Image.this.getWidth()/2.0f;
                        // Raw Y includes the status bar, so its height is added to center Y; if
                        // the dimension resource is not found the offset stays 0.
                        int statusbarHeight = 0;
                        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            statusbarHeight = getResources().getDimensionPixelSize(resourceId);
                        }
                        centerY = (double) (((View)  getParent()).getY() + StickerView_Image.this.getY()) + statusbarHeight + StickerView_Image.this.getHeight()/2.0f;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.v(TAG, "iv_scale action move");

                        currentRawX = event.getRawX();
                        currentRawY = event.getRawY();

                        // angle_now is the direction of the pointer's latest step; angle_last is
                        // the direction from the center to the previous touch point.
                        double a = event.getRawX()-lastTouchX;
                        double b = event.getRawY()-lastTouchY;
                        double angle_now = Math.atan2(b, a);

                        a = lastTouchX-centerX;
                        b = lastTouchY-centerY;
                        double angle_last = Math.atan2(b, a);


                        // A difference near 0° means the step points away from the center, near
                        // 180° toward it; e.g. radius at 45° and step at 40° gives 5°.
                        double angle_diff = Math.abs(angle_last-angle_now);
                        angle_diff = angle_diff*180/Math.PI;
                        Log.v(TAG, "angle_diff: "+angle_diff);


                        // Comparing distances from the center before and after the step decides
                        // between growing and shrinking.
                        double lastDragDistance = distanceOf(centerX, centerY, lastTouchX, lastTouchY);
                        double newDragDistance = distanceOf(centerX, centerY, event.getRawX(), event.getRawY());
                        // dpToPx(100) in pixels; half of it, 50 dp, is the size both sides must
                        // exceed before a shrink step is applied.
                        int dp_50 = dpToPx(100,getContext());

                        // Resize only when the drag runs roughly along the line through the center
                        if(newDragDistance>lastDragDistance && (angle_diff<25 || Math.abs(angle_diff-180)<25)) {
                            // Step is the larger of the x and y deltas, rounded; pointer moving
                            // from (100,100) to (106,103) gives 6, so a 300x300 sticker becomes
                            // 306x306.
                            double dAdd = Math.abs(event.getRawX()-lastTouchX)>Math.abs(event.getRawY()-lastTouchY)?Math.abs(event.getRawX()-lastTouchX):Math.abs(event.getRawY()-lastTouchY);
                            dAdd = Math.round(dAdd);

                            // The existing params are changed in place; requestLayout at the end
                            // of the move applies the new size.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) StickerView_Image.this.getLayoutParams();
                            layoutParams.width += (int)dAdd;
                            layoutParams = (RelativeLayout.LayoutParams) StickerView_Image.this.getLayoutParams();
                            layoutParams.height += (int)dAdd;

                            onScaling(true);
                        } else if(newDragDistance<lastDragDistance && (angle_diff<25 || Math.abs(angle_diff-180)<25)) {
                            // A side just over the floor can still end below it by one step: at 3x
                            // density the floor is 150 px, and width 160 with a 20 px step becomes
                            // 140.
                            if(StickerView_Image.this.getLayoutParams().width>dp_50/2 && StickerView_Image.this.getLayoutParams().height>dp_50/2) {
                                double dAdd = Math.abs(event.getRawX()-lastTouchX)>Math.abs(event.getRawY()-lastTouchY)?Math.abs(event.getRawX()-lastTouchX):Math.abs(event.getRawY()-lastTouchY);
                                dAdd = Math.round(dAdd);

                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) StickerView_Image.this.getLayoutParams();
                                layoutParams.width -= (int)dAdd;
                                layoutParams = (RelativeLayout.LayoutParams) StickerView_Image.this.getLayoutParams();
                                layoutParams.height -= (int)dAdd;

                                onScaling(false);
                            }
                        }

                        // Angle from center to pointer in degrees, y growing downward; the handle
                        // sits at the bottom-right corner, 45° from the center of a square, so
                        // subtracting 45 keeps rotation 0 while the pointer is there.
                        double newAngle = Math.atan2(event.getRawY()-centerY, event.getRawX()-centerX)*180/Math.PI;
                        Log.v(TAG, "log angle: "+newAngle);

                        StickerView_Image.this.setRotation((float) newAngle - 45);
                        Log.v(TAG, "getRotation(): "+getRotation());

                        onRotating();

                        previousRawX = currentRawX;
                        previousRawY = currentRawY;

                        // Becomes the reference point for the next move's direction and distance.
                        lastTouchX =event.getRawX();
                        lastTouchY =event.getRawY();

                        // requestLayout makes the changed width and height take effect;
                        // postInvalidate redraws the border and content.
                        StickerView_Image.this.postInvalidate();
                        StickerView_Image.this.requestLayout();
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.v(TAG, "iv_scale action up");

                        break;
                }
            }

            // This switch runs for every view that shares the listener; only a drag on the scale
            // handle leaves the sticker where it is.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    Log.v(TAG, "sticker view action down");
                    // Start point for a body drag, recorded for handle touches too.
                    dragX = event.getRawX();
                    dragY = event.getRawY();
                    // Both callbacks receive this StickerTouchListener, not the sticker view;
                    // onEdit is called before onTop.
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                    }
                    if (operationListener != null) {
                        operationListener.onTop(this);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.v(TAG, "sticker view action move");
                    // Scale-handle moves were handled above and must not also move the sticker.
                    if (v.getTag().equals("iv_scale")) {
                        break;
                    }
                    float _dY = event.getRawY() -dragY;

                    // Moves by the raw pointer delta since the last event, independent of parent
                    // offsets; a pointer going from x 200 to 230 moves the sticker 30 px right.
                    StickerView_Image.this.setX(StickerView_Image.this.getX() + (event.getRawX() - dragX));
                    StickerView_Image.this.setY(StickerView_Image.this.getY() + _dY);

                    dragX = event.getRawX();
                    dragY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    Log.v(TAG, "sticker view action up");
                    break;
            }
            return true;
        }
    }

    /**
     * Scales by densityDpi/160 and truncates; 30 dp at 480 dpi is 30 * 3 = 90 px.
     */
    private static int dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        float pixels = dp * (density / DisplayMetrics.DENSITY_DEFAULT);
        return (int) pixels;
    }

    private void initViews(Context context) {
        borderView = new BorderView(context);
        scaleIcon = new ImageView(context);
        deleteIcon = new ImageView(context);
        rotateIcon = new ImageView(context);

        scaleIcon.setImageResource(R.drawable.zoominout);
        deleteIcon.setImageResource(R.drawable.remove);
        rotateIcon.setImageResource(R.drawable.rotation);

        // These tags are what the touch listener compares against; changing one here changes which
        // path its events take.
        this.setTag("DraggableViewGroup");
        borderView.setTag("iv_border");
        scaleIcon.setTag("iv_scale");
        deleteIcon.setTag("iv_delete");
        rotateIcon.setTag("iv_rotate");


        // Half the 30 dp icon size, so the border and main view are inset to run through the
        // centers of the corner icons.
        int margin = dpToPx(30, getContext()) / 2;
        int padding = dpToPx(100, getContext());
        // The sticker itself starts as a 100 dp square centered in its parent.
        LayoutParams layoutParams1 = new LayoutParams(padding, padding);
        layoutParams1.gravity = Gravity.CENTER;

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin,margin,margin,margin);

        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(margin,margin,margin,margin);

        // Icons are 30 dp squares pinned to corners; the bottom-right params go to the scale
        // handle and the top-right params to the delete icon.
        LayoutParams layoutParams3 = new LayoutParams(dpToPx(30,getContext()), dpToPx(30,getContext()));
        layoutParams3.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        LayoutParams layoutParams4 = new LayoutParams(dpToPx(30,getContext()), dpToPx(30,getContext()));
        layoutParams4.gravity = Gravity.BOTTOM | Gravity.LEFT;

        LayoutParams layoutParams5 = new LayoutParams(dpToPx(30,getContext()), dpToPx(30,getContext()));
        layoutParams5.gravity = Gravity.TOP | Gravity.RIGHT;

        LayoutParams layoutParams6 = new LayoutParams(dpToPx(30,getContext()), dpToPx(30,getContext()));
        this.setLayoutParams(layoutParams1);
        // Added in drawing order: main view first, then border, then icons, so the controls draw
        // on top of the content.
        this.addView(getMainView(), layoutParams);
        this.addView(borderView, layoutParams2);
        this.addView(scaleIcon, layoutParams3);
        this.addView(deleteIcon, layoutParams5);


        // The same listener on the group and the scale handle; the tag check inside routes each
        // event.
        setOnTouchListener(touchListener);

        scaleIcon.setOnTouchListener(touchListener);
        rotateIcon.setOnTouchListener(touchListener);
        deleteIcon.setOnClickListener(new DeleteClickListener());
    }

    /**
     * Requests finalization and garbage collection; the runtime decides whether anything is
     * actually freed.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * true hides the border and all three icons, false shows them; nothing else about the sticker
     * changes.
     */
    public void setControlItemsHidden1(boolean hidden) {
        if (hidden) {
            borderView.setVisibility(View.INVISIBLE);
            scaleIcon.setVisibility(View.INVISIBLE);
            deleteIcon.setVisibility(View.INVISIBLE);
            rotateIcon.setVisibility(View.INVISIBLE);
        } else {
            borderView.setVisibility(View.VISIBLE);
            scaleIcon.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
            rotateIcon.setVisibility(View.VISIBLE);
        }
    }


    class DeleteClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Removes the sticker only while it has a parent; a click after removal does nothing.
            if (StickerView_Image.this.getParent() != null) {
                ((ViewGroup) StickerView_Image.this.getParent()).removeView(StickerView_Image.this);
                freeMemory();
            }
        }
    }

    private class BorderView extends View {
        public BorderView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // getLeft minus the left margin is 0 in the border view's own coordinates, and
            // likewise for the other edges, so the rectangle spans the view's own bounds.
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) this.getLayoutParams();
            Log.v(TAG, "params.leftMargin: " + frameParams.leftMargin);
            Rect border = new Rect();
            border.left = getLeft() - frameParams.leftMargin;
            border.top = getTop() - frameParams.topMargin;
            border.right = getRight() - frameParams.rightMargin;
            border.bottom = getBottom() - frameParams.bottomMargin;
            Paint borderPaint = new Paint();
            // 6 px white outline with no fill, so the main view stays visible inside.
            borderPaint.setStrokeWidth((float) 6.0);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(border, borderPaint);
        }
    }

    /**
     * Replaces any earlier listener; null turns the callbacks off.
     */
    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }


    /**
     * Callbacks fired on each touch-down of a sticker, each given the sticker's touch listener.
     */
    public interface OperationListener {
        void onTop(View.OnTouchListener view);
        void onEdit(View.OnTouchListener view);
    }

    /**
     * Every constructor runs initViews, so the child views and touch handling exist however the
     * sticker is created.
     */
    public StickerView_Image(Context context) {
        super(context);
        initViews(context);
    }

    public StickerView_Image(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StickerView_Image(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

}
