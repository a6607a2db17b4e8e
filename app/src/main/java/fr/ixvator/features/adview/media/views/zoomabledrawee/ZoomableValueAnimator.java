/*
 * Drives a zoom animation: the animator listens to its own frames and hands each animated float,
 * along with a stored focus point, to one ScaleUpdateListener, then signals it when the animation
 * ends. Build it through ofFloat so the frame and end hooks are attached before start.
 */
package fr.ixvator.features.adview.media.views.zoomabledrawee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;

public class ZoomableValueAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {

    public interface ScaleUpdateListener {
        void onScaleUpdate(float scaleValue, PointF focusPoint);
        void onScaleEnd();
    }

    private ScaleUpdateListener mScaleUpdateListener;
    /**
     * Read on every frame, so a later setPoint takes effect on the next update; it is null until
     * setPoint is called.
     */
    private PointF mPoint;

    /**
     * @param listener the scale update listener
     */
    public void setScaleUpdateListener(ScaleUpdateListener listener) {
        mScaleUpdateListener = listener;
    }

    public void setPoint(PointF point) {
        mPoint = point;
    }

    public static ZoomableValueAnimator ofFloat(float... values) {

        ZoomableValueAnimator animator = new ZoomableValueAnimator();

        animator.setFloatValues(values);
        animator.setUpdateListener();

        return animator;
    }

    /**
     * Each call adds another frame listener and end listener, so calling it again after ofFloat
     * makes every callback fire once more.
     */
    public void setUpdateListener() {
        addUpdateListener(this);
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mScaleUpdateListener != null) {
                    mScaleUpdateListener.onScaleEnd();
                }
            }
        });
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (mScaleUpdateListener != null) {
            // The Float cast holds because ofFloat fills the animator with float values.
            mScaleUpdateListener.onScaleUpdate((Float) getAnimatedValue(), mPoint);
        }
    }

}
