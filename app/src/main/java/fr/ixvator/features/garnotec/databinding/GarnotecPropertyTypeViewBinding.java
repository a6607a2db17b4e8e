/*
 * Binds the icon, image_selector container and label of the garnotec_property_type_view layout.
 * Here inflate requires a parent, inflates the layout straight into it and then runs bind on that
 * parent. The binding's root is therefore the parent and not a separate inflated view. bind throws
 * a NullPointerException naming the first of the three IDs it cannot find.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.garnotec.R;

public final class GarnotecPropertyTypeViewBinding implements ViewBinding {
  /**
   * Holds the view that bind was given. Through inflate this is the parent, which is why it is
   * typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout imageSelector;

  @NonNull
  public final TextView label;

  private GarnotecPropertyTypeViewBinding(@NonNull View rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout imageSelector, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageSelector = imageSelector;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarnotecPropertyTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent and then searched inside it, so a null parent fails here
    // with a NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new children to parent and returns parent itself, so
    // its result is not needed.
    inflater.inflate(R.layout.garnotec_property_type_view, parent);
    // The lookups search all of parent's children, not only the views just inflated into it.
    return bind(parent);
  }

  @NonNull
  public static GarnotecPropertyTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_selector;
      ConstraintLayout imageSelector = ViewBindings.findChildViewById(rootView, id);
      if (imageSelector == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View type is accepted as the root.
      return new GarnotecPropertyTypeViewBinding(rootView, icon, imageSelector, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
