/*
 * Recomputes a fitting text size whenever the size is set, the text changes or layout runs. It
 * keeps the largest allowed size in maxTextSize and tries pixel sizes downward from it, using
 * StaticLayout with the view's paint and line spacing. The first size whose wrapped height fits
 * the padded box, within the max-line limit, is applied.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text, from the size last set, until the text fits its box (and its
 * maximum lines).
 */
public class AutoResizeTextView extends TextView {
    /**
     * The upper bound in pixels. Only setTextSize updates it, so shrinking never lowers it.
     */
    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize returns pixels after unit conversion, so a size given in sp or dp is stored
        // here as pixels.
        maxTextSize = getTextSize();
        fitText(getWidth(), getHeight());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth(), getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitText(right - left, bottom - top);
    }

    private void fitText(int width, int height) {
        int boxWidth = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int boxHeight = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Calls before layout (zero width or height), or before maxTextSize is assigned, return
        // without changing anything.
        if (boxWidth <= 0 || boxHeight <= 0 || maxTextSize <= 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        // The size steps down one pixel at a time. For example, a maximum of 40 that first fits at
        // 32 builds nine layouts. If nothing fits, the loop stops at 1, and if the maximum is 1 or
        // below, it is used as is.
        for (; size > 1; size--) {
            paint.setTextSize(size);
            StaticLayout layout = new StaticLayout(getText(), paint, boxWidth, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), true);
            // A negative max-lines value is treated as no line limit.
            if (layout.getHeight() <= boxHeight && (getMaxLines() < 0 || layout.getLineCount() <= getMaxLines())) {
                break;
            }
        }
        // This calls super so that the overridden setTextSize doesn't reset maxTextSize to the
        // shrunk size or re-enter fitText.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
