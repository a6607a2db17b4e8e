/*
 * Binds the select_payment_method_block_price_summary layout, a ConstraintLayout root holding a
 * LinearLayout container and two labels, to typed fields. inflate builds the view tree without
 * attaching it through the inflater and passes the root to bind. bind finds the three children and
 * either returns a holder for them or throws, naming the first one absent.
 * SelectPaymentMethodFragmentBinding also calls bind on a view that already sits inside its own
 * tree.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selectpaymentmethod.R;

/**
 * A view binding class for the layout {@code select_payment_method_block_price_summary.xml}
 */
@SuppressWarnings("unused")
public final class SelectPaymentMethodBlockPriceSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Container for price rows; this class only holds the reference and adds nothing to it.
     */
    @NonNull
    public final LinearLayout priceItemsContainer;
    @NonNull
    public final TextView totalTitleLabel;
    @NonNull
    public final TextView totalValueLabel;
    private SelectPaymentMethodBlockPriceSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout priceItemsContainer,
            @NonNull TextView totalTitleLabel,
            @NonNull TextView totalValueLabel) {
        this.rootView = rootView;
        this.priceItemsContainer = priceItemsContainer;
        this.totalTitleLabel = totalTitleLabel;
        this.totalValueLabel = totalValueLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectPaymentMethodBlockPriceSummaryBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the returned root is the layout's own
     * ConstraintLayout. A non-null parent only supplies layout parameters unless attachToParent
     * also adds the root to it, and in that case parent must not be null.
     */
    @NonNull
    public static SelectPaymentMethodBlockPriceSummaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_payment_method_block_price_summary, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPaymentMethodBlockPriceSummaryBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Lookups run in field order, and each stores its id before searching, so a break leaves
        // id on the first missing view. If only totalValueLabel is absent, the first two checks
        // pass and the exception names totalValueLabel.
        missingId: {
            id = R.id.priceItemsContainer;
            LinearLayout priceItemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceItemsContainer == null) {
                break missingId;
            }

            id = R.id.totalTitleLabel;
            TextView totalTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalTitleLabel == null) {
                break missingId;
            }

            id = R.id.totalValueLabel;
            TextView totalValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalValueLabel == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // raises ClassCastException here.
            return new SelectPaymentMethodBlockPriceSummaryBinding((ConstraintLayout) rootView,
                    priceItemsContainer, totalTitleLabel, totalValueLabel);
        }
        // A missing view surfaces as a NullPointerException carrying the resource name of its id,
        // never as a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
