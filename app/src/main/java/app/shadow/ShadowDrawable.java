/*
 * Drawable base with static helpers that compute shadow offsets, adding the corner gap (1 − cos
 * 45°) × cornerRadius when addPaddingForCorners is set.
 */
package app.shadow;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));

    /**
     * Example: shadowSize 4 and cornerRadius 10 give 6 without padding and about 6 + 2.93 = 8.93
     * with it.
     */
    public static float scaledOffsetForShadow(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (!addPaddingForCorners) {
            return shadowSize * 1.5f;
        }
        return (float) ((1.0d - COS_45_DEGREES) * cornerRadius + shadowSize * 1.5f);
    }

    public static float offsetForShadow(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (!addPaddingForCorners) {
            return shadowSize;
        }
        return (float) (((double) shadowSize) + ((1.0d - COS_45_DEGREES) * ((double) cornerRadius)));
    }
}
