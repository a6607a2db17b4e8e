/*
 * Binds the legacy featured listing row. The FrameLayout root serves both as rootView and as
 * adCardView, and fifteen more views are found by id beneath it. Inflation always goes through
 * bind. bind walks the ids in a fixed order and throws a NullPointerException naming the first one
 * that finds nothing, so a returned binding has every field set.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.bdc.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.viewholders.SellerInfoViewOld;

public final class ListingBdcRowFeaturedLegacyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView; bind assigns it from the root instead of looking it up.
     */
    @NonNull
    public final FrameLayout adCardView;

    @NonNull
    public final SimpleDraweeView adCoverImageView;

    @NonNull
    public final TextView badgeTextView;

    @NonNull
    public final ImageView bookmarkImageView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView featuredTextView;

    @NonNull
    public final FloatingIconTextView floatingIconTextView;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView proBadgeTextView;

    @NonNull
    public final SellerInfoViewOld sellerInfoContainer;

    @NonNull
    public final CardView shippableBadge;

    @NonNull
    public final TextView size;

    /**
     * A Space draws nothing, but bind still requires a view with this id to be present, or
     * creation fails.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView transactionTextView;

    @NonNull
    public final TextView urgentTextView;

    /**
     * Stores views as given without checks; only bind guarantees they were all found under the
     * root.
     */
    public ListingBdcRowFeaturedLegacyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adCardView,
            @NonNull SimpleDraweeView adCoverImageView, @NonNull TextView badgeTextView,
            @NonNull ImageView bookmarkImageView, @NonNull TextView date, @NonNull TextView featuredTextView,
            @NonNull FloatingIconTextView floatingIconTextView, @NonNull TextView locationTextView,
            @NonNull TextView priceTextView, @NonNull TextView proBadgeTextView,
            @NonNull SellerInfoViewOld sellerInfoContainer, @NonNull CardView shippableBadge, @NonNull TextView size,
            @NonNull Space space, @NonNull TextView transactionTextView, @NonNull TextView urgentTextView) {
        this.rootView = rootView;
        this.adCardView = adCardView;
        this.adCoverImageView = adCoverImageView;
        this.badgeTextView = badgeTextView;
        this.bookmarkImageView = bookmarkImageView;
        this.date = date;
        this.featuredTextView = featuredTextView;
        this.floatingIconTextView = floatingIconTextView;
        this.locationTextView = locationTextView;
        this.priceTextView = priceTextView;
        this.proBadgeTextView = proBadgeTextView;
        this.sellerInfoContainer = sellerInfoContainer;
        this.shippableBadge = shippableBadge;
        this.size = size;
        this.space = space;
        this.transactionTextView = transactionTextView;
        this.urgentTextView = urgentTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; adding getRoot() to a view tree is left to the
     * caller.
     */
    @NonNull
    public static ListingBdcRowFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingBdcRowFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation keeps attachToRoot false, since true would return parent rather than the row
        // root bind needs. The parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.listing_bdc_row_featured_legacy, parent, false);
        // Precondition: attachToParent true requires a non-null parent, as addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are tried in a fixed order and the first miss ends the walk. For example, if
     * badgeTextView and urgentTextView are both absent, the walk breaks at badgeTextView,
     * urgentTextView is never looked up, and only badgeTextView's name appears in the exception.
     */
    @NonNull
    public static ListingBdcRowFeaturedLegacyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException at once rather than the missing-view error.
            FrameLayout adCardView = (FrameLayout) rootView;

            // id is set before each lookup so that after a break it still names the view that was
            // not found.
            id = R.id.adCoverImageView;
            SimpleDraweeView adCoverImageView = ViewBindings.findChildViewById(rootView, id);
            if (adCoverImageView == null) {
                break missingId;
            }

            // This id comes from the fr.ixvator.libraries.listing.classic R class rather than
            // this module's R. Renaming or moving it there breaks this lookup, while this module's
            // layout must still use that same id.
            id = fr.ixvator.libraries.listing.classic.R.id.badgeTextView;
            TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (badgeTextView == null) {
                break missingId;
            }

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

            id = R.id.featuredTextView;
            TextView featuredTextView = ViewBindings.findChildViewById(rootView, id);
            if (featuredTextView == null) {
                break missingId;
            }

            id = R.id.floatingIconTextView;
            FloatingIconTextView floatingIconTextView = ViewBindings.findChildViewById(rootView, id);
            if (floatingIconTextView == null) {
                break missingId;
            }

            id = R.id.locationTextView;
            TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationTextView == null) {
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

            id = R.id.space;
            // The found view is cast to Space on assignment, so a different class under this id
            // throws ClassCastException instead of taking the break.
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.transactionTextView;
            TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionTextView == null) {
                break missingId;
            }

            id = R.id.urgentTextView;
            TextView urgentTextView = ViewBindings.findChildViewById(rootView, id);
            if (urgentTextView == null) {
                break missingId;
            }

            // rootView is cast again and passed twice, as rootView and as adCardView, so both
            // fields refer to one object.
            return new ListingBdcRowFeaturedLegacyBinding((FrameLayout) rootView, adCardView, adCoverImageView,
                    badgeTextView, bookmarkImageView, date, featuredTextView, floatingIconTextView, locationTextView,
                    priceTextView, proBadgeTextView, sellerInfoContainer, shippableBadge, size, space,
                    transactionTextView, urgentTextView);
        }
        // Reached only through a break. id holds the failed lookup, which may be the classic
        // library's badge id, and getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
