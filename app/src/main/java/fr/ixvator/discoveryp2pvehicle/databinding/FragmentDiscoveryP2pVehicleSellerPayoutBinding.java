/*
 * Binds the seller payout layout to typed references under a ConstraintLayout root: description
 * and title TextViews, an illustration ImageView and a MaterialButton. Both inflate overloads lead
 * into bind, which looks up the four children in a fixed order. It builds the binding only when
 * all four are found, so callers can use every public field without null checks.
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

import com.google.android.material.button.MaterialButton;

import fr.ixvator.discoveryp2pvehicle.R;

public final class FragmentDiscoveryP2pVehicleSellerPayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final ImageView illustration;

    /**
     * The lookup result is cast to MaterialButton when bind assigns it, so a view of another class
     * under this id throws ClassCastException there rather than yielding null.
     */
    @NonNull
    public final MaterialButton payoutButton;

    @NonNull
    public final TextView titleLabel;

    private FragmentDiscoveryP2pVehicleSellerPayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionLabel, @NonNull ImageView illustration,
            @NonNull MaterialButton payoutButton, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.descriptionLabel = descriptionLabel;
        this.illustration = illustration;
        this.payoutButton = payoutButton;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoveryP2pVehicleSellerPayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoveryP2pVehicleSellerPayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent only supplies layout
        // params, and addView below does any attaching. If attachToParent is true and the parent
        // is null, the call fails at addView.
        View root = inflater.inflate(R.layout.fragment_discovery_p2p_vehicle_seller_payout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoveryP2pVehicleSellerPayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are absent only the first is
            // reported; for example, descriptionLabel is reported ahead of illustration,
            // payoutButton and titleLabel.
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

            id = R.id.payoutButton;
            MaterialButton payoutButton = ViewBindings.findChildViewById(rootView, id);
            if (payoutButton == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            return new FragmentDiscoveryP2pVehicleSellerPayoutBinding((ConstraintLayout) rootView, descriptionLabel, illustration, payoutButton, titleLabel);
        }
        // For example, a layout that lacks only titleLabel passes the first three checks and
        // breaks with id set to R.id.titleLabel, so the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
