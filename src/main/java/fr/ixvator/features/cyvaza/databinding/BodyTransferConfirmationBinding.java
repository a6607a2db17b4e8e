/*
 * Binds the body section of the transfer confirmation screen: a header image, transfer and payment
 * titles, a vehicle info layout, a seller price layout, and an extra label, value and info shown
 * through a ConstraintLayout Group. The outer screen binding calls bind on the view found under
 * its body id, and the section can also be inflated on its own. bind looks up all nine child ids
 * in order and throws on the first one missing. A returned instance always has every field set,
 * and its root is a ConstraintLayout.
 */
package fr.ixvator.features.cyvaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.cyvaza.R;
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout;
import fr.ixvator.libraries.vehicledesign.ui.layout.VehiclePriceLayout;

public final class BodyTransferConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper: setting its visibility applies to the views it references
   * in the layout, so the extra rows can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group extraGroup;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final TextView extraValue;

  @NonNull
  public final ImageView headerImage;

  /**
   * Shared vehicle-design component; the binding only stores the reference, and callers fill it
   * in.
   */
  @NonNull
  public final VehicleInfoLayout negotiationInfo;

  @NonNull
  public final TextView paymentTitle;

  /**
   * Also from the vehicle-design library; only the lookup and the type check happen here.
   */
  @NonNull
  public final VehiclePriceLayout sellerPrice;

  @NonNull
  public final TextView transferTitle;

  private BodyTransferConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group extraGroup, @NonNull TextView extraInfo, @NonNull TextView extraLabel,
      @NonNull TextView extraValue, @NonNull ImageView headerImage,
      @NonNull VehicleInfoLayout negotiationInfo, @NonNull TextView paymentTitle,
      @NonNull VehiclePriceLayout sellerPrice, @NonNull TextView transferTitle) {
    this.rootView = rootView;
    this.extraGroup = extraGroup;
    this.extraInfo = extraInfo;
    this.extraLabel = extraLabel;
    this.extraValue = extraValue;
    this.headerImage = headerImage;
    this.negotiationInfo = negotiationInfo;
    this.paymentTitle = paymentTitle;
    this.sellerPrice = sellerPrice;
    this.transferTitle = transferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the XML root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand when asked, so bind gets this layout's root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.body_transfer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyTransferConfirmationBinding bind(@NonNull View rootView) {
    // The body 'if' is generated in order to get a null pointer exception at the first
    // uninitialized variable
    int id;
    // Checks follow field order, and id is updated before each lookup. If extraGroup through
    // headerImage are found but negotiationInfo is not, the break leaves id at
    // R.id.negotiationInfo, and the message names that id and none of those after it.
    missingId: {
      id = R.id.extraGroup;
      // findChildViewById returns the view typed as the local's declared type, so a view under
      // this id whose class does not match fails when it is assigned, not at the null check.
      Group extraGroup = ViewBindings.findChildViewById(rootView, id);
      if (extraGroup == null) {
        break missingId;
      }

      id = R.id.extraInfo;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.extraLabel;
      TextView extraLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLabel == null) {
        break missingId;
      }

      id = R.id.extraValue;
      TextView extraValue = ViewBindings.findChildViewById(rootView, id);
      if (extraValue == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.negotiationInfo;
      VehicleInfoLayout negotiationInfo = ViewBindings.findChildViewById(rootView, id);
      if (negotiationInfo == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.sellerPrice;
      VehiclePriceLayout sellerPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellerPrice == null) {
        break missingId;
      }

      id = R.id.transferTitle;
      TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. When the outer screen
      // binding calls this, the view it passes in under R.id.body has to meet the same
      // requirement.
      return new BodyTransferConfirmationBinding((ConstraintLayout) rootView, extraGroup, extraInfo,
          extraLabel, extraValue, headerImage, negotiationInfo, paymentTitle, sellerPrice,
          transferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
