/*
 * Wraps the professional item layout so callers reach its address and name text views without
 * looking them up. Both inflate overloads inflate the layout and end in bind, which also accepts a
 * root inflated elsewhere. bind checks each required child by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.synozo.R;

public final class SynoZoProfessionalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  private SynoZoProfessionalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoProfessionalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and the caller
    // must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoProfessionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view only afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_estimation_professional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoProfessionalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException.
      return new SynoZoProfessionalItemBinding((ConstraintLayout) rootView, address,
          name);
    }
    // Only reached through a break, so id holds the lookup that failed: R.id.name when address was
    // found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
