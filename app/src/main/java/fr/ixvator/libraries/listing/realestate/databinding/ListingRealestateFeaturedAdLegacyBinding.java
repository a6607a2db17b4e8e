/*
 * Binds the listing_realestate_featured_ad_legacy layout. Its FrameLayout root carries two
 * guidelines, a favorite icon, a RecyclerView pager and seven text views for ad details. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by ID in a
 * fixed order, then either builds the binding with all of them or throws naming the first ID it
 * could not find. frameLayoutContainer is not looked up like the others: it is the root itself, so
 * rootView and frameLayoutContainer refer to the same object.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.realestate.R;

public final class ListingRealestateFeaturedAdLegacyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The same object as rootView. bind sets it by casting the root, not by a lookup.
     */
    @NonNull
    public final FrameLayout frameLayoutContainer;

    /**
     * Guidelines are ConstraintLayout helper views. bind requires both to exist under the root
     * even though the root itself is a FrameLayout.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView imageViewAddAdToFavorite;

    @NonNull
    public final RecyclerView recyclerViewPager;

    @NonNull
    public final TextView textViewAdImmoNeuf;

    @NonNull
    public final TextView textViewAdLocation;

    @NonNull
    public final TextView textViewAdPrice;

    @NonNull
    public final TextView textViewAdPricePerSquareMeter;

    @NonNull
    public final TextView textViewAdProBadge;

    @NonNull
    public final TextView textViewAdPublicationDate;

    @NonNull
    public final TextView textViewAdTitle;

    /**
     * Assigns each argument unchecked. Through bind, rootView and frameLayoutContainer receive the
     * same view, while a direct caller could pass different ones.
     */
    public ListingRealestateFeaturedAdLegacyBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayoutContainer, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull ImageView imageViewAddAdToFavorite,
            @NonNull RecyclerView recyclerViewPager, @NonNull TextView textViewAdImmoNeuf,
            @NonNull TextView textViewAdLocation, @NonNull TextView textViewAdPrice,
            @NonNull TextView textViewAdPricePerSquareMeter, @NonNull TextView textViewAdProBadge,
            @NonNull TextView textViewAdPublicationDate, @NonNull TextView textViewAdTitle) {
        this.rootView = rootView;
        this.frameLayoutContainer = frameLayoutContainer;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageViewAddAdToFavorite = imageViewAddAdToFavorite;
        this.recyclerViewPager = recyclerViewPager;
        this.textViewAdImmoNeuf = textViewAdImmoNeuf;
        this.textViewAdLocation = textViewAdLocation;
        this.textViewAdPrice = textViewAdPrice;
        this.textViewAdPricePerSquareMeter = textViewAdPricePerSquareMeter;
        this.textViewAdProBadge = textViewAdProBadge;
        this.textViewAdPublicationDate = textViewAdPublicationDate;
        this.textViewAdTitle = textViewAdTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingRealestateFeaturedAdLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. This is the same as the three-argument
        // form with null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingRealestateFeaturedAdLegacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root, which bind needs.
        // With true it would return the parent instead.
        View root = inflater.inflate(R.layout.listing_realestate_featured_ad_legacy, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from guideline_end to text_view_ad_title. If both of those are missing, the
     * error names guideline_end, because the first null breaks out before later checks run.
     */
    @NonNull
    public static ListingRealestateFeaturedAdLegacyBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // This cast comes before any lookup and outside the null checks, so a root that is not
            // a FrameLayout fails with ClassCastException rather than the missing-view error. id
            // is not yet set at this point.
            FrameLayout frameLayoutContainer = (FrameLayout) rootView;

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.image_view_add_ad_to_favorite;
            ImageView imageViewAddAdToFavorite = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAddAdToFavorite == null) {
                break missingId;
            }

            id = R.id.recycler_view_pager;
            RecyclerView recyclerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPager == null) {
                break missingId;
            }

            id = R.id.text_view_ad_immo_neuf;
            TextView textViewAdImmoNeuf = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdImmoNeuf == null) {
                break missingId;
            }

            id = R.id.text_view_ad_location;
            TextView textViewAdLocation = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdLocation == null) {
                break missingId;
            }

            id = R.id.text_view_ad_price;
            TextView textViewAdPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdPrice == null) {
                break missingId;
            }

            id = R.id.text_view_ad_price_per_square_meter;
            TextView textViewAdPricePerSquareMeter = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdPricePerSquareMeter == null) {
                break missingId;
            }

            id = R.id.text_view_ad_pro_badge;
            TextView textViewAdProBadge = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdProBadge == null) {
                break missingId;
            }

            id = R.id.text_view_ad_publication_date;
            TextView textViewAdPublicationDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdPublicationDate == null) {
                break missingId;
            }

            id = R.id.text_view_ad_title;
            TextView textViewAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdTitle == null) {
                break missingId;
            }

            // Passes the root twice: once as rootView and once as frameLayoutContainer.
            return new ListingRealestateFeaturedAdLegacyBinding((FrameLayout) rootView, frameLayoutContainer, guidelineEnd, guidelineStart, imageViewAddAdToFavorite, recyclerViewPager, textViewAdImmoNeuf, textViewAdLocation, textViewAdPrice, textViewAdPricePerSquareMeter, textViewAdProBadge, textViewAdPublicationDate, textViewAdTitle);
        }
        // Example: a layout without text_view_ad_price passes six checks and breaks at the
        // seventh, so the message carries the resource name ending in id/text_view_ad_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
