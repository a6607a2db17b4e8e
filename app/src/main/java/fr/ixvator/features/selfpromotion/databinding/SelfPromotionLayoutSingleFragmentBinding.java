/*
 * Binds the self_promotion_layout_single_fragment layout, a ConstraintLayout root holding one
 * FragmentContainerView exposed as selfPromotionComponent. The inflate overloads create the tree
 * without attaching, add it to parent when asked and hand it to bind. bind requires that one
 * container and throws a NullPointerException with its resource name when it is missing.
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
public final class SelfPromotionLayoutSingleFragmentBinding implements ViewBinding {
    /**
     * The layout's root; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView selfPromotionComponent;

    private SelfPromotionLayoutSingleFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView selfPromotionComponent) {
        this.rootView = rootView;
        this.selfPromotionComponent = selfPromotionComponent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfPromotionLayoutSingleFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfPromotionLayoutSingleFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attachToParent true needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.self_promotion_layout_single_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfPromotionLayoutSingleFragmentBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // With a single required view, the only way out of this block besides the return is a
        // missing selfPromotionComponent.
        missingId: {
            id = R.id.selfPromotionComponent;
            FragmentContainerView selfPromotionComponent = ViewBindings.findChildViewById(rootView, id);
            if (selfPromotionComponent == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new SelfPromotionLayoutSingleFragmentBinding((ConstraintLayout) rootView,
                    selfPromotionComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of selfPromotionComponent, the only id this method
        // checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
