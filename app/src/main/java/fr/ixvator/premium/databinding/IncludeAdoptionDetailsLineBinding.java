/*
 * Binds the include_adoption_details_line layout, a LinearLayout root with two TextViews, to typed
 * fields. inflate builds the view and passes it to bind, which fails on the first missing id
 * rather than returning a binding with a null field.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.premium.R;

/**
 * Wrapper class for element include_adoption_details_line view binding.
 */
@SuppressWarnings("unused")
public final class IncludeAdoptionDetailsLineBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adoptionPrice;

    @NonNull
    public final TextView adoptionsDescription;

    /**
     * Only bind calls this, once both text views were found.
     */
    private IncludeAdoptionDetailsLineBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView adoptionPrice, @NonNull final TextView adoptionsDescription) {
        this.rootView = rootView;
        this.adoptionPrice = adoptionPrice;
        this.adoptionsDescription = adoptionsDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root is inflated with no parent-derived layout params and is left
     * detached, for the caller to add.
     */
    @NonNull
    public static IncludeAdoptionDetailsLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAdoptionDetailsLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's own LinearLayout; attaching
        // by addView afterwards means bind never sees the parent.
        android.view.View root = inflater.inflate(R.layout.include_adoption_details_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAdoptionDetailsLineBinding bind(@NonNull android.view.View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A break leaves the block with id set to the failed lookup; for example, a missing
        // adoptionsDescription makes the message end in id/adoptionsDescription.
        missingId: {
            id = R.id.adoptionPrice;
            TextView adoptionPrice = rootView.findViewById(id);
            if (adoptionPrice == null) {
                break missingId;
            }

            id = R.id.adoptionsDescription;
            TextView adoptionsDescription = rootView.findViewById(id);
            if (adoptionsDescription == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout.
            return new IncludeAdoptionDetailsLineBinding((LinearLayout) rootView, adoptionPrice,
                    adoptionsDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
