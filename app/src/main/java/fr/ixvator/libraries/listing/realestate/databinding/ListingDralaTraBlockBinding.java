/*
 * Binds the views of the listing_realestate_tenant_profile_block layout into one object with
 * typed, final fields. Callers can inflate the layout through either inflate overload, and both of
 * them end in bind. Callers can also pass an already inflated root to bind directly. bind looks up
 * twelve child views by ID in a fixed order and hands them, with the root, to the constructor. If
 * any lookup comes back null, bind throws rather than returning a partial binding, so a built
 * object holds every view.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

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

import fr.ixvator.libraries.listing.realestate.R;

/**
 * Holds the root and twelve child views. The fields are final and only the constructor sets them,
 * so a binding never changes which views it points at.
 */
public final class ListingDralaTraBlockBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root it receives to ConstraintLayout only after all
     * lookups succeed, so a root of another type fails with ClassCastException and not with the
     * missing-view error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewAfterMonths;

    @NonNull
    public final ImageView imageViewAsSoonAs;

    @NonNull
    public final ImageView imageViewNextMonth;

    @NonNull
    public final TextView textViewAfterMonths;

    @NonNull
    public final TextView textViewAsSoonAs;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewNew;

    @NonNull
    public final TextView textViewNextMonth;

    @NonNull
    public final TextView textViewTitle;

    /**
     * The three view* fields are typed as plain View, so callers get only View methods on them
     * without a cast.
     */
    @NonNull
    public final View viewAfterMonths;

    @NonNull
    public final View viewAsSoonAs;

    @NonNull
    public final View viewNextMonth;

    /**
     * Stores the arguments as given, with no checks. bind is the path that guarantees each
     * argument was found, so a direct caller must supply non-null views itself.
     */
    public ListingDralaTraBlockBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewAfterMonths, @NonNull ImageView imageViewAsSoonAs,
            @NonNull ImageView imageViewNextMonth, @NonNull TextView textViewAfterMonths,
            @NonNull TextView textViewAsSoonAs, @NonNull TextView textViewDescription,
            @NonNull TextView textViewNew, @NonNull TextView textViewNextMonth,
            @NonNull TextView textViewTitle, @NonNull View viewAfterMonths,
            @NonNull View viewAsSoonAs, @NonNull View viewNextMonth) {
        this.rootView = rootView;
        this.imageViewAfterMonths = imageViewAfterMonths;
        this.imageViewAsSoonAs = imageViewAsSoonAs;
        this.imageViewNextMonth = imageViewNextMonth;
        this.textViewAfterMonths = textViewAfterMonths;
        this.textViewAsSoonAs = textViewAsSoonAs;
        this.textViewDescription = textViewDescription;
        this.textViewNew = textViewNew;
        this.textViewNextMonth = textViewNextMonth;
        this.textViewTitle = textViewTitle;
        this.viewAfterMonths = viewAfterMonths;
        this.viewAsSoonAs = viewAsSoonAs;
        this.viewNextMonth = viewNextMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent. This is the same as calling the three-argument form with null and false.
     */
    @NonNull
    public static ListingDralaTraBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingDralaTraBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so the inflater can build layout params for the root, but always with
        // attachToRoot false. That way inflate returns the layout's own root rather than the
        // parent, which bind needs, and attaching is done separately below.
        View root = inflater.inflate(R.layout.listing_realestate_tenant_profile_block, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before it searches, so after a break id names the view that was absent.
     * findChildViewById searches the views under rootView, not rootView itself. Lookups run in the
     * order below, so when several views are missing only the first is reported;
     * imageViewAfterMonths is checked first and viewNextMonth last.
     */
    @NonNull
    public static ListingDralaTraBlockBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.imageViewAfterMonths;
            ImageView imageViewAfterMonths = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAfterMonths == null) {
                break missingId;
            }

            id = R.id.imageViewAsSoonAs;
            ImageView imageViewAsSoonAs = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAsSoonAs == null) {
                break missingId;
            }

            id = R.id.imageViewNextMonth;
            ImageView imageViewNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNextMonth == null) {
                break missingId;
            }

            id = R.id.textViewAfterMonths;
            TextView textViewAfterMonths = ViewBindings.findChildViewById(rootView, id);
            if (textViewAfterMonths == null) {
                break missingId;
            }

            id = R.id.textViewAsSoonAs;
            TextView textViewAsSoonAs = ViewBindings.findChildViewById(rootView, id);
            if (textViewAsSoonAs == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewNew;
            TextView textViewNew = ViewBindings.findChildViewById(rootView, id);
            if (textViewNew == null) {
                break missingId;
            }

            id = R.id.textViewNextMonth;
            TextView textViewNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (textViewNextMonth == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.viewAfterMonths;
            View viewAfterMonths = ViewBindings.findChildViewById(rootView, id);
            if (viewAfterMonths == null) {
                break missingId;
            }

            id = R.id.viewAsSoonAs;
            View viewAsSoonAs = ViewBindings.findChildViewById(rootView, id);
            if (viewAsSoonAs == null) {
                break missingId;
            }

            id = R.id.viewNextMonth;
            View viewNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (viewNextMonth == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found their view.
            return new ListingDralaTraBlockBinding((ConstraintLayout) rootView,
                    imageViewAfterMonths, imageViewAsSoonAs, imageViewNextMonth, textViewAfterMonths,
                    textViewAsSoonAs, textViewDescription, textViewNew, textViewNextMonth,
                    textViewTitle, viewAfterMonths, viewAsSoonAs, viewNextMonth);
        }
        // getResourceName turns the numeric ID into its package:type/entry form. For example, a
        // layout without textViewTitle passes eight checks, breaks at the ninth, and gives a
        // message ending in id/textViewTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
