/*
 * Binds the seven text views of the legals_content layout to typed fields so callers can reach
 * them without repeated id lookups. inflate adds the layout under a caller-given parent and then
 * hands that parent to bind. bind looks up each required id in a fixed order and builds the
 * binding only if all seven are found. When one is missing, it throws a NullPointerException
 * naming the first absent id, so a renamed or deleted view is caught at bind time rather than
 * later as a null field.
 */
package fr.ixvator.libraries.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.evdevo.R;

/**
 * Instances are immutable: every field is final and set once by the constructor, so a binding
 * stays tied to the view tree it was built from.
 */
public final class LegalsContentBinding implements ViewBinding {
    /**
     * The view the ids were looked up under; after inflate this is the parent container passed in,
     * not a view created from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView zalroRenLegalDataContentTextView;

    @NonNull
    public final TextView zalroRenLegalDataTitleTextView;

    @NonNull
    public final TextView zalroRenLegalRightsContentTextView;

    @NonNull
    public final TextView zalroRenLegalRightsDPOInfoContentTextView;

    @NonNull
    public final TextView zalroRenLegalRightsDataContentTextView;

    @NonNull
    public final TextView zalroRenLegalRightsDataRetentionContentTextView;

    @NonNull
    public final TextView zalroRenLegalRightsTitleTextView;

    /**
     * Stores the given views as they are without checking them; bind is the path that guarantees
     * none is null.
     */
    public LegalsContentBinding(@NonNull View rootView, @NonNull TextView zalroRenLegalDataContentTextView,
            @NonNull TextView zalroRenLegalDataTitleTextView,
            @NonNull TextView zalroRenLegalRightsContentTextView,
            @NonNull TextView zalroRenLegalRightsDPOInfoContentTextView,
            @NonNull TextView zalroRenLegalRightsDataContentTextView,
            @NonNull TextView zalroRenLegalRightsDataRetentionContentTextView,
            @NonNull TextView zalroRenLegalRightsTitleTextView) {
        this.rootView = rootView;
        this.zalroRenLegalDataContentTextView = zalroRenLegalDataContentTextView;
        this.zalroRenLegalDataTitleTextView = zalroRenLegalDataTitleTextView;
        this.zalroRenLegalRightsContentTextView = zalroRenLegalRightsContentTextView;
        this.zalroRenLegalRightsDPOInfoContentTextView = zalroRenLegalRightsDPOInfoContentTextView;
        this.zalroRenLegalRightsDataContentTextView = zalroRenLegalRightsDataContentTextView;
        this.zalroRenLegalRightsDataRetentionContentTextView = zalroRenLegalRightsDataRetentionContentTextView;
        this.zalroRenLegalRightsTitleTextView = zalroRenLegalRightsTitleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LegalsContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // with an exception naming the argument before any inflation runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent attaches the inflated views to it, which is why the next line binds the
        // parent itself rather than using the return value.
        inflater.inflate(R.layout.legals_content, parent);
        return bind(parent);
    }

    @NonNull
    public static LegalsContentBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup assigns id before searching, and any miss breaks out of this block to the
        // error path; the first missing view in this order is the one reported, even if later ones
        // are absent too.
        missingId: {
            id = R.id.zalroRenLegalDataContentTextView;
            // The cast throws ClassCastException if a view with this id exists but is not a
            // TextView.
            TextView zalroRenLegalDataContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zalroRenLegalDataContentTextView == null) {
                break missingId;
            }

            id = R.id.zalroRenLegalDataTitleTextView;
            TextView zalroRenLegalDataTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zalroRenLegalDataTitleTextView == null) {
                break missingId;
            }

            id = R.id.zalroRenLegalRightsContentTextView;
            TextView zalroRenLegalRightsContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zalroRenLegalRightsContentTextView == null) {
                break missingId;
            }

            id = R.id.zalroRenLegalRightsDPOInfoContentTextView;
            TextView zalroRenLegalRightsDPOInfoContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zalroRenLegalRightsDPOInfoContentTextView == null) {
                break missingId;
            }

            id = R.id.zalroRenLegalRightsDataContentTextView;
            TextView zalroRenLegalRightsDataContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zalroRenLegalRightsDataContentTextView == null) {
                break missingId;
            }

            id = R.id.zalroRenLegalRightsDataRetentionContentTextView;
            TextView zalroRenLegalRightsDataRetentionContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zalroRenLegalRightsDataRetentionContentTextView == null) {
                break missingId;
            }

            id = R.id.zalroRenLegalRightsTitleTextView;
            TextView zalroRenLegalRightsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zalroRenLegalRightsTitleTextView == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new LegalsContentBinding(rootView, zalroRenLegalDataContentTextView, zalroRenLegalDataTitleTextView, zalroRenLegalRightsContentTextView, zalroRenLegalRightsDPOInfoContentTextView, zalroRenLegalRightsDataContentTextView, zalroRenLegalRightsDataRetentionContentTextView, zalroRenLegalRightsTitleTextView);
        }
        // Resolves the numeric id to its resource name so the error names the missing view, for
        // example "Missing required view with ID: ...zalroRenLegalRightsTitleTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
