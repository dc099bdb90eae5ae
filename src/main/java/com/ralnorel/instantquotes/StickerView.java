/*
 * Base for a draggable, resizable sticker: a FrameLayout that stacks a subclass-supplied main
 * view, a translucent border and four 32 dp corner handles, all built by initViews from every
 * constructor. initViews calls the abstract getMainView during construction, so a subclass's
 * getMainView runs before that subclass's field initializers. One DragTouchListener serves the
 * sticker body and the scale and rotate handles. It reports taps to an optional OperationListener,
 * moves the sticker by raw finger deltas, and on the scale handle resizes the layout params around
 * a static center point. The delete handle removes the sticker from its parent, and the edit
 * handle passes getCurrentTextView to the app's editor.
 */
package com.ralnorel.instantquotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

public abstract class StickerView extends FrameLayout {

	private BorderView border;
	private ImageView editIcon, scaleIcon, deleteIcon, rotateIcon;

	public static final String TAG = "com.example.instantquotes";
	private final long clickThreshold = 200;
	private long lastClickTime;

	public StickerTextView textView;

	int mode = 0;

	/**
	 * onEdit and onTop fire on every ACTION_DOWN and receive the DragTouchListener, not the view.
	 * onClick fires on a second down that comes within 200 ms of the first.
	 */
	public interface OperationListener {
		void onClick(MotionEvent event);

		void onEdit(OnTouchListener view);

		void onTop(OnTouchListener view);
	}

	private float startX = -1;
	private float startY = -1;

	/**
	 * One instance is attached to the sticker, the scale handle and the rotate handle, so all
	 * three share the touch fields below.
	 */
	public OnTouchListener mTouchListener = new DragTouchListener();
	public OnTouchListener noOpTouchListener = new NoOpTouchListener();

	public OperationListener operationListener;
	/**
	 * Raw screen position of the last drag event; each move shifts the sticker by the change since
	 * then.
	 */
	private float lastTouchX = -1, lastTouchY = -1;
	int borderInset = 70;
	/**
	 * Raw position at the previous scale step. Size changes are measured from it, and it is
	 * updated only when a resize step is applied.
	 */
	private float prevRawX = -1;

	private float prevRawY = -1;

	private float spareW = -1;
	private float spareN = -1;
	private float spareO = -1;
	private float spareZ = -1;
	private float downRawX = -1, downRawY = -1;

	boolean locked = false;
	private double startWidth = -1;
	private double startHeight = -1;
	/**
	 * Static, so one center is shared by every StickerView. A scale ACTION_DOWN on any sticker
	 * overwrites it, and the moves that follow read it.
	 */
	static double centerX;

	static double centerY;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	/**
	 * The main view stays visible either way; only the frame and the four handles toggle.
	 */
	public void setControlItemsHidden(boolean isHidden) {
		if (isHidden) {
			// Hidden handles keep their layout slots, so the sticker's size does not change.
			this.border.setVisibility(View.INVISIBLE);
			this.scaleIcon.setVisibility(View.INVISIBLE);
			this.deleteIcon.setVisibility(View.INVISIBLE);
			this.editIcon.setVisibility(View.INVISIBLE);
			this.rotateIcon.setVisibility(View.INVISIBLE);
			return;
		}
		this.border.setVisibility(View.VISIBLE);
		this.scaleIcon.setVisibility(View.VISIBLE);
		this.deleteIcon.setVisibility(View.VISIBLE);
		this.editIcon.setVisibility(View.VISIBLE);
		this.rotateIcon.setVisibility(View.VISIBLE);
	}

	public void setOperationListener(OperationListener operationListener) {
		this.operationListener = operationListener;
	}

	/**
	 * Euclidean distance from the center to the point; center (100, 100) and point (103, 104) give
	 * 5. distance returns the same value, so the width and height tests in a scale step compare
	 * the same numbers.
	 */
	private double distanceBetween(double centerX2, double centerY2, double mPreviousFocusX, double mPreviousFocusY) {
		return Math.sqrt(Math.pow(mPreviousFocusX - centerX2, 2.0d) + Math.pow(mPreviousFocusY - centerY2, 2.0d));
	}

	/**
	 * Scales by densityDpi / 180 and truncates; at densityDpi 480, 32 dp gives 85 px and 150 dp
	 * gives 400 px.
	 */
	private static int dpToPx(float dp, Context mContext) {
		return (int) (dp * (mContext.getResources().getDisplayMetrics().densityDpi / 180.0f));
	}

	@SuppressLint("ClickableViewAccessibility")
	private void initViews(Context context) {
		this.border = new BorderView(context);
		this.scaleIcon = new ImageView(context);
		this.deleteIcon = new ImageView(context);
		this.editIcon = new ImageView(context);
		this.rotateIcon = new ImageView(context);
		this.scaleIcon.setImageResource(R.drawable.zoominout);
		this.deleteIcon.setImageResource(R.drawable.remove);
		this.editIcon.setImageResource(R.drawable.edit);
		this.rotateIcon.setImageResource(R.drawable.rotation);
		setTag("DraggableViewGroup");
		this.border.setTag("iv_border");
		this.scaleIcon.setTag("iv_scale");
		this.deleteIcon.setTag("iv_delete");
		this.editIcon.setTag("iv_edit");
		this.rotateIcon.setTag("iv_rotate");
		this.border.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_back));
		this.border.setAlpha(0.3f);
		// Half a handle, so the main view and the border are inset to the handle centers; at
		// densityDpi 480 that is 85 / 2 = 42 px on each side.
		int contentPadding = dpToPx(32.0f, getContext()) / 2;
		int dip = dpToPx(150.0f, getContext());
		LayoutParams layoutParams = new LayoutParams(dip, dip);
		LayoutParams p0 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		p0.setMargins(contentPadding, contentPadding, contentPadding, contentPadding);
		LayoutParams p1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		p1.setMargins(contentPadding, contentPadding, contentPadding, contentPadding);
		LayoutParams p2 = new LayoutParams(dpToPx(32.0f, getContext()), dpToPx(32.0f, getContext()));
		// The handles in order: scale, delete, edit and rotate.
		p2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		LayoutParams p3 = new LayoutParams(dpToPx(32.0f, getContext()), dpToPx(32.0f, getContext()));
		p3.gravity = Gravity.TOP | Gravity.RIGHT;
		LayoutParams p4 = new LayoutParams(dpToPx(32.0f, getContext()), dpToPx(32.0f, getContext()));
		p4.gravity = Gravity.TOP | Gravity.LEFT;
		LayoutParams p5 = new LayoutParams(dpToPx(32.0f, getContext()), dpToPx(32.0f, getContext()));
		p5.gravity = Gravity.BOTTOM | Gravity.LEFT;
		// The scale code casts getLayoutParams to RelativeLayout.LayoutParams, so the sticker must
		// sit in a RelativeLayout, which converts these params when the sticker is added. Any
		// other parent makes resizing throw ClassCastException.
		setLayoutParams(layoutParams);
		// Order matters: FrameLayout draws later children on top, so the border and handles sit
		// over the main view and get touches first.
		addView(getMainView(), p0);
		addView(this.border, p1);
		addView(this.scaleIcon, p2);
		addView(this.deleteIcon, p3);
		addView(this.editIcon, p4);
		addView(this.rotateIcon, p5);
		setOnTouchListener(this.mTouchListener);
		// The rotate handle shares the drag listener, so dragging it moves the sticker as the body
		// does.
		this.rotateIcon.setOnTouchListener(this.mTouchListener);
		this.scaleIcon.setOnTouchListener(this.mTouchListener);
		this.deleteIcon.setOnClickListener(new DeleteClickListener());
		this.editIcon.setOnClickListener(new EditClickListener());
	}

	public StickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public StickerView(Context context) {
		super(context);
		initViews(context);
	}

	private double distance(double centerX, double centerY, double mPreviousFocusX, double mPreviousFocusY) {
		return Math.sqrt(Math.pow(mPreviousFocusY - centerY, 2.0d) + Math.pow(mPreviousFocusX - centerX, 2.0d));
	}

	class DeleteClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Removes the sticker only if it is still attached; otherwise the tap does nothing.
			if (StickerView.this.getParent() != null) {
				((ViewGroup) StickerView.this.getParent()).removeView(StickerView.this);
			}
		}
	}

	class EditClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// The result, null included, is set as the active text sticker before showTextForEdit
			// runs.
			My_Application.img_effect.activeTextSticker = StickerView.this.getCurrentTextView();
			My_Application.img_effect.showTextForEdit();
		}
	}

	/**
	 * Returning false leaves the event unconsumed, so it goes on to other handlers.
	 */
	class NoOpTouchListener implements OnTouchListener {
		@Override
		@SuppressLint("ClickableViewAccessibility")
		public boolean onTouch(View v, MotionEvent event) {
			return false;
		}
	}

	protected void onRotating() {
	}

	/**
	 * Called on each applied scale step. It gets true only when the width grows, and false for
	 * height changes and for width shrinking.
	 */
	protected void onScaling(boolean scaleUp) {
	}

	protected abstract View getMainView();

	public abstract StickerTextView getCurrentTextView();

	private class BorderView extends View {
		public BorderView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			LayoutParams params = (LayoutParams) getLayoutParams();
			Log.v("example.instantquotes", "params.leftMargin: " + params.leftMargin);
			// Starts from borderInset, then each side is replaced by this view's position in the
			// sticker minus its margin; with 42 px margins and a left of 42, the left side becomes
			// 0.
			Rect boundingRect = new Rect(StickerView.this.borderInset, StickerView.this.borderInset,
					canvas.getWidth() - StickerView.this.borderInset, canvas.getHeight() - StickerView.this.borderInset);
			boundingRect.left = getLeft() - params.leftMargin;
			boundingRect.top = getTop() - params.topMargin;
			boundingRect.right = getRight() - params.rightMargin;
			boundingRect.bottom = getBottom() - params.bottomMargin;
			Paint borderPaint = new Paint();
			borderPaint.setStrokeWidth(7.0f);
			// The stroke is transparent, so the visible frame comes from the gray background set
			// in initViews at alpha 0.3.
			borderPaint.setColor(Color.TRANSPARENT);
			borderPaint.setStyle(Paint.Style.STROKE);
			canvas.drawRect(boundingRect, borderPaint);
		}
	}

	class DragTouchListener implements OnTouchListener {

		@Override
		@SuppressLint("ClickableViewAccessibility")
		public boolean onTouch(View v, MotionEvent event) {
			// The scale handle resizes the sticker; every other touch drags it
			if (!(v.getTag().equals("DraggableViewGroup") || !v.getTag().equals("iv_scale"))) {
				// getAction() is read without masking. Only DOWN, UP and MOVE
				// match; pointer events fall through.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Log.v("example.instantquotes", "iv_scale action down");
					// Start of a scale gesture: records the raw touch point and the current size,
					// then estimates a center that can be compared with raw screen positions.
					StickerView.this.startX = StickerView.this.getX();
					StickerView.this.startY = StickerView.this.getY();
					StickerView.this.prevRawX = event.getRawX();
					StickerView.this.prevRawY = event.getRawY();
					StickerView.this.startWidth = (double) StickerView.this.getLayoutParams().width;
					StickerView.this.startHeight = (double) StickerView.this.getLayoutParams().height;
					StickerView.this.downRawX = event.getRawX();
					StickerView.this.downRawY = event.getRawY();
					// Parent x, plus sticker x, plus a quarter of the width; for example, 0 + 200
					// + 400 / 4 = 300.
					StickerView.centerX = (((View) StickerView.this.getParent()).getX() + StickerView.this.getX()) + (((float) StickerView.this.getWidth()) / 4.0f);
					float centerY = ((View) StickerView.this.getParent()).getY();
					float thisY = StickerView.this.getY();
					int resourceId = StickerView.this.getResources()
							.getIdentifier("status_bar_height", "dimen", "android");
					int statusBarHeight = 0;
					// An identifier of 0 means the dimension was not found, so the status bar
					// counts as 0.
					if (resourceId > 0) {
						statusBarHeight = StickerView.this.getResources().getDimensionPixelSize(resourceId);
					}
					// Adds the status bar height, since raw positions are screen coordinates; for
					// example, 0 + 300 + 72 + 400 / 4 = 472.
					StickerView.centerY = ((double) (centerY + thisY)) + statusBarHeight + ((double) (((float) StickerView.this.getHeight()) / 4.0f));
					break;
				case MotionEvent.ACTION_UP:
					Log.v("example.instantquotes", "iv_scale action up");
					System.out.println("%%%%%%%%%%%%%%%%%%%%%%");
					break;
				case MotionEvent.ACTION_MOVE:
					Log.v("example.instantquotes", "iv_scale action move");
					((View) StickerView.this.getParent()).getX();
					StickerView.this.getX();
					StickerView.this.getWidth();
					int statusBarHeight1 = StickerView.this.getResources()
							.getIdentifier("status_bar_height", "dimen", "android");
					if (statusBarHeight1 > 0) {
						StickerView.this.getResources().getDimensionPixelSize(statusBarHeight1);
					}
					((View) StickerView.this.getParent()).getY();
					StickerView.this.getY();
					StickerView.this.getHeight();
					// Distances of the previous and current raw points from the center; a growing
					// distance means the finger moved away.
					double startDistance = StickerView.this.distance(StickerView.centerX, StickerView.centerY, (double) StickerView.this.prevRawX, (double) StickerView.this.prevRawY);
					double newDistance = StickerView.this.distance(StickerView.centerX, StickerView.centerY, (double) event.getRawX(), (double) event.getRawY());
					double startDistanceBetween = StickerView.this.distanceBetween(StickerView.centerX, StickerView.centerY, (double) StickerView.this.prevRawX, (double) StickerView.this.prevRawY);
					double newDistanceBetween = StickerView.this.distanceBetween(StickerView.centerX, StickerView.centerY, (double) event.getRawX(), (double) event.getRawY());
					// Shrinking is allowed only while a side is above half the default size, 200
					// px at densityDpi 480. The check comes before the subtraction, so one step
					// can go lower: height 205 with dy 20 becomes 185.
					int default_size_view = StickerView.dpToPx(150.0f, StickerView.this.getContext());
					// Resizing happens only while the finger is below and to the right of the
					// center. Outside that area nothing changes and prevRawX/Y keep their last
					// values, so the next step inside the area is measured from there.
					if (event.getRawX() > StickerView.centerX && event.getRawY() > StickerView.centerY) {
						if (newDistance > startDistance) {
							// Height changes by the size of the vertical movement, not its sign.
							// Moving from (500, 600) to (510, 620) with center (300, 472) goes
							// away from the center, so height grows by 20 and width by 10.
							double dy = (double) Math.abs(event.getRawY() - StickerView.this.prevRawY);
							System.out.println("@@@@@@@@@@@");
							// The params are changed in place; requestLayout below makes the
							// change take effect.
							RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) StickerView.this.getLayoutParams();
							params.height = (int) (((double) params.height) + dy);
							StickerView.this.onScaling(false);
						} else if (newDistance < startDistance && StickerView.this.getLayoutParams().height > default_size_view / 2) {
							System.out.println("!!!!!!!");
							double dy = (double) Math.abs(event.getRawY() - StickerView.this.prevRawY);
							RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) StickerView.this.getLayoutParams();
							params.height = (int) (((double) params.height) - dy);
							StickerView.this.onScaling(false);
						}
						if (newDistanceBetween > startDistanceBetween) {
							System.out.println("^^^^^^^");
							double dx = (double) Math.abs(event.getRawX() - StickerView.this.prevRawX);
							event.getRawX();
							RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) StickerView.this.getLayoutParams();
							params2.width = (int) (((double) params2.width) + dx);
							StickerView.this.onScaling(true);
						}
						if (newDistanceBetween < startDistanceBetween && StickerView.this.getLayoutParams().width > default_size_view / 2) {
							System.out.println("%%%%%%");
							double dx = (double) Math.abs(event.getRawX() - StickerView.this.prevRawX);
							event.getRawX();
							RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) StickerView.this.getLayoutParams();
							params2.width = (int) (((double) params2.width) - dx);
							StickerView.this.onScaling(false);
						}
						StickerView.this.prevRawX = event.getRawX();
						StickerView.this.prevRawY = event.getRawY();
						StickerView.this.postInvalidate();
						StickerView.this.requestLayout();
						break;
					}
					break;
				}
			}
			// Runs for every view this listener is attached to, including the scale handle after
			// the block above, so a scale DOWN also records the drag start and fires the
			// callbacks.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				Log.v("example.instantquotes", "sticker view action down");
				StickerView.this.lastTouchX = event.getRawX();
				StickerView.this.lastTouchY = event.getRawY();
				if (StickerView.this.operationListener != null) {
					StickerView.this.operationListener.onEdit(this);
				}
				if (StickerView.this.operationListener != null) {
					StickerView.this.operationListener.onTop(this);
				}
				// lastClickTime starts at 0, so the first down never counts as a click.
				long clickTime = System.currentTimeMillis();
				Log.d("example.instantquotes", "" + (clickTime - StickerView.this.lastClickTime));
				// A second tap within 200 ms counts as a click
				if (clickTime - StickerView.this.lastClickTime > 200 || StickerView.this.operationListener == null) {
					StickerView.this.lastClickTime = clickTime;
					break;
				}
				StickerView.this.operationListener.onClick(event);
				return true;
			case MotionEvent.ACTION_UP:
				Log.v("example.instantquotes", "sticker view action up");
				break;
			case MotionEvent.ACTION_MOVE:
				Log.v("example.instantquotes", "sticker view action move");
				// Moves on the scale handle only resize; they do not drag the sticker.
				if (v.getTag().equals("iv_scale")) break;
				// Raw coordinates are used because the sticker moves under the finger, which would
				// shift view-relative positions; a move from raw x 300 to 320 adds 20 to getX.
				float dY2 = event.getRawY() - StickerView.this.lastTouchY;
				StickerView.this.setX(StickerView.this.getX() + (event.getRawX() - StickerView.this.lastTouchX));
				StickerView.this.setY(StickerView.this.getY() + dY2);
				StickerView.this.lastTouchX = event.getRawX();
				StickerView.this.lastTouchY = event.getRawY();
				break;
			}
			// Consuming every event keeps MOVE and UP coming to this listener after DOWN and stops
			// them from reaching the parent.
			return true;
		}
	}
}
