/*
 * Gives direct references to the views of a delivery choice layout: a title, a radio group and
 * three radio buttons. inflate puts the layout's views into the given parent and binds that
 * parent, so the parent becomes the root. bind finds each required child by id in a fixed order
 * and throws, naming the first id not found, unless all are present.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.R;

public final class DesignDeliverySwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RadioButton deliveryByHand;

  @NonNull
  public final TextView designDeliveryTitle;

  @NonNull
  public final RadioGroup shippableGroup;

  @NonNull
  public final RadioButton shippingAccepted;

  @NonNull
  public final RadioButton shippingOnly;

  public DesignDeliverySwitchBinding(@NonNull View rootView, @NonNull RadioButton deliveryByHand,
      @NonNull TextView designDeliveryTitle, @NonNull RadioGroup shippableGroup,
      @NonNull RadioButton shippingAccepted, @NonNull RadioButton shippingOnly) {
    this.rootView = rootView;
    this.deliveryByHand = deliveryByHand;
    this.designDeliveryTitle = designDeliveryTitle;
    this.shippableGroup = shippableGroup;
    this.shippingAccepted = shippingAccepted;
    this.shippingOnly = shippingOnly;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent fails here with a clear message
    // rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the views to parent, so its return value is not needed and parent
    // itself is bound.
    inflater.inflate(R.layout.design_delivery_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignDeliverySwitchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just tried: if deliveryByHand is
    // found but design_delivery_title is not, the message names design_delivery_title and the
    // later ids go unchecked.
    missingId: {
      id = R.id.deliveryByHand;
      RadioButton deliveryByHand = ViewBindings.findChildViewById(rootView, id);
      if (deliveryByHand == null) {
        break missingId;
      }

      id = R.id.design_delivery_title;
      TextView designDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (designDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.shippableGroup;
      RadioGroup shippableGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippableGroup == null) {
        break missingId;
      }

      id = R.id.shippingAccepted;
      RadioButton shippingAccepted = ViewBindings.findChildViewById(rootView, id);
      if (shippingAccepted == null) {
        break missingId;
      }

      id = R.id.shippingOnly;
      RadioButton shippingOnly = ViewBindings.findChildViewById(rootView, id);
      if (shippingOnly == null) {
        break missingId;
      }

      return new DesignDeliverySwitchBinding(rootView, deliveryByHand, designDeliveryTitle, shippableGroup, shippingAccepted, shippingOnly);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
