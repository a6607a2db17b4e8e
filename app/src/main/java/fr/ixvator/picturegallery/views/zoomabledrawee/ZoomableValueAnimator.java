/*
 * A ValueAnimator that passes each animated float, as a scale, to a ScaleUpdateListener along with
 * a stored pivot point, and tells the listener when the animation ends. ofFloat sets the values
 * and registers the instance as its own update and end listener. The listener and point are read
 * on every frame, so they can be set or changed before or during the run. With no listener set,
 * frames and the end are ignored.
 */
package fr.ixvator.picturegallery.views.zoomabledrawee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.PointF;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ZoomableValueAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {

    private ScaleUpdateListener mScaleUpdateListener;
    private PointF mPoint;

    public void setScaleUpdateListener(ScaleUpdateListener listener) {
        this.mScaleUpdateListener = listener;
    }

    public void setPoint(PointF point) {
        this.mPoint = point;
    }

    public static ZoomableValueAnimator ofFloat(float... values) {
        ZoomableValueAnimator answer = new ZoomableValueAnimator();
        answer.setFloatValues(values);
        // Register only once; a second call adds another pair of listeners, so every callback
        // would fire twice.
        answer.setUpdateListener();
        return answer;
    }

    public void setUpdateListener() {
        addUpdateListener(this);
        addListener(new AnimatorListenerAdapter() {

            // ValueAnimator also calls onAnimationEnd after a cancel, so onScaleEnd runs on cancel
            // too.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mScaleUpdateListener != null) {
                    mScaleUpdateListener.onScaleEnd();
                }
            }
        });
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (mScaleUpdateListener != null) {
            // The cast holds because ofFloat stores float values, so getAnimatedValue returns a
            // boxed Float; mPoint may be null if setPoint was never called.
            mScaleUpdateListener.onScaleUpdate((float) getAnimatedValue(), mPoint);
        }
    }

    public interface ScaleUpdateListener {
        void onScaleUpdate(float scale, PointF point);
        void onScaleEnd();
    }
}
