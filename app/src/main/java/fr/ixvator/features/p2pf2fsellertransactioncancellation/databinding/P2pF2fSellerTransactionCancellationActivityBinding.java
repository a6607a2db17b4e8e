/*
 * Wraps the seller transaction cancellation activity layout in a typed binding object; the
 * layout's root is itself a FragmentContainerView. Both inflate overloads end in bind, and callers
 * can also pass an existing view to bind directly. Either way the binding holds one
 * FragmentContainerView, returned by getRoot and also exposed as the public container field.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.p2pf2fsellertransactioncancellation.R;

import java.util.Objects;

//region GENERATED CODE
public final class P2pF2fSellerTransactionCancellationActivityBinding implements ViewBinding {
    /**
     * Same instance as the public container field, because bind passes one view for both
     * constructor arguments.
     */
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView p2pF2fSellerTransactionCancellationFragmentContainer;

    private P2pF2fSellerTransactionCancellationActivityBinding(@NonNull FragmentContainerView rootView,
                                                               @NonNull FragmentContainerView p2pF2fSellerTransactionCancellationFragmentContainer) {
        this.rootView = rootView;
        this.p2pF2fSellerTransactionCancellationFragmentContainer = p2pF2fSellerTransactionCancellationFragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static P2pF2fSellerTransactionCancellationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static P2pF2fSellerTransactionCancellationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params, and
        // attachment is then decided just below. If attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.p2p_f2f_seller_transaction_cancellation_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P2pF2fSellerTransactionCancellationActivityBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // This cast throws ClassCastException unless the layout's root element is a
        // FragmentContainerView. There are no child lookups, so this is the only way bind can fail
        // besides a null root.
        FragmentContainerView fragmentView = (FragmentContainerView)rootView;

        return new P2pF2fSellerTransactionCancellationActivityBinding((FragmentContainerView) rootView,
                fragmentView);
    }
}
//endregion
