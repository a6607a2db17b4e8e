/*
 * Binds the views of the custom-delivery information layout. inflate turns the layout resource
 * into a view tree, adds it to a parent only when asked, and passes the root to bind. bind looks
 * up the close icon, description and title by id and stores them with the root in an object whose
 * fields never change. If any child is absent, bind throws a NullPointerException naming that id,
 * so a binding always holds all three views.
 */
package fr.ixvator.libraries.admanagementdeliveries.databinding;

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

import fr.ixvator.libraries.admanagementdeliveries.R;

public final class DalroTixDeliveriesShippingTypeCustomDeliveryInformationLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shippingTypeCustomDeliveryInformationCloseIcon;

  @NonNull
  public final TextView shippingTypeCustomDeliveryInformationDescription;

  @NonNull
  public final TextView shippingTypeCustomDeliveryInformationTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private DalroTixDeliveriesShippingTypeCustomDeliveryInformationLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView shippingTypeCustomDeliveryInformationCloseIcon,
      @NonNull TextView shippingTypeCustomDeliveryInformationDescription,
      @NonNull TextView shippingTypeCustomDeliveryInformationTitle) {
    this.rootView = rootView;
    this.shippingTypeCustomDeliveryInformationCloseIcon = shippingTypeCustomDeliveryInformationCloseIcon;
    this.shippingTypeCustomDeliveryInformationDescription = shippingTypeCustomDeliveryInformationDescription;
    this.shippingTypeCustomDeliveryInformationTitle = shippingTypeCustomDeliveryInformationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static DalroTixDeliveriesShippingTypeCustomDeliveryInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixDeliveriesShippingTypeCustomDeliveryInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout params, and
    // the addView below attaches instead, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ad_management_deliveries_shipping_type_custom_delivery_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixDeliveriesShippingTypeCustomDeliveryInformationLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping
    // construction.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed, which
      // the error message then uses.
      id = R.id.shippingTypeCustomDeliveryInformationCloseIcon;
      ImageView shippingTypeCustomDeliveryInformationCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeCustomDeliveryInformationCloseIcon == null) {
        break missingId;
      }

      id = R.id.shippingTypeCustomDeliveryInformationDescription;
      TextView shippingTypeCustomDeliveryInformationDescription = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeCustomDeliveryInformationDescription == null) {
        break missingId;
      }

      id = R.id.shippingTypeCustomDeliveryInformationTitle;
      TextView shippingTypeCustomDeliveryInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeCustomDeliveryInformationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DalroTixDeliveriesShippingTypeCustomDeliveryInformationLayoutBinding(
          (ConstraintLayout) rootView, shippingTypeCustomDeliveryInformationCloseIcon,
          shippingTypeCustomDeliveryInformationDescription,
          shippingTypeCustomDeliveryInformationTitle);
    }
    // Example: if the description is missing, the icon lookup passes, the block breaks with id
    // equal to R.id.shippingTypeCustomDeliveryInformationDescription, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
