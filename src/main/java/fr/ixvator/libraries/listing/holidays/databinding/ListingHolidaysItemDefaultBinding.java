package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.holidays.R;
import fr.ixvator.libraries.listing.holidays.ui.HolidaysDefaultAdCardView;

/**
 * The Class ListingHolidaysItemDefaultBinding containing a binding with the logical layout represented by listing_holidays_item_default.xml
 */
public final class ListingHolidaysItemDefaultBinding implements ViewBinding {
    /**
     * The root and cardView are the same instance: the layout's only element is the card view.
     */
    @NonNull
    public final HolidaysDefaultAdCardView rootView;

    @NonNull
    public final HolidaysDefaultAdCardView cardView;

    public ListingHolidaysItemDefaultBinding(
        @NonNull HolidaysDefaultAdCardView rootView,
        @NonNull HolidaysDefaultAdCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public HolidaysDefaultAdCardView getRoot() {
        return rootView;
    }

    /**
     * Inflate the Binding with the view
     *
     * @param inflater inflater used to inflate the view
     * @return the binding
     */
    @NonNull
    public static ListingHolidaysItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ListingHolidaysItemDefaultBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always inflates detached; attaching is done below only on request.
        View root = inflater.inflate(R.layout.listing_holidays_item_default, parent, false);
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
    public static ListingHolidaysItemDefaultBinding bind(@NonNull View rootView) {
        // Explicit null check because Java callers can ignore the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the layout root is not a HolidaysDefaultAdCardView.
        HolidaysDefaultAdCardView cardView = (HolidaysDefaultAdCardView) rootView;
        return new ListingHolidaysItemDefaultBinding((HolidaysDefaultAdCardView) rootView, cardView);
    }
}
