/*
 * Holds typed references to the checkbox, title container and validate button of the vehicle
 * history report access layout. The layout is merged into a parent the caller supplies: inflate
 * attaches its views there, and bind then resolves the three children under that parent, so the
 * parent is the root this binding returns. Lookups run in a fixed order and stop at the first
 * miss.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldVehicleHistoryReportAccessLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox accessibilityCheckbox;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final BrikkeButton validateButton;

  public DalroTixDepositFieldVehicleHistoryReportAccessLayoutBinding(@NonNull View rootView,
      @NonNull CheckBox accessibilityCheckbox, @NonNull LinearLayout titleContainer,
      @NonNull BrikkeButton validateButton) {
    this.rootView = rootView;
    this.accessibilityCheckbox = accessibilityCheckbox;
    this.titleContainer = titleContainer;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositFieldVehicleHistoryReportAccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating because the views are added into parent and the same parent is then
    // handed to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ad_management_deposit_field_vehicle_history_report_access_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldVehicleHistoryReportAccessLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first. A null result breaks out of the block, and the code
    // after it turns that id into a resource name for the NullPointerException. With the checkbox
    // and title found but no validate button, the message names the validate button's id.
    missingId: {
      id = R.id.accessibilityCheckbox;
      CheckBox accessibilityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityCheckbox == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.validateButton;
      BrikkeButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      return new DalroTixDepositFieldVehicleHistoryReportAccessLayoutBinding(rootView,
          accessibilityCheckbox, titleContainer, validateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
