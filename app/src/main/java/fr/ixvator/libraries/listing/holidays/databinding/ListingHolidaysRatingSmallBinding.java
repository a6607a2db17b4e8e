/*
 * Binds the small rating layout, whose root is a LinearLayout holding a count text and a score
 * text. Both inflate overloads inflate the layout detached and then go through bind, which finds
 * the two text views beneath the root and throws if either is absent.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.holidays.R;

public final class ListingHolidaysRatingSmallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView ratingCount;

    @NonNull
    public final TextView ratingScore;

    public ListingHolidaysRatingSmallBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ratingCount, @NonNull TextView ratingScore) {
        this.rootView = rootView;
        this.ratingCount = ratingCount;
        this.ratingScore = ratingScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingHolidaysRatingSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflation with no parent; the caller must add getRoot() to a
        // hierarchy itself.
        return ListingHolidaysRatingSmallBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ListingHolidaysRatingSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without adding the view. Attaching
        // happens separately below, so bind receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.listing_holidays_rating_small, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return ListingHolidaysRatingSmallBinding.bind(root);
    }

    @NonNull
    public static ListingHolidaysRatingSmallBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ratingCount;
            TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
            if (ratingCount == null) {
                break missingId;
            }

            id = R.id.ratingScore;
            TextView ratingScore = ViewBindings.findChildViewById(rootView, id);
            if (ratingScore == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here, after both lookups succeed.
            return new ListingHolidaysRatingSmallBinding((LinearLayout) rootView, ratingCount, ratingScore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
