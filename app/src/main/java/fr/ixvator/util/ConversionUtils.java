package fr.ixvator.util;

import android.util.DisplayMetrics;

public final class ConversionUtils {

    private ConversionUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Convert a value in dp to a value in px
     *
     * @param displayMetrics Metrics of the screen
     * @param dp             Value in dp we want to convert
     * @return dp in pixel
     */
    public static int dpToPx(final DisplayMetrics displayMetrics, final int dp) {
        // Truncates toward zero, so 3 dp at density 1.5 gives 4 px, not 5.
        return (int) (dp * displayMetrics.density);
    }

}
