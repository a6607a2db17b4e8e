/*
 * Gives typed access to the two required views of the seller invitation layout, a description
 * label and an illustration. inflate builds the tree and passes it to bind. bind looks up both ids
 * and throws with the missing one's resource name if either is absent, so a binding never holds a
 * null field.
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

import fr.ixvator.features.discoveryp2pvehicle.R;

public final class FragmentDiscoveryP2pVehicleSellerInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView illustration;

  private FragmentDiscoveryP2pVehicleSellerInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull ImageView illustration) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleSellerInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is a separate addView so that bind
    // receives this layout's root. Requesting attach with no parent throws.
    View root = inflater.inflate(R.layout.fragment_discovery_p2p_vehicle_seller_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleSellerInvitationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // With only two lookups, a missing description is reported before the illustration is checked,
    // even when both are absent.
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

      return new FragmentDiscoveryP2pVehicleSellerInvitationBinding((ConstraintLayout) rootView,
          descriptionLabel, illustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
