/*
 * Binds one row layout holding a name TextView, an address TextView and a CheckBox under a
 * ConstraintLayout root. The inflate overloads create the row and pass it to bind. bind resolves
 * the three children by id and either returns a binding holding all of them or throws naming the
 * first one absent. Adapters or other callers then read the public final fields directly instead
 * of repeating the lookups.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.synozo.R;

public final class SynoZoSelectProfessionalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView name;

  public SynoZoSelectProfessionalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull CheckBox checkbox, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.checkbox = checkbox;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoSelectProfessionalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row comes back standalone and keeps no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoSelectProfessionalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for resolving layout params; attaching is a separate step so that
    // code which adds the row itself can pass false.
    View root = inflater.inflate(R.layout.vehicle_estimation_select_professional_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this call fails, so that pairing must not be
      // used.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoSelectProfessionalItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address;
      // Order of lookup is address, checkbox, name; a layout missing more than one of them is
      // reported by the earliest in that order.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException for any
      // other root type.
      return new SynoZoSelectProfessionalItemBinding((ConstraintLayout) rootView,
          address, checkbox, name);
    }
    // For example, if address and checkbox are found but name is missing, id is still R.id.name
    // after the break, and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
