/*
 * Holds the price layout's root ConstraintLayout with two ComposeViews and a BlockablePager, all
 * passed to the constructor, and exposes the root through the ViewBinding contract.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.common.ui.views.BlockablePager;

/**
 * View binding for the price layout, with a pager between two Compose views.
 */
public final class PriceLayoutBinding implements ViewBinding {
    public final ComposeView composeView;
    public final BlockablePager pager;
    public final ComposeView secondComposeView;
    public final ConstraintLayout rootView;

    /**
     * Only stores the given references without null checks; the fourth argument becomes
     * secondComposeView.
     */
    public PriceLayoutBinding(ConstraintLayout constraintLayout, ComposeView composeView, BlockablePager blockablePager, ComposeView composeView2) {
        this.rootView = constraintLayout;
        this.composeView = composeView;
        this.pager = blockablePager;
        this.secondComposeView = composeView2;
    }

    @Override
    public final View getRoot() {
        // Returns the stored ConstraintLayout, not the pager or a Compose view.
        return this.rootView;
    }
}
