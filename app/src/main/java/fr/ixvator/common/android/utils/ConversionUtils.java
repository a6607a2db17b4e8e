package fr.ixvator.common.android.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public final class ConversionUtils {

    /**
     * Throws on purpose so the class, which holds only static helpers, is never instantiated even
     * though the constructor is public.
     */
    public ConversionUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Convert dp value into raw pixel.
     *
     * @param metrics display metrics to compute the value
     * @param valueDp value to convert
     * @return raw pixels
     */
    public static int dpToPx(@NonNull DisplayMetrics metrics, int valueDp) {
        // The cast truncates toward zero, so with density 1.5 a value of 3 dp gives 4.5 and
        // returns 4 px.
        return (int) (valueDp * metrics.density);
    }

    /**
     * Convert pixels value into dp.
     *
     * @param metrics  display metrics to compute the value
     * @param valuePx value to convert
     * @return raw dp
     */
    public static int pxToDp(@NonNull DisplayMetrics metrics, float valuePx) {
        // Truncates too: 10 px at density 3.0 gives 3.33 and returns 3 dp.
        return (int) (valuePx / (metrics.density));
    }

    /**
     * Convert sp value into raw pixel.
     *
     * @param metrics display metrics to compute the value
     * @param valueSp value to convert
     * @return raw pixels
     */
    public static int spToPx(@NonNull DisplayMetrics metrics, int valueSp) {
        // Uses scaledDensity, so the result follows the user's font scale as well as the screen
        // density.
        return (int) (valueSp * metrics.scaledDensity);
    }

    public static float spToPx(@NonNull Context context, float valueSp) {
        // The unit passed is SP, so this float overload follows the user's font scale as well as
        // the screen density, like the int overload above.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, valueSp, context.getResources().getDisplayMetrics());
    }
}
