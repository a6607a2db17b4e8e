/*
 * Binds the listing_realestate_featured_ad_item_legacy layout: a FrameLayout root holding an ad
 * image, a pagination text and a badges sub-layout. inflate builds the layout and delegates to
 * bind, which finds each child by ID and throws naming the first one missing. The badges child is
 * not exposed as a raw view. It is wrapped in its own generated binding, so its inner views are
 * reached through the badges field.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.realestate.R;

public final class ListingRealestateFeaturedAdItemLegacyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Binding of the nested badges layout, created in bind from the child view whose ID is badges.
     */
    @NonNull
    public final ListingRealestateAdBadgesLegacyBinding badges;

    @NonNull
    public final SimpleDraweeView simpleDraweeViewAd;

    @NonNull
    public final TextView textViewPagination;

    /**
     * Assigns the arguments without checks. Only bind guarantees that they were all found.
     */
    public ListingRealestateFeaturedAdItemLegacyBinding(@NonNull FrameLayout rootView, @NonNull ListingRealestateAdBadgesLegacyBinding badges, @NonNull SimpleDraweeView simpleDraweeViewAd, @NonNull TextView textViewPagination) {
        this.rootView = rootView;
        this.badges = badges;
        this.simpleDraweeViewAd = simpleDraweeViewAd;
        this.textViewPagination = textViewPagination;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingRealestateFeaturedAdItemLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingRealestateFeaturedAdItemLegacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.listing_realestate_featured_ad_item_legacy, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingRealestateFeaturedAdItemLegacyBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.badges;
            View badges = ViewBindings.findChildViewById(rootView, id);
            if (badges == null) {
                break missingId;
            }
            // The nested bind runs right after the badges view is found and before the other
            // lookups. Any failure inside it therefore surfaces before simple_drawee_view_ad is
            // checked.
            ListingRealestateAdBadgesLegacyBinding binding_badges = ListingRealestateAdBadgesLegacyBinding.bind(badges);

            id = R.id.simple_drawee_view_ad;
            SimpleDraweeView simpleDraweeViewAd = ViewBindings.findChildViewById(rootView, id);
            if (simpleDraweeViewAd == null) {
                break missingId;
            }

            id = R.id.text_view_pagination;
            TextView textViewPagination = ViewBindings.findChildViewById(rootView, id);
            if (textViewPagination == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all three lookups succeed.
            return new ListingRealestateFeaturedAdItemLegacyBinding((FrameLayout) rootView, binding_badges, simpleDraweeViewAd,
                    textViewPagination);
        }
        // Example: with text_view_pagination absent, id still holds that ID at the break, so the
        // message names id/text_view_pagination.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
