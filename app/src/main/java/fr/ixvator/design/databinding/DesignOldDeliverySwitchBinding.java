/*
 * Gives direct references to a delivery toggle row: a switch, its text, an icon and a help button.
 * inflate adds the layout's views into the given parent and binds that parent as the root. bind
 * looks up the four views in a fixed order and throws, naming the first missing id, unless all are
 * found. The binding holds only these final references and keeps no other state.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.R;

public final class DesignOldDeliverySwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView deliverySwitchHelpButton;

  @NonNull
  public final ImageView deliverySwitchIcon;

  @NonNull
  public final TextView deliverySwitchText;

  @NonNull
  public final SwitchCompat deliveryToggle;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees none
   * are null.
   */
  public DesignOldDeliverySwitchBinding(@NonNull View rootView,
      @NonNull ImageView deliverySwitchHelpButton, @NonNull ImageView deliverySwitchIcon,
      @NonNull TextView deliverySwitchText, @NonNull SwitchCompat deliveryToggle) {
    this.rootView = rootView;
    this.deliverySwitchHelpButton = deliverySwitchHelpButton;
    this.deliverySwitchIcon = deliverySwitchIcon;
    this.deliverySwitchText = deliverySwitchText;
    this.deliveryToggle = deliveryToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignOldDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", as the NonNull mark alone does not
    // stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_old_delivery_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignOldDeliverySwitchBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: with both deliverySwitchIcon and deliveryToggle absent, the
    // break happens at deliverySwitchIcon, so only that id is reported.
    missingId: {
      id = R.id.deliverySwitchHelpButton;
      ImageView deliverySwitchHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverySwitchHelpButton == null) {
        break missingId;
      }

      id = R.id.deliverySwitchIcon;
      ImageView deliverySwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliverySwitchIcon == null) {
        break missingId;
      }

      id = R.id.deliverySwitchText;
      TextView deliverySwitchText = ViewBindings.findChildViewById(rootView, id);
      if (deliverySwitchText == null) {
        break missingId;
      }

      id = R.id.deliveryToggle;
      SwitchCompat deliveryToggle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryToggle == null) {
        break missingId;
      }

      return new DesignOldDeliverySwitchBinding(rootView, deliverySwitchHelpButton,
          deliverySwitchIcon, deliverySwitchText, deliveryToggle);
    }
    // The numeric id is turned into its resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
