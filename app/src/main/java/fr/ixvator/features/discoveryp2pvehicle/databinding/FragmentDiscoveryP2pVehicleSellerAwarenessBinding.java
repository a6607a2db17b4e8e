/*
 * Gives typed access to the seller awareness layout's description, hiw label, illustration and
 * title. Either inflate overload builds the tree and defers to bind, which resolves each child by
 * id in field order. bind returns a binding only when all four exist, and otherwise throws with
 * the resource name of the first one missing. getRoot gives the ConstraintLayout that holds them.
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

public final class FragmentDiscoveryP2pVehicleSellerAwarenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView hiwLabel;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView titleLabel;

  private FragmentDiscoveryP2pVehicleSellerAwarenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull TextView hiwLabel,
      @NonNull ImageView illustration, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.hiwLabel = hiwLabel;
    this.illustration = illustration;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleSellerAwarenessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleSellerAwarenessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself; the optional addView
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery_p2p_vehicle_seller_awareness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleSellerAwarenessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Each miss exits the block with id still holding the failed lookup. If only hiwLabel is
    // absent, the description is found first, and the error then names hiwLabel.
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.hiwLabel;
      TextView hiwLabel = ViewBindings.findChildViewById(rootView, id);
      if (hiwLabel == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Works only when the layout's top view is a ConstraintLayout; anything else throws
      // ClassCastException on this cast.
      return new FragmentDiscoveryP2pVehicleSellerAwarenessBinding((ConstraintLayout) rootView,
          descriptionLabel, hiwLabel, illustration, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
