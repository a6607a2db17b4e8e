/*
 * Makes BorderStyle values, reusing one of two shared instances when both width and color are left
 * unset (NaN and ColorValue.Unspecified) and building a new one otherwise.
 */
package ui.theme;

import app.flow.collectors.ShadowColor;
import app.graphics.ColorValue;
import androidx.compose.ui.unit.Dp;

public abstract class SparkBorders {
    public static final BorderStyle filledBorder;
    public static final BorderStyle outlinedBorder;
    public static final ShadowColor shadowColor;

    static {
        long j = ColorValue.Unspecified;
        filledBorder = new BorderStyle(true, Float.NaN, j);
        outlinedBorder = new BorderStyle(false, Float.NaN, j);
        shadowColor = new ShadowColor(0.16f, 0.24f, 0.24f, 0.36f);
    }

    public static final BorderStyle createBorder(boolean z, float f, long j) {
        if (!Dp.equalsImpl(f, Float.NaN) || !ColorValue.equalsImpl(j, ColorValue.Unspecified)) {
            return new BorderStyle(z, f, j);
        }
        return z ? filledBorder : outlinedBorder;
    }

    /**
     * Bits 1, 2 and 4 of i replace z, f and j with true, NaN and Unspecified; with i = 7 the call
     * returns the shared filledBorder.
     */
    public static BorderStyle createBorder$default(float f, int i, long j, boolean z) {
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            f = Float.NaN;
        }
        if ((i & 4) != 0) {
            j = ColorValue.Unspecified;
        }
        return createBorder(z, f, j);
    }
}
