/*
 * Binds the views of the vehicle financing details layout: a LinearLayout root that holds a close
 * ImageView and a simulate Button. Both inflate overloads inflate the layout unattached, add it to
 * the parent if asked, and hand the root to bind. bind looks up each required child by id, then
 * either builds the binding or throws, naming the first child it could not find.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

/**
 * ViewBinding representing adview_vehicle_financing_details_fragment layout resource: the close
 * and simulate buttons of the vehicle financing details sheet.
 * @see R.layout.adview_vehicle_financing_details_fragment
 */
public final class AdviewVehicleFinancingDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adViewVehicleFinancingCloseButton;

  @NonNull
  public final Button adViewVehicleFinancingSimulateButton;

  private AdviewVehicleFinancingDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adViewVehicleFinancingCloseButton,
      @NonNull Button adViewVehicleFinancingSimulateButton) {
    this.rootView = rootView;
    this.adViewVehicleFinancingCloseButton = adViewVehicleFinancingCloseButton;
    this.adViewVehicleFinancingSimulateButton = adViewVehicleFinancingSimulateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVehicleFinancingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleFinancingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the returned view is the layout
    // root and not the parent, which is what bind expects; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.adview_vehicle_financing_details_fragment, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleFinancingDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id on the missing
    // child, and the error message below can name it.
    missingId: {
      id = R.id.adViewVehicleFinancingCloseButton;
      ImageView adViewVehicleFinancingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleFinancingCloseButton == null) {
        break missingId;
      }

      id = R.id.adViewVehicleFinancingSimulateButton;
      Button adViewVehicleFinancingSimulateButton = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleFinancingSimulateButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of any other type throws
      // ClassCastException here.
      return new AdviewVehicleFinancingDetailsFragmentBinding((LinearLayout) rootView,
          adViewVehicleFinancingCloseButton, adViewVehicleFinancingSimulateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
