/*
 * Binds the price layout, a ConstraintLayout root with a label text and a value text. inflate()
 * builds it and passes the root to bind(), which resolves both texts by id. The returned binding
 * exposes the root twice, as getRoot() and as rootLayout. The first missing text ends the lookup
 * with a NullPointerException naming its resource.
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

import fr.ixvator.libraries.vehicledesign.R;

public final class P2pVehiclePriceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceValue;

  /**
   * Same reference as rootView. It is taken from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private P2pVehiclePriceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceLabel, @NonNull TextView priceValue,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pVehiclePriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pVehiclePriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true, the explicit addView
    // below does the attach and fails on a null parent.
    View root = inflater.inflate(R.layout.p2p_vehicle_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pVehiclePriceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout throws a ClassCastException here, after both texts
      // were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new P2pVehiclePriceLayoutBinding((ConstraintLayout) rootView, priceLabel, priceValue,
          rootLayout);
    }
    // For example, if priceLabel is missing, the lookup stops before priceValue is tried, and the
    // message names priceLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
