/*
 * Animates a float scale and forwards each frame's value, with a stored point, to an optional
 * ScaleUpdateListener, then reports when the run ends. ofFloat registers the animator as its own
 * update listener and adds an end listener. The listener and point are read again on every frame,
 * so changes made mid-run apply from the next frame.
 */
package fr.ixvator.features.picturegallery.zoomabledrawee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;

public class ZoomableValueAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {

    private ZoomableValueAnimator.ScaleUpdateListener mScaleUpdateListener;
    /**
     * Passed unchanged to every onScaleUpdate call, and null if setPoint was never called.
     */
    private PointF mPoint;

    public void setScaleUpdateListener(ZoomableValueAnimator.ScaleUpdateListener scaleUpdateListener) {
        mScaleUpdateListener = scaleUpdateListener;
    }

    public void setPoint(PointF point){
        mPoint= point;
    }

    public static ZoomableValueAnimator ofFloat(float... floats) {
        ZoomableValueAnimator anim = new ZoomableValueAnimator();
        anim.setFloatValues(floats);
        anim.setUpdateListener();
        return anim;
    }

    /**
     * Each call adds another pair of listeners, so calling it again after ofFloat makes every
     * callback fire twice; onAnimationEnd also runs after cancel().
     */
    public void setUpdateListener(){
        addUpdateListener(this);
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(mScaleUpdateListener != null){
                    mScaleUpdateListener.onScaleEnd();
                }
            }
        });
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        if(mScaleUpdateListener != null){
            // The values come from setFloatValues, so the animated value is a Float that is
            // unboxed here.
            mScaleUpdateListener.onScaleUpdate((float) getAnimatedValue(), mPoint);
        }

    }

    public interface ScaleUpdateListener {
        void onScaleUpdate(float scale, PointF point);

        void onScaleEnd();
    }
}
