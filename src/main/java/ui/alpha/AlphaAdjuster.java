package ui.alpha;

import app.ui.compose15.ViewColorUtils;
import app.ui4.SearchParamMappers;

import android.content.Context;
import android.graphics.Color;

import s2.c_2;

/**
 * Blends a color toward a theme color depending on a distance, when the theme enables it.
 *
 * <p>The theme values are read once from the context; {@code adjustAlpha} applies the blending.
 */
public final class AlphaAdjuster {

    /**
     * 0.02 × 255 = 5.1, which rounds to 5.
     */
    public static final int ROUNDING_OFFSET = (int) Math.round(0.02 * 255);

    public final boolean enabled;
    public final int startColor;
    public final int tintColor;
    public final int alphaTarget;
    public final float density;

    /**
     * Reads the theme attributes and the display density from the given context.
     */
    public AlphaAdjuster(Context context) {
        this.enabled = SearchParamMappers.getBooleanThemeAttribute(
                context, 2130969080, false);

        this.startColor = ViewColorUtils.resolveColor(
                context, 2130969079, Color.TRANSPARENT);

        this.tintColor = ViewColorUtils.resolveColor(
                context, 2130969078, Color.TRANSPARENT);

        this.alphaTarget = ViewColorUtils.resolveColor(
                context, 2130968927, Color.TRANSPARENT);

        this.density =
                context.getResources().getDisplayMetrics().density;
    }

    /**
     * Blends the color according to the given distance.
     *
     * @param distPx The distance in pixels that drives the calculation.
     * @param color The base color to be blended.
     * @return The blended color with the base color's alpha, or the base color unchanged.
     */
    public final int adjustAlpha(float distPx, int color) {
        // Blending happens only when enabled and when c_2.e(color, 255) equals alphaTarget. Every
        // other color comes back unchanged.
        final boolean useDefaultAlpha =
                !enabled
                        || c_2.e(color, 255) != alphaTarget;

        if (useDefaultAlpha) {
            return color;
        }

        final float alphaValue;

        // A non-positive density or distance gives a fraction of 0. This also avoids dividing by
        // zero.
        if (density <= 0f || distPx <= 0f) {
            alphaValue = 0f;
        } else {
            final float dps =
                    distPx / density;
            // The fraction is (4.5·ln(1 + dp) + 2) / 100. For example, 16 px at density 2 is 8 dp,
            // ln 9 ≈ 2.197, and the fraction is about 0.119. The cap of 1 is reached only beyond
            // roughly 2.9e9 dp.
            alphaValue = Math.min(((float) Math.log1p(dps) * 4.5f + 2.0f) / 100f, 1.0f);
        }

        // Read before blending, because the blend works on the c_2.e(color, 255) form and this
        // value is applied again at the end.
        final int inAlpha = Color.alpha(color);
        final int outColor =
                ViewColorUtils.blendColor(
                        c_2.e(color, 255),
                        alphaValue,
                        startColor);

        final int tintedColor;

        // The tint is skipped when the fraction is 0 or tintColor is transparent.
        if (alphaValue > 0f && tintColor != Color.TRANSPARENT) {
            final int defaultColor =
                    c_2.e(tintColor, AlphaAdjuster.ROUNDING_OFFSET);

            tintedColor = c_2.c(defaultColor, outColor);
        } else {
            tintedColor = outColor;
        }

        return c_2.e(tintedColor, inAlpha);
    }
}
