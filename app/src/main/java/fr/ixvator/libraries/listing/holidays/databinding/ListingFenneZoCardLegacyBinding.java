/*
 * Binds the views of a holiday ad card whose root is the caller's parent: inflate attaches the
 * layout's children to that parent, then bind looks up each required child by id under that same
 * root and passes the references to the constructor. Lookups run in a fixed order and stop at the
 * first id that is not found, which is then reported by its resource name. The rating child is
 * wrapped in a nested binding instead of being kept as a raw view. The binding holds only view
 * references and keeps no other state.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.holidays.R;

/**
 * The Class ListingFenneZoCardLegacyBinding containing a binding with the logical layout represented by listing_holidays_ad_card_legacy.xml
 */
public final class ListingFenneZoCardLegacyBinding implements ViewBinding {
    /**
     * After inflate this is the parent that was passed in, not a view created from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final BadgeView badgeMain;
    @NonNull
    public final BadgeView badgeSupport;
    @NonNull
    public final FrameLayout badgeWrapper;
    @NonNull
    public final ImageView bookmark;
    @NonNull
    public final Space bookmarkAnchor;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Guideline endGuideline;
    /**
     * A ViewStub removes itself from the hierarchy once it is inflated, so after that this field
     * no longer refers to a view on screen.
     */
    @NonNull
    public final ViewStub include;
    @NonNull
    public final TextView location;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView pro;
    /**
     * Built from the child with id rating, so callers reach that child's views through this nested
     * binding.
     */
    @NonNull
    public final ListingHolidaysRatingSmallBinding rating;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline topGuideline;

    /**
     * Stores the references as given, with no lookup or null check, so callers normally obtain
     * instances through bind.
     */
    public ListingFenneZoCardLegacyBinding(
        @NonNull View rootView,
        @NonNull BadgeView badgeMain,
        @NonNull BadgeView badgeSupport,
        @NonNull FrameLayout badgeWrapper,
        @NonNull ImageView bookmark,
        @NonNull Space bookmarkAnchor,
        @NonNull Guideline bottomGuideline,
        @NonNull ConstraintLayout container,
        @NonNull Guideline endGuideline,
        @NonNull ViewStub include,
        @NonNull TextView location,
        @NonNull TextView price,
        @NonNull TextView pro,
        @NonNull ListingHolidaysRatingSmallBinding rating,
        @NonNull Guideline startGuideline,
        @NonNull TextView subtitle,
        @NonNull TextView title,
        @NonNull Guideline topGuideline) {
        this.rootView = rootView;
        this.badgeMain = badgeMain;
        this.badgeSupport = badgeSupport;
        this.badgeWrapper = badgeWrapper;
        this.bookmark = bookmark;
        this.bookmarkAnchor = bookmarkAnchor;
        this.bottomGuideline = bottomGuideline;
        this.container = container;
        this.endGuideline = endGuideline;
        this.include = include;
        this.location = location;
        this.price = price;
        this.pro = pro;
        this.rating = rating;
        this.startGuideline = startGuideline;
        this.subtitle = subtitle;
        this.title = title;
        this.topGuideline = topGuideline;
    }

    /**
     * Typed as View because the root is whatever parent the layout was inflated into.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Create the binding associated with the view
     *
     * @param inflater inflater used to inflate the view
     * @param parent  parent used to attach the new view
     * @return the binding associated with the inflated View
     */
    @NonNull
    public static ListingFenneZoCardLegacyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at runtime, so this guard fails fast with the
        // argument name rather than letting inflate or bind fail later.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the children to parent and
        // returns parent itself, so the return value is not needed.
        inflater.inflate(R.layout.listing_holidays_ad_card_legacy, parent);
        // Searching from parent covers all of its children, including any that were there before
        // this layout was added.
        return bind(parent);
    }

    /**
     * Create the binding associated with the view
     *
     * @param rootView   rootView linked to the binding
     * @return the binding associated with the inflated View
     */
    @NonNull
    public static ListingFenneZoCardLegacyBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so that after a break the error can name the
        // exact view that was missing.
        int id;
        // Any break leaves this labeled block, skipping the return and falling through to the
        // throw below. For example, if badgeMain is found but badgeSupport is not, id is
        // R.id.badgeSupport when the break happens, so the message names badgeSupport and none of
        // the later views are searched.
        missingId: {
            id = R.id.badgeMain;
            BadgeView badgeMain = ViewBindings.findChildViewById(rootView, id);
            if (badgeMain == null) {
                break missingId;
            }

            id = R.id.badgeSupport;
            BadgeView badgeSupport = ViewBindings.findChildViewById(rootView, id);
            if (badgeSupport == null) {
                break missingId;
            }

            id = R.id.badgeWrapper;
            FrameLayout badgeWrapper = ViewBindings.findChildViewById(rootView, id);
            if (badgeWrapper == null) {
                break missingId;
            }

            id = R.id.bookmark;
            ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
            if (bookmark == null) {
                break missingId;
            }

            id = R.id.bookmarkAnchor;
            Space bookmarkAnchor = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkAnchor == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.include;
            ViewStub include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.pro;
            TextView pro = ViewBindings.findChildViewById(rootView, id);
            if (pro == null) {
                break missingId;
            }

            id = R.id.rating;
            // Looked up as a plain View because the nested binding below decides its concrete
            // type.
            View rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            // Built before the remaining lookups, so the nested binding exists before
            // startGuideline and the views after it are checked.
            ListingHolidaysRatingSmallBinding bindingRating = ListingHolidaysRatingSmallBinding.bind(rating);

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            // The argument order must match the constructor exactly; four Guideline and four
            // TextView parameters share types, so swapping two of them would still compile but
            // bind the wrong views.
            return new ListingFenneZoCardLegacyBinding(rootView, badgeMain, badgeSupport, badgeWrapper, bookmark,
                bookmarkAnchor, bottomGuideline, container, endGuideline, include, location, price,
                pro, bindingRating, startGuideline, subtitle, title, topGuideline);
        }
        // Turns the numeric id into its full resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
