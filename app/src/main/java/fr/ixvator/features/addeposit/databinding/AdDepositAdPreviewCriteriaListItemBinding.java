/*
 * Binds the criteria list item layout to typed view references. inflate expands the layout and
 * passes its root to bind. bind looks up the label, picture and value by ID and stops at the first
 * one that is absent. The fields are set once in the constructor and never reassigned, so a
 * binding keeps the same views for its whole life.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

/**
 * Holds the item's ConstraintLayout root and one final reference for each of its three required
 * child views, so callers skip repeated lookups.
 */
@SuppressWarnings("checkstyle:all")
public final class AdDepositAdPreviewCriteriaListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView adPreviewCriteriaLabel;

    @NonNull
    public final ImageView adPreviewCriteriaPicture;

    @NonNull
    public final TextView adPreviewCriteriaValue;

    public AdDepositAdPreviewCriteriaListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView adPreviewCriteriaLabel, @NonNull ImageView adPreviewCriteriaPicture,
            @NonNull TextView adPreviewCriteriaValue) {
        this.rootView = rootView;
        this.adPreviewCriteriaLabel = adPreviewCriteriaLabel;
        this.adPreviewCriteriaPicture = adPreviewCriteriaPicture;
        this.adPreviewCriteriaValue = adPreviewCriteriaValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdDepositAdPreviewCriteriaListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdDepositAdPreviewCriteriaListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the parent's type. Passing
        // false keeps it from attaching, so the returned view is the item root itself. When
        // attachToParent is true, parent must not be null, because it is added explicitly below.
        View root = inflater.inflate(R.layout.ad_deposit_ad_preview_criteria_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdDepositAdPreviewCriteriaListItemBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break it names the first view that was
        // missing. For example, if the picture is absent, the message names
        // ad_preview_criteria_picture and the value is never looked up.
        int id;
        missingId: {
            id = R.id.ad_preview_criteria_label;
            TextView adPreviewCriteriaLabel = ViewBindings.findChildViewById(rootView, id);
            if (adPreviewCriteriaLabel == null) {
                break missingId;
            }

            id = R.id.ad_preview_criteria_picture;
            ImageView adPreviewCriteriaPicture = ViewBindings.findChildViewById(rootView, id);
            if (adPreviewCriteriaPicture == null) {
                break missingId;
            }

            id = R.id.ad_preview_criteria_value;
            TextView adPreviewCriteriaValue = ViewBindings.findChildViewById(rootView, id);
            if (adPreviewCriteriaValue == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout. Otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new AdDepositAdPreviewCriteriaListItemBinding((ConstraintLayout) rootView,
                    adPreviewCriteriaLabel, adPreviewCriteriaPicture, adPreviewCriteriaValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
