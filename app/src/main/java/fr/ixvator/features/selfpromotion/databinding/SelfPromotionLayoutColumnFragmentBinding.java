/*
 * Binds the self_promotion_layout_column_fragment layout, a LinearLayout root holding four
 * FragmentContainerViews. Both inflate overloads end in bind, the short one with no parent and no
 * attachment. bind looks up component1 to component4 in that order and needs all four; the first
 * one absent stops the search and is named in a NullPointerException. Callers reach the containers
 * through the public fields and the tree through getRoot.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selfpromotion.R;

@SuppressWarnings("PMD")
public final class SelfPromotionLayoutColumnFragmentBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView component1;

    @NonNull
    public final FragmentContainerView component2;

    @NonNull
    public final FragmentContainerView component3;

    @NonNull
    public final FragmentContainerView component4;

    private SelfPromotionLayoutColumnFragmentBinding(@NonNull LinearLayout rootView,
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
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfPromotionLayoutColumnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfPromotionLayoutColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the view returned is the layout's own root, not parent;
        // parent here only supplies layout parameters.
        View root = inflater.inflate(R.layout.self_promotion_layout_column_fragment, parent, false);
        // Requires a non-null parent when true; the short overload passes null together with
        // false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfPromotionLayoutColumnFragmentBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // Lookups run in field order; if component1 and component2 exist but component3 does not,
        // id holds component3's id at the break and only that one is reported.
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

            // Reached only when all four lookups succeeded, so every component field is non-null;
            // the cast needs the root to be a LinearLayout.
            return new SelfPromotionLayoutColumnFragmentBinding((LinearLayout) rootView, component1,
                    component2, component3, component4);
        }
        // Turns the numeric id into its resource name so the message identifies the view rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
