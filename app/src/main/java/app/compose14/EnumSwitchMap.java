/*
 * Builds two int tables once, at class load, that turn a CarouselPosition or CarouselMediaFormat
 * ordinal into a case number for switch statements.
 */
package app.compose14;

import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselPosition;

import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselMediaFormat;

// Ordinal lookup tables for switches over the appearance enums
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$appearance$Placement;
    public static final int[] $SwitchMap$appearance$Palette;

    static {
        // Sized to the enum's constant count, so a constant not set below keeps 0 and falls to a
        // switch's default branch; FULL gets 1, TOP 2 and BOTTOM 3.
        int[] placement = new int[CarouselPosition.values().length];
        try {
            // NoSuchFieldError is swallowed so a constant absent at run time leaves its slot at 0
            // instead of failing class initialisation.
            placement[CarouselPosition.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placement[CarouselPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placement[CarouselPosition.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$appearance$Placement = placement;
        // Same scheme for media formats: MONO gets 1, DUO 2 and ERROR 3.
        int[] palette = new int[CarouselMediaFormat.values().length];
        try {
            palette[CarouselMediaFormat.MONO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            palette[CarouselMediaFormat.DUO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            palette[CarouselMediaFormat.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$appearance$Palette = palette;
    }
}
