/*
 * Binds the self_promotion_layout_row_fragment layout: a ConstraintLayout root with four required
 * FragmentContainerViews plus an optional Barrier and Guideline. inflate creates the tree
 * detached, attaches it to parent on request and passes it to bind. bind fetches the barrier
 * first, then checks the four containers in order, throwing a NullPointerException naming the
 * first absent one, and finally fetches the guideline. Only the four containers can make binding
 * fail.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selfpromotion.R;

@SuppressWarnings("PMD")
public final class SelfPromotionLayoutRowFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nullable like barrier: stored as looked up, so a layout lacking it still yields a binding.
     */
    @Nullable
    public final Guideline guide;

    @Nullable
    public final Barrier barrier;

    @NonNull
    public final FragmentContainerView component1;

    @NonNull
    public final FragmentContainerView component2;

    @NonNull
    public final FragmentContainerView component3;

    @NonNull
    public final FragmentContainerView component4;

    /**
     * Parameter order differs from field order, with barrier first and guide last; callers of this
     * private constructor must follow the signature.
     */
    private SelfPromotionLayoutRowFragmentBinding(@NonNull ConstraintLayout rootView,
            @Nullable Barrier barrier, @NonNull FragmentContainerView component1,
            @NonNull FragmentContainerView component2, @NonNull FragmentContainerView component3,
            @NonNull FragmentContainerView component4, @Nullable Guideline guide) {
        this.rootView = rootView;
        this.guide = guide;
        this.barrier = barrier;
        this.component1 = component1;
        this.component2 = component2;
        this.component3 = component3;
        this.component4 = component4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfPromotionLayoutRowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfPromotionLayoutRowFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; attachment, if requested, happens through addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.self_promotion_layout_row_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfPromotionLayoutRowFragmentBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // The labelled block gives every failing check one exit; id holds the id of the last
        // required lookup, which is the one that failed.
        missingId: {
            // Looked up before any id is set and never null-checked, so a missing barrier is
            // neither reported nor fatal.
            Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);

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

            id = R.id.component3;
            FragmentContainerView component3 = ViewBindings.findChildViewById(rootView, id);
            if (component3 == null) {
                break missingId;
            }

            id = R.id.component4;
            FragmentContainerView component4 = ViewBindings.findChildViewById(rootView, id);
            if (component4 == null) {
                break missingId;
            }

            // Sets id, but no null check follows, so the guideline never reaches the error path.
            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);

            // The root must be a ConstraintLayout or the cast throws; the arguments follow the
            // constructor's order, barrier before the containers and guide last.
            return new SelfPromotionLayoutRowFragmentBinding((ConstraintLayout) rootView, barrier,
                    component1, component2, component3, component4, guide);
        }
        // Reached only through a break, so id names one of component1 to component4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
