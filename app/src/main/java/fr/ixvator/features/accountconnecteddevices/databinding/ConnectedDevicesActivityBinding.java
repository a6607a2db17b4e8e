/*
 * Wraps the connected-devices activity layout, whose root is itself the FrameLayout exposed as the
 * container, so both fields hold the same view. The inflate overloads build the view tree and pass
 * it to bind, which only casts the root.
 */
package fr.ixvator.features.accountconnecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.accountconnecteddevices.R;

import java.util.Objects;

public final class ConnectedDevicesActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout connectedDevicesContainer;

  private ConnectedDevicesActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout connectedDevicesContainer) {
    this.rootView = rootView;
    this.connectedDevicesContainer = connectedDevicesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedDevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent,
    // and attaching happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.connected_devices_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedDevicesActivityBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is done because the container is the root, and a root that is not a
    // FrameLayout fails this cast with ClassCastException.
    FrameLayout connectedDevicesContainer = (FrameLayout) rootView;

    return new ConnectedDevicesActivityBinding((FrameLayout) rootView, connectedDevicesContainer);
  }
}
