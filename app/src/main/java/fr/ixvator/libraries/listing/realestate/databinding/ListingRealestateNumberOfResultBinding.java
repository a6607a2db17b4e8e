/*
 * Binds the listing_realestate_number_of_result layout, a ConstraintLayout root with a single
 * required text view for the result count. inflate builds the layout and calls bind, which looks
 * the text view up by ID and either returns the binding or throws naming the missing ID.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.realestate.R;

public final class ListingRealestateNumberOfResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewNumberOfResults;

    /**
     * Stores both views unchecked. bind is the path that guarantees the text view exists.
     */
    public ListingRealestateNumberOfResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewNumberOfResults) {
        this.rootView = rootView;
        this.textViewNumberOfResults = textViewNumberOfResults;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingRealestateNumberOfResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingRealestateNumberOfResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the layout root, not the parent, is returned. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.listing_realestate_number_of_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingRealestateNumberOfResultBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // With a single lookup, a break can only come from here, so the error always names
            // text_view_number_of_results.
            id = R.id.text_view_number_of_results;
            TextView textViewNumberOfResults = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumberOfResults == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ListingRealestateNumberOfResultBinding((ConstraintLayout) rootView, textViewNumberOfResults);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
