/*
 * Binds the address, description and title text views of the property-specs layout, either by
 * inflating the layout into a parent and binding that parent, or by binding an existing view tree.
 * Lookups run in a fixed order, and the first one that finds nothing ends construction with an
 * exception naming that view's resource ID.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.garnotec.R;

public final class GarnotecPropertySpecsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView specsAddressTextView;

  @NonNull
  public final TextView specsDescTextView;

  @NonNull
  public final TextView specsTitleTextView;

  private GarnotecPropertySpecsBinding(@NonNull View rootView,
      @NonNull TextView specsAddressTextView, @NonNull TextView specsDescTextView,
      @NonNull TextView specsTitleTextView) {
    this.rootView = rootView;
    this.specsAddressTextView = specsAddressTextView;
    this.specsDescTextView = specsDescTextView;
    this.specsTitleTextView = specsTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarnotecPropertySpecsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // message naming the argument before inflation is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.garnotec_property_specs, parent);
    return bind(parent);
  }

  @NonNull
  public static GarnotecPropertySpecsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call; for example, if specs_desc_text_view
    // is absent, id still equals its value and the message names that resource.
    missingId: {
      id = R.id.specs_address_text_view;
      TextView specsAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (specsAddressTextView == null) {
        break missingId;
      }

      id = R.id.specs_desc_text_view;
      TextView specsDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (specsDescTextView == null) {
        break missingId;
      }

      id = R.id.specs_title_text_view;
      TextView specsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (specsTitleTextView == null) {
        break missingId;
      }

      return new GarnotecPropertySpecsBinding(rootView, specsAddressTextView,
          specsDescTextView, specsTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
