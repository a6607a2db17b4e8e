package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.listing.ui.FloatingIconTextView;

/**
 * The Class ListingDefaultRowFeaturedLegacyBinding.
 */
public final class ListingDefaultRowFeaturedLegacyBinding implements ViewBinding {

    /** The root view. */
    @NonNull
    public final ConstraintLayout rootView;

    /** The ad card view. */
    @NonNull
    public final CardView adCardView;

    /** The ad cover image view. */
    @NonNull
    public final SimpleDraweeView adCoverImageView;

    /** The badge text view. */
    @NonNull
    public final ExtendedDrawableTextView badgeTextView;

    /** The badge view. */
    @NonNull
    public final BadgeView badgeView;

    /** The badges container. */
    @NonNull
    public final ConstraintLayout badgesContainer;

    /** The bookmark image view. */
    @NonNull
    public final ImageView bookmarkImageView;

    /** The category text view. */
    @NonNull
    public final TextView categoryTextView;

    /** The featured text view. */
    @NonNull
    public final TextView featuredTextView;

    /** The floating icon text view. */
    @NonNull
    public final FloatingIconTextView floatingIconTextView;

    /** The guideline vertical right. */
    @NonNull
    public final Guideline guidelineVerticalRight;

    /** The location text view. */
    @NonNull
    public final TextView locationTextView;

    /** The multi contents text view. */
    @NonNull
    public final TextView multiContentsTextView;

    /** The price text view. */
    @NonNull
    public final TextView priceTextView;

    /** The transaction text view. */
    @NonNull
    public final TextView transactionTextView;

    /** The urgent image view. */
    @NonNull
    public final ImageView urgentImageView;

    /**
     * Instantiates a new listing default row featured legacy binding.
     *
     * @param rootView the root view
     * @param adCardView the ad card view
     * @param adCoverImageView the ad cover image view
     * @param badgeTextView the badge text view
     * @param badgeView the badge view
     * @param badgesContainer the badges container
     * @param bookmarkImageView the bookmark image view
     * @param categoryTextView the category text view
     * @param featuredTextView the featured text view
     * @param floatingIconTextView the floating icon text view
     * @param guidelineVerticalRight the guideline vertical right
     * @param locationTextView the location text view
     * @param multiContentsTextView the multi contents text view
     * @param priceTextView the price text view
     * @param transactionTextView the transaction text view
     * @param urgentImageView the urgent image view
     */
    public ListingDefaultRowFeaturedLegacyBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final CardView adCardView,
        @NonNull final SimpleDraweeView adCoverImageView,
        @NonNull final ExtendedDrawableTextView badgeTextView,
        @NonNull final BadgeView badgeView,
        @NonNull final ConstraintLayout badgesContainer,
        @NonNull final ImageView bookmarkImageView,
        @NonNull final TextView categoryTextView,
        @NonNull final TextView featuredTextView,
        @NonNull final FloatingIconTextView floatingIconTextView,
        @NonNull final Guideline guidelineVerticalRight,
        @NonNull final TextView locationTextView,
        @NonNull final TextView multiContentsTextView,
        @NonNull final TextView priceTextView,
        @NonNull final TextView transactionTextView,
        @NonNull final ImageView urgentImageView
    ) {
        // Assigns in constructor order, which must match the argument order in bind().
        this.rootView = rootView;
        this.adCardView = adCardView;
        this.adCoverImageView = adCoverImageView;
        this.badgeTextView = badgeTextView;
        this.badgeView = badgeView;
        this.badgesContainer = badgesContainer;
        this.bookmarkImageView = bookmarkImageView;
        this.categoryTextView = categoryTextView;
        this.featuredTextView = featuredTextView;
        this.floatingIconTextView = floatingIconTextView;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.locationTextView = locationTextView;
        this.multiContentsTextView = multiContentsTextView;
        this.priceTextView = priceTextView;
        this.transactionTextView = transactionTextView;
        this.urgentImageView = urgentImageView;
    }

    /**
     * Gets the root.
     *
     * @return the root
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root of this legacy featured row.
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the listing default row featured legacy binding
     */
    @NonNull
    public static ListingDefaultRowFeaturedLegacyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the listing default row featured legacy binding
     */
    @NonNull
    public static ListingDefaultRowFeaturedLegacyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates unattached so the returned view is the row root, not the parent, and bind()
        // searches the right view tree.
        final View root = inflater.inflate(R.layout.listing_default_row_featured_legacy, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            // The view is added only after inflation finishes. bind() then runs on the attached
            // root.
            parent.addView(root);
        }
        // bind() throws if the legacy layout lacks any of its sixteen required child ids.
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the listing default row featured legacy binding
     */
    @NonNull
    public static ListingDefaultRowFeaturedLegacyBinding bind(@NonNull final View rootView) {
        // Holds the id of the last lookup, which is reported if that lookup returns null.
        int id;
        // Each null lookup breaks to the error path. The constructor is reached only when all
        // sixteen views are found.
        missingId: {
            // The root is not cast until after all lookups, so a wrongly typed root is only
            // detected at the constructor call.
            id = R.id.adCardView;
            final CardView adCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (adCardView == null) {
                break missingId;
            }
            id = R.id.adCoverImageView;
            final SimpleDraweeView adCoverImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (adCoverImageView == null) {
                break missingId;
            }
            id = R.id.badgeTextView;
            // The cast assumes the layout declares this id as an ExtendedDrawableTextView. Any
            // other type throws a ClassCastException here.
            final ExtendedDrawableTextView badgeTextView = (ExtendedDrawableTextView) ViewBindings.findChildViewById(rootView, id);
            if (badgeTextView == null) {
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
            id = R.id.bookmarkImageView;
            // Bookmark here is a plain ImageView, where the default row uses
            // BookmarkImageAnimation. Code shared between rows cannot treat the two alike.
            final ImageView bookmarkImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkImageView == null) {
                break missingId;
            }
            id = R.id.categoryTextView;
            final TextView categoryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }
            id = R.id.featuredTextView;
            final TextView featuredTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (featuredTextView == null) {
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
            id = R.id.transactionTextView;
            final TextView transactionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionTextView == null) {
                break missingId;
            }
            id = R.id.urgentImageView;
            // The last required lookup. If it returns null, the error names urgentImageView.
            final ImageView urgentImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (urgentImageView == null) {
                break missingId;
            }

            // The root cast happens only after every child is found. A root that is not a
            // ConstraintLayout then throws a ClassCastException instead of the missing-id error.
            return new ListingDefaultRowFeaturedLegacyBinding((ConstraintLayout) rootView, adCardView, adCoverImageView, badgeTextView, badgeView, badgesContainer, bookmarkImageView, categoryTextView, featuredTextView, floatingIconTextView, guidelineVerticalRight, locationTextView, multiContentsTextView, priceTextView, transactionTextView, urgentImageView);
        }
        // Turns the last attempted id into its resource name for the message. getResourceName
        // throws if the id has no resource entry.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException with the resource name in its
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
