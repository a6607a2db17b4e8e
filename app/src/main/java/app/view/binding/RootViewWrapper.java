/*
 * Adapts a pair of view groups to the ViewBinding contract, choosing the root's view type from an
 * int layout variant. Only first is ever returned as the root; second is just stored and exposed
 * to callers.
 */
package app.view.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class RootViewWrapper implements ViewBinding {
    public final ViewGroup first;
    /**
     * Layout variant: 0 FrameLayout, 1 FragmentContainerView, 2 ConstraintLayout, anything else
     * LinearLayout.
     */
    public final int type;
    public final ViewGroup second;

    public RootViewWrapper(ViewGroup first, ViewGroup second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final View getRoot() {
        // Each layout variant has a different root view type.
        switch (this.type) {
            case 0:
                return (FrameLayout) this.first;
            case 1:
                return (FragmentContainerView) this.first;
            case 2:
                return (ConstraintLayout) this.first;
            // Any type other than 0, 1 or 2 lands here, so first must then be a LinearLayout or
            // the cast throws ClassCastException.
            default:
                return (LinearLayout) this.first;
        }
    }
}
