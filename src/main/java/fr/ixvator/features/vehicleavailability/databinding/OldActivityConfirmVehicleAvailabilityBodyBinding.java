/*
 * Binds the old_activity_confirm_vehicle_availability_body layout, rooted in a ConstraintLayout,
 * to two buttons, a fees view and a loader container. Callers can inflate or bind it directly, and
 * OldActivityConfirmVehicleAvailabilityBinding reaches it by calling this bind on its included
 * view. bind finds the four children by id in order and throws a NullPointerException naming the
 * first absent one. The private constructor is reached only after all four lookups succeed.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.vehicleavailability.R;
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.fees.ConfirmVehicleAvailabilityFeesView;

public final class OldActivityConfirmVehicleAvailabilityBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton confirmButton;

  @NonNull
  public final BrikkeButton denyButton;

  @NonNull
  public final ConfirmVehicleAvailabilityFeesView feesView;

  @NonNull
  public final FrameLayout loaderViewGroup;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private OldActivityConfirmVehicleAvailabilityBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton confirmButton, @NonNull BrikkeButton denyButton,
      @NonNull ConfirmVehicleAvailabilityFeesView feesView,
      @NonNull FrameLayout loaderViewGroup) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.denyButton = denyButton;
    this.feesView = feesView;
    this.loaderViewGroup = loaderViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldActivityConfirmVehicleAvailabilityBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldActivityConfirmVehicleAvailabilityBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, because it is then added to by hand.
    View root = inflater.inflate(R.layout.old_activity_confirm_vehicle_availability_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the parent binding, rootView is the view found under confirmAvailabilityBody,
   * so that view must be a ConstraintLayout holding all four ids.
   */
  @NonNull
  public static OldActivityConfirmVehicleAvailabilityBodyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report which one is missing.
    @SuppressWarnings("ResourceType")
    int id;
    // If feesView is absent, confirmButton and denyButton are found, id is left at R.id.feesView,
    // and the message names feesView; loaderViewGroup is never searched.
    missingId: {
      id = R.id.confirmButton;
      BrikkeButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.denyButton;
      BrikkeButton denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.feesView;
      ConfirmVehicleAvailabilityFeesView feesView = ViewBindings.findChildViewById(rootView, id);
      if (feesView == null) {
        break missingId;
      }

      id = R.id.loaderViewGroup;
      FrameLayout loaderViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewGroup == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, after all four
      // lookups have succeeded.
      return new OldActivityConfirmVehicleAvailabilityBodyBinding((ConstraintLayout) rootView,
          confirmButton, denyButton, feesView, loaderViewGroup);
    }
    // Turns the id of the failed lookup into its resource name so that the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
