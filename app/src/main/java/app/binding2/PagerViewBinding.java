/*
 * Keeps the inflated layout's root and its pager together, so callers reach the pager through this
 * object and hand the root to whatever shows the layout.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout holding a single ViewPager2 under a ConstraintLayout root.
 */
public final class PagerViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ViewPager2 viewPager;

    /**
     * Both references are stored as passed, with no null check, so getRoot returns whatever root
     * was given here.
     */
    public PagerViewBinding(ConstraintLayout root, ViewPager2 viewPager) {
        super();
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
