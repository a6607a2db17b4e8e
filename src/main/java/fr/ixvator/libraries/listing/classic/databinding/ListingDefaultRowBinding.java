package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.listing.ui.CardViewContainer;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.ui.BookmarkImageAnimation;
import fr.ixvator.listing.viewholders.ColorView;

/**
 * The Class ListingDefaultRowBinding.
 */
public final class ListingDefaultRowBinding implements ViewBinding {

    /** The root view. */
    @NonNull
    public final ConstraintLayout rootView;

    /** The ad card view. */
    @NonNull
    public final ConstraintLayout adCardView;

    /** The ad cover image view. */
    @NonNull
    public final SimpleDraweeView adCoverImageView;

    /** The bookmark image animation. */
    @NonNull
    public final BookmarkImageAnimation bookmarkImageAnimation;

    /** The card view row container. */
    @NonNull
    public final CardViewContainer cardViewRowContainer;

    /** The category text view. */
    @NonNull
    public final TextView categoryTextView;

    /** The color view. */
    @NonNull
    public final ColorView colorView;

    /** The floating icon text view. */
    @NonNull
    public final FloatingIconTextView floatingIconTextView;

    /** The guideline vertical left. */
    @NonNull
    public final Guideline guidelineVerticalLeft;

    /** The guideline vertical right. */
    @NonNull
    public final Guideline guidelineVerticalRight;

    /** The is urgent text view. */
    @NonNull
    public final TextView isUrgentTextView;

    /** The location text view. */
    @NonNull
    public final TextView locationTextView;

    /** The multi contents text view. */
    @NonNull
    public final TextView multiContentsTextView;

    /** The payment badge. */
    @NonNull
    public final CardView paymentBadge;

    /** The price text view. */
    @NonNull
    public final TextView priceTextView;

    /** The pro badge text view. */
    @NonNull
    public final TextView proBadgeTextView;

    /** The recent used vehicle badge. */
    @NonNull
    public final CardView recentUsedVehicleBadge;

    /** The serenity pack badge. */
    @NonNull
    public final CardView serenityPackBadge;

    /** The shippable badge. */
    @NonNull
    public final CardView shippableBadge;

    /**
     * Spacer view from the layout. bind() requires it like every other child, so removing it from
     * the layout makes bind() throw.
     */
    @NonNull
    public final Space space;

    /** The top ad text view. */
    @NonNull
    public final TextView topAdTextView;

    /** The transaction text view. */
    @NonNull
    public final TextView transactionTextView;

    /**
     * Instantiates a new listing default row binding.
     *
     * @param rootView the root view
     * @param adCardView the ad card view
     * @param adCoverImageView the ad cover image view
     * @param bookmarkImageAnimation the bookmark image animation
     * @param cardViewRowContainer the card view row container
     * @param categoryTextView the category text view
     * @param colorView the color view
     * @param floatingIconTextView the floating icon text view
     * @param guidelineVerticalLeft the guideline vertical left
     * @param guidelineVerticalRight the guideline vertical right
     * @param isUrgentTextView the is urgent text view
     * @param locationTextView the location text view
     * @param multiContentsTextView the multi contents text view
     * @param paymentBadge the payment badge
     * @param priceTextView the price text view
     * @param proBadgeTextView the pro badge text view
     * @param recentUsedVehicleBadge the recent used vehicle badge
     * @param serenityPackBadge the serenity pack badge
     * @param shippableBadge the shippable badge
     * @param space the space
     * @param topAdTextView the top ad text view
     * @param transactionTextView the transaction text view
     */
    public ListingDefaultRowBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout adCardView,
        @NonNull final SimpleDraweeView adCoverImageView,
        @NonNull final BookmarkImageAnimation bookmarkImageAnimation,
        @NonNull final CardViewContainer cardViewRowContainer,
        @NonNull final TextView categoryTextView,
        @NonNull final ColorView colorView,
        @NonNull final FloatingIconTextView floatingIconTextView,
        @NonNull final Guideline guidelineVerticalLeft,
        @NonNull final Guideline guidelineVerticalRight,
        @NonNull final TextView isUrgentTextView,
        @NonNull final TextView locationTextView,
        @NonNull final TextView multiContentsTextView,
        @NonNull final CardView paymentBadge,
        @NonNull final TextView priceTextView,
        @NonNull final TextView proBadgeTextView,
        @NonNull final CardView recentUsedVehicleBadge,
        @NonNull final CardView serenityPackBadge,
        @NonNull final CardView shippableBadge,
        @NonNull final Space space,
        @NonNull final TextView topAdTextView,
        @NonNull final TextView transactionTextView
    ) {
        // Plain field assignment with no checks. bind() passes only non-null views, but direct
        // callers must meet the @NonNull contract themselves.
        this.rootView = rootView;
        // When built by bind(), this is the same ConstraintLayout object as rootView, so changes
        // made through either field affect the same view.
        this.adCardView = adCardView;
        this.adCoverImageView = adCoverImageView;
        this.bookmarkImageAnimation = bookmarkImageAnimation;
        this.cardViewRowContainer = cardViewRowContainer;
        this.categoryTextView = categoryTextView;
        this.colorView = colorView;
        this.floatingIconTextView = floatingIconTextView;
        this.guidelineVerticalLeft = guidelineVerticalLeft;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.isUrgentTextView = isUrgentTextView;
        this.locationTextView = locationTextView;
        this.multiContentsTextView = multiContentsTextView;
        this.paymentBadge = paymentBadge;
        this.priceTextView = priceTextView;
        this.proBadgeTextView = proBadgeTextView;
        this.recentUsedVehicleBadge = recentUsedVehicleBadge;
        this.serenityPackBadge = serenityPackBadge;
        this.shippableBadge = shippableBadge;
        this.space = space;
        this.topAdTextView = topAdTextView;
        this.transactionTextView = transactionTextView;
    }

    /**
     * Gets the root.
     *
     * @return the root
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the row's top view. Callers attach or recycle this view, not one of the child
        // fields.
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the listing default row binding
     */
    @NonNull
    public static ListingDefaultRowBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses no parent, so the inflated root gets no layout params from a container. That is
        // fine for standalone use but can size differently than the three-argument form.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the listing default row binding
     */
    @NonNull
    public static ListingDefaultRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflates with attachToParent false, even when the caller asks to attach. The
        // parent here only supplies layout params, and attaching is done separately below.
        final View root = inflater.inflate(R.layout.listing_default_row, parent, false);
        // Adding the view by hand keeps the returned root as the inflated row. Passing true to
        // inflate() would return the parent instead, and bind() would then look up ids under the
        // wrong view.
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind() throws if any required child id is missing from the inflated layout.
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the listing default row binding
     */
    @NonNull
    public static ListingDefaultRowBinding bind(@NonNull final View rootView) {
        // Holds the id of the most recent lookup. After a break, it names the view that was not
        // found.
        int id;
        // Every lookup breaks out of this block on null. Only a complete set of views reaches the
        // return, and every failure falls through to the throw below.
        missingId: {
            // The cast runs before any lookup. A root that is not a ConstraintLayout fails here
            // with a ClassCastException, never with the missing-id error.
            final ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.adCoverImageView;
            // Lookup searches rootView's descendants by id. The cast fails with a
            // ClassCastException if the id is bound to a different view type in the layout.
            final SimpleDraweeView adCoverImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (adCoverImageView == null) {
                break missingId;
            }
            // Lookups run in a fixed order. When several ids are missing, only the first one in
            // this order is reported.
            id = R.id.bookmarkImageAnimation;
            final BookmarkImageAnimation bookmarkImageAnimation = (BookmarkImageAnimation) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkImageAnimation == null) {
                break missingId;
            }
            id = R.id.cardViewRowContainer;
            final CardViewContainer cardViewRowContainer = (CardViewContainer) ViewBindings.findChildViewById(rootView, id);
            if (cardViewRowContainer == null) {
                break missingId;
            }
            id = R.id.categoryTextView;
            final TextView categoryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }
            id = R.id.colorView;
            final ColorView colorView = (ColorView) ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }
            id = R.id.floatingIconTextView;
            final FloatingIconTextView floatingIconTextView = (FloatingIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (floatingIconTextView == null) {
                break missingId;
            }
            id = R.id.guidelineVerticalLeft;
            final Guideline guidelineVerticalLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalLeft == null) {
                break missingId;
            }
            id = R.id.guidelineVerticalRight;
            final Guideline guidelineVerticalRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalRight == null) {
                break missingId;
            }
            id = R.id.isUrgentTextView;
            final TextView isUrgentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (isUrgentTextView == null) {
                break missingId;
            }
            id = R.id.locationTextView;
            final TextView locationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationTextView == null) {
                break missingId;
            }
            id = R.id.multiContentsTextView;
            final TextView multiContentsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (multiContentsTextView == null) {
                break missingId;
            }
            id = R.id.paymentBadge;
            final CardView paymentBadge = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (paymentBadge == null) {
                break missingId;
            }
            id = R.id.priceTextView;
            final TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }
            id = R.id.proBadgeTextView;
            final TextView proBadgeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (proBadgeTextView == null) {
                break missingId;
            }
            id = R.id.recentUsedVehicleBadge;
            final CardView recentUsedVehicleBadge = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (recentUsedVehicleBadge == null) {
                break missingId;
            }
            id = R.id.serenityPackBadge;
            final CardView serenityPackBadge = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (serenityPackBadge == null) {
                break missingId;
            }
            id = R.id.shippableBadge;
            final CardView shippableBadge = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (shippableBadge == null) {
                break missingId;
            }
            // A Space is still a view with an id, so it is required here even though it draws
            // nothing.
            id = R.id.space;
            final Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.topAdTextView;
            final TextView topAdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (topAdTextView == null) {
                break missingId;
            }
            id = R.id.transactionTextView;
            final TextView transactionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionTextView == null) {
                break missingId;
            }

            // The root is passed twice, so adCardView and rootView refer to the same view.
            // Swapping the argument order would shift every field to the wrong view.
            return new ListingDefaultRowBinding(root, root, adCoverImageView, bookmarkImageAnimation, cardViewRowContainer, categoryTextView, colorView, floatingIconTextView, guidelineVerticalLeft, guidelineVerticalRight, isUrgentTextView, locationTextView, multiContentsTextView, paymentBadge, priceTextView, proBadgeTextView, recentUsedVehicleBadge, serenityPackBadge, shippableBadge, space, topAdTextView, transactionTextView);
        }
        // The id comes from the last lookup that ran, so the message names the view that was not
        // found. getResourceName throws if the id has no resource entry.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message gives the resource
        // name, not just an absent-view null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
