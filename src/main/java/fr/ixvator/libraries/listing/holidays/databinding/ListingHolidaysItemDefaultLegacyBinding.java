package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.holidays.R;
import fr.ixvator.libraries.listing.holidays.ui.legacy.LegacyHolidaysDefaultAdCardView;

/**
 * The Class ListingHolidaysItemDefaultLegacyBinding containing a binding with the logical layout represented by listing_holidays_item_default_legacy.xml
 */
public final class ListingHolidaysItemDefaultLegacyBinding implements ViewBinding {
    /**
     * The root and cardView are the same instance, since the card view is the layout's only
     * element.
     */
    @NonNull
    public final LegacyHolidaysDefaultAdCardView rootView;

    @NonNull
    public final LegacyHolidaysDefaultAdCardView cardView;

    public ListingHolidaysItemDefaultLegacyBinding(
        @NonNull LegacyHolidaysDefaultAdCardView rootView,
        @NonNull LegacyHolidaysDefaultAdCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public LegacyHolidaysDefaultAdCardView getRoot() {
        return rootView;
    }

    /**
     * Inflate the Binding with the view
     *
     * @param inflater inflater used to inflate the view
     * @return the binding
     */
    @NonNull
    public static ListingHolidaysItemDefaultLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the Binding with the view
     *
     * @param inflater inflater used to inflate the view
     * @return the binding
     */
    @NonNull
    public static ListingHolidaysItemDefaultLegacyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always inflates detached so the returned view is the layout root; attaching is a
        // separate step.
        View root = inflater.inflate(R.layout.listing_holidays_item_default_legacy, parent, false);
        // parent must be non-null when attachToParent is true.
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
    public static ListingHolidaysItemDefaultLegacyBinding bind(@NonNull View rootView) {
        // Explicit null check because Java callers may ignore the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root stops being a
        // LegacyHolidaysDefaultAdCardView.
        LegacyHolidaysDefaultAdCardView cardView = (LegacyHolidaysDefaultAdCardView) rootView;
        return new ListingHolidaysItemDefaultLegacyBinding((LegacyHolidaysDefaultAdCardView) rootView, cardView);
    }
}
