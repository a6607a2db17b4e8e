/*
 * Wraps an inflated booking-information card and keeps typed references to its text views, icons
 * and price groups, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree from the layout resource and pass the root to bind. bind looks up each child by id
 * in a fixed order. If a required child is missing, bind throws with the resource name of the
 * first one not found, while the two loading views may be null. The top bar container field and
 * rootView refer to the same CardView object.
 */
package fr.ixvator.features.bririvex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.bririvex.R;

/**
 * The ViewBinding of the include_booking_information.xml layout
 *
 * @see R.layout.include_booking_information
 */
//CHECKSTYLE:OFF
public final class IncludeBookingInformationBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot; bind fills it by casting the view it is given,
     * so the root must be a CardView.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView bririVexArrival;

    @NonNull
    public final TextView bririVexDash;

    @NonNull
    public final ImageView bririVexDatesIcon;

    @NonNull
    public final TextView bririVexDeparture;

    @NonNull
    public final TextView bririVexPrice;

    @NonNull
    public final LinearLayout bririVexPriceInformationGroup;

    @NonNull
    public final TextView bririVexPriceLabel;

    /**
     * Null when the tree has no child with the bririVexPriceLoadingLayout id; otherwise a nested
     * binding built on that child.
     */
    @Nullable
    public final IncludeBririVexPriceLoadingBinding bririVexPriceLoadingLayout;

    /**
     * Null when no child has this id, and bind never fails because of it.
     */
    @Nullable
    public final LinearLayout bririVexPriceLoadingTabletLayout;

    @NonNull
    public final TextView bririVexPriceRateTypeLabel;

    @NonNull
    public final ImageView bririVexPriceTooltip;

    /**
     * Set from the root itself rather than from a child lookup, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final CardView bririVexTopBarContainer;

    @NonNull
    public final TextView bririVexWarning;

    public IncludeBookingInformationBinding(@NonNull CardView rootView, @NonNull TextView bririVexArrival, @NonNull TextView bririVexDash, @NonNull ImageView bririVexDatesIcon, @NonNull TextView bririVexDeparture, @NonNull TextView bririVexPrice, @NonNull LinearLayout bririVexPriceInformationGroup, @NonNull TextView bririVexPriceLabel, @Nullable IncludeBririVexPriceLoadingBinding bririVexPriceLoadingLayout, @Nullable LinearLayout bririVexPriceLoadingTabletLayout, @NonNull TextView bririVexPriceRateTypeLabel, @NonNull ImageView bririVexPriceTooltip, @NonNull CardView bririVexTopBarContainer, @NonNull TextView bririVexWarning) {
        this.rootView = rootView;
        this.bririVexArrival = bririVexArrival;
        this.bririVexDash = bririVexDash;
        this.bririVexDatesIcon = bririVexDatesIcon;
        this.bririVexDeparture = bririVexDeparture;
        this.bririVexPrice = bririVexPrice;
        this.bririVexPriceInformationGroup = bririVexPriceInformationGroup;
        this.bririVexPriceLabel = bririVexPriceLabel;
        this.bririVexPriceLoadingLayout = bririVexPriceLoadingLayout;
        this.bririVexPriceLoadingTabletLayout = bririVexPriceLoadingTabletLayout;
        this.bririVexPriceRateTypeLabel = bririVexPriceRateTypeLabel;
        this.bririVexPriceTooltip = bririVexPriceTooltip;
        this.bririVexTopBarContainer = bririVexTopBarContainer;
        this.bririVexWarning = bririVexWarning;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBookingInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBookingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // adding the view yet; attaching is done by hand on the next line.
        View root = inflater.inflate(R.layout.include_booking_information, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so in that case parent has to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBookingInformationBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        // A break leaves the labeled block as soon as a required child is not found and falls
        // through to the throw below; when every lookup succeeds, the method returns from inside
        // the block.
        missingId: {
            id = R.id.bririVexArrival;
            TextView bririVexArrival = ViewBindings.findChildViewById(rootView, id);
            if (bririVexArrival == null) {
                break missingId;
            }

            id = R.id.bririVexDash;
            TextView bririVexDash = ViewBindings.findChildViewById(rootView, id);
            if (bririVexDash == null) {
                break missingId;
            }

            id = R.id.bririVexDatesIcon;
            ImageView bririVexDatesIcon = ViewBindings.findChildViewById(rootView, id);
            if (bririVexDatesIcon == null) {
                break missingId;
            }

            id = R.id.bririVexDeparture;
            TextView bririVexDeparture = ViewBindings.findChildViewById(rootView, id);
            if (bririVexDeparture == null) {
                break missingId;
            }

            id = R.id.bririVexPrice;
            TextView bririVexPrice = ViewBindings.findChildViewById(rootView, id);
            if (bririVexPrice == null) {
                break missingId;
            }

            id = R.id.bririVexPriceInformationGroup;
            LinearLayout bririVexPriceInformationGroup = ViewBindings.findChildViewById(rootView, id);
            if (bririVexPriceInformationGroup == null) {
                break missingId;
            }

            id = R.id.bririVexPriceLabel;
            TextView bririVexPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (bririVexPriceLabel == null) {
                break missingId;
            }

            // The included loading layout is optional: when found, its own binding is built from
            // it; when absent, the field stays null and there is no break.
            id = R.id.bririVexPriceLoadingLayout;
            View bririVexPriceLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            IncludeBririVexPriceLoadingBinding bririVexPriceLoadingLayoutBinding;
            if (bririVexPriceLoadingLayout != null) {
                bririVexPriceLoadingLayoutBinding = IncludeBririVexPriceLoadingBinding.bind(bririVexPriceLoadingLayout);
            } else {
                bririVexPriceLoadingLayoutBinding = null;
            }

            // Looked up with no null check, so a missing view gives a null field; the next lookup
            // overwrites id again.
            id = R.id.bririVexPriceLoadingTabletLayout;
            LinearLayout bririVexPriceLoadingTabletLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.bririVexPriceRateTypeLabel;
            TextView bririVexPriceRateTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (bririVexPriceRateTypeLabel == null) {
                break missingId;
            }

            id = R.id.bririVexPriceTooltip;
            ImageView bririVexPriceTooltip = ViewBindings.findChildViewById(rootView, id);
            if (bririVexPriceTooltip == null) {
                break missingId;
            }

            // findChildViewById searches only descendants, so the root is taken directly; a root
            // that is not a CardView fails here with ClassCastException.
            CardView bririVexTopBarContainer = (CardView) rootView;

            id = R.id.bririVexWarning;
            TextView bririVexWarning = ViewBindings.findChildViewById(rootView, id);
            if (bririVexWarning == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded; if only bririVexWarning were
            // missing, for example, the break above would skip this return.
            return new IncludeBookingInformationBinding((CardView) rootView, bririVexArrival,
                    bririVexDash, bririVexDatesIcon, bririVexDeparture,
                    bririVexPrice, bririVexPriceInformationGroup,
                    bririVexPriceLabel, bririVexPriceLoadingLayoutBinding,
                    bririVexPriceLoadingTabletLayout, bririVexPriceRateTypeLabel,
                    bririVexPriceTooltip, bririVexTopBarContainer,
                    bririVexWarning);
        }
        // id still holds the last id assigned before the break, so with bririVexPrice missing the
        // message names the bririVexPrice resource, not a later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
//CHECKSTYLE:ON
