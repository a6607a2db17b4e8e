package fr.ixvator.ui.views.zoomabledrawee;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * A touch gesture controller that listens to touch events and allows zooming and panning.
 *
 * <p> The controller has a notion of the view bounds and the image bounds. Image bounds
 * dictate what portion of the image is mapped to the view bounds when the view is
 * untransformed. The controller listens for touch events and translates them into
 * translation and scale change on the transform.
 */
public interface ZoomableController {

    /**
     * Current zoom level of the transform, as a multiplier where 1 means unzoomed.
     */
    public float getScaleFactor();

    /**
     * Sets whether the zooming and panning is enabled.
     */
    public void setEnabled(boolean enabled);

    /**
     * Gets whether zooming and panning is enabled.
     */
    public boolean isEnabled();

    /**
     * Sets the image bounds, in image's coordinate system.
     */
    public void setImageBounds(RectF imageBounds);

    /**
     * Sets the view bounds.
     */
    public void setViewBounds(RectF viewBounds);

    /**
     * Processes touch events.
     */
    public boolean onTouchEvent(MotionEvent event);

    /**
     * Gets the current transformation matrix.
     */
    public Matrix getTransform();

    /**
     * Sets a listener for transformation changes.
     */
    public void setListener(Listener listener);

    /**
     * Receives the transform each time it changes, so the view can redraw with it.
     */
    public static interface Listener {

        /**
         * Called with the new transform after a touch event changes scale or translation.
         */
        public void onTransformChanged(Matrix transform);
    }
}
