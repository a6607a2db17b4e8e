/*
 * Binds the views of a deposit-field layout to typed fields so callers can reach the payment,
 * warranty and steps views without their own lookups. inflate adds the layout's views into a
 * required parent and then binds against that same parent, so getRoot returns the parent. bind
 * looks up the twelve child views by ID in a fixed order and stops at the first one absent,
 * throwing with that view's resource name.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.steps.StepsView;
import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldSerenityPackVehicleAvailableBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind; every bound view is found
   * beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final ImageView paymentLogo;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final ImageView serenityPackLogo;

  @NonNull
  public final View stepsDivider;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final StepsView stepsView;

  @NonNull
  public final TextView warrantyDescription;

  @NonNull
  public final TextView warrantyFees;

  @NonNull
  public final ImageView warrantyLogo;

  @NonNull
  public final TextView warrantyTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private DalroTixDepositFieldSerenityPackVehicleAvailableBinding(@NonNull View rootView,
      @NonNull TextView newTag, @NonNull TextView paymentDescription,
      @NonNull ImageView paymentLogo, @NonNull TextView paymentTitle,
      @NonNull ImageView serenityPackLogo, @NonNull View stepsDivider,
      @NonNull TextView stepsTitle, @NonNull StepsView stepsView,
      @NonNull TextView warrantyDescription, @NonNull TextView warrantyFees,
      @NonNull ImageView warrantyLogo, @NonNull TextView warrantyTitle) {
    this.rootView = rootView;
    this.newTag = newTag;
    this.paymentDescription = paymentDescription;
    this.paymentLogo = paymentLogo;
    this.paymentTitle = paymentTitle;
    this.serenityPackLogo = serenityPackLogo;
    this.stepsDivider = stepsDivider;
    this.stepsTitle = stepsTitle;
    this.stepsView = stepsView;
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
  public static DalroTixDepositFieldSerenityPackVehicleAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, and the views must be attached to a parent before they
    // can be bound, so a null parent fails here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why binding is done on
    // parent rather than on a returned view.
    inflater.inflate(R.layout.ad_management_deposit_field_serenity_pack_vehicle_available, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldSerenityPackVehicleAvailableBinding bind(
      @NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names the first missing
    // view.
    int id;
    // Labeled block: a failed lookup breaks out past the return to the error path, and the return
    // inside is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.newTag;
      // A null result means no view with this ID exists beneath rootView.
      TextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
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

      id = R.id.serenityPackLogo;
      ImageView serenityPackLogo = ViewBindings.findChildViewById(rootView, id);
      if (serenityPackLogo == null) {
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
      // The result is cast to the variable's type, so a view with this ID that is not a StepsView
      // throws ClassCastException instead of the missing-view error.
      StepsView stepsView = ViewBindings.findChildViewById(rootView, id);
      if (stepsView == null) {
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

      return new DalroTixDepositFieldSerenityPackVehicleAvailableBinding(rootView, newTag,
          paymentDescription, paymentLogo, paymentTitle, serenityPackLogo, stepsDivider, stepsTitle,
          stepsView, warrantyDescription, warrantyFees, warrantyLogo, warrantyTitle);
    }
    // Reached only through a break; getResourceName gives the full package:type/name form, so a
    // missing warrantyFees view produces a message ending in id/warrantyFees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
