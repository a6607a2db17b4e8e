/*
 * Binds the step bar layout, a LinearLayout root holding one ProgressBar. inflate() builds the
 * layout and bind() checks for that single child. The binding either holds a non-null progress
 * bar, or construction fails with a NullPointerException naming the missing id.
 */
package fr.ixvator.libraries.vehicledesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.vehicledesign.R;

public final class P2pVehicleStepBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar vehicleStepBar;

  private P2pVehicleStepBarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar vehicleStepBar) {
    this.rootView = rootView;
    this.vehicleStepBar = vehicleStepBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pVehicleStepBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pVehicleStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_vehicle_step_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pVehicleStepBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.vehicleStepBar;
      ProgressBar vehicleStepBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStepBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException.
      return new P2pVehicleStepBarBinding((LinearLayout) rootView, vehicleStepBar);
    }
    // Only one lookup exists, so this message can only name vehicleStepBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
