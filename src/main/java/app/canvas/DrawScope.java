/*
 * Declares the read-only state a canvas draw region exposes, adding style, layout and visibility
 * queries to the conversions it inherits from ScaleMeasurer.
 */
package app.canvas;

import drawing.DrawStyle;
import drawing.Insets;

import geometry.LayoutAnchor;

import padding.PackedPoint;
import padding.ScaleMeasurer;

/**
 * Core contract for a canvas-draw region.
 */
public interface DrawScope extends ScaleMeasurer {
    boolean isEmpty();
    DrawStyle getStyle();
    PackedPoint getTransform();
    Insets getInsets();

    boolean isVisible();

    LayoutAnchor getAnchor();
}
