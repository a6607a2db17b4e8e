/*
 * Converts between dp, sp and pixels using the screen density values in DisplayMetrics. The
 * int-returning methods cut off the fraction instead of rounding.
 */
package fr.ixvator.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * Some conversion methods
 */
public final class ConversionUtils {

    private ConversionUtils() {
        throw new UnsupportedOperationException();
    }

    public static int dpToPx(@NonNull final DisplayMetrics displayMetrics, final int dp) {
        float density = displayMetrics.density;
        // Truncates toward zero, e.g. 3 dp at density 1.5 gives 4.5 and returns 4.
        return (int) (dp * density);
    }

    public static int pxToDp(@NonNull final DisplayMetrics displayMetrics, final float px) {
        float density = displayMetrics.density;
        return (int) (px / density);
    }

    public static int spToPx(@NonNull final DisplayMetrics displayMetrics, final int sp) {
        float scaledPixels = displayMetrics.scaledDensity;
        return (int) (sp * scaledPixels);
    }

    public static float spToPx(@NonNull final Context context, final float sp) {
        Resources r = context.getResources();
        // Unlike the int overload, the result keeps its fraction, e.g. 3 sp at scaled density 1.5
        // returns 4.5.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }
}
