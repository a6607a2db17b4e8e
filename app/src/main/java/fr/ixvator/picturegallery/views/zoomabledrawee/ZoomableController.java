package fr.ixvator.picturegallery.views.zoomabledrawee;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * The zoomable controller interface.
 *
 * The transformations are specified via a view and an image bound. All the input coordinates and
 * output coordinates are with respect to the view, not the image.
 *
 * The transform goes from the input view coordinates to the output view coordinates. If you want
 * to compute the inverse transform, you can use the inverse() method on the matrix;
 *
 */
public interface ZoomableController {

    /**
     * Sets view bounds. This is required to compute a mapping from view coordinates to image
     * coordinates which is necessary for some zooming operations.
     */
    void setViewBounds(RectF viewBounds);

    /**
     * Sets the image bounds. This is optional - the controller can work without image bounds.
     * However, some of its functionality is restricted (such as the scale types).
     */
    void setImageBounds(RectF imageBounds);

    /**
     * Gets the current transform.
     */
    Matrix getTransform();

    /**
     * Gets the current scalefactor from controller
     */
    float getScaleFactor();

    /**
     * Sets the zoomable controller listener.
     */
    void setListener(Listener listener);

    /**
     * Enables or disables the controller.
     *
     * The processing of touch events is only performed if the controller is enabled. The events
     * are still being tracked, so that the gesture state isn't messed up while the controller
     * is disabled.
     */
    void setEnabled(boolean enabled);
    /**
     * Touch events are still tracked while disabled, so re-enabling mid-gesture does not corrupt
     * gesture state.
     */
    boolean isEnabled();

    /**
     * Computes the next transform, based on the specified input.
     */
    boolean onTouchEvent(MotionEvent event);

    /**
     * The listener interface for the observers of transform change events.
     */
    interface Listener {

        /**
         * Called whenever the resulting transformation is changed from the previous one.
         */
        void onTransformChanged(Matrix transform);
    }
}
