/*
 * Holds one animation keyframe: a start and end value, the frame range they span, and either one
 * interpolator or a separate x and y pair. getStartProgress and getEndProgress turn that frame
 * range into fractions of the composition's frame range and cache each result in a field on first
 * call. getEndProgress builds on getStartProgress by adding the span length. Keyframes built
 * without a composition report 0 and 1, and a keyframe with no interpolator at all counts as a
 * hold.
 */
package app.animation3;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

import app.shapedata.ShapeData;

import app.composition.ColorScheme;

public class Keyframe {
    public final ColorScheme composition;
    public final Object startValue;
    /**
     * endValue is the only value field left non-final, so it can be replaced after construction.
     */
    public Object endValue;
    public final float startFrame;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;


    /**
     * One interpolator serves both axes and x and y stay null; a null endFrame makes
     * getEndProgress return 1.
     */
    public Keyframe(ColorScheme colorScheme, Object startValue, Object endValue, BaseInterpolator baseInterpolator, float startFrame, Float endFrame) {
        this.composition = colorScheme;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = baseInterpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Splits interpolation between xInterpolator and yInterpolator, leaves the shared one null and
     * sets no end frame.
     */
    public Keyframe(ColorScheme colorScheme, Object startValue, Object endValue, BaseInterpolator baseInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.composition = colorScheme;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = baseInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(ColorScheme colorScheme, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = colorScheme;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * No composition and no interpolators, so progress is fixed at 0 to 1 and isHold returns true.
     */
    public Keyframe(ShapeData pathInfo, ShapeData endValue) {
        this.composition = null;
        this.startValue = pathInfo;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so this start
        // frame sits just above zero.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The same object is used as start and end value, giving a constant keyframe that isHold
     * reports as a hold.
     */
    public Keyframe(Object obj) {
        this.composition = null;
        this.startValue = obj;
        this.endValue = obj;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
    public float cachedStartProgress = -3987645.8f;
    public float cachedEndProgress = -3987645.8f;
    public int cachedStartColor = 784923401;
    public int cachedEndColor = 784923401;
    /**
     * Float.MIN_VALUE marks these fractions as not yet computed; field initializers run before
     * each constructor body, so every instance starts with the marker.
     */
    public float cachedStartProgressFraction = Float.MIN_VALUE;
    public float cachedEndProgressFraction = Float.MIN_VALUE;
    public PointF cachedStartPoint = null;
    public PointF cachedEndPoint = null;
    public Float endFrame;

    public float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        }
        // Computed once. With composition frames 0 to 100 and keyframe frames 25 to 50, the result
        // is 0.25 + 25/100 = 0.5.
        if (this.cachedEndProgressFraction == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgressFraction = 1.0F;
            } else {
                // The span is divided in double precision and cast back to float after the start
                // progress is added.
                this.cachedEndProgressFraction = (float) (this.getStartProgress() + (double) (this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame));
            }
        }
        return this.cachedEndProgressFraction;
    }

    public float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        }
        if (this.cachedStartProgressFraction == Float.MIN_VALUE) {
            float compStart = this.composition.startFrame;
            // With composition frames 0 to 100 and a startFrame of 25, this gives 0.25. If the
            // composition's start and end frames are equal, float division yields infinity or NaN.
            this.cachedStartProgressFraction = (this.startFrame - compStart) / (this.composition.endFrame - compStart);
        }
        return this.cachedStartProgressFraction;
    }

    public boolean isHold() {
        // True only when all three interpolator slots are null, as with the ShapeData and
        // single-value constructors.
        return null == this.interpolator && null == this.xInterpolator && null == this.yInterpolator;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
