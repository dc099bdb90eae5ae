/*
 * Text sticker: a StickerView whose main content is an AutoResizeTextView, with setters for text,
 * color, size, typeface, gravity, underline, spacing, opacity, shadow and a bitmap fill shader.
 * getMainView builds and styles the label once. The superclass constructor calls getMainView, so
 * the label exists as soon as construction finishes. Most setters forward to the label, some
 * behind a null check and some without one. Shadow color and width are also kept in fields so they
 * can be read back. getCurrentTextView returns this, which is how the sticker's edit handle passes
 * the sticker to the editor.
 */
package com.ralnorel.instantquotes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.AutoResizeTextView;

public class StickerTextView extends StickerView {
	/**
	 * Set by getMainView while the superclass constructor runs. The field has no initializer, so
	 * that value survives. An explicit "= null" would run after super() returns and wipe the
	 * label.
	 */
	private AutoResizeTextView textLabel;
	/**
	 * These hold the last setShadowColor values. Shadow changes the label's shadow without
	 * updating them.
	 */
	int shadowColor;
	int shadowWidth;
	int defaultWidth = 150;

	public StickerTextView(Context context) {
		super(context);
	}

	/**
	 * Example: 30 px at scaledDensity 3.0 gives 10 sp. This pairs with getTextSize, which returns
	 * pixels.
	 */
	public static float pixelsToSp(Context context, float px) {
		float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		return px / scaledDensity;
	}

	/**
	 * Drops the fill shader but leaves the software layer set by Shade in place.
	 */
	public void RemoveShade() {
		this.textLabel.getPaint().setShader(null);
	}

	public void Shade(Bitmap bitmap) {
		Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		// REPEAT tiles the bitmap across the glyphs in both directions.
		this.textLabel.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		this.textLabel.getPaint().setShader(shader);
	}

	/**
	 * Unlike setShadowColor, this does not update shadowColor or shadowWidth, so the getters keep
	 * reporting the earlier values.
	 */
	public void Shadow(float amount, float x, float y, int color) {
		this.textLabel.setShadowLayer(amount, x, y, color);
	}

	public void highlight() {
	}

	public Typeface getFontType() {
		if (this.textLabel != null) {
			return this.textLabel.getTypeface();
		}
		return null;
	}

	@Override
	public View getMainView() {
		if (this.textLabel != null) {
			return this.textLabel;
		}
		this.textLabel = new AutoResizeTextView(getContext());
		// Size 10 is in sp, and a zero-radius shadow draws nothing.
		this.textLabel.setTextColor(Color.WHITE);
		this.textLabel.setGravity(Gravity.CENTER_HORIZONTAL);
		this.textLabel.setTextSize(10.0f);
		this.textLabel.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK);
		this.textLabel.setMaxLines(10);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.CENTER;
		this.textLabel.setLayoutParams(lp);
		return this.textLabel;
	}

	public int getShadowColor() {
		if (this.textLabel != null) {
			return this.shadowColor;
		}
		return 0;
	}

	public int getShadowWidth() {
		if (this.textLabel != null) {
			return this.shadowWidth;
		}
		return 0;
	}

	public String getText() {
		if (this.textLabel != null) {
			return this.textLabel.getText().toString();
		}
		return null;
	}

	/**
	 * opacity is an alpha from 0 to 255 applied to every state of the current text colors; for
	 * example, 128 makes white text half transparent. Only the text colors change, not the view
	 * alpha that setOpacity and setopacity set.
	 */
	public void setTextOpacity(int opacity) {
		this.textLabel.setTextColor(this.textLabel.getTextColors().withAlpha(opacity));
	}

	/**
	 * Returns pixels, while setTextSize takes sp, so convert with pixelsToSp before feeding the
	 * value back. For example, 10 sp at scaledDensity 3 reads back as 30, and setTextSize(30)
	 * would then give 90 px.
	 */
	public float getTextSize() {
		if (this.textLabel != null) {
			return this.textLabel.getTextSize();
		}
		return 0.0f;
	}

	public Paint getUnderline() {
		if (this.textLabel != null) {
			this.textLabel.getPaintFlags();
		}
		return null;
	}

	@Override
	protected void onScaling(boolean scaleUp) {
		super.onScaling(scaleUp);
	}

	public void removeUnderline() {
		// XOR flips Paint.UNDERLINE_TEXT_FLAG. It clears the flag only if it is set;
		// called on plain text, it adds an underline.
		this.textLabel.setPaintFlags(this.textLabel.getPaintFlags() ^ Paint.UNDERLINE_TEXT_FLAG);
	}

	public void setFontFace(Typeface tf, int style) {
		if (this.textLabel != null) {
			this.textLabel.setTypeface(tf, style);
		}
	}

	public void setFontType(Typeface textfont) {
		if (this.textLabel != null) {
			this.textLabel.setTypeface(textfont);
		}
	}

	/**
	 * TextView.setLineSpacing takes the extra space first and the multiplier second, so spacing 2
	 * gives 3 px of extra space and a 2x multiplier.
	 */
	public void setLineSpacing(int spacing) {
		this.textLabel.setLineSpacing((float) (spacing + 1), (float) spacing);
	}

	/**
	 * Animates the view alpha toward the value, while setopacity sets it at once.
	 */
	public void setOpacity(int opacity) {
		this.textLabel.animate().alpha((float) opacity);
	}

	/**
	 * width becomes the blur radius with zero offset, so the shadow spreads evenly around the
	 * glyphs; width 5 draws a 5 px halo. The values are stored only when the label exists.
	 */
	public void setShadowColor(int color, int width) {
		if (this.textLabel != null) {
			this.shadowColor = color;
			this.shadowWidth = width;
			this.textLabel.setShadowLayer((float) width, 0.0f, 0.0f, this.shadowColor);
		}
	}

	public void setText(String text) {
		if (this.textLabel != null) {
			this.textLabel.setText(text);
		}
	}

	public void setTextColor(int color) {
		if (this.textLabel != null) {
			this.textLabel.setTextColor(color);
		}
	}

	public void setTextSize(float size) {
		if (this.textLabel != null) {
			this.textLabel.setTextSize(size);
		}
	}

	public void setTextGravity(int alignment) {
		if (this.textLabel != null) {
			this.textLabel.setGravity(alignment);
		}
	}

	/**
	 * OR sets the flag whatever its current state, so repeated calls still give one underline.
	 */
	public void setUnderline() {
		if (this.textLabel != null) {
			this.textLabel.setPaintFlags(this.textLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		}
	}

	/**
	 * Letter spacing is in ems and needs API 21; on older devices the call is skipped without
	 * error.
	 */
	public void setLetterSpacing(float spacing) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			this.textLabel.setLetterSpacing(spacing);
		}
	}

	public void setopacity(int opacity) {
		this.textLabel.setAlpha((float) opacity);
	}

	public StickerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StickerTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The edit handle in StickerView passes this to the editor as the active text sticker.
	 */
	@Override
	public StickerTextView getCurrentTextView() {
		return this;
	}
}
