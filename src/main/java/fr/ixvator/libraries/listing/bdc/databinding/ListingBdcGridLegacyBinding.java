/*
 * Binds the legacy grid listing cell: bind looks up eighteen required child views by id under a
 * ConstraintLayout root and keeps them in final fields for callers to fill. The root also fills
 * the container field, so container and rootView are one object. Lookups run in field order and
 * stop at the first id that finds nothing. The labeled block then reports that id in a
 * NullPointerException, so a binding is built only when every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.bdc.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.viewholders.SellerInfoViewOld;

public final class ListingBdcGridLegacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout badgeView;

    @NonNull
    public final ImageView bookmarkImageView;

    /**
     * Not looked up by id: bind sets it to the root itself, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final FloatingIconTextView floatingIconTextView;

    @NonNull
    public final TextView isUrgentTextView;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final TextView numberOfPhotosTextView;

    @NonNull
    public final CardView p2pVehicleBadge;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView proBadgeTextView;

    @NonNull
    public final CardView recentUsedVehicleBadge;

    @NonNull
    public final SellerInfoViewOld sellerInfoContainer;

    @NonNull
    public final CardView serenityPackBadge;

    @NonNull
    public final CardView shippableBadge;

    @NonNull
    public final SimpleDraweeView simpleDraweeViewAd;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView transactionTextView;

    @NonNull
    public final FrameLayout viewStub;

    /**
     * Assigns every view as passed without any check; only bind guarantees each argument came from
     * a successful lookup, so a direct caller must supply matching views itself.
     */
    public ListingBdcGridLegacyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout badgeView,
            @NonNull ImageView bookmarkImageView, @NonNull ConstraintLayout container, @NonNull TextView date,
            @NonNull FloatingIconTextView floatingIconTextView, @NonNull TextView isUrgentTextView,
            @NonNull TextView locationTextView, @NonNull TextView numberOfPhotosTextView,
            @NonNull CardView p2pVehicleBadge, @NonNull TextView priceTextView, @NonNull TextView proBadgeTextView,
            @NonNull CardView recentUsedVehicleBadge, @NonNull SellerInfoViewOld sellerInfoContainer,
            @NonNull CardView serenityPackBadge, @NonNull CardView shippableBadge,
            @NonNull SimpleDraweeView simpleDraweeViewAd, @NonNull TextView size,
            @NonNull TextView transactionTextView, @NonNull FrameLayout viewStub) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.bookmarkImageView = bookmarkImageView;
        this.container = container;
        this.date = date;
        this.floatingIconTextView = floatingIconTextView;
        this.isUrgentTextView = isUrgentTextView;
        this.locationTextView = locationTextView;
        this.numberOfPhotosTextView = numberOfPhotosTextView;
        this.p2pVehicleBadge = p2pVehicleBadge;
        this.priceTextView = priceTextView;
        this.proBadgeTextView = proBadgeTextView;
        this.recentUsedVehicleBadge = recentUsedVehicleBadge;
        this.sellerInfoContainer = sellerInfoContainer;
        this.serenityPackBadge = serenityPackBadge;
        this.shippableBadge = shippableBadge;
        this.simpleDraweeViewAd = simpleDraweeViewAd;
        this.size = size;
        this.transactionTextView = transactionTextView;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the cell gets no container layout params and is not attached;
     * the caller adds getRoot() to a view tree later.
     */
    @NonNull
    public static ListingBdcGridLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingBdcGridLegacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, because true would make inflate return parent instead
        // of the cell root that bind needs. Passing parent still lets the root's layout params be
        // generated for that container.
        View root = inflater.inflate(R.layout.listing_bdc_grid_legacy, parent, false);
        // Precondition: attachToParent true requires a non-null parent, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries ids in a fixed order and stops at the first miss. For example, if both date and size
     * are absent, date's lookup breaks out, size is never looked up, and only date is named in the
     * exception.
     */
    @NonNull
    public static ListingBdcGridLegacyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // was not found.
            id = R.id.badgeView;
            FrameLayout badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.bookmarkImageView;
            ImageView bookmarkImageView = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkImageView == null) {
                break missingId;
            }

            // The root is cast here, after the first two lookups, so a root that is not a
            // ConstraintLayout passes those lookups and then fails with ClassCastException, not
            // with the missing-view message.
            ConstraintLayout container = (ConstraintLayout) rootView;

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

            id = R.id.isUrgentTextView;
            TextView isUrgentTextView = ViewBindings.findChildViewById(rootView, id);
            if (isUrgentTextView == null) {
                break missingId;
            }

            id = R.id.locationTextView;
            TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationTextView == null) {
                break missingId;
            }

            id = R.id.numberOfPhotosTextView;
            TextView numberOfPhotosTextView = ViewBindings.findChildViewById(rootView, id);
            if (numberOfPhotosTextView == null) {
                break missingId;
            }

            id = R.id.p2pVehicleBadge;
            // findChildViewById is generic, so the found view is cast to the declared type on
            // assignment. A view with this id of another class throws ClassCastException instead
            // of taking the missing-view path.
            CardView p2pVehicleBadge = ViewBindings.findChildViewById(rootView, id);
            if (p2pVehicleBadge == null) {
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

            id = R.id.recentUsedVehicleBadge;
            CardView recentUsedVehicleBadge = ViewBindings.findChildViewById(rootView, id);
            if (recentUsedVehicleBadge == null) {
                break missingId;
            }

            id = R.id.sellerInfoContainer;
            SellerInfoViewOld sellerInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (sellerInfoContainer == null) {
                break missingId;
            }

            id = R.id.serenityPackBadge;
            CardView serenityPackBadge = ViewBindings.findChildViewById(rootView, id);
            if (serenityPackBadge == null) {
                break missingId;
            }

            id = R.id.shippableBadge;
            CardView shippableBadge = ViewBindings.findChildViewById(rootView, id);
            if (shippableBadge == null) {
                break missingId;
            }

            id = R.id.simpleDraweeViewAd;
            SimpleDraweeView simpleDraweeViewAd = ViewBindings.findChildViewById(rootView, id);
            if (simpleDraweeViewAd == null) {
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

            id = R.id.viewStub;
            FrameLayout viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            // rootView is cast again and passed twice: once as rootView and once, through
            // container, as the same object.
            return new ListingBdcGridLegacyBinding((ConstraintLayout) rootView, badgeView, bookmarkImageView,
                    container, date, floatingIconTextView, isUrgentTextView, locationTextView, numberOfPhotosTextView,
                    p2pVehicleBadge, priceTextView, proBadgeTextView, recentUsedVehicleBadge, sellerInfoContainer,
                    serenityPackBadge, shippableBadge, simpleDraweeViewAd, size, transactionTextView, viewStub);
        }
        // Reached only by a break; getResourceName turns the failing id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
