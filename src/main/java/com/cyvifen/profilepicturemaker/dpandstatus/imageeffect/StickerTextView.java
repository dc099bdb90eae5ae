/*
 * Wraps an AutoResizeTextView as the content of a StickerView, so the shared border, corner icons
 * and drag and scale handling apply to editable text. The StickerView constructor calls
 * getMainView, which creates the text view once and keeps it in mainTextView. Every other method
 * reads or changes that one view: its text, size, colour, typeface, gravity, underline flag,
 * shadow, alpha, letter and line spacing, and a bitmap shader that fills the glyphs. Methods
 * guarded by a null check quietly do nothing, or return null or 0, if the view does not exist yet.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StickerTextView
        extends StickerView {
    /**
     * Hold the last values passed to setShadowColor, so the getters can report them; Shadow
     * changes the drawn shadow without updating these.
     */
    int shadowColor;
    int shadowWidth;
    /**
     * Created inside getMainView while the superclass constructor runs, so it deliberately has no
     * initializer: an explicit one, even null, would run after super() and discard the view
     * already added.
     */
    private AutoResizeTextView mainTextView;
    int defaultSize = 150;

    public StickerTextView(Context paramContext) {
        super(paramContext);
    }

    /**
     * Converts pixels to sp. With scaledDensity 2, 30 px gives 15 sp. Use it to feed getTextSize,
     * which returns pixels, back into setTextSize, which takes sp.
     */
    public static float pixelsToSp(Context paramContext, float paramFloat) {
        return paramFloat / paramContext.getResources().getDisplayMetrics().scaledDensity;
    }

    public StickerTextView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public StickerTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    /**
     * Removes the bitmap fill, so the glyphs go back to the plain text colour; it has no null
     * check and relies on the view made during construction.
     */
    public void RemoveShade() {
        mainTextView.getPaint().setShader(null);
    }

    public void Shade(Bitmap paramBitmap) {
        // REPEAT on both axes tiles the bitmap across the whole text area, so text wider or taller
        // than the bitmap stays filled.
        BitmapShader localBitmapShader = new BitmapShader(paramBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // The text view is moved to a software layer before the shader is attached.
        mainTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mainTextView.getPaint().setShader(localBitmapShader);
    }

    /**
     * Arguments go straight to setShadowLayer in the order radius, x offset, y offset, colour.
     */
    public void Shadow(float paramFloat1, float paramFloat2, float paramFloat3, int paramInt) {
        mainTextView.setShadowLayer(paramFloat1, paramFloat2, paramFloat3, paramInt);
    }

    public Typeface getFontType() {
        if (mainTextView != null) {
            return mainTextView.getTypeface();
        }
        return null;
    }

    @Override
    public View getMainView() {
        if (mainTextView != null) {
            return mainTextView;
        }
        // Runs once, during the StickerView constructor through initViews; later calls return the
        // same instance.
        mainTextView = new AutoResizeTextView(getContext());
        // gravity 1 centres the text horizontally.
        mainTextView.setTextColor(Color.WHITE);
        mainTextView.setGravity(1);
        // Starting size of 10 sp.
        mainTextView.setTextSize(10.0f);
        // A radius of 0 draws no shadow.
        mainTextView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK);
        // Text wraps to at most 10 lines.
        mainTextView.setMaxLines(10);
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        // 17 is Gravity.CENTER, the vertical (16) and horizontal (1) centre flags combined.
        localLayoutParams.gravity = 17;
        mainTextView.setLayoutParams(localLayoutParams);
        return mainTextView;
    }

    /**
     * Before the text view exists both shadow getters report 0.
     */
    public int getShadowColor() {
        if (mainTextView != null) {
            return shadowColor;
        }
        return 0;
    }

    public int getShadowWidth() {
        if (mainTextView != null) {
            return shadowWidth;
        }
        return 0;
    }

    public String getText() {
        if (mainTextView != null) {
            return mainTextView.getText().toString();
        }
        return null;
    }

    /**
     * Sets every text colour state to the given alpha (0 to 255) and
     * returns nothing.
     */
    public void setTextAlpha(int paramInt) {
        mainTextView.setTextColor(mainTextView.getTextColors().withAlpha(paramInt));
    }

    public float getTextSize() {
        if (mainTextView != null) {
            return mainTextView.getTextSize();
        }
        return 0.0f;
    }

    public Paint getUnderline() {
        if (mainTextView != null) {
            mainTextView.getPaintFlags();
        }
        return null;
    }

    public void highlight() {
    }

    @Override
    protected void onScaling(boolean paramBoolean) {
        super.onScaling(paramBoolean);
    }

    public void removeUnderline() {
        // XOR flips bit 0x8, Paint.UNDERLINE_TEXT_FLAG, so the result depends on whether the flag
        // is currently set.
        mainTextView.setPaintFlags(mainTextView.getPaintFlags() ^ 0x8);
    }

    public void setFontFace(Typeface typeface, int paramInt) {
        if (mainTextView != null) {
            mainTextView.setTypeface(typeface, paramInt);
        }
    }

    public void setFontType(Typeface paramTypeface) {
        if (mainTextView != null) {
            mainTextView.setTypeface(paramTypeface);
        }
    }

    public void setLinespacing(int paramInt) {
        // Extra spacing is n + 1 pixels and the multiplier is n; for n = 2 each line gets 3 extra
        // pixels at twice the normal height.
        mainTextView.setLineSpacing(paramInt + 1, paramInt);
    }

    public void setOpacity(int paramInt) {
        // Fades to the new alpha through a view animation; for 128 the target is 128 / 255, about
        // 0.5. setopacity sets the same value at once.
        mainTextView.animate().alpha(paramInt / 255.0f);
    }

    public void setShadowColor(int paramInt1, int paramInt2) {
        if (mainTextView != null) {
            shadowColor = paramInt1;
            shadowWidth = paramInt2;
            // With no x or y offset, the shadow spreads evenly around the glyphs; the width
            // becomes the blur radius.
            mainTextView.setShadowLayer(paramInt2, 0.0f, 0.0f, paramInt1);
        }
    }

    public void setText(String paramString) {
        if (mainTextView != null) {
            mainTextView.setText(paramString);
        }
    }

    public void setTextColor(int paramInt) {
        if (mainTextView != null) {
            mainTextView.setTextColor(paramInt);
        }
    }

    public void setTextSize(float paramFloat) {
        if (mainTextView != null) {
            mainTextView.setTextSize(paramFloat);
        }
    }

    public void setText_Allignment(int paramInt) {
        if (mainTextView != null) {
            // Takes Gravity flags, so 1 centres the text horizontally, as in getMainView.
            mainTextView.setGravity(paramInt);
        }
    }

    public void setUnderline() {
        if (mainTextView != null) {
            mainTextView.setPaintFlags(mainTextView.getPaintFlags() | 0x8);
        }
    }

    public void setletterspacing(float paramFloat) {
        // Letter spacing is in ems and needs API 21; on older versions the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mainTextView.setLetterSpacing(paramFloat);
        }
    }

    public void setopacity(int paramInt) {
        mainTextView.setAlpha(paramInt / 255.0f);
    }

    @Override
    public StickerTextView getCurrentTextView() {
        // EditClickListener uses this to pass the tapped text sticker to the edit screen.
        return this;
    }
}
