/*
 * Binds a bottom-sheet layout whose root is a LinearLayout holding one required TextView, giving
 * typed access to it. Callers either inflate the layout through an inflate method or pass an
 * already inflated root to bind, and both paths end in bind, which looks up the child by id and
 * builds the binding.
 */
package fr.ixvator.features.searchresultmainlisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchresultmainlisting.R;

public final class SearchResultMainListingLanroVikBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView moreLanroVikDetails;

    public SearchResultMainListingLanroVikBottomSheetBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView moreLanroVikDetails) {
        this.rootView = rootView;
        this.moreLanroVikDetails = moreLanroVikDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static SearchResultMainListingLanroVikBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultMainListingLanroVikBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false and the view is added by hand afterwards, so bind receives
        // the layout's own root and not the parent.
        View root = inflater.inflate(
                R.layout.search_result_main_listing_sponsored_ads_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultMainListingLanroVikBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup fall through to one shared throw that reports the
        // resource name of the missing id.
        missingId: {
            id = R.id.moreLanroVikDetails;
            TextView moreLanroVikDetails = ViewBindings.findChildViewById(rootView, id);
            if (moreLanroVikDetails == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that is not a LinearLayout fails here with a
            // ClassCastException.
            return new SearchResultMainListingLanroVikBottomSheetBinding(
                    (LinearLayout) rootView,
                    moreLanroVikDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
