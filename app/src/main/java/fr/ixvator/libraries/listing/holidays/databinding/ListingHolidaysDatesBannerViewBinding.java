package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.holidays.R;

/**
 * The Class ListingHolidaysDatesBannerViewBinding containing a binding with the logical layout represented by listing_holidays_dates_banner_view.xml
 */
public final class ListingHolidaysDatesBannerViewBinding implements ViewBinding {
    /**
     * A merge layout, so the root is the parent passed in and is typed as plain View.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;

    public ListingHolidaysDatesBannerViewBinding(
        @NonNull View rootView,
        @NonNull ConstraintLayout container,
        @NonNull ImageView icon) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
    }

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
    public static ListingHolidaysDatesBannerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout needs a real parent to inflate into, so null is rejected up front.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Children are attached straight to parent; calling this twice adds a second set and bind
        // finds the first.
        inflater.inflate(R.layout.listing_holidays_dates_banner_view, parent);
        return bind(parent);
    }

    /**
     * Create the binding associated with the view
     *
     * @param rootView   rootView linked to the binding
     * @return the binding associated with the inflated View
     */
    @NonNull
    public static ListingHolidaysDatesBannerViewBinding bind(@NonNull View rootView) {
        int id;
        // container is looked up before icon, so if both are missing the error names container.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new ListingHolidaysDatesBannerViewBinding(rootView, container, icon);
        }
        // id still holds the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
