package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.holidays.R;

/**
 * The Class ListingHolidaysHostBadgeBinding containing a binding with the logical layout represented by listing_holidays_host_badge.xml
 */
public final class ListingHolidaysHostBadgeBinding implements ViewBinding {
    /**
     * For a merge layout the root is the caller's parent, typed as plain View.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView label;

    public ListingHolidaysHostBadgeBinding(
        @NonNull View rootView,
        @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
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
    public static ListingHolidaysHostBadgeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Java callers can pass null despite the annotation; a merge layout cannot inflate without
        // a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated label is added directly to parent, so the search below runs over all of
        // parent's children.
        inflater.inflate(R.layout.listing_holidays_host_badge, parent);
        return bind(parent);
    }

    /**
     * Create the binding associated with the view
     *
     * @param rootView   rootView linked to the binding
     * @return the binding associated with the inflated View
     */
    @NonNull
    public static ListingHolidaysHostBadgeBinding bind(@NonNull View rootView) {
        int id;
        // label is the only required view; if it is absent the error names it.
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ListingHolidaysHostBadgeBinding(rootView, label);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
