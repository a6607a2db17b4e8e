/*
 * Holds typed references to the thirteen child views of the vehicle P2P deposit field layout: a
 * tag, a subtitle, payment and warranty texts and logos, and a steps title, divider and Compose
 * host. The layout is merged into a parent passed by the caller. inflate attaches its views there,
 * and bind finds every child under that parent, so the parent becomes the root returned by
 * getRoot. bind checks the views in a fixed order and gives up at the first one that is absent, so
 * a partly filled binding is never built.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldVehicleP2pBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final TextView pageSubtitle;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final ImageView paymentLogo;

  @NonNull
  public final TextView paymentTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View stepsDivider;

  @NonNull
  public final TextView stepsTitle;

  /**
   * Typed as ComposeView, which hosts Compose content inside this view hierarchy.
   */
  @NonNull
  public final ComposeView stepsView;

  @NonNull
  public final TextView warrantyAvailability;

  @NonNull
  public final TextView warrantyDescription;

  @NonNull
  public final TextView warrantyFees;

  @NonNull
  public final ImageView warrantyLogo;

  @NonNull
  public final TextView warrantyTitle;

  public DalroTixDepositFieldVehicleP2pBinding(@NonNull View rootView,
      @NonNull TextView newTag, @NonNull TextView pageSubtitle,
      @NonNull TextView paymentDescription, @NonNull ImageView paymentLogo,
      @NonNull TextView paymentTitle, @NonNull View stepsDivider, @NonNull TextView stepsTitle,
      @NonNull ComposeView stepsView, @NonNull TextView warrantyAvailability,
      @NonNull TextView warrantyDescription, @NonNull TextView warrantyFees,
      @NonNull ImageView warrantyLogo, @NonNull TextView warrantyTitle) {
    this.rootView = rootView;
    this.newTag = newTag;
    this.pageSubtitle = pageSubtitle;
    this.paymentDescription = paymentDescription;
    this.paymentLogo = paymentLogo;
    this.paymentTitle = paymentTitle;
    this.stepsDivider = stepsDivider;
    this.stepsTitle = stepsTitle;
    this.stepsView = stepsView;
    this.warrantyAvailability = warrantyAvailability;
    this.warrantyDescription = warrantyDescription;
    this.warrantyFees = warrantyFees;
    this.warrantyLogo = warrantyLogo;
    this.warrantyTitle = warrantyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositFieldVehicleP2pBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked up front because the inflated views are added into it, and it then serves
    // as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // kept and parent itself is bound next.
    inflater.inflate(R.layout.ad_management_deposit_field_vehicle_p2p, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldVehicleP2pBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share id, which holds the id being tried, and a miss breaks out with it
    // still set. For example, if the first six views exist but stepsTitle does not, id equals
    // R.id.stepsTitle when the block exits, and the exception names that resource.
    missingId: {
      id = R.id.newTag;
      TextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.pageSubtitle;
      TextView pageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pageSubtitle == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentLogo;
      ImageView paymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogo == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.stepsDivider;
      View stepsDivider = ViewBindings.findChildViewById(rootView, id);
      if (stepsDivider == null) {
        break missingId;
      }

      id = R.id.stepsTitle;
      TextView stepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.stepsView;
      ComposeView stepsView = ViewBindings.findChildViewById(rootView, id);
      if (stepsView == null) {
        break missingId;
      }

      id = R.id.warrantyAvailability;
      TextView warrantyAvailability = ViewBindings.findChildViewById(rootView, id);
      if (warrantyAvailability == null) {
        break missingId;
      }

      id = R.id.warrantyDescription;
      TextView warrantyDescription = ViewBindings.findChildViewById(rootView, id);
      if (warrantyDescription == null) {
        break missingId;
      }

      id = R.id.warrantyFees;
      TextView warrantyFees = ViewBindings.findChildViewById(rootView, id);
      if (warrantyFees == null) {
        break missingId;
      }

      id = R.id.warrantyLogo;
      ImageView warrantyLogo = ViewBindings.findChildViewById(rootView, id);
      if (warrantyLogo == null) {
        break missingId;
      }

      id = R.id.warrantyTitle;
      TextView warrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (warrantyTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, so every @NonNull field is
      // filled.
      return new DalroTixDepositFieldVehicleP2pBinding(rootView, newTag, pageSubtitle,
          paymentDescription, paymentLogo, paymentTitle, stepsDivider, stepsTitle, stepsView,
          warrantyAvailability, warrantyDescription, warrantyFees, warrantyLogo, warrantyTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
