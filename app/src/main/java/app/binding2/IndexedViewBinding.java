/*
 * Holds a layout's root group and five child views for direct access, with switchIndex recording
 * which root type the layout uses. getRoot reads switchIndex to cast the same root back to the
 * matching layout class.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class IndexedViewBinding implements ViewBinding {

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final View fifthView;

    public final int switchIndex;

    public final ViewGroup root;

    public IndexedViewBinding(ViewGroup root, View firstView, View secondView, View thirdView, View fourthView, View fifthView, int switchIndex) {
        this.switchIndex = switchIndex;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }

    @Override
    public final View getRoot() {
        // Index 0 means a CoordinatorLayout root and any other value means a ConstraintLayout
        // root. A root of any other class makes the cast throw ClassCastException.
        switch(this.switchIndex) {
            case 0:
                return (CoordinatorLayout)this.root;
            default:
                return (ConstraintLayout)this.root;
        }
    }
}
