/*
 * Binds the views of the listing_bdc_grid_featured_legacy layout, whose root is a FrameLayout,
 * into final fields. These cover a bookmark image, price, location, date, size and transaction
 * texts, badges, a RecyclerView, two guidelines, the main content, a placeholder and the seller
 * info view. Either inflate method builds the tree from the layout resource and passes its root to
 * bind. bind looks up the fifteen required children in alphabetical id order and stops at the
 * first one missing, throwing a NullPointerException that names it. Otherwise every lookup result
 * goes to the constructor, so each field of a returned binding refers to a view of that one tree.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.bdc.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.viewholders.SellerInfoViewOld;

/**
 * View binding for listing_bdc_grid_featured_legacy.xml
 */
public final class ListingBdcGridFeaturedLegacyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView bookmarkImageView;

    @NonNull
    public final TextView date;

    @NonNull
    public final FloatingIconTextView floatingIconTextView;

    /**
     * Same object as rootView; bind fills it from the root by cast, not by lookup.
     */
    @NonNull
    public final FrameLayout frameLayoutContainer;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final FrameLayout placeholder;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView proBadgeTextView;

    @NonNull
    public final RecyclerView recyclerViewPager;

    @NonNull
    public final SellerInfoViewOld sellerInfoContainer;

    /**
     * Typed as CardView, so the view under the shippableBadge id must be a CardView or a subclass;
     * a view of another type fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final CardView shippableBadge;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView transactionTextView;

    /**
     * Assigns every argument to its field unchecked; nothing here ties the views to one tree,
     * which only bind ensures.
     */
    public ListingBdcGridFeaturedLegacyBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView bookmarkImageView, @NonNull TextView date,
            @NonNull FloatingIconTextView floatingIconTextView,
            @NonNull FrameLayout frameLayoutContainer, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull TextView locationTextView,
            @NonNull ConstraintLayout mainContent, @NonNull FrameLayout placeholder,
            @NonNull TextView priceTextView, @NonNull TextView proBadgeTextView,
            @NonNull RecyclerView recyclerViewPager, @NonNull SellerInfoViewOld sellerInfoContainer,
            @NonNull CardView shippableBadge, @NonNull TextView size,
            @NonNull TextView transactionTextView) {
        this.rootView = rootView;
        this.bookmarkImageView = bookmarkImageView;
        this.date = date;
        this.floatingIconTextView = floatingIconTextView;
        this.frameLayoutContainer = frameLayoutContainer;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.locationTextView = locationTextView;
        this.mainContent = mainContent;
        this.placeholder = placeholder;
        this.priceTextView = priceTextView;
        this.proBadgeTextView = proBadgeTextView;
        this.recyclerViewPager = recyclerViewPager;
        this.sellerInfoContainer = sellerInfoContainer;
        this.shippableBadge = shippableBadge;
        this.size = size;
        this.transactionTextView = transactionTextView;
    }

    /**
     * Returns the same FrameLayout that bind received, the top of the tree whose descendants the
     * other fields hold.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, through the three-argument overload.
     */
    @NonNull
    public static ListingBdcGridFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingBdcGridFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the flag is applied afterwards by addView,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.listing_bdc_grid_featured_legacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingBdcGridFeaturedLegacyBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the code after the labelled block can report it.
        // If bookmarkImageView and date are found but floatingIconTextView is not, the break
        // leaves id at R.id.floatingIconTextView.
        int id;
        missingId: {
            id = R.id.bookmarkImageView;
            ImageView bookmarkImageView = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkImageView == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.floatingIconTextView;
            FloatingIconTextView floatingIconTextView = ViewBindings.findChildViewById(rootView, id);
            if (floatingIconTextView == null) {
                break missingId;
            }

            // No lookup is needed because the container is the root itself; a non-FrameLayout root
            // raises ClassCastException here, before the guideline ids are checked.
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

            id = R.id.locationTextView;
            TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationTextView == null) {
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

            id = R.id.priceTextView;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.proBadgeTextView;
            TextView proBadgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (proBadgeTextView == null) {
                break missingId;
            }

            // Each remaining step follows the same pattern. The order decides which id is reported
            // when several views are missing, since only the first absent one reaches the message.
            id = R.id.recyclerViewPager;
            RecyclerView recyclerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPager == null) {
                break missingId;
            }

            id = R.id.sellerInfoContainer;
            SellerInfoViewOld sellerInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (sellerInfoContainer == null) {
                break missingId;
            }

            id = R.id.shippableBadge;
            CardView shippableBadge = ViewBindings.findChildViewById(rootView, id);
            if (shippableBadge == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.transactionTextView;
            TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionTextView == null) {
                break missingId;
            }

            // All fifteen lookups succeeded by this point; the root appears twice, as rootView and
            // as frameLayoutContainer.
            return new ListingBdcGridFeaturedLegacyBinding((FrameLayout) rootView,
                    bookmarkImageView, date, floatingIconTextView, frameLayoutContainer,
                    guidelineEnd, guidelineStart, locationTextView, mainContent, placeholder,
                    priceTextView, proBadgeTextView, recyclerViewPager, sellerInfoContainer,
                    shippableBadge, size, transactionTextView);
        }
        // getResourceName resolves the id to its full package:type/entry form, so a layout lacking
        // transactionTextView yields a message ending in id/transactionTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
