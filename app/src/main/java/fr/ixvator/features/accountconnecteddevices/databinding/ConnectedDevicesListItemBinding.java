/*
 * Binds one row of the connected-devices list: a ConstraintLayout with a current-device badge, the
 * device name, its date and location text, a disconnect TextView and a device icon. The inflate
 * overloads produce the row and hand its root to bind. bind looks up all five children by id and
 * builds the binding only when every one is found, and otherwise throws an error naming the first
 * absent view.
 */
package fr.ixvator.features.accountconnecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.accountconnecteddevices.R;

public final class ConnectedDevicesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badgeDeviceIsCurrent;

  @NonNull
  public final TextView deviceDateAndLocation;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView disconnectDeviceBtn;

  @NonNull
  public final ImageView iconDevice;

  private ConnectedDevicesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView badgeDeviceIsCurrent, @NonNull TextView deviceDateAndLocation,
      @NonNull TextView deviceName, @NonNull TextView disconnectDeviceBtn,
      @NonNull ImageView iconDevice) {
    this.rootView = rootView;
    this.badgeDeviceIsCurrent = badgeDeviceIsCurrent;
    this.deviceDateAndLocation = deviceDateAndLocation;
    this.deviceName = deviceName;
    this.disconnectDeviceBtn = disconnectDeviceBtn;
    this.iconDevice = iconDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedDevicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedDevicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it for layout parameters but never attaches the
    // row. addView below attaches it only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.connected_devices_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedDevicesListItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order, badge first and icon last, and the first null exits the block
    // with id still set to that view, so later views are not checked. Example: with deviceName
    // missing, the badge and date lookups succeed, the break leaves id as R.id.deviceName, and the
    // error names that view.
    missingId: {
      id = R.id.badgeDeviceIsCurrent;
      BadgeView badgeDeviceIsCurrent = ViewBindings.findChildViewById(rootView, id);
      if (badgeDeviceIsCurrent == null) {
        break missingId;
      }

      id = R.id.deviceDateAndLocation;
      TextView deviceDateAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (deviceDateAndLocation == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.disconnectDeviceBtn;
      TextView disconnectDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (disconnectDeviceBtn == null) {
        break missingId;
      }

      id = R.id.iconDevice;
      ImageView iconDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconDevice == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here after all lookups pass.
      return new ConnectedDevicesListItemBinding((ConstraintLayout) rootView,
          badgeDeviceIsCurrent, deviceDateAndLocation, deviceName, disconnectDeviceBtn, iconDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
