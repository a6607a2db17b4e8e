/*
 * Binds the three PropertyTypeLegacyView children of the garnotec_property_type_selector layout,
 * for apartment, house and other. inflate requires a parent, inflates the layout directly into it
 * and binds that parent, so the binding's root is the parent view. bind resolves the three IDs in
 * the order apartment, house, other, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.garnotec.R;
import fr.ixvator.features.garnotec.ui.views.propertytype.PropertyTypeLegacyView;

public final class GarnotecPropertyTypeSelectorBinding implements ViewBinding {
  /**
   * The view bind was called with. After inflate it is the parent passed in, so it is kept as a
   * plain View.
   */
  @NonNull
  private final View rootView;

  /**
   * All three options share this one type. Which option a view stands for is fixed only by its ID
   * in the layout.
   */
  @NonNull
  public final PropertyTypeLegacyView propertyTypeViewApartment;

  @NonNull
  public final PropertyTypeLegacyView propertyTypeViewHouse;

  @NonNull
  public final PropertyTypeLegacyView propertyTypeViewOther;

  private GarnotecPropertyTypeSelectorBinding(@NonNull View rootView,
      @NonNull PropertyTypeLegacyView propertyTypeViewApartment,
      @NonNull PropertyTypeLegacyView propertyTypeViewHouse,
      @NonNull PropertyTypeLegacyView propertyTypeViewOther) {
    this.rootView = rootView;
    this.propertyTypeViewApartment = propertyTypeViewApartment;
    this.propertyTypeViewHouse = propertyTypeViewHouse;
    this.propertyTypeViewOther = propertyTypeViewOther;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarnotecPropertyTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException named parent, because both the inflate and the bind
    // below depend on parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent. The return value, which is parent itself, is not
    // needed.
    inflater.inflate(R.layout.garnotec_property_type_selector, parent);
    // Binds the parent, so lookups run over every child of parent, including any it had before
    // this inflate.
    return bind(parent);
  }

  @NonNull
  public static GarnotecPropertyTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.property_type_view_apartment;
      PropertyTypeLegacyView propertyTypeViewApartment = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeViewApartment == null) {
        break missingId;
      }

      id = R.id.property_type_view_house;
      PropertyTypeLegacyView propertyTypeViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeViewHouse == null) {
        break missingId;
      }

      id = R.id.property_type_view_other;
      PropertyTypeLegacyView propertyTypeViewOther = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeViewOther == null) {
        break missingId;
      }

      // No cast on the root, so any View works as the root of this binding.
      return new GarnotecPropertyTypeSelectorBinding(rootView,
          propertyTypeViewApartment, propertyTypeViewHouse, propertyTypeViewOther);
    }
    // Reports the first missing option view by its resource name and stops binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
