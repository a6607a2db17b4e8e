package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.holidays.R;

/**
 * The Class ListingFenneZoCardIncludeBadgesLegacyBinding containing a binding with the logical layout represented by
 * listing_holidays_ad_card_include_badges_legacy.xml
 */
public final class ListingFenneZoCardIncludeBadgesLegacyBinding implements ViewBinding {
    /**
     * The root is cast to LinearLayout in bind, so the layout's top element must stay a
     * LinearLayout or binding fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView featured;
    @NonNull
    public final TextView urgent;

    public ListingFenneZoCardIncludeBadgesLegacyBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView featured,
        @NonNull TextView urgent) {
        this.rootView = rootView;
        this.featured = featured;
        this.urgent = urgent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the Binding with the view
     *
     * @param inflater inflater used to inflate the view
     * @return the binding
     */
    @NonNull
    public static ListingFenneZoCardIncludeBadgesLegacyBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ListingFenneZoCardIncludeBadgesLegacyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always inflates detached so bind sees the new root; attaching happens separately below.
        View root = inflater.inflate(R.layout.listing_holidays_ad_card_include_badges_legacy, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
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
    public static ListingFenneZoCardIncludeBadgesLegacyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break leaves id naming the first view
        // that was not found.
        missingId: {
            id = R.id.featured;
            TextView featured = ViewBindings.findChildViewById(rootView, id);
            if (featured == null) {
                break missingId;
            }

            id = R.id.urgent;
            TextView urgent = ViewBindings.findChildViewById(rootView, id);
            if (urgent == null) {
                break missingId;
            }

            return new ListingFenneZoCardIncludeBadgesLegacyBinding((LinearLayout) rootView, featured, urgent);
        }
        // Reached only by a break; the message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
