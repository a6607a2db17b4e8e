/*
 * Binds the two-column self_promotion_layout_2cols_fragment layout: a ConstraintLayout root
 * holding two FragmentContainerViews and an optional Guideline. inflate builds the view tree
 * without attaching it, optionally adds it to parent, then delegates to bind. bind resolves the
 * required containers in order, stops at the first missing one and reports its resource name in a
 * NullPointerException. The guideline is looked up but never required.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selfpromotion.R;

@SuppressWarnings("PMD")
public final class SelfPromotionLayout2colsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * May be null: bind stores whatever the lookup returns without checking it, so a layout
     * without this guideline still binds.
     */
    @Nullable
    public final Guideline guide;

    @NonNull
    public final FragmentContainerView component1;

    @NonNull
    public final FragmentContainerView component2;

    private SelfPromotionLayout2colsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView component1, @NonNull FragmentContainerView component2,
            @Nullable Guideline guide) {
        this.rootView = rootView;
        this.guide = guide;
        this.component1 = component1;
        this.component2 = component2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfPromotionLayout2colsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfPromotionLayout2colsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters here; attaching happens below. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.self_promotion_layout_2cols_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfPromotionLayout2colsFragmentBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // Each required lookup sets id first, so a break leaves id naming the view that was
        // missing; e.g. component1 found but component2 not gives an error naming component2.
        missingId: {
            id = R.id.component1;
            FragmentContainerView component1 = ViewBindings.findChildViewById(rootView, id);
            if (component1 == null) {
                break missingId;
            }

            id = R.id.component2;
            FragmentContainerView component2 = ViewBindings.findChildViewById(rootView, id);
            if (component2 == null) {
                break missingId;
            }

            // No null check follows this lookup, so the guideline never reaches the error path.
            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);

            // The cast assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException after the children were found.
            return new SelfPromotionLayout2colsFragmentBinding((ConstraintLayout) rootView,
                    component1, component2, guide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
