/*
 * Binds the listing_realestate_header_block layout, a FrameLayout root holding two estimation
 * entry points: a ComposeView and a GarnoTecEntryPointView. Both inflate overloads reach bind.
 * bind requires both children and throws naming the first one missing, so a built binding always
 * holds both.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.realestate.R;
import fr.ixvator.realestateestimationentrypoint.ui.GarnoTecEntryPointView;

public final class ListingRealestateHeaderBlockBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Compose host for the estimation entry point. This class only exposes it and sets no content
     * on it.
     */
    @NonNull
    public final ComposeView estimationEntryPointComposeView;

    @NonNull
    public final GarnoTecEntryPointView estimationEntryPointView;

    public ListingRealestateHeaderBlockBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView estimationEntryPointComposeView,
            @NonNull GarnoTecEntryPointView estimationEntryPointView) {
        this.rootView = rootView;
        this.estimationEntryPointComposeView = estimationEntryPointComposeView;
        this.estimationEntryPointView = estimationEntryPointView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingRealestateHeaderBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingRealestateHeaderBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, since attachToRoot is false. Attaching,
        // when requested, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.listing_realestate_header_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingRealestateHeaderBlockBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.estimation_entry_point_compose_view;
            ComposeView estimationEntryPointComposeView = ViewBindings.findChildViewById(rootView, id);
            if (estimationEntryPointComposeView == null) {
                break missingId;
            }

            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment. A view with this ID but of another class fails with ClassCastException
            // rather than the missing-view error.
            id = R.id.estimation_entry_point_view;
            GarnoTecEntryPointView estimationEntryPointView = ViewBindings.findChildViewById(rootView, id);
            if (estimationEntryPointView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both lookups succeed.
            return new ListingRealestateHeaderBlockBinding((FrameLayout) rootView, estimationEntryPointComposeView, estimationEntryPointView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
