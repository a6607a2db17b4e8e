/*
 * Binds the old_activity_confirm_vehicle_availability layout, a CoordinatorLayout that holds an
 * included body and a toolbar. bind finds the included body's root and wraps it with
 * OldActivityConfirmVehicleAvailabilityBodyBinding.bind, then finds the toolbar. It builds the
 * binding only when both are present; a missing view ends in a NullPointerException that names it.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.vehicleavailability.R;

public final class OldActivityConfirmVehicleAvailabilityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding whose fields give direct access to the body's buttons, fees view and loader.
   */
  @NonNull
  public final OldActivityConfirmVehicleAvailabilityBodyBinding confirmAvailabilityBody;

  @NonNull
  public final Toolbar toolbar;

  private OldActivityConfirmVehicleAvailabilityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OldActivityConfirmVehicleAvailabilityBodyBinding confirmAvailabilityBody,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmAvailabilityBody = confirmAvailabilityBody;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldActivityConfirmVehicleAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldActivityConfirmVehicleAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind gets this layout's root; attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.old_activity_confirm_vehicle_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldActivityConfirmVehicleAvailabilityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report which one is missing.
    @SuppressWarnings("ResourceType")
    int id;
    // A break leaves id set to the lookup that returned null, which the exception below reports.
    missingId: {
      id = R.id.confirmAvailabilityBody;
      View confirmAvailabilityBody = ViewBindings.findChildViewById(rootView, id);
      if (confirmAvailabilityBody == null) {
        break missingId;
      }
      // The body's own bind checks its four views and throws its own NullPointerException naming
      // the body's missing view, before the toolbar here is looked up.
      OldActivityConfirmVehicleAvailabilityBodyBinding binding_confirmAvailabilityBody = OldActivityConfirmVehicleAvailabilityBodyBinding.bind(confirmAvailabilityBody);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws.
      return new OldActivityConfirmVehicleAvailabilityBinding((CoordinatorLayout) rootView,
          binding_confirmAvailabilityBody, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
