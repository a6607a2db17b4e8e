package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.holidays.R;
import fr.ixvator.libraries.listing.holidays.ui.HolidaysFeaturedAdCardView;

/**
 * The Class ListingHolidaysItemFeaturedBinding containing a binding with the logical layout represented by listing_holidays_item_featured.xml
 */
public final class ListingHolidaysItemFeaturedBinding implements ViewBinding {
    /**
     * The root and cardView are the same instance; the layout holds just the card view.
     */
    @NonNull
    public final HolidaysFeaturedAdCardView rootView;

    @NonNull
    public final HolidaysFeaturedAdCardView cardView;

    public ListingHolidaysItemFeaturedBinding(
        @NonNull HolidaysFeaturedAdCardView rootView,
        @NonNull HolidaysFeaturedAdCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public HolidaysFeaturedAdCardView getRoot() {
        return rootView;
    }

    /**
     * Inflate the Binding with the view
     *
     * @param inflater inflater used to inflate the view
     * @return the binding
     */
    @NonNull
    public static ListingHolidaysItemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the Binding with the view
     *
     * @param inflater inflater used to inflate the view
     * @return the binding
     */
    @NonNull
    public static ListingHolidaysItemFeaturedBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates detached so the returned view is the layout root and not the parent.
        View root = inflater.inflate(R.layout.listing_holidays_item_featured, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the view to a new binding
     *
     * @param rootView   rootView linked to this binding
     * @return the binding linked to this View
     */
    @NonNull
    public static ListingHolidaysItemFeaturedBinding bind(@NonNull View rootView) {
        // Explicit check because Java callers can pass null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the layout root is not a HolidaysFeaturedAdCardView.
        HolidaysFeaturedAdCardView cardView = (HolidaysFeaturedAdCardView) rootView;
        return new ListingHolidaysItemFeaturedBinding((HolidaysFeaturedAdCardView) rootView, cardView);
    }
}
