/*
 * Binds the views of the holidays tripper protection layout, a linear root holding a cancellation
 * info text and a know-more button. Both inflate overloads end in bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. The binding only holds references, and callers read the public fields after inflate or
 * bind returns.
 */
package fr.ixvator.libraries.adviewverticals.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.adviewverticals.holidays.R;

/**
 * A view binding for {@link R.layout#adview_holidays_tripper_protection} layout file.
 */
public final class AdviewHolidaysTripperProtectionBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a layout with
     * another root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adViewTripperProtectionCancellationInfo;

    @NonNull
    public final BrikkeButton tripperProtectionKnowMoreButton;

    private AdviewHolidaysTripperProtectionBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView adViewTripperProtectionCancellationInfo,
        @NonNull BrikkeButton tripperProtectionKnowMoreButton
    ) {
        this.rootView = rootView;
        this.adViewTripperProtectionCancellationInfo = adViewTripperProtectionCancellationInfo;
        this.tripperProtectionKnowMoreButton = tripperProtectionKnowMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdviewHolidaysTripperProtectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached, and the inflater gets no parent from
        // which to build layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdviewHolidaysTripperProtectionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed so the inflater can build layout params from it, but attaching is
        // left to the next step. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.adview_holidays_tripper_protection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdviewHolidaysTripperProtectionBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id kept for the error message.
        int id;
        missingId:
        {
            // Views are checked in declaration order, so if both are missing the error names this
            // text view's id.
            id = R.id.adViewTripperProtectionCancellationInfo;
            TextView adViewTripperProtectionCancellationInfo =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adViewTripperProtectionCancellationInfo == null) {
                break missingId;
            }

            id = R.id.tripperProtectionKnowMoreButton;
            BrikkeButton tripperProtectionKnowMoreButton =
                (BrikkeButton) ViewBindings.findChildViewById(rootView, id);
            if (tripperProtectionKnowMoreButton == null) {
                break missingId;
            }

            return new AdviewHolidaysTripperProtectionBinding((LinearLayout) rootView,
                adViewTripperProtectionCancellationInfo, tripperProtectionKnowMoreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
