/*
 * Gives typed access to the seller payout layout's description, illustration, MaterialButton and
 * title. The inflate overloads produce the tree and call bind. bind resolves each view by id and
 * builds the binding only after all four succeed. Any absent id stops the sequence and raises an
 * exception naming that resource, so callers can use the fields without null checks.
 */
package fr.ixvator.features.discoveryp2pvehicle.databinding;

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

import fr.ixvator.features.discoveryp2pvehicle.R;

public final class FragmentDiscoveryP2pVehicleSellerPayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView illustration;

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
    // attach stays false during inflation so that parent only sets layout params; addView attaches
    // afterwards if asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery_p2p_vehicle_seller_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleSellerPayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Runs the checks in field order. If payoutButton is missing, descriptionLabel and
    // illustration resolve, the break leaves id as R.id.payoutButton, and titleLabel is never
    // looked up.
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

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is raised here.
      return new FragmentDiscoveryP2pVehicleSellerPayoutBinding((ConstraintLayout) rootView,
          descriptionLabel, illustration, payoutButton, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
