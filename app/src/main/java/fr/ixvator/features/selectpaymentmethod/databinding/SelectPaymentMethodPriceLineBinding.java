/*
 * Binds the select_payment_method_price_line layout, whose root is a LinearLayout holding a title
 * label and a value label, to two typed fields. inflate creates the view tree, and bind checks
 * that both labels exist before returning the holder.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selectpaymentmethod.R;

/**
 * A view binding class for the layout {@code select_payment_method_price_line.xml}
 */
@SuppressWarnings("unused")
public final class SelectPaymentMethodPriceLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView priceLineTitle;
    @NonNull
    public final TextView priceLineValue;
    private SelectPaymentMethodPriceLineBinding(@NonNull LinearLayout rootView,
            @NonNull TextView priceLineTitle,
            @NonNull TextView priceLineValue) {
        this.rootView = rootView;
        this.priceLineTitle = priceLineTitle;
        this.priceLineValue = priceLineValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectPaymentMethodPriceLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so bind sees the row's own LinearLayout. Attaching happens
     * through addView only when attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static SelectPaymentMethodPriceLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_payment_method_price_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPaymentMethodPriceLineBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // The title is checked before the value, so a row lacking both reports priceLineTitle.
        missingId: {
            id = R.id.priceLineTitle;
            TextView priceLineTitle = ViewBindings.findChildViewById(rootView, id);
            if (priceLineTitle == null) {
                break missingId;
            }

            id = R.id.priceLineValue;
            TextView priceLineValue = ViewBindings.findChildViewById(rootView, id);
            if (priceLineValue == null) {
                break missingId;
            }

            // Unlike the other bindings, this one casts the root to LinearLayout, so it fails with
            // ClassCastException on any other root type.
            return new SelectPaymentMethodPriceLineBinding((LinearLayout) rootView, priceLineTitle,
                    priceLineValue);
        }
        // Turns the stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
