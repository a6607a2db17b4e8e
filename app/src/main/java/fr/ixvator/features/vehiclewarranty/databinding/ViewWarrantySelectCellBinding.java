/*
 * Binds the view_warranty_select_cell layout, which holds a duration label, a price label and a
 * radio button, into a parent the caller supplies. inflate always adds the layout's views to that
 * parent and then binds the parent itself, so getRoot returns the parent, typed only as View.
 */
package fr.ixvator.features.vehiclewarranty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.vehiclewarranty.R;

import java.util.Objects;

public final class ViewWarrantySelectCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RadioButton radioButton;

  private ViewWarrantySelectCellBinding(@NonNull View rootView, @NonNull TextView durationLabel,
      @NonNull TextView priceLabel, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.durationLabel = durationLabel;
    this.priceLabel = priceLabel;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarrantySelectCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is 'parent' before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the layout's views end up inside
    // parent.
    inflater.inflate(R.layout.view_warranty_select_cell, parent);
    // The lookups below therefore search all of parent, and getRoot will return parent.
    return bind(parent);
  }

  @NonNull
  public static ViewWarrantySelectCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ViewWarrantySelectCellBinding(rootView, durationLabel, priceLabel, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
