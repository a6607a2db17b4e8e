/*
 * Animates a float scale value and hands each frame's value, together with a fixed point, to a
 * ScaleUpdateListener, then reports when the run ends. ofFloat sets the float values and registers
 * the instance as its own update listener and end listener, so an instance built by ofFloat needs
 * no further setUpdateListener call.
 */
package fr.ixvator.ui.views.zoomabledrawee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.PointF;
import android.os.Build;

/**
 * Extension of {@link android.animation.ValueAnimator} that reports each animated scale value, with a point, to a listener
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ZoomableValueAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {

    private PointF mPoint;
    private ScaleUpdateListener mScaleUpdateListener;

    public interface ScaleUpdateListener {
        public void onScaleEnd();

        public void onScaleUpdate(float scale, PointF pointBeforeScale);
    }

    public void setScaleUpdateListener(ScaleUpdateListener scaleUpdateListener) {
        mScaleUpdateListener = scaleUpdateListener;
    }

    /**
     * The same point goes out unchanged with every scale update; if it is not set before the
     * animation starts, listeners receive null.
     */
    public void setPoint(PointF point) {
        mPoint = point;
    }

    public static ZoomableValueAnimator ofFloat(float... values) {
        ZoomableValueAnimator anim = new ZoomableValueAnimator();
        anim.setFloatValues(values);
        anim.setUpdateListener();
        return anim;
    }

    public void setUpdateListener() {
        addUpdateListener(this);
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is optional; with none set, the end of the animation is simply
                // dropped.
                if (mScaleUpdateListener != null) {
                    mScaleUpdateListener.onScaleEnd();
                }
            }
        });
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (mScaleUpdateListener != null) {
            // getAnimatedValue can be cast to Float because ofFloat configured the animator with
            // float values.
            mScaleUpdateListener.onScaleUpdate((Float) getAnimatedValue(), mPoint);
        }
    }
}
