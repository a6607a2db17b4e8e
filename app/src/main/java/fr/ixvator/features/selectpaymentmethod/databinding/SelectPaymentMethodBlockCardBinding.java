/*
 * Holds direct references to the eight named child views of the select_payment_method_block_card
 * layout, whose root is a ConstraintLayout. The inflate overloads turn the layout resource into a
 * view tree and hand its root to bind, which is the only path that builds an instance. bind looks
 * up each child by id and constructs the holder only when all eight are found. Callers then read
 * the public final fields instead of searching the tree again, and getRoot returns the root that
 * was bound.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.paymentcard.PaymentCardPreview;
import fr.ixvator.features.selectpaymentmethod.R;

/**
 * A view binding class for the layout {@code select_payment_method_block_card.xml}
 */
@SuppressWarnings("unused")
public final class SelectPaymentMethodBlockCardBinding implements ViewBinding {
    /**
     * Root of the bound tree, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cardCbIcon;
    @NonNull
    public final TextView cardLabel;
    @NonNull
    public final ImageView cardMcIcon;
    @NonNull
    public final PaymentCardPreview cardPreview;
    @NonNull
    public final TextView cardSavedLabel;
    @NonNull
    public final ImageView cardVisaIcon;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final ImageView savedCardIcon;
    /**
     * Private, so instances come only from bind, which has already checked that every argument
     * exists.
     */
    private SelectPaymentMethodBlockCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cardCbIcon,
            @NonNull TextView cardLabel,
            @NonNull ImageView cardMcIcon,
            @NonNull PaymentCardPreview cardPreview,
            @NonNull TextView cardSavedLabel,
            @NonNull ImageView cardVisaIcon,
            @NonNull RadioButton radioButton,
            @NonNull ImageView savedCardIcon) {
        this.rootView = rootView;
        this.cardCbIcon = cardCbIcon;
        this.cardLabel = cardLabel;
        this.cardMcIcon = cardMcIcon;
        this.cardPreview = cardPreview;
        this.cardSavedLabel = cardSavedLabel;
        this.cardVisaIcon = cardVisaIcon;
        this.radioButton = radioButton;
        this.savedCardIcon = savedCardIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static SelectPaymentMethodBlockCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPaymentMethodBlockCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent still supplies layout
        // parameters for the root, and the explicit addView below does the attaching, so bind
        // always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.select_payment_method_block_card, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPaymentMethodBlockCardBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Each lookup first stores the id it is about to search for, so when a lookup returns null
        // and breaks out of the block, id still names that view. The checks run in field order, so
        // with both cardLabel and radioButton absent the error names cardLabel.
        missingId: {
            id = R.id.cardCbIcon;
            // Returns null when no view under rootView carries the id, which sends control to the
            // exception below.
            ImageView cardCbIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardCbIcon == null) {
                break missingId;
            }

            id = R.id.cardLabel;
            TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardLabel == null) {
                break missingId;
            }

            id = R.id.cardMcIcon;
            ImageView cardMcIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardMcIcon == null) {
                break missingId;
            }

            id = R.id.cardPreview;
            PaymentCardPreview cardPreview = ViewBindings.findChildViewById(rootView, id);
            if (cardPreview == null) {
                break missingId;
            }

            id = R.id.cardSavedLabel;
            TextView cardSavedLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardSavedLabel == null) {
                break missingId;
            }

            id = R.id.cardVisaIcon;
            ImageView cardVisaIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardVisaIcon == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.savedCardIcon;
            ImageView savedCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (savedCardIcon == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded; the cast fails with a
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new SelectPaymentMethodBlockCardBinding((ConstraintLayout) rootView, cardCbIcon,
                    cardLabel, cardMcIcon, cardPreview, cardSavedLabel, cardVisaIcon, radioButton,
                    savedCardIcon);
        }
        // Converts the numeric id left by the break into its full resource name, so the exception
        // message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
