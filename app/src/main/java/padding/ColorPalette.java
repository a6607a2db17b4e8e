/*
 * Groups container, border, content and gradient colors as long values, and builds one dark and
 * one light instance at class load.
 */
package padding;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ColorPalette {

    public static final ColorPalette darkPalette;

    public static final ColorPalette lightPalette;

    public final long containerColor;

    public final long borderColor;

    public final List gradientColors;

    public final long contentColor;

    static {
        // The same gradient entries are shared by both palettes
        Long first;
        Long second;
        Long third;
        // first, second and third are assigned inside the dark palette's array, so they already
        // hold values when the light palette's list reads them.
        darkPalette = new ColorPalette(4278190080L,
                CollectionsKt.listOf(new Long[]{first = 4281501695L, second = 4278895237L, third = 4294945538L}),
                4290559938L, 4278190080L);
        lightPalette = new ColorPalette(4294967295L, CollectionsKt.listOf(new Long[]{first, second, third}),
                4282993744L, 4294967295L);
    }

    /**
     * Parameters run container, gradient, content, border, which differs from the field order.
     */
    public ColorPalette(long containerColor, List gradientColors, long contentColor, long borderColor) {
        this.containerColor = containerColor;
        this.gradientColors = gradientColors;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
    }
}
