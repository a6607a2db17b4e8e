/*
 * Binds the seller invitation layout, a ConstraintLayout root holding one TextView and one
 * ImageView, to typed references. Callers either inflate the layout, which then runs bind on the
 * new root, or call bind on a view that is already inflated. In both paths bind checks every
 * required child before any instance exists, so a built binding never holds a null field.
 */
package fr.ixvator.discoveryp2pvehicle.databinding;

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

import fr.ixvator.discoveryp2pvehicle.R;

public final class FragmentDiscoveryP2pVehicleSellerInvitationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final ImageView illustration;

    private FragmentDiscoveryP2pVehicleSellerInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionLabel, @NonNull ImageView illustration) {
        this.rootView = rootView;
        this.descriptionLabel = descriptionLabel;
        this.illustration = illustration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoveryP2pVehicleSellerInvitationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container, and with
        // attachToParent false the addView branch is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoveryP2pVehicleSellerInvitationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout params that suit it.
        // Any attaching is done by hand below, and when attachToParent is true a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_discovery_p2p_vehicle_seller_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoveryP2pVehicleSellerInvitationBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.descriptionLabel;
            TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.illustration;
            ImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new FragmentDiscoveryP2pVehicleSellerInvitationBinding((ConstraintLayout) rootView, descriptionLabel, illustration);
        }
        // Example: if descriptionLabel is found but illustration is not, id still holds
        // R.id.illustration, so the message reports that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
