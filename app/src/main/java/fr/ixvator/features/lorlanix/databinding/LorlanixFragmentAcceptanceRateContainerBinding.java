/*
 * Holds typed references to the acceptance-rate card: its title, percentage, description, icon and
 * a know-more button. inflate builds the tree from the layout and passes the root to bind. bind
 * finds each of the five children by id in order and throws with the resource name of the first
 * missing one. The approval and refusal bindings in this package call bind on an included card to
 * reuse these lookups.
 */
package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.lorlanix.R;

/**
 * The ViewBinding of the lorlanix_fragment_acceptance_rate_container.xml layout
 *
 * @see R.layout.lorlanix_fragment_acceptance_rate_container
 */
//CHECKSTYLE:OFF
public final class LorlanixFragmentAcceptanceRateContainerBinding implements ViewBinding {

    /**
     * Filled by casting the view given to bind, so the root of the card must be a MaterialCardView
     * or bind throws ClassCastException.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView acceptanceRateDescription;

    @NonNull
    public final ImageView acceptanceRateIcon;

    /**
     * The found view is assigned to this button type without an explicit cast, so a view of
     * another class under this id fails with ClassCastException at the assignment.
     */
    @NonNull
    public final BrikkeButton acceptanceRateKnowMoreButton;

    @NonNull
    public final TextView acceptanceRatePercent;

    @NonNull
    public final TextView acceptanceRateTitle;

    public LorlanixFragmentAcceptanceRateContainerBinding(@NonNull MaterialCardView rootView, @NonNull TextView acceptanceRateDescription, @NonNull ImageView acceptanceRateIcon, @NonNull BrikkeButton acceptanceRateKnowMoreButton, @NonNull TextView acceptanceRatePercent, @NonNull TextView acceptanceRateTitle) {
        this.rootView = rootView;
        this.acceptanceRateDescription = acceptanceRateDescription;
        this.acceptanceRateIcon = acceptanceRateIcon;
        this.acceptanceRateKnowMoreButton = acceptanceRateKnowMoreButton;
        this.acceptanceRatePercent = acceptanceRatePercent;
        this.acceptanceRateTitle = acceptanceRateTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LorlanixFragmentAcceptanceRateContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the card gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LorlanixFragmentAcceptanceRateContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; it is attached only by the explicit addView
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.lorlanix_fragment_acceptance_rate_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LorlanixFragmentAcceptanceRateContainerBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.acceptanceRateDescription;
            TextView acceptanceRateDescription = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceRateDescription == null) {
                break missingId;
            }

            id = R.id.acceptanceRateIcon;
            ImageView acceptanceRateIcon = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceRateIcon == null) {
                break missingId;
            }

            id = R.id.acceptanceRateKnowMoreButton;
            BrikkeButton acceptanceRateKnowMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceRateKnowMoreButton == null) {
                break missingId;
            }

            id = R.id.acceptanceRatePercent;
            TextView acceptanceRatePercent = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceRatePercent == null) {
                break missingId;
            }

            id = R.id.acceptanceRateTitle;
            TextView acceptanceRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceRateTitle == null) {
                break missingId;
            }

            // Every child was found, so all fields meet their non-null annotations; the root is
            // cast only here, after the lookups.
            return new LorlanixFragmentAcceptanceRateContainerBinding((MaterialCardView) rootView,
                    acceptanceRateDescription, acceptanceRateIcon, acceptanceRateKnowMoreButton, acceptanceRatePercent,
                    acceptanceRateTitle);
        }
        // Turns the id held at the break into its resource name; for a missing percent text the
        // message names acceptanceRatePercent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
//CHECKSTYLE:ON
