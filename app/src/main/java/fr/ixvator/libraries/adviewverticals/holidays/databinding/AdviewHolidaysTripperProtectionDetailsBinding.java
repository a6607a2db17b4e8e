/*
 * Binds the holidays tripper protection details layout, a scroll view root holding a close image
 * and three know-more buttons for cancellation, insurance and payment. Callers either inflate the
 * layout through one of the two inflate overloads or hand an existing view to bind. Both paths end
 * in bind, which resolves the four children by id before the constructor runs. The first child not
 * found stops the lookup and becomes a NullPointerException naming its resource, so a partly bound
 * instance is never built.
 */
package fr.ixvator.libraries.adviewverticals.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.adviewverticals.holidays.R;

/**
 * A view binding for {@link R.layout#adview_holidays_tripper_protection_details} layout file.
 */
public final class AdviewHolidaysTripperProtectionDetailsBinding implements ViewBinding {

    /**
     * Must be a ScrollView, because bind casts the root it is given and getRoot returns it with
     * that type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final BrikkeButton cancellationKnowMoreButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final BrikkeButton insuranceKnowMoreButton;

    @NonNull
    public final BrikkeButton paymentKnowMoreButton;

    private AdviewHolidaysTripperProtectionDetailsBinding(
        @NonNull ScrollView rootView,
        @NonNull BrikkeButton cancellationKnowMoreButton,
        @NonNull ImageView closeButton,
        @NonNull BrikkeButton insuranceKnowMoreButton,
        @NonNull BrikkeButton paymentKnowMoreButton
    ) {
        this.rootView = rootView;
        this.cancellationKnowMoreButton = cancellationKnowMoreButton;
        this.closeButton = closeButton;
        this.insuranceKnowMoreButton = insuranceKnowMoreButton;
        this.paymentKnowMoreButton = paymentKnowMoreButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdviewHolidaysTripperProtectionDetailsBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdviewHolidaysTripperProtectionDetailsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflation never attaches directly. The parent only supplies layout params, and the
        // addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adview_holidays_tripper_protection_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdviewHolidaysTripperProtectionDetailsBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id kept for the error message.
        int id;
        missingId:
        {
            // Lookup order is cancellation, close, insurance, then payment. For a layout missing
            // both close and payment, id stops at the close id, and the message names that one.
            id = R.id.cancellationKnowMoreButton;
            BrikkeButton cancellationKnowMoreButton =
                (BrikkeButton) ViewBindings.findChildViewById(rootView, id);
            if (cancellationKnowMoreButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.insuranceKnowMoreButton;
            BrikkeButton insuranceKnowMoreButton =
                (BrikkeButton) ViewBindings.findChildViewById(rootView, id);
            if (insuranceKnowMoreButton == null) {
                break missingId;
            }

            id = R.id.paymentKnowMoreButton;
            BrikkeButton paymentKnowMoreButton =
                (BrikkeButton) ViewBindings.findChildViewById(rootView, id);
            if (paymentKnowMoreButton == null) {
                break missingId;
            }

            return new AdviewHolidaysTripperProtectionDetailsBinding((ScrollView) rootView,
                cancellationKnowMoreButton, closeButton, insuranceKnowMoreButton,
                paymentKnowMoreButton);
        }
        // Reached only through a break, so id holds the one lookup that returned null.
        // getResourceName turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
