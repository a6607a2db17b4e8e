/*
 * Binds the views of the listing_bdc_grid_featured layout, whose root is a FrameLayout, into final
 * fields. These cover its description, two guidelines, an images view, the main content, a
 * placeholder and the seller info view. The inflate methods create the tree and pass its root to
 * bind. bind checks each required id in turn and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.bdc.R;
import fr.ixvator.libraries.listing.bdc.ui.ListingBDCDescription;
import fr.ixvator.listing.viewholders.SellerInfoViewOld;

/**
 * View binding for listing_bdc_grid_featured.xml
 */
public final class ListingBdcGridFeaturedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ListingBDCDescription description;

    /**
     * Same object as rootView, both taken from the root passed to bind.
     */
    @NonNull
    public final FrameLayout frameLayoutContainer;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * Declared as plain View, so any view type carrying the images id satisfies the lookup.
     */
    @NonNull
    public final View images;

    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final FrameLayout placeholder;

    @NonNull
    public final SellerInfoViewOld sellerInfoContainer;

    public ListingBdcGridFeaturedBinding(@NonNull FrameLayout rootView,
            @NonNull ListingBDCDescription description,
            @NonNull FrameLayout frameLayoutContainer, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull View images,
            @NonNull ConstraintLayout mainContent, @NonNull FrameLayout placeholder,
            @NonNull SellerInfoViewOld sellerInfoContainer) {
        this.rootView = rootView;
        this.description = description;
        this.frameLayoutContainer = frameLayoutContainer;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.images = images;
        this.mainContent = mainContent;
        this.placeholder = placeholder;
        this.sellerInfoContainer = sellerInfoContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that inflates detached, with a null parent and no attaching.
     */
    @NonNull
    public static ListingBdcGridFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingBdcGridFeaturedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; when attachToParent is true it is added with
        // addView instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.listing_bdc_grid_featured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingBdcGridFeaturedBinding bind(@NonNull View rootView) {
        // Tracks the last id tried; a break out of the labelled block leaves it pointing at the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.description;
            ListingBDCDescription description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // Taken from the root by cast rather than looked up, so no missing-id check applies; a
            // root that is not a FrameLayout fails here with ClassCastException.
            FrameLayout frameLayoutContainer = (FrameLayout) rootView;

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.images;
            View images = ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }

            id = R.id.mainContent;
            ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.placeholder;
            FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.sellerInfoContainer;
            SellerInfoViewOld sellerInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (sellerInfoContainer == null) {
                break missingId;
            }

            // Reached only after all seven lookups found their views; the root is passed both as
            // rootView and as frameLayoutContainer.
            return new ListingBdcGridFeaturedBinding((FrameLayout) rootView, description,
                    frameLayoutContainer, guidelineEnd, guidelineStart, images, mainContent, placeholder, sellerInfoContainer);
        }
        // Builds the message from the resource name of the missing id, for example one ending in
        // id/placeholder when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
