/*
 * Holds the views of a layout whose root is a ConstraintLayout containing a Lottie animation view
 * and a fragment container, and exposes that root as the binding's root.
 */
package app.layout4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final FragmentContainerView fragmentContainer;

    public LottieLayoutBinding(ConstraintLayout rootView, LottieAnimationView animationView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Returns the same ConstraintLayout stored at construction, typed as View to meet the
     * ViewBinding contract.
     */
    @Override public final View getRoot() { return rootView; }
}
