/*
 * Builds a movable, resizable sticker: a FrameLayout that stacks the subclass's main view, a
 * translucent gray border and four 32 dp corner icons. It turns touches into actions.
 * ScaleDragTouchListener, attached to the sticker and to the scale and rotate icons, drags the
 * whole sticker by raw screen deltas, grows or shrinks its layout width and height from the scale
 * handle, and reports touch downs and double taps to an OperationListener. The delete icon
 * detaches the sticker from its parent, and the edit icon hands its text view to the shared
 * My_Application.img_effect. Because initViews runs in the constructor and calls the abstract
 * getMainView, subclasses build their view before their own field initializers run.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class StickerView
        extends FrameLayout {
    public static final String TAG = "com.samplestudio.textsticker";
    /**
     * Static, so the scale anchor is shared by every sticker; it is set on each scale-handle touch
     * down and read during the moves that follow.
     */
    static double downX;
    static double downY;
    /**
     * Two touch downs at most 200 ms apart count as a double tap; for example, downs at 1000 ms
     * and 1150 ms give 150, so onClick fires.
     */
    private final long clickIntervalMs = 200L;
    int touchMode = 0;
    /**
     * The one listener that drives drag, scale and tap handling, told apart by the tag of the
     * touched view.
     */
    public View.OnTouchListener mTouchListener = new ScaleDragTouchListener();
    /**
     * Returns false for every event, so it consumes nothing.
     */
    public View.OnTouchListener mTouchlistener = new NoOpTouchListener();
    private BorderView borderView;
    /**
     * Raw screen position of the previous down or move, used for drag deltas; -1 until the first
     * touch down.
     */
    private float lastRawX = -1.0F;
    private float lastRawY = -1.0F;
    /**
     * Time of the previous touch down that did not fire onClick; starts at 0, so the first touch
     * down never counts as a double tap.
     */
    private long lastClickTime;
    private ImageView scaleIcon;
    public OperationListener operationListener;
    public StickerTextView textView;
    private ImageView deleteIcon;
    private ImageView editIcon;
    private ImageView rotateIcon;
    int borderInset = 70;
    private float initialX = -1.0F;
    private float initialY = -1.0F;
    private float scaleStartX = -1.0F;
    private float scaleStartY = -1.0F;

    boolean active = false;
    private double startHeight = -1.0D;
    private double startWidth = -1.0D;
    /**
     * Raw position of the previous scale-handle event, used to measure how far the finger moved
     * between moves.
     */
    private float lastScaleX = -1.0F;
    private float lastScaleY = -1.0F;
    private float pivotX = -1.0F;
    private float downViewX = -1.0F;
    private float downViewY = -1.0F;
    private float pivotY = -1.0F;

    public StickerView(Context paramContext) {
        super(paramContext);
        initViews(paramContext);
    }

    public StickerView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initViews(paramContext);
    }

    public StickerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initViews(paramContext);
    }

    private double distanceOf(double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4) {
        // Euclidean distance from (x1, y1) to (x2, y2); for (0, 0) to (3, 4) it gives 5.
        return Math.sqrt(Math.pow(paramDouble4 - paramDouble2, 2.0D) + Math.pow(paramDouble3 - paramDouble1, 2.0D));
    }

    private double distanceOfPoints(double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4) {
        // Same distance as distanceOf with the terms in a different order; the scale code compares
        // one call of each against its own earlier value.
        return Math.sqrt(Math.pow(paramDouble3 - paramDouble1, 2.0D) + Math.pow(paramDouble4 - paramDouble2, 2.0D));
    }

    private static int dpToPx(float paramFloat, Context paramContext) {
        // Scales by densityDpi / 180; at 360 dpi the factor is 2, so 32 becomes 64 pixels and 150
        // becomes 300.
        return (int) (paramFloat * (paramContext.getResources().getDisplayMetrics().densityDpi / 180.0F));
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void initViews(Context paramContext) {
        borderView = new BorderView(paramContext);
        scaleIcon = new ImageView(paramContext);
        deleteIcon = new ImageView(paramContext);
        editIcon = new ImageView(paramContext);
        rotateIcon = new ImageView(paramContext);

        scaleIcon.setImageResource(R.drawable.zoominout);
        deleteIcon.setImageResource(R.drawable.remove);
        editIcon.setImageResource(R.drawable.edit);
        rotateIcon.setImageResource(R.drawable.rotation);

        setTag("DraggableViewGroup");
        borderView.setTag("iv_border");
        scaleIcon.setTag("iv_scale");
        deleteIcon.setTag("iv_delete");
        editIcon.setTag("iv_edit");
        rotateIcon.setTag("iv_rotate");


        borderView.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_back));
        borderView.setAlpha(0.3F);

        // Content and border are inset by half the icon size on every side. At 360 dpi the icons
        // are 64 px and the margin 32 px, so each icon is centred on a corner of the content.
        int totalMargin = dpToPx(32.0F, getContext());
        int margin = totalMargin / 2;
        int size = dpToPx(150.0F, getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        params1.setMargins(margin, margin, margin, margin);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params2.setMargins(margin, margin, margin, margin);


        FrameLayout.LayoutParams btnSize = new FrameLayout.LayoutParams(dpToPx(32.0F, getContext()), dpToPx(32.0F, getContext()));
        btnSize.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        FrameLayout.LayoutParams deletParam = new FrameLayout.LayoutParams(dpToPx(32.0F, getContext()), dpToPx(32.0F, getContext()));
        deletParam.gravity = Gravity.TOP | Gravity.RIGHT;

        FrameLayout.LayoutParams edittextParam = new FrameLayout.LayoutParams(dpToPx(32.0F, getContext()), dpToPx(32.0F, getContext()));
        edittextParam.gravity = Gravity.TOP | Gravity.LEFT;
        FrameLayout.LayoutParams leftparam = new FrameLayout.LayoutParams(dpToPx(32.0F, getContext()), dpToPx(32.0F, getContext()));
        leftparam.gravity = Gravity.BOTTOM | Gravity.LEFT;

        // The sticker starts as a 150 dp square.
        setLayoutParams(layoutParams);
        // Children draw in the order added, so the icons sit above the border, which sits above
        // the content. getMainView is called here, inside the constructor.
        addView(getMainView(), params1);
        addView(borderView, params2);
        addView(scaleIcon, btnSize);
        addView(deleteIcon, deletParam);
        addView(editIcon, edittextParam);
        addView(rotateIcon, leftparam);


        // The rotate icon shares the drag listener; its tag is not handled in the scale branch, so
        // touches on it fall through to the drag code.
        setOnTouchListener(mTouchListener);
        rotateIcon.setOnTouchListener(mTouchListener);
        scaleIcon.setOnTouchListener(mTouchListener);
        deleteIcon.setOnClickListener(new DeleteClickListener());
        editIcon.setOnClickListener(new EditClickListener());
    }

    public abstract StickerTextView getCurrentTextView();

    protected abstract View getMainView();

    public void setControlItemsHidden(boolean isHidden) {
        if (isHidden) {
            // INVISIBLE, not GONE, keeps the controls in the layout, so hiding them does not
            // resize or shift the content.
            borderView.setVisibility(View.INVISIBLE);
            scaleIcon.setVisibility(View.INVISIBLE);
            deleteIcon.setVisibility(View.INVISIBLE);
            editIcon.setVisibility(View.INVISIBLE);
            rotateIcon.setVisibility(View.INVISIBLE);
        } else {
            borderView.setVisibility(View.VISIBLE);
            scaleIcon.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.VISIBLE);
            rotateIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    protected void onRotating() {

    }

    protected void onScaling(boolean paramBoolean) {
    }

    public void setOperationListener(OperationListener paramOperationListener) {
        operationListener = paramOperationListener;
    }

    class NoOpTouchListener implements View.OnTouchListener {
        NoOpTouchListener() {
        }

        @Override
        @SuppressLint({"ClickableViewAccessibility"})
        public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
            return false;
        }
    }

    /**
     * onEdit and onTop receive the ScaleDragTouchListener instance, not the sticker view, since
     * `this` there refers to the listener.
     */
    public interface OperationListener {
        void onClick(MotionEvent paramMotionEvent);

        void onEdit(OnTouchListener paramOnTouchListener);

        void onTop(OnTouchListener paramOnTouchListener);
    }

    private class BorderView
            extends View {
        public BorderView(Context paramContext) {
            super(paramContext);
        }

        @Override
        protected void onDraw(Canvas paramCanvas) {
            super.onDraw(paramCanvas);
            FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            Log.v("samplestudio.textsticker", "params.leftMargin: " + localLayoutParams.leftMargin);
            // The rectangle is recomputed from the border view's own bounds less its margins.
            Rect localRect = new Rect(borderInset, borderInset, paramCanvas.getWidth() - borderInset, paramCanvas.getHeight() - borderInset);
            localRect.left = (getLeft() - localLayoutParams.leftMargin);
            localRect.top = (getTop() - localLayoutParams.topMargin);
            localRect.right = (getRight() - localLayoutParams.rightMargin);
            localRect.bottom = (getBottom() - localLayoutParams.bottomMargin);
            Paint localPaint = new Paint();
            localPaint.setStrokeWidth(7.0F);
            // The stroke colour is transparent; the visible frame comes from the gray background
            // set at alpha 0.3 in initViews.
            localPaint.setColor(android.graphics.Color.TRANSPARENT);
            localPaint.setStyle(Paint.Style.STROKE);
            paramCanvas.drawRect(localRect, localPaint);
        }
    }

    class ScaleDragTouchListener
            implements View.OnTouchListener {
        ScaleDragTouchListener() {
        }

        @Override
        @SuppressLint({"ClickableViewAccessibility"})
        public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
            // The scale handle resizes the sticker; a touch on any other part drags it below.
            if (!paramView.getTag().equals("DraggableViewGroup")) {
                if (paramView.getTag().equals("iv_scale")) {
                    switch (paramMotionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            Log.v("samplestudio.textsticker", "iv_scale action down");
                            downViewX = getX();
                            downViewY = getY();
                            lastScaleX = paramMotionEvent.getRawX();
                            lastScaleY = paramMotionEvent.getRawY();
                            // Starting width and height of the sticker's layout params at touch
                            // down.
                            startWidth = getLayoutParams().width;
                            startHeight = getLayoutParams().height;
                            scaleStartX = paramMotionEvent.getRawX();
                            scaleStartY = paramMotionEvent.getRawY();
                            // Anchor point in raw coordinates: parent position plus sticker
                            // position plus a quarter of its size, with the status bar height
                            // added to y. For a parent at (0, 100), a sticker at (50, 200) sized
                            // 400 by 300 and a 60 px status bar, it gives (150, 435).
                            downX = ((View) getParent()).getX() + getX() + getWidth() / 4.0F;
                            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                            int statusBarHeight = 0;
                            if (resourceId > 0) {
                                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                            }
                            downY = (double) (((View) getParent()).getY() + getY()) + statusBarHeight + getHeight() / 4.0F;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            Log.v("samplestudio.textsticker", "iv_scale action move");

                            double lastScaleX1 = ((View) getParent()).getX() + getX();
                            int width1 = getWidth();
                            int i = getResources().getIdentifier("status_bar_height", "dimen", "android");
                            if (i > 0) {
                                getResources().getDimensionPixelSize(i);
                            }

                            double lastScaleY1 = ((View) getParent()).getY() + getY();
                            int height1 = getHeight();

                            double tempDistance = distanceOf(downX, downY, lastScaleX, lastScaleY);
                            double newDistance = distanceOf(downX, downY, paramMotionEvent.getRawX(), paramMotionEvent.getRawY());

                            double tempPointDistance = distanceOfPoints(downX, downY, lastScaleX, lastScaleY);
                            double newPointDistance = distanceOfPoints(downX, downY, paramMotionEvent.getRawX(), paramMotionEvent.getRawY());

                            int minSize1 = dpToPx(150.0F, getContext());
                            // The size changes only while the finger stays right of and below the
                            // anchor, and the reference point advances only then.
                            if ((paramMotionEvent.getRawX() > downX) && (paramMotionEvent.getRawY() > downY)) {
                                // Height follows the vertical finger movement: for a previous
                                // point (500, 600), a new point (510, 605) and the anchor (150,
                                // 435), the distance grows, so the height rises by 5.
                                if (newDistance > tempDistance) {
                                    double d4 = Math.abs(paramMotionEvent.getRawY() - lastScaleY);
                                    System.out.println("@@@@@@@@@@@");

                                    // Needs a RelativeLayout parent; any other layout params make
                                    // this cast throw ClassCastException.
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

                                    layoutParams.height = (int) (layoutParams.height + d4);
                                    onScaling(false);
                                } else if ((newDistance < tempDistance) && (getLayoutParams().height > minSize1 / 2)) {
                                    System.out.println("!!!!!!!");
                                    double d4 = Math.abs(paramMotionEvent.getRawY() - lastScaleY);
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

                                    layoutParams.height = (int) (layoutParams.height - d4);
                                    onScaling(false);
                                }

                                // Width uses the same distance test but moves by the horizontal
                                // change, so in the example above it grows by 10 while the height
                                // grows by 5.
                                if (newPointDistance > tempPointDistance) {
                                    System.out.println("^^^^^^^");
                                    double d4 = Math.abs(paramMotionEvent.getRawX() - lastScaleX);
                                    double d5 = paramMotionEvent.getRawX();
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                                    layoutParams.width = (int) (layoutParams.width + d4);
                                    onScaling(true);
                                }
                                if ((newPointDistance < tempPointDistance) && (getLayoutParams().width > minSize1 / 2)) {
                                    System.out.println("%%%%%%");
                                    double d4 = Math.abs(paramMotionEvent.getRawX() - lastScaleX);
                                    double d5 = paramMotionEvent.getRawX();
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                                    layoutParams.width = (int) (layoutParams.width - d4);
                                    // Shrinking the width reports onScaling(false); only growing
                                    // the width reports true.
                                    onScaling(false);
                                }
                                lastScaleX = paramMotionEvent.getRawX();
                                lastScaleY = paramMotionEvent.getRawY();
                                // The layout params were changed in place, so requestLayout is
                                // needed to apply the new size.
                                postInvalidate();
                                requestLayout();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            Log.v("samplestudio.textsticker", "iv_scale action up");
                            System.out.println("%%%%%%%%%%%%%%%%%%%%%%");
                            break;
                    }
                }
            }
            // The raw getAction() is compared, so secondary-pointer events carry other codes and
            // match no case.
            switch (paramMotionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.v("samplestudio.textsticker", "sticker view action down");
                    lastRawX = paramMotionEvent.getRawX();
                    lastRawY = paramMotionEvent.getRawY();
                    // On each touch down, with a listener set, the listener is told first through
                    // onEdit and then through onTop.
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                    }
                    if (operationListener != null) {
                        operationListener.onTop(this);
                    }
                    long l1 = System.currentTimeMillis();
                    Log.d("samplestudio.textsticker", "" + (l1 - lastClickTime));
                    // A second tap within the interval counts as a click.
                    if (l1 - lastClickTime <= clickIntervalMs) {
                        if (operationListener != null) {
                            operationListener.onClick(paramMotionEvent);
                            // A double tap returns early without updating lastClickTime, so the
                            // next tap is timed from the earlier one.
                            return true;
                        }
                    }
                    lastClickTime = l1;
                    break;
                case MotionEvent.ACTION_UP:
                    Log.v("samplestudio.textsticker", "sticker view action up");
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.v("samplestudio.textsticker", "sticker view action move");
                    // Moves on the scale handle only resize, so the sticker does not also drift.
                    if (paramView.getTag().equals("iv_scale")) {
                        break;
                    }
                    // Raw coordinates are used because the view moves under the finger and
                    // view-local coordinates would shift with it; from (300, 400) to (310, 395)
                    // the sticker moves 10 right and 5 up.
                    float f1 = paramMotionEvent.getRawY() - lastRawY;
                    View localView = StickerView.this;
                    localView.setX(localView.getX() + (paramMotionEvent.getRawX() - lastRawX));
                    localView.setY(localView.getY() + f1);
                    lastRawX = paramMotionEvent.getRawX();
                    lastRawY = paramMotionEvent.getRawY();
                    break;
            }
            // Every event is consumed so that the later move and up events keep arriving at this
            // listener.
            return true;
        }
    }

    class EditClickListener
            implements View.OnClickListener {
        EditClickListener() {
        }

        @Override
        public void onClick(View view) {
            // The current text view is stored before showTextForEdit runs, so the edit screen
            // works on this sticker.
            My_Application.img_effect.currentTextView = StickerView.this.getCurrentTextView();
            My_Application.img_effect.showTextForEdit();
        }
    }

    class DeleteClickListener
            implements View.OnClickListener {
        DeleteClickListener() {
        }

        @Override
        public void onClick(View paramView) {
            // A sticker that is not attached has no parent, so the tap does nothing.
            if (StickerView.this.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) StickerView.this.getParent();
                viewGroup.removeView(StickerView.this);
            }
        }
    }

}
