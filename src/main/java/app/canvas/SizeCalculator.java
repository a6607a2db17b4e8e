package app.canvas;

import android.graphics.RectF;

import geometry.LayerDimensions;

/**
 * Measures a size for a drawing scope.
 */
public interface SizeCalculator {

    /**
     * The scope, the layer dimensions and the target rect together decide the measured size.
     */
    float measure(DrawScope scope, LayerDimensions canvasFont, RectF targetPos);
}
