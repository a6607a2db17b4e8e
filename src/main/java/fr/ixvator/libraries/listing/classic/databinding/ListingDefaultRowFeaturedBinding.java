package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.viewholders.ColorView;

/**
 * The Class ListingDefaultRowFeaturedBinding.
 */
public final class ListingDefaultRowFeaturedBinding implements ViewBinding {

    /** The root view. */
    @NonNull
    public final ConstraintLayout rootView;

    /** The ad card view. */
    @NonNull
    public final CardView adCardView;

    /** The badge view. */
    @NonNull
    public final BadgeView badgeView;

    /** The badges container. */
    @NonNull
    public final ConstraintLayout badgesContainer;

    /** The category text view. */
    @NonNull
    public final TextView categoryTextView;

    /** The color view. */
    @NonNull
    public final ColorView colorView;

    /** The floating icon text view. */
    @NonNull
    public final FloatingIconTextView floatingIconTextView;

    /** The guideline vertical right. */
    @NonNull
    public final Guideline guidelineVerticalRight;

    /** The images. */
    @NonNull
    public final View images;

    /** The location text view. */
    @NonNull
    public final TextView locationTextView;

    /** The multi contents text view. */
    @NonNull
    public final TextView multiContentsTextView;

    /** The price text view. */
    @NonNull
    public final TextView priceTextView;

    /** The pro badge text view. */
    @NonNull
    public final TextView proBadgeTextView;

    /** The shippable badge. */
    @NonNull
    public final CardView shippableBadge;

    /** The transaction text view. */
    @NonNull
    public final TextView transactionTextView;

    /**
     * Instantiates a new listing default row featured binding.
     *
     * @param rootView the root view
     * @param adCardView the ad card view
     * @param badgeView the badge view
     * @param badgesContainer the badges container
     * @param categoryTextView the category text view
     * @param colorView the color view
     * @param floatingIconTextView the floating icon text view
     * @param guidelineVerticalRight the guideline vertical right
     * @param images the images
     * @param locationTextView the location text view
     * @param multiContentsTextView the multi contents text view
     * @param priceTextView the price text view
     * @param proBadgeTextView the pro badge text view
     * @param shippableBadge the shippable badge
     * @param transactionTextView the transaction text view
     */
    public ListingDefaultRowFeaturedBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final CardView adCardView,
        @NonNull final BadgeView badgeView,
        @NonNull final ConstraintLayout badgesContainer,
        @NonNull final TextView categoryTextView,
        @NonNull final ColorView colorView,
        @NonNull final FloatingIconTextView floatingIconTextView,
        @NonNull final Guideline guidelineVerticalRight,
        @NonNull final View images,
        @NonNull final TextView locationTextView,
        @NonNull final TextView multiContentsTextView,
        @NonNull final TextView priceTextView,
        @NonNull final TextView proBadgeTextView,
        @NonNull final CardView shippableBadge,
        @NonNull final TextView transactionTextView
    ) {
        // Assigns fields in constructor order. Each field must match the argument position used in
        // bind().
        this.rootView = rootView;
        this.adCardView = adCardView;
        this.badgeView = badgeView;
        this.badgesContainer = badgesContainer;
        this.categoryTextView = categoryTextView;
        this.colorView = colorView;
        this.floatingIconTextView = floatingIconTextView;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.images = images;
        this.locationTextView = locationTextView;
        this.multiContentsTextView = multiContentsTextView;
        this.priceTextView = priceTextView;
        this.proBadgeTextView = proBadgeTextView;
        this.shippableBadge = shippableBadge;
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
        // Returns the ConstraintLayout root of this row.
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the listing default row featured binding
     */
    @NonNull
    public static ListingDefaultRowFeaturedBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply to the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the listing default row featured binding
     */
    @NonNull
    public static ListingDefaultRowFeaturedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflates with attachToParent false, with the parent used for layout params only.
        // Attaching happens below, so the returned view stays the row root.
        final View root = inflater.inflate(R.layout.listing_default_row_featured, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() fails if the featured layout lacks any required child id.
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the listing default row featured binding
     */
    @NonNull
    public static ListingDefaultRowFeaturedBinding bind(@NonNull final View rootView) {
        // Records which id was looked up last, so the error after the block can name it.
        int id;
        // Any null lookup breaks out to the error path. Only a full set of views reaches the
        // constructor.
        missingId: {
            // Unlike the default row, the root is not cast first, so a root of the wrong type is
            // only detected at the constructor call below.
            id = R.id.adCardView;
            // adCardView is a child CardView here, not the root itself as in the default row
            // binding.
            final CardView adCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (adCardView == null) {
                break missingId;
            }
            id = R.id.badgeView;
            final BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
            id = R.id.badgesContainer;
            final ConstraintLayout badgesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (badgesContainer == null) {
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
            id = R.id.guidelineVerticalRight;
            final Guideline guidelineVerticalRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalRight == null) {
                break missingId;
            }
            // Kept as a plain View with no cast, so any view type may carry this id.
            id = R.id.images;
            // Only presence is checked. Code using images cannot assume a narrower type without
            // casting.
            final View images = ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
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
            id = R.id.shippableBadge;
            final CardView shippableBadge = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (shippableBadge == null) {
                break missingId;
            }
            // Lookups run in a fixed order, and only the first missing id in this order is
            // reported.
            id = R.id.transactionTextView;
            final TextView transactionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionTextView == null) {
                break missingId;
            }

            // The root cast happens after all lookups. A non-ConstraintLayout root throws a
            // ClassCastException only when every child id was found.
            return new ListingDefaultRowFeaturedBinding((ConstraintLayout) rootView, adCardView, badgeView, badgesContainer, categoryTextView, colorView, floatingIconTextView, guidelineVerticalRight, images, locationTextView, multiContentsTextView, priceTextView, proBadgeTextView, shippableBadge, transactionTextView);
        }
        // Converts the last attempted id into its resource name for the message. getResourceName
        // throws if the id has no resource entry.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException that names the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
