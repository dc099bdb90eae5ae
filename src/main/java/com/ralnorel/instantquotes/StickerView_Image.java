/*
 * Abstract sticker container: a FrameLayout that wraps the subclass's main view with a white
 * border and corner handles, and lets the user drag, resize, rotate and delete it. Every
 * constructor runs initViews, which builds and tags the child views and installs one shared
 * StickerTouchListener. That listener keeps its gesture state in the outer class's fields.
 * ACTION_DOWN on the scale handle records the centre and starting point, and each later MOVE
 * resizes and rotates the sticker around that centre. Moves on the container itself drag it, and
 * the delete handle detaches the sticker from its parent.
 */
package com.ralnorel.instantquotes;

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

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

public abstract class StickerView_Image extends FrameLayout {

    /**
     * Notified on each ACTION_DOWN from the touch listener; when it is null, no callback fires.
     */
    public OperationListener operationListener;
    public static final String TAG = "com.knef.stickerView";

    private ImageView scaleButton;
    private ImageView deleteButton;
    private ImageView rotateButton;
    private BorderView borderView;

    /**
     * One instance serves the container and both touch handles, which is why onTouch tells them
     * apart by the tags set in initViews.
     */
    private View.OnTouchListener touchListener = new StickerTouchListener();



    public StickerView_Image(Context context) {
        super(context);
        initViews(context);
    }

    public StickerView_Image(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StickerView_Image(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }



    /**
     * Supplies the content shown inside the border. It is called from the constructors through
     * initViews, so it runs before a subclass's own field initializers and must not rely on them.
     */
    protected abstract View getMainView();

    public abstract StickerTextView getCurrentTextView();

    protected abstract StickerTextView getCurrentClass();

    /**
     * Called right after a delete removes the sticker; it only asks the runtime for finalization
     * and collection.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc(); //calling gc() does not guarantee the GC will actually run
        System.gc();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * INVISIBLE keeps each control's place in the layout, so hiding or showing them never changes
     * the sticker's measured size. The touch listener calls this with false on every event.
     */
    public void setControlItemsHidden(boolean hidden) {
        if (hidden) {
            borderView.setVisibility(View.INVISIBLE);
            scaleButton.setVisibility(View.INVISIBLE);
            deleteButton.setVisibility(View.INVISIBLE);
            rotateButton.setVisibility(View.INVISIBLE);
        } else {
            borderView.setVisibility(View.VISIBLE);
            scaleButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            rotateButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hook called after each resize step of the scale handle: true when the sides grew, false when
     * they shrank. It does nothing unless overridden.
     */
    protected void onScaling(boolean scaleUp) {

    }

    /**
     * Hook called on every scale-handle move, once the new rotation has been set.
     */
    protected void onRotating() {

    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Outline drawn over the main view, inset by the same margins.
     */
    private class BorderView extends View {


        public BorderView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The cast holds because initViews adds this view to the FrameLayout with FrameLayout
            // params.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
            Log.v(TAG, "params.leftMargin: " + lp.leftMargin);
            Rect r = new Rect();
            // With equal margins and no parent padding, these reduce to the view's own local
            // bounds. For example, margin 15 and width 200 give left 15 and right 215, so the
            // rectangle spans 0 to 200.
            r.left = getLeft() - lp.leftMargin;
            r.top = getTop() - lp.topMargin;
            r.right = getRight() - lp.rightMargin;
            r.bottom = getBottom() - lp.bottomMargin;
            // A 6 px white stroke; STROKE style draws only the outline, so the main view stays
            // visible inside.
            Paint p = new Paint();
            p.setStrokeWidth(6);
            p.setColor(Color.WHITE);
            p.setStyle(Paint.Style.STROKE);
            canvas.drawRect(r, p);
        }
    }

    /**
     * Multiplies dp by densityDpi over the 160 dpi baseline and truncates. For example, 30 dp at
     * 480 dpi is 30 × 3 = 90 px, and at 240 dpi it is 45 px.
     */
    private static int dpToPx(float dp, Context context) {
        int px = (int) (dp * ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Builds the border and three handles, tags each one, and sets the sticker's starting size. It
     * then adds the main view, border, scale and delete handles as children and attaches the
     * listeners.
     */
    private void initViews(Context context) {
        borderView = new BorderView(context);
        scaleButton = new ImageView(context);
        scaleButton.setImageResource(R.drawable.zoominout);
        deleteButton = new ImageView(context);
        deleteButton.setImageResource(R.drawable.remove);
        rotateButton = new ImageView(context);
        rotateButton.setImageResource(R.drawable.rotation);

        // StickerTouchListener matches these exact strings, so changing a tag here without
        // changing it there breaks event routing.
        setTag("DraggableViewGroup");
        borderView.setTag("iv_border");
        scaleButton.setTag("iv_scale");
        deleteButton.setTag("iv_delete");
        rotateButton.setTag("iv_rotate");

        // Half of 30 dp, e.g. 45 px at 480 dpi. Insetting the main view and border by this amount
        // puts the border line through the centre of each 30 dp corner handle.
        int padding = (dpToPx(30, getContext()) / 2);
        // The sticker starts as a 100 dp square, 300 px at 480 dpi; half of this is the zoom-out
        // floor used later.
        int size = dpToPx(100, getContext());

        LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;

        FrameLayout.LayoutParams params1 = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params1.setMargins(padding, padding, padding, padding);

        LayoutParams params2 = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params2.setMargins(padding, padding, padding, padding);

        LayoutParams params3 = new FrameLayout.LayoutParams(
                dpToPx(30, getContext()),
                dpToPx(30, getContext()));

        // Scale handle at bottom-right; the rotation math in the touch listener depends on this
        // corner lying 45 degrees from the centre.
        params3.gravity = Gravity.RIGHT | Gravity.BOTTOM;

        LayoutParams params4 = new FrameLayout.LayoutParams(
                dpToPx(30, getContext()),
                dpToPx(30, getContext()));

        LayoutParams params5 = new FrameLayout.LayoutParams(
                dpToPx(30, getContext()),
                dpToPx(30, getContext()));
        params5.gravity = Gravity.LEFT | Gravity.BOTTOM;

        // Delete handle at top-right.
        params4.gravity = Gravity.RIGHT | Gravity.TOP;

        LayoutParams params6 = new FrameLayout.LayoutParams(
                dpToPx(30, getContext()),
                dpToPx(30, getContext()));

        this.setLayoutParams(layoutParams);
        // Children draw in the order they are added: main view first, then the border over it,
        // then the handles on top.
        this.addView(getMainView(), params1);
        this.addView(this.borderView, params2);
        this.addView(this.scaleButton, params3);
        this.addView(this.deleteButton, params4);

        // The container and the scale and rotate handles share touchListener; the delete handle
        // gets a click listener instead.
        this.setOnTouchListener(touchListener);
        scaleButton.setOnTouchListener(touchListener);
        rotateButton.setOnTouchListener(touchListener);

        deleteButton.setOnClickListener(new DeleteClickListener());
    }

    /**
     * Both callbacks fire on every ACTION_DOWN, onEdit first, and each receives the touch listener
     * itself rather than a view.
     */
    public interface OperationListener {
        void onEdit(View.OnTouchListener backgroundView);

        void onTop(View.OnTouchListener backgroundView);
    }

    /**
     * Raw screen position of the previous drag event, refreshed on each ACTION_DOWN and MOVE; it
     * is -1 until the first touch.
     */
    private float dragLastX = -1;
    private float dragLastY = -1;
    private float scaleRawX = -1;
    private float scaleRawY = -1;
    private float rotateStartRawX = -1;
    private float rotateStartRawY = -1;
    /**
     * Sticker centre in raw screen coordinates. It is taken on scale-handle ACTION_DOWN and used
     * as the pivot for both resizing and rotation.
     */
    private double centerX;
    private double centerY;
    private double startHeight = -1;
    private double startWidth = -1;
    /**
     * Previous scale-handle point; each MOVE compares against it and then overwrites it.
     */
    private float lastRawX = -1;
    private float lastRawY = -1;
    /**
     * Euclidean distance: (0,0) to (3,4) gives 5.
     */
    private double distance(double x1, double y1, double x2, double y2)  {
        return Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    }
    private float startViewX = -1;
    private float startViewY = -1;

    /**
     * Handles both the scale-handle gesture and plain dragging. The scale branch runs first, then
     * the shared switch below.
     */
    class StickerTouchListener implements OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Any touch raises the sticker above its siblings and shows its controls.
            StickerView_Image.this.bringToFront();
            setControlItemsHidden(false);

            // getTag() must be non-null here; every view given this listener is tagged in
            // initViews.
            if (v.getTag().equals("iv_scale")) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Log.v(TAG, "iv_scale action down");

                        startViewX = StickerView_Image.this.getX();
                        startViewY = StickerView_Image.this.getY();

                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();


                        startWidth = StickerView_Image.this.getLayoutParams().width;
                        startHeight = StickerView_Image.this.getLayoutParams().height;

                        rotateStartRawX = event.getRawX();
                        rotateStartRawY = event.getRawY();

                        // Approximates the centre in the same raw screen space as getRawX: parent
                        // offset plus own offset plus half the width.
                        centerX = ((View) (StickerView_Image.this.getParent())).getX() + StickerView_Image.this.getX() + StickerView_Image.this.getWidth() / 2f;
                        // Looks up the platform status_bar_height by name. When it is missing, the
                        // id is 0 and no offset is added.
                        int resourceId = StickerView_Image.this.getResources().getIdentifier("status_bar_height", "dimen", "android");

                        double statusBarHeight = 0;

                        if (resourceId > 0) {
                            statusBarHeight = StickerView_Image.this.getResources().getDimensionPixelSize(resourceId);
                        }


                        // Raw Y counts from the top of the screen, so the status bar height is
                        // added to the view offsets.
                        centerY = ((View) (StickerView_Image.this.getParent())).getY() + StickerView_Image.this.getY() + statusBarHeight + StickerView_Image.this.getHeight() / 2f;

                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {


                        Log.v(TAG, "iv_scale action move");

                        scaleRawX = event.getRawX();
                        scaleRawY = event.getRawY();



                        // a is the direction of this move step; b is the direction from the centre
                        // to the previous point. Both are in radians.
                        double a = Math.atan2(event.getRawY() - lastRawY, event.getRawX() - lastRawX);
                        double b = Math.atan2(lastRawY - centerY, lastRawX - centerX);

                        // In degrees, a value near 0 means moving straight away from the centre,
                        // and near 180 means moving straight towards it. A move at right angles to
                        // the radius gives about 90.
                        double abAngle = Math.abs(a - b) * 180 / Math.PI;

                        Log.v(TAG, "angle_diff: " + abAngle);


                        // Comparing the previous and current distances from the centre picks the
                        // direction: farther zooms in, nearer zooms out, and equal leaves the size
                        // unchanged.
                        double bCenterX = distance(centerX, centerY, lastRawX, lastRawY);
                        double cCenterX = distance(centerX, centerY, event.getRawX(), event.getRawY());

                        // minSize is 100 dp. The resize steps below cast the layout params to
                        // RelativeLayout.LayoutParams, so the sticker must sit in a
                        // RelativeLayout.
                        int minSize = dpToPx(100, getContext());
                        if (cCenterX > bCenterX) {
                            //zoom in
                            if (abAngle < 25 || Math.abs(abAngle - 180) < 25) {
                                // Resizing only happens within 25 degrees of the radius in either
                                // direction; sideways moves just rotate. The step is the larger
                                // axis delta, rounded: a move of 7 px right and 3 px down adds 7
                                // to both sides, so width and height keep the same difference.
                                double d = Math.max(Math.abs(event.getRawX() - lastRawX), Math.abs(event.getRawY() - lastRawY));
                                d = Math.round(d);

                                ((RelativeLayout.LayoutParams) StickerView_Image.this.getLayoutParams()).width += d;
                                ((RelativeLayout.LayoutParams) StickerView_Image.this.getLayoutParams()).height += d;
                                onScaling(true);
                            }
                        } else if (cCenterX < bCenterX) {
                            //zoom out
                            if (abAngle < 25 || Math.abs(abAngle - 180) < 25) {
                                // Shrinks only while both sides exceed half of 100 dp (150 px at
                                // 480 dpi). One step can still go below that, e.g. width 160 minus
                                // a step of 20 leaves 140.
                                if (
                                        getLayoutParams().width > minSize / 2
                                                && getLayoutParams().height > minSize / 2
                                ) {
                                    double d = Math.max(Math.abs(event.getRawX() - lastRawX), Math.abs(event.getRawY() - lastRawY));
                                    d = Math.round(d);
                                    ((RelativeLayout.LayoutParams) StickerView_Image.this.getLayoutParams()).width -= d;
                                    ((RelativeLayout.LayoutParams) StickerView_Image.this.getLayoutParams()).height -= d;

                                    onScaling(false);
                                }

                            }
                        }

                        // The sticker turns to follow the finger's angle around the centre on
                        // every move, whether or not it resized. Subtracting 45 makes the rotation
                        // 0 when the finger is at the bottom-right handle's resting spot, which is
                        // 45 degrees below-right of the centre in screen coordinates.
                        double angle = Math.atan2(event.getRawY() - centerY, event.getRawX() - centerX) * 180 / Math.PI;
                        Log.v(TAG, "log angle: " + angle);
                        StickerView_Image.this.setRotation(((float) (angle)) - 45);

                        Log.v(TAG, "getRotation(): " + StickerView_Image.this.getRotation());

                        onRotating();

                        // The current point becomes the reference for the next move.
                        rotateStartRawX = scaleRawX;
                        rotateStartRawY = scaleRawY;
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();


                        // requestLayout makes the parent apply the changed width and height;
                        // postInvalidate redraws the sticker.
                        StickerView_Image.this.postInvalidate();
                        StickerView_Image.this.requestLayout();
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        Log.v(TAG, "iv_scale action up");

                        break;
                }
            }

            // every touched view selects the sticker; all but the scale handle also drag it
            switch (event.getAction()) {
                // Seeds the drag origin and notifies the listener; scale-handle ACTION_DOWN events
                // reach here as well.
                case MotionEvent.ACTION_DOWN:
                    Log.v(TAG, "sticker view action down");
                    dragLastX = event.getRawX();
                    dragLastY = event.getRawY();
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                    }
                    if (operationListener != null) {
                        operationListener.onTop(this);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.v(TAG, "sticker view action move");
                    if (v.getTag().equals("iv_scale")) break;
                    // Raw deltas stay correct while the view moves under the finger: raw X going
                    // from 100 to 112 shifts the sticker 12 px right.
                    float dragDy = event.getRawY() - dragLastY;
                    float dragDx = event.getRawX() - dragLastX;
                    StickerView_Image.this.setX(StickerView_Image.this.getX() + dragDx);
                    StickerView_Image.this.setY(StickerView_Image.this.getY() + dragDy);
                    dragLastX = event.getRawX();
                    dragLastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    Log.v(TAG, "sticker view action up");
                    break;
            }

            // Consuming every event keeps the rest of the gesture, MOVE and UP, coming to this
            // listener.
            return true;
        }
    }

    /**
     * Removes the sticker from whichever ViewGroup holds it.
     */
    class DeleteClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            // Without a parent there is nothing to remove, so the click is ignored.
            if (StickerView_Image.this.getParent() != null) {
                ((ViewGroup) StickerView_Image.this.getParent()).removeView(StickerView_Image.this);
                freeMemory();
            }

        }
    }

}
