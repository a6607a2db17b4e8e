/*
 * Binds the select_payment_method_fragment layout: a ConstraintLayout root with labels, a
 * ScrollView, a gradient view, a BrikkeButton and two included blocks. bind looks up each direct
 * id under the root. For the two blocks it hands the found view to
 * SelectPaymentMethodBlockCardBinding.bind and SelectPaymentMethodBlockPriceSummaryBinding.bind,
 * so one call checks the whole tree, nested views included. The resulting holder exposes plain
 * views and nested binding objects side by side, so callers reach a card view as
 * cardBlock.radioButton. Instances are built only through bind, called directly or from inflate.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.selectpaymentmethod.R;

/**
 * A view binding class for the layout {@code select_payment_method_fragment.xml}
 */
@SuppressWarnings("unused")
public final class SelectPaymentMethodFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bankAlertingMessageLabel;
    /**
     * Typed as plain View, so bind checks only that it is present, not what widget it is.
     */
    @NonNull
    public final View bottomGradient;
    /**
     * Nested binding rather than a view; its own getRoot returns the view found under the
     * cardBlock id.
     */
    @NonNull
    public final SelectPaymentMethodBlockCardBinding cardBlock;
    @NonNull
    public final TextView moreInformationLabel;
    @NonNull
    public final BrikkeButton payButton;
    @NonNull
    public final TextView payWithAnotherCardLabel;
    @NonNull
    public final TextView paymentMethodsLabel;
    /**
     * Nested binding built from the view carrying the priceSummaryBlock id, exposing that block's
     * container and total labels.
     */
    @NonNull
    public final SelectPaymentMethodBlockPriceSummaryBinding priceSummaryBlock;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView securityMessageLabel;
    private SelectPaymentMethodFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bankAlertingMessageLabel,
            @NonNull View bottomGradient,
            @NonNull SelectPaymentMethodBlockCardBinding cardBlock,
            @NonNull TextView moreInformationLabel,
            @NonNull BrikkeButton payButton,
            @NonNull TextView payWithAnotherCardLabel,
            @NonNull TextView paymentMethodsLabel,
            @NonNull SelectPaymentMethodBlockPriceSummaryBinding priceSummaryBlock,
            @NonNull ScrollView scrollView,
            @NonNull TextView securityMessageLabel) {
        this.rootView = rootView;
        this.bankAlertingMessageLabel = bankAlertingMessageLabel;
        this.bottomGradient = bottomGradient;
        this.cardBlock = cardBlock;
        this.moreInformationLabel = moreInformationLabel;
        this.payButton = payButton;
        this.payWithAnotherCardLabel = payWithAnotherCardLabel;
        this.paymentMethodsLabel = paymentMethodsLabel;
        this.priceSummaryBlock = priceSummaryBlock;
        this.scrollView = scrollView;
        this.securityMessageLabel = securityMessageLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching through the inflater, so bind receives the fragment layout's
     * root. When attachToParent is true the root is added to parent afterwards, which requires
     * parent to be non-null.
     */
    @NonNull
    public static SelectPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_payment_method_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPaymentMethodFragmentBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Each id is written before its lookup, so a break reports the first missing view in the
        // order the fields are checked.
        missingId: {
            id = R.id.bankAlertingMessageLabel;
            TextView bankAlertingMessageLabel = ViewBindings.findChildViewById(rootView, id);
            if (bankAlertingMessageLabel == null) {
                break missingId;
            }

            id = R.id.bottomGradient;
            View bottomGradient = ViewBindings.findChildViewById(rootView, id);
            if (bottomGradient == null) {
                break missingId;
            }

            id = R.id.cardBlock;
            // Looked up as plain View because only its presence is checked here; the nested bind
            // below checks its contents and its type.
            View cardBlock = ViewBindings.findChildViewById(rootView, id);
            if (cardBlock == null) {
                break missingId;
            }
            // Runs before the remaining outer lookups. A view missing inside the card block, for
            // instance radioButton, raises that block's exception even when moreInformationLabel
            // is also absent. The nested bind also casts this view to ConstraintLayout.
            SelectPaymentMethodBlockCardBinding binding_cardBlock = SelectPaymentMethodBlockCardBinding.bind(cardBlock);

            id = R.id.moreInformationLabel;
            TextView moreInformationLabel = ViewBindings.findChildViewById(rootView, id);
            if (moreInformationLabel == null) {
                break missingId;
            }

            id = R.id.payButton;
            BrikkeButton payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.payWithAnotherCardLabel;
            TextView payWithAnotherCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (payWithAnotherCardLabel == null) {
                break missingId;
            }

            id = R.id.paymentMethodsLabel;
            TextView paymentMethodsLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodsLabel == null) {
                break missingId;
            }

            id = R.id.priceSummaryBlock;
            View priceSummaryBlock = ViewBindings.findChildViewById(rootView, id);
            if (priceSummaryBlock == null) {
                break missingId;
            }
            // Same nesting as for the card block: a price summary without totalTitleLabel throws
            // from the nested bind, so scrollView and securityMessageLabel are never checked in
            // that case.
            SelectPaymentMethodBlockPriceSummaryBinding binding_priceSummaryBlock = SelectPaymentMethodBlockPriceSummaryBinding.bind(priceSummaryBlock);

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.securityMessageLabel;
            TextView securityMessageLabel = ViewBindings.findChildViewById(rootView, id);
            if (securityMessageLabel == null) {
                break missingId;
            }

            // Receives the nested binding objects, not the raw block views, so the cardBlock and
            // priceSummaryBlock fields are ready to use; the root must be a ConstraintLayout for
            // the cast to succeed.
            return new SelectPaymentMethodFragmentBinding((ConstraintLayout) rootView,
                    bankAlertingMessageLabel, bottomGradient, binding_cardBlock, moreInformationLabel, payButton, payWithAnotherCardLabel, paymentMethodsLabel, binding_priceSummaryBlock, scrollView, securityMessageLabel);
        }
        // Only failed outer lookups reach this line; failures inside the blocks throw from their
        // own bind, with their own id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
