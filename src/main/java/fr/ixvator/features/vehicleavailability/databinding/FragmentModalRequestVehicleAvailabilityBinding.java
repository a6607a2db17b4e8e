/*
 * Binds the fragment_modal_request_vehicle_availability layout, whose root is a CoordinatorLayout,
 * to seven typed fields: six plain views and one nested binding for an included section. inflate
 * builds the layout and hands its root to bind. bind finds each child by id, stops with a
 * NullPointerException naming the first one not found, and otherwise calls the private
 * constructor. The servicesPresentation field is built by passing the found view to
 * ViewVehicleAvailabilityServicesPresentationBinding.bind, so that section's views are reached
 * through that object.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.vehicleavailability.R;

public final class FragmentModalRequestVehicleAvailabilityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final BrikkeButton cancelButton;

  @NonNull
  public final BrikkeButton confirmButton;

  @NonNull
  public final FrameLayout loaderViewGroup;

  /**
   * Holds the binding of the included section rather than its root view; that root is available
   * through this object's getRoot.
   */
  @NonNull
  public final ViewVehicleAvailabilityServicesPresentationBinding servicesPresentation;

  @NonNull
  public final NestedScrollView servicesScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private FragmentModalRequestVehicleAvailabilityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull BrikkeButton cancelButton,
      @NonNull BrikkeButton confirmButton, @NonNull FrameLayout loaderViewGroup,
      @NonNull ViewVehicleAvailabilityServicesPresentationBinding servicesPresentation,
      @NonNull NestedScrollView servicesScrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.loaderViewGroup = loaderViewGroup;
    this.servicesPresentation = servicesPresentation;
    this.servicesScrollView = servicesScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalRequestVehicleAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalRequestVehicleAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching happens afterwards and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_modal_request_vehicle_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalRequestVehicleAvailabilityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report which one is missing.
    @SuppressWarnings("ResourceType")
    int id;
    // Same pattern as the other bindings: id is set before each search, so a break leaves it
    // pointing at the view that was not found.
    missingId: {
      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      BrikkeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      BrikkeButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.loaderViewGroup;
      FrameLayout loaderViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewGroup == null) {
        break missingId;
      }

      id = R.id.servicesPresentation;
      // Only the included root is looked up here, as a plain View. The nested bind then resolves
      // its inner views before servicesScrollView and toolbar are searched, so any failure it
      // raises surfaces first.
      View servicesPresentation = ViewBindings.findChildViewById(rootView, id);
      if (servicesPresentation == null) {
        break missingId;
      }
      ViewVehicleAvailabilityServicesPresentationBinding binding_servicesPresentation = ViewVehicleAvailabilityServicesPresentationBinding.bind(servicesPresentation);

      id = R.id.servicesScrollView;
      NestedScrollView servicesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (servicesScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentModalRequestVehicleAvailabilityBinding((CoordinatorLayout) rootView,
          buttonsLayout, cancelButton, confirmButton, loaderViewGroup, binding_servicesPresentation,
          servicesScrollView, toolbar);
    }
    // Converts the last id that was tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
