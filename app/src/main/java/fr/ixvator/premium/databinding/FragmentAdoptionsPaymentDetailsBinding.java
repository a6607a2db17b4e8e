/*
 * Wraps the fragment_adoptions_payment_details layout, giving typed, non-null references to its
 * ConstraintLayout root and seven child views. Callers either inflate the layout through inflate,
 * which always ends in bind, or pass an already inflated view to bind directly. bind looks up each
 * child id in turn and builds the instance only when all of them are found. Otherwise it throws,
 * naming the first missing id, so a built binding never holds a null view.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.premium.R;

/**
 * Wrapper class for element fragment_adoptions_payment_details view binding.
 */
@SuppressWarnings("unused")
public final class FragmentAdoptionsPaymentDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout paymentList;

    @NonNull
    public final android.view.View paymentSeparator;

    @NonNull
    public final TextView paymentTitle;

    @NonNull
    public final TextView paymentTotal;

    @NonNull
    public final TextView paymentTotalTitle;

    @NonNull
    public final TextView paymentTotalWithTaxes;

    @NonNull
    public final TextView paymentTotalWithTaxesTitle;

    /**
     * Private, so instances come only from bind after every lookup succeeded; it stores the
     * references as given without checking them again.
     */
    private FragmentAdoptionsPaymentDetailsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout paymentList, @NonNull final android.view.View paymentSeparator,
            @NonNull final TextView paymentTitle, @NonNull final TextView paymentTotal,
            @NonNull final TextView paymentTotalTitle,
            @NonNull final TextView paymentTotalWithTaxes,
            @NonNull final TextView paymentTotalWithTaxesTitle) {
        this.rootView = rootView;
        this.paymentList = paymentList;
        this.paymentSeparator = paymentSeparator;
        this.paymentTitle = paymentTitle;
        this.paymentTotal = paymentTotal;
        this.paymentTotalTitle = paymentTotalTitle;
        this.paymentTotalWithTaxes = paymentTotalWithTaxes;
        this.paymentTotalWithTaxesTitle = paymentTotalWithTaxesTitle;
    }

    /**
     * Returns the same view that was passed to bind, typed as ConstraintLayout because bind casts
     * it to that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params derived
     * from a parent and is left for the caller to place.
     */
    @NonNull
    public static FragmentAdoptionsPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies layout params for the root during inflation; attaching is
     * done separately with addView so that bind always receives the layout's own root rather than
     * the parent.
     */
    @NonNull
    public static FragmentAdoptionsPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.fragment_adoptions_payment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView and its descendants; lookups run in field order and stop at
     * the first miss, so later ids are not checked once one is absent.
     */
    @NonNull
    public static FragmentAdoptionsPaymentDetailsBinding bind(@NonNull android.view.View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Breaking out of this block skips the return and falls through to the throw below, with
        // id still holding the lookup that failed.
        missingId: {
            id = R.id.paymentList;
            LinearLayout paymentList = rootView.findViewById(id);
            if (paymentList == null) {
                break missingId;
            }

            id = R.id.paymentSeparator;
            android.view.View paymentSeparator = rootView.findViewById(id);
            if (paymentSeparator == null) {
                break missingId;
            }

            id = R.id.paymentTitle;
            TextView paymentTitle = rootView.findViewById(id);
            if (paymentTitle == null) {
                break missingId;
            }

            id = R.id.paymentTotal;
            TextView paymentTotal = rootView.findViewById(id);
            if (paymentTotal == null) {
                break missingId;
            }

            id = R.id.paymentTotalTitle;
            TextView paymentTotalTitle = rootView.findViewById(id);
            if (paymentTotalTitle == null) {
                break missingId;
            }

            id = R.id.paymentTotalWithTaxes;
            TextView paymentTotalWithTaxes = rootView.findViewById(id);
            if (paymentTotalWithTaxes == null) {
                break missingId;
            }

            id = R.id.paymentTotalWithTaxesTitle;
            TextView paymentTotalWithTaxesTitle = rootView.findViewById(id);
            if (paymentTotalWithTaxesTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, for
            // example when a child view is passed to bind instead of the layout root.
            return new FragmentAdoptionsPaymentDetailsBinding((ConstraintLayout) rootView, paymentList,
                    paymentSeparator, paymentTitle, paymentTotal, paymentTotalTitle,
                    paymentTotalWithTaxes, paymentTotalWithTaxesTitle);
        }
        // getResourceName yields a name of the form package:id/entry, so a missing paymentTitle is
        // reported with a message ending in id/paymentTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
