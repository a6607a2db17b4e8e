/*
 * Binds the result-count layout, a LinearLayout root with one text view. The inflate overloads
 * produce a detached or attached root and hand it to bind, which finds the text view or throws
 * naming its id.
 */
package fr.ixvator.libraries.listing.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.job.R;

public final class ListingJobNumberOfResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textViewNumberOfResults;

    public ListingJobNumberOfResultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewNumberOfResults) {
        this.rootView = rootView;
        this.textViewNumberOfResults = textViewNumberOfResults;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingJobNumberOfResultBinding inflate(@NonNull LayoutInflater inflater) {
        return ListingJobNumberOfResultBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ListingJobNumberOfResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here; the root is attached below if
        // asked, and bind always receives the inflated root.
        View root = inflater.inflate(R.layout.listing_job_number_of_result, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return ListingJobNumberOfResultBinding.bind(root);
    }

    @NonNull
    public static ListingJobNumberOfResultBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.text_view_number_of_results;
            TextView textViewNumberOfResults = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumberOfResults == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with ClassCastException.
            return new ListingJobNumberOfResultBinding((LinearLayout) rootView, textViewNumberOfResults);
        }
        // Only reached through the break above, when the text view is missing; getResourceName
        // turns the id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
