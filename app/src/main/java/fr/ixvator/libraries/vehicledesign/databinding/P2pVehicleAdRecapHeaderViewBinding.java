/*
 * Wraps the ad recap header layout, a ConstraintLayout holding an image, a price text and a title
 * text, as typed view references. inflate() creates the layout and passes its root to bind(),
 * which looks up the three children by id and either builds the binding or throws. The fields are
 * final and set once, so a binding stays tied to the views it was built from.
 */
package fr.ixvator.libraries.vehicledesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.vehicledesign.R;

public final class P2pVehicleAdRecapHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView vehicleAdImage;

  @NonNull
  public final TextView vehicleAdPrice;

  @NonNull
  public final TextView vehicleAdTitle;

  private P2pVehicleAdRecapHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView vehicleAdImage, @NonNull TextView vehicleAdPrice,
      @NonNull TextView vehicleAdTitle) {
    this.rootView = rootView;
    this.vehicleAdImage = vehicleAdImage;
    this.vehicleAdPrice = vehicleAdPrice;
    this.vehicleAdTitle = vehicleAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pVehicleAdRecapHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pVehicleAdRecapHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent,
    // while the add itself happens in the addView below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.p2p_vehicle_ad_recap_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pVehicleAdRecapHeaderViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.vehicleAdImage;
      SimpleDraweeView vehicleAdImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAdImage == null) {
        break missingId;
      }

      id = R.id.vehicleAdPrice;
      TextView vehicleAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAdPrice == null) {
        break missingId;
      }

      id = R.id.vehicleAdTitle;
      TextView vehicleAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAdTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails with a
      // ClassCastException, even after all three children were found.
      return new P2pVehicleAdRecapHeaderViewBinding((ConstraintLayout) rootView, vehicleAdImage,
          vehicleAdPrice, vehicleAdTitle);
    }
    // id still holds the last lookup tried. For example, if the image and price exist but the
    // title does not, getResourceName turns R.id.vehicleAdTitle into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
