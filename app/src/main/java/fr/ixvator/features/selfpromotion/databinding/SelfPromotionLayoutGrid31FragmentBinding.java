/*
 * Binds the self_promotion_layout_grid31_fragment layout: a ConstraintLayout root with four
 * FragmentContainerViews, all of which must be present. inflate creates the tree detached, adds it
 * to parent only on request and passes it to bind. bind resolves the containers one by one and
 * returns a binding only after all four were found; otherwise it throws a NullPointerException
 * carrying the resource name of the first absent one.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selfpromotion.R;

@SuppressWarnings("PMD")
public final class SelfPromotionLayoutGrid31FragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The component fields are final and set once in the private constructor, so a binding keeps
     * pointing at the views found when it was bound.
     */
    @NonNull
    public final FragmentContainerView component1;

    @NonNull
    public final FragmentContainerView component2;

    @NonNull
    public final FragmentContainerView component3;

    @NonNull
    public final FragmentContainerView component4;

    private SelfPromotionLayoutGrid31FragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView component1, @NonNull FragmentContainerView component2,
            @NonNull FragmentContainerView component3, @NonNull FragmentContainerView component4) {
        this.rootView = rootView;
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
    public static SelfPromotionLayoutGrid31FragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfPromotionLayoutGrid31FragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false: attaching is left to the addView call below, so the
        // inflated root, not parent, is what bind receives.
        View root = inflater.inflate(R.layout.self_promotion_layout_grid31_fragment, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfPromotionLayoutGrid31FragmentBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // The labelled block is a single exit for failures: any break skips the constructor and
        // jumps to the error path with id set to the last lookup tried.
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

            // The cast requires a ConstraintLayout root; the component checks come first, so a
            // missing child is reported before a wrong root type would be.
            return new SelfPromotionLayoutGrid31FragmentBinding((ConstraintLayout) rootView,
                    component1, component2, component3, component4);
        }
        // Maps the id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
