/*
 * Gives typed access to the four required views of the buyer warranty post-transfer layout, one of
 * them a BrikkeButton. The inflate overloads build the view tree and hand its root to bind, which
 * looks up each child by id. The binding is built only when all four are found; otherwise the
 * first absent id becomes an exception carrying its resource name. Callers reach the tree through
 * getRoot and the public fields.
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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.discoveryp2pvehicle.R;

public final class FragmentDiscoveryP2pVehicleBuyerWarrantyPostTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final BrikkeButton warrantyMyCarButton;

  private FragmentDiscoveryP2pVehicleBuyerWarrantyPostTransferBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView descriptionLabel,
      @NonNull ImageView illustration, @NonNull TextView titleLabel,
      @NonNull BrikkeButton warrantyMyCarButton) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.illustration = illustration;
    this.titleLabel = titleLabel;
    this.warrantyMyCarButton = warrantyMyCarButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleBuyerWarrantyPostTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleBuyerWarrantyPostTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done next so that bind gets
    // the inflated root. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_discovery_p2p_vehicle_buyer_warranty_post_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleBuyerWarrantyPostTransferBinding bind(
      @NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Order decides only which id gets reported. If both the title and the button are absent, the
    // break happens at titleLabel and the error names that id alone.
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

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.warrantyMyCarButton;
      BrikkeButton warrantyMyCarButton = ViewBindings.findChildViewById(rootView, id);
      if (warrantyMyCarButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentDiscoveryP2pVehicleBuyerWarrantyPostTransferBinding((ConstraintLayout) rootView,
          descriptionLabel, illustration, titleLabel, warrantyMyCarButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
