package fr.ixvator.common.utils.animations;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Utility class to animate views.
 */
public final class AnimationUtils {

    /**
     * Default constructor.
     */
    private AnimationUtils() {
        // Throws so that reflection cannot create an instance of this static-only class.
        throw new UnsupportedOperationException();
    }

    /**
     * Get an {@link ObjectAnimator} to translate a view on the y axis.
     *
     * @param view      The view to animate.
     * @param endValue  The animation final value.
     * @param animationTime The animation time in milliseconds.
     * @return The {@link ObjectAnimator}.
     */
    @NonNull
    public static ObjectAnimator getAnimatorForYTranslate(@NonNull View view, int endValue, int animationTime) {
        // endValue is an absolute translation, not an offset from the current one; the animator is
        // returned unstarted.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, endValue).setDuration(animationTime);
    }

    /**
     * Get an {@link ObjectAnimator} to set alpha on view.
     *
     * @param view          The view to animate.
     * @param animationTime The animation time in milliseconds.
     * @return The {@link ObjectAnimator}.
     */
    @NonNull
    public static ObjectAnimator getAnimatorForAlpha(@NonNull View view, int animationTime) {
        // Always starts from fully transparent, whatever the view's current alpha is.
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1).setDuration(animationTime);
    }

    /**
     * Animate a fade in for a view.
     *
     * @param view                     The view.
     * @param duration                 The duration of the fade in.
     * @param onAnimationStartListener The {@link AnimationListener.OnAnimationStartListener}.
     */
    public static void animateFadeIn(@NonNull final View view,
                                     final long duration,
                                     @Nullable final AnimationListener.OnAnimationStartListener onAnimationStartListener) {
        // Starts from alpha 0, so a visible view first jumps to transparent.
        final ObjectAnimator animation = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F);
        animation.setDuration(duration);
        // Resets the delay to 0 so the fade and the start callback run at once.
        animation.setStartDelay(0);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {
                if (onAnimationStartListener != null) {
                    onAnimationStartListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animation.start();
    }

    /**
     * Animates a fade out for a view.
     *
     * @param view                    The view.
     * @param duration                The duration of the fade out.
     * @param onAnimationEndListener The {@link AnimationListener.OnAnimationEndListener}.
     */
    public static void animateFadeOut(@NonNull final View view, final long duration, @Nullable final AnimationListener.OnAnimationEndListener onAnimationEndListener) {
        // The end callback is not tied to onAnimationCancel; per Animator behaviour,
        // onAnimationEnd still runs after a cancel, so the listener fires then as well.
        final ObjectAnimator animation = createFadeOutAnimator(view, 0, duration);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onAnimationEndListener != null) {
                    onAnimationEndListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animation.start();
    }

    /**
     * Creates the fade out animation.
     *
     * @param view       The view.
     * @param startDelay The delay before the beginning of the animation.
     * @param duration   The duration of the fade out.
     * @return The fade out animation.
     */
    @NonNull
    public static ObjectAnimator createFadeOutAnimator(@NonNull final View view, final long startDelay, final long duration) {
        final ObjectAnimator animation = ObjectAnimator.ofFloat(view, "alpha", 1F, 0F);
        animation.setDuration(duration);
        animation.setStartDelay(startDelay);
        return animation;
    }

    /**
     * Gets an expand vertically animation for a view.
     *
     * @param view     The view.
     * @param duration The duration of the animation.
     * @return The expand vertically animation.
     */
    @NonNull
    public static Animation expandVertically(@NonNull final View view, final int duration) {
        // UNSPECIFIED in both directions measures the natural size of the content with no parent
        // limits; a view that depends on its parent's width may measure differently from its
        // laid-out size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Height is set to 1 and not 0 because in a layout param 0 can mean match-constraint, and
        // the animation must start from almost nothing.
        view.getLayoutParams().height = 1;
        final Animation a = new Animation() {
            @Override
            protected void applyTransformation(final float interpolatedTime, final Transformation t) {
                // At the final frame it sets the exact target, avoiding the rounding loss from the
                // float cast.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? targetHeight
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(duration);

        return a;
    }

    /**
     * Gets a collapse vertically animation for a view.
     *
     * @param view     The view.
     * @param duration The duration of the animation.
     * @return The collapse vertically animation.
     */
    @NonNull
    public static Animation collapseVertically(@NonNull final View view, final int duration) {
        // Uses the height from the last measure pass; a view that has never been measured reports
        // 0, and no collapse is seen.
        final int initialHeight = view.getMeasuredHeight();
        final Animation a = new Animation() {
            @Override
            protected void applyTransformation(final float interpolatedTime, final Transformation t) {
                // The last frame hides the view rather than setting height 0, and leaves the
                // shrunken layout height in place, so it must be reset before the view is shown
                // again.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(duration);

        return a;    }

    /**
     * A function to get an animation to rotate a view
     * @param currentAngle angle from which the rotation will start, counted from the center of the view
     * @param rotationAngle angle by which the view is rotated from currentAngle
     * @param duration animation duration (in milliseconds)
     * @return animation that rotates the width center of the view
     */
    @NonNull
    public static Animation rotate(final float currentAngle, final float rotationAngle, final int duration) {
        // The pivot is the view's own centre, at half its width and half its height.
        RotateAnimation rotateAnimation = new RotateAnimation(
                currentAngle,
                currentAngle + rotationAngle,
                Animation.RELATIVE_TO_SELF,
                .5f,
                Animation.RELATIVE_TO_SELF,
                .5f);
        // Keeps the final angle after the animation ends; without this the view snaps back to
        // currentAngle.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(duration);
        return rotateAnimation;
    }
}
