/*
 * Builds two ordinal-indexed case tables once at class initialisation, one sized by ContainerStyle
 * and one by CardLayout; each write is guarded so a constant missing at run time leaves its slot
 * 0.
 */
package app.results2;

import app.adcard2.CardLayout;

import app.adcard2.ContainerStyle;

// Maps ContainerStyle and CardShape ordinals to switch case labels.
public abstract class LayoutSwitchMap {
    public static final int[] $SwitchMap$adcard$ContainerStyle;
    public static final int[] $SwitchMap$adcard$CardShape;

    static {
        // Accent maps to 1 and SupportContainer to 2; every other ContainerStyle slot remains 0,
        // matching no case.
        int[] styleCases = new int[ContainerStyle.values().length];
        try {
            styleCases[ContainerStyle.Accent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleCases[ContainerStyle.SupportContainer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adcard$ContainerStyle = styleCases;
        // Sized from CardLayout.values(), so every CardLayout ordinal is in range; the five listed
        // layouts get 1 to 5 in the order written, so Rectangle gives 5.
        int[] shapeCases = new int[CardLayout.values().length];
        try {
            shapeCases[CardLayout.SmallFeatured.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shapeCases[CardLayout.SmallRounded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shapeCases[CardLayout.LargeTopOnlyRounded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            shapeCases[CardLayout.LargeFeatured.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            shapeCases[CardLayout.Rectangle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adcard$CardShape = shapeCases;
    }
}
