package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.holidays.R;
import fr.ixvator.libraries.listing.holidays.ui.legacy.LegacyHolidaysFeaturedAdCardView;

/**
 * The Class ListingHolidaysItemFeaturedLegacyBinding containing a binding with the logical layout represented by listing_holidays_item_featured_legacy.xml
 */
public final class ListingHolidaysItemFeaturedLegacyBinding implements ViewBinding {
    /**
     * The root and cardView are the same instance, since the card view is the layout's only
     * element.
     */
    @NonNull
    public final LegacyHolidaysFeaturedAdCardView rootView;

    @NonNull
    public final LegacyHolidaysFeaturedAdCardView cardView;

    public ListingHolidaysItemFeaturedLegacyBinding(
        @NonNull LegacyHolidaysFeaturedAdCardView rootView,
        @NonNull LegacyHolidaysFeaturedAdCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public LegacyHolidaysFeaturedAdCardView getRoot() {
        return rootView;
    }

    /**
     * Inflate the Binding with the view
     *
     * @param inflater inflater used to inflate the view
     * @return the binding
     */
    @NonNull
    public static ListingHolidaysItemFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ListingHolidaysItemFeaturedLegacyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always inflates detached so the returned view is the layout root; attaching happens only
        // when requested.
        View root = inflater.inflate(R.layout.listing_holidays_item_featured_legacy, parent, false);
        // parent must be non-null whenever attachToParent is true.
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
    public static ListingHolidaysItemFeaturedLegacyBinding bind(@NonNull View rootView) {
        // Explicit null check because Java callers may ignore the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root stops being a
        // LegacyHolidaysFeaturedAdCardView.
        LegacyHolidaysFeaturedAdCardView cardView = (LegacyHolidaysFeaturedAdCardView) rootView;
        return new ListingHolidaysItemFeaturedLegacyBinding((LegacyHolidaysFeaturedAdCardView) rootView, cardView);
    }
}
