/*
 * Static default sizes, text units and styles for the context menu. Several values are assigned in
 * the static initializer rather than at declaration.
 */
package app.ui.compose20;

import L1.TextStyleValue;

import Oy.ModifierUtils;

import Y0.Alignment;
import Y0.VerticalAlignment2;

/**
 * Default values used by the context menu.
 */
public abstract class ContextMenuDefaults {
    public static final float dividerSpacing;
    public static final float dividerThickness;
    public static final long disabledAlpha;
    public static final long iconTextSize;
    public static final float maxWidth;
    public static final float minWidth;
    public static final long textSize;
    public static final float verticalPadding;

    public static final float horizontalPadding = 12;

    public static final VerticalAlignment2 dividerColor = Alignment.verticalAlignment;
    public static final int cornerRadiusSteps = 5;

    public static final TextStyleValue textStyle = TextStyleValue.preset;
    public static final float itemHeight = 48;

    static {
        // The minimum width is 112, and the maximum is 2.5 times that, giving 280.
        float f = 112;
        minWidth = f;
        maxWidth = f * 2.5f;
        // Text sizes are converted to text units through ModifierUtils.toSp, here 14 for text and
        // 20 for icons.
        textSize = ModifierUtils.toSp(14);
        dividerThickness = 3;
        dividerSpacing = 4;
        iconTextSize = ModifierUtils.toSp(20);
        verticalPadding = 8;
        disabledAlpha = ModifierUtils.packTextUnit(0.1f, 4294967296L);
    }
}
