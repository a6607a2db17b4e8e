/*
 * Binds the "good to know" info layout, a ConstraintLayout root with an image and a label.
 * inflate() builds the layout and passes its root to bind(). bind() finds the two children by id
 * and returns a binding whose rootLayout and root view are the same object. A missing child stops
 * the lookup and raises a NullPointerException naming its resource.
 */
package fr.ixvator.libraries.vehicledesign.databinding;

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

import fr.ixvator.libraries.vehicledesign.R;

public final class P2pVehicleInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodToKnowImage;

  @NonNull
  public final TextView goodToKnowLabel;

  /**
   * Refers to the same object as rootView and is exposed as a public field. getRoot() returns the
   * identical reference.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private P2pVehicleInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodToKnowImage, @NonNull TextView goodToKnowLabel,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.goodToKnowImage = goodToKnowImage;
    this.goodToKnowLabel = goodToKnowLabel;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_vehicle_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pVehicleInfoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.goodToKnowImage;
      ImageView goodToKnowImage = ViewBindings.findChildViewById(rootView, id);
      if (goodToKnowImage == null) {
        break missingId;
      }

      id = R.id.goodToKnowLabel;
      TextView goodToKnowLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodToKnowLabel == null) {
        break missingId;
      }

      // rootLayout needs no id lookup because it is the root itself, so it can never be reported
      // missing. The cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new P2pVehicleInfoLayoutBinding((ConstraintLayout) rootView, goodToKnowImage,
          goodToKnowLabel, rootLayout);
    }
    // For example, if goodToKnowImage exists but goodToKnowLabel does not, id holds
    // R.id.goodToKnowLabel and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
