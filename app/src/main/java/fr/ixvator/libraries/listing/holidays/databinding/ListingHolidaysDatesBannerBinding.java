package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.holidays.R;
import fr.ixvator.libraries.listing.holidays.ui.DatesBannerView;

/**
 * The Class ListingHolidaysDatesBannerBinding containing a binding with the logical layout represented by listing_holidays_dates_banner.xml
 */
public final class ListingHolidaysDatesBannerBinding implements ViewBinding {
    /**
     * The layout root is the custom DatesBannerView itself, so there are no child fields and
     * getRoot returns it typed.
     */
    @NonNull
    public final DatesBannerView rootView;

    public ListingHolidaysDatesBannerBinding(@NonNull DatesBannerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DatesBannerView getRoot() {
        return rootView;
    }

    /**
     * Inflate the Binding with the view
     *
     * @param inflater inflater used to inflate the view
     * @return the binding
     */
    @NonNull
    public static ListingHolidaysDatesBannerBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ListingHolidaysDatesBannerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.listing_holidays_dates_banner, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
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
    public static ListingHolidaysDatesBannerBinding bind(@NonNull View rootView) {
        // Explicit check because Java callers may ignore the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is ever changed from DatesBannerView.
        return new ListingHolidaysDatesBannerBinding((DatesBannerView) rootView);
    }
}
