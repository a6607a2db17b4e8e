/*
 * Binds the content layout of the connected-devices screen, a ConstraintLayout holding a
 * description TextView and a RecyclerView for the device list. inflate builds the layout without
 * letting the inflater attach it and adds it to the parent only when asked. It then passes the
 * root to bind, which looks up both children by id and throws if either is absent.
 */
package fr.ixvator.features.accountconnecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.accountconnecteddevices.R;

public final class ConnectedDevicesContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView listConnectedDevices;

  private ConnectedDevicesContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull RecyclerView listConnectedDevices) {
    this.rootView = rootView;
    this.description = description;
    this.listConnectedDevices = listConnectedDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedDevicesContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedDevicesContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connected_devices_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedDevicesContentLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, and the code
    // after the block reports whichever id was assigned last. Example: if description is found but
    // listConnectedDevices is not, id holds R.id.listConnectedDevices when the block exits.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.listConnectedDevices;
      RecyclerView listConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (listConnectedDevices == null) {
        break missingId;
      }

      return new ConnectedDevicesContentLayoutBinding((ConstraintLayout) rootView, description,
          listConnectedDevices);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
