package fr.ixvator.common.utils.animations;

/**
 * A generic interface for the animation listeners.
 */
public interface AnimationListener {

    /**
     * Called when an animation begins.
     */
    interface OnAnimationStartListener {
        void onAnimationStart();
    }

    /**
     * Called when an animation finishes.
     */
    interface OnAnimationEndListener {
        void onAnimationEnd();
    }

}
