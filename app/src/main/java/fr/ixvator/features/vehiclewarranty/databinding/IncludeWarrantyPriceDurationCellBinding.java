/*
 * Gives typed access to the include_warranty_price_duration_cell layout, a LinearLayout holding a
 * duration label and a price label. inflate creates the layout and passes it to bind, which
 * requires both labels to be present before building the binding.
 */
package fr.ixvator.features.vehiclewarranty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.vehiclewarranty.R;

public final class IncludeWarrantyPriceDurationCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView priceLabel;

  private IncludeWarrantyPriceDurationCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView durationLabel, @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.durationLabel = durationLabel;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWarrantyPriceDurationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWarrantyPriceDurationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root even when attachToParent is false. The view
    // is added to parent only by the following lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.include_warranty_price_duration_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWarrantyPriceDurationCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // durationLabel is checked before priceLabel, so if both are missing the exception names
    // durationLabel.
    missingId: {
      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new IncludeWarrantyPriceDurationCellBinding((LinearLayout) rootView, durationLabel,
          priceLabel);
    }
    // id still holds the id whose lookup returned null, and getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
