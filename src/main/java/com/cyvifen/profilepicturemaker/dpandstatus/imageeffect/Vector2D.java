/*
 * PointF with in-place normalization and a signed angle between two vectors.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.PointF;

public class Vector2D extends PointF {

    public Vector2D() {
    }

    public Vector2D(float xx, float yy) {
        super(xx, yy);
    }

    public void normalize() {
        float sqrt = (float) Math.sqrt((x * x) + (y * y));
        x /= sqrt;
        y /= sqrt;
    }

    /**
     * Normalizes both arguments in place, then returns the difference of their atan2 angles in
     * degrees; (1,0) to (0,1) gives 90.
     */
    public static float getAngle(Vector2D vector2D, Vector2D vector2D2) {
        vector2D.normalize();
        vector2D2.normalize();
        return (float) (57.29577951308232d * (Math.atan2(vector2D2.y, vector2D2.x) - Math.atan2(vector2D.y, vector2D.x)));
    }
}
