/*
 * Wraps the number-of-results layout, holding its ConstraintLayout root and the one TextView found
 * under it. Both inflate overloads end in bind, where the lookup happens and where a missing id
 * makes creation fail. As a result, a binding either holds both views or is never created.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.bdc.R;

public final class ListingBdcNumberOfResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewNumberOfResults;

    /**
     * Stores the views as given and checks nothing; only bind ensures the TextView was found under
     * this root.
     */
    public ListingBdcNumberOfResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewNumberOfResults) {
        this.rootView = rootView;
        this.textViewNumberOfResults = textViewNumberOfResults;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static ListingBdcNumberOfResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingBdcNumberOfResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflating with true would return parent instead of the
        // new root, and bind needs the new root; parent is still passed so the root's layout
        // params are built for it.
        View root = inflater.inflate(R.layout.listing_bdc_number_of_result, parent, false);
        // Precondition: attachToParent true needs a non-null parent, since parent is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingBdcNumberOfResultBinding bind(@NonNull View rootView) {
        // The lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.text_view_number_of_results;
            TextView textViewNumberOfResults = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumberOfResults == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a root of another type throws
            // ClassCastException here rather than reaching the missing-view error.
            return new ListingBdcNumberOfResultBinding((ConstraintLayout) rootView, textViewNumberOfResults);
        }
        // Reached only through the break, with id still holding the failed lookup; the message
        // shows that id's resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
