/*
 * Holds typed references to the views of the online payment enabler layout: a button, a close
 * icon, a switch, title and description texts, and a nested binding for the instructions child.
 * The inflate overloads inflate the layout, attach it only on request and pass the root to bind.
 * bind resolves every required child by id in a fixed order and throws a NullPointerException
 * naming the first missing id, so it only constructs a binding once every child is present. The
 * nested binding is built from the instructions child before the switch and title are looked up.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.addeposit.R;

public final class AdDepositOnlinePaymentEnablerSellerFeesProFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton enablerButton;

  @NonNull
  public final ImageView enablerCloseIcon;

  @NonNull
  public final TextView enablerDescription;

  /**
   * Holds a binding built from the child with id enabler_instructions rather than the raw view, so
   * that child's own views are reached through this object.
   */
  @NonNull
  public final AdDepositOnlinePaymentInstructionsSellerFeesProLayoutBinding enablerInstructions;

  @NonNull
  public final SwitchCompat enablerSwitch;

  @NonNull
  public final TextView enablerTitle;

  private AdDepositOnlinePaymentEnablerSellerFeesProFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull BrikkeButton enablerButton,
      @NonNull ImageView enablerCloseIcon, @NonNull TextView enablerDescription,
      @NonNull AdDepositOnlinePaymentInstructionsSellerFeesProLayoutBinding enablerInstructions,
      @NonNull SwitchCompat enablerSwitch, @NonNull TextView enablerTitle) {
    this.rootView = rootView;
    this.enablerButton = enablerButton;
    this.enablerCloseIcon = enablerCloseIcon;
    this.enablerDescription = enablerDescription;
    this.enablerInstructions = enablerInstructions;
    this.enablerSwitch = enablerSwitch;
    this.enablerTitle = enablerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositOnlinePaymentEnablerSellerFeesProFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositOnlinePaymentEnablerSellerFeesProFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a given parent only shapes the layout params;
    // attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_deposit_online_payment_enabler_seller_fees_pro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositOnlinePaymentEnablerSellerFeesProFragmentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the failure path below can report which view was missing;
    // the order is button, close icon, description, instructions, switch, title.
    missingId: {
      id = R.id.enabler_button;
      BrikkeButton enablerButton = ViewBindings.findChildViewById(rootView, id);
      if (enablerButton == null) {
        break missingId;
      }

      id = R.id.enabler_close_icon;
      ImageView enablerCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (enablerCloseIcon == null) {
        break missingId;
      }

      id = R.id.enabler_description;
      TextView enablerDescription = ViewBindings.findChildViewById(rootView, id);
      if (enablerDescription == null) {
        break missingId;
      }

      id = R.id.enabler_instructions;
      View enablerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (enablerInstructions == null) {
        break missingId;
      }
      // Only the instructions child goes through another binding class, and its result replaces
      // the raw view in the constructor; any exception thrown by that bind propagates out of this
      // method instead of reaching the missing-id path.
      AdDepositOnlinePaymentInstructionsSellerFeesProLayoutBinding binding_enablerInstructions = AdDepositOnlinePaymentInstructionsSellerFeesProLayoutBinding.bind(enablerInstructions);

      id = R.id.enabler_switch;
      SwitchCompat enablerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enablerSwitch == null) {
        break missingId;
      }

      id = R.id.enabler_title;
      TextView enablerTitle = ViewBindings.findChildViewById(rootView, id);
      if (enablerTitle == null) {
        break missingId;
      }

      // The cast requires the root to be this layout's top-level ConstraintLayout; any other view
      // type throws ClassCastException.
      return new AdDepositOnlinePaymentEnablerSellerFeesProFragmentBinding((ConstraintLayout) rootView,
          enablerButton, enablerCloseIcon, enablerDescription, binding_enablerInstructions,
          enablerSwitch, enablerTitle);
    }
    // Resolves the id of the first missing view to its resource name, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
