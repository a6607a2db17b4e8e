/*
 * Binds the pickup include layout, whose views are inflated directly into a caller-supplied
 * parent. inflate fills that parent, then bind looks up the low-stock view and eight step
 * TextViews by id beneath it. The parent itself becomes the binding's root, so getRoot returns the
 * container that was passed in. bind checks ids in a fixed order and stops at the first one it
 * cannot find.
 */
package fr.ixvator.p2pavailabilityconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.p2pavailabilityconfirmation.LowStockAwarenessView;
import fr.ixvator.p2pavailabilityconfirmation.R;

public final class P2pOblaRexPickupIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Every field here is required: bind throws rather than build a binding in which any of them is
   * null.
   */
  @NonNull
  public final LowStockAwarenessView lowStock;

  /**
   * Step-number fields are read from ids whose names differ from the field names; for example,
   * p2pOblaRexPickupStep3Number holds R.id.p2p_availability_confirmation_pickup_step_3_number.
   */
  @NonNull
  public final TextView p2pAvailabilityConfirmationF2fStep1Number;

  @NonNull
  public final TextView p2pAvailabilityConfirmationF2fStep2Number;

  @NonNull
  public final TextView p2pOblaRexPickupStep3Number;

  @NonNull
  public final TextView p2pOblaRexPickupStep4Number;

  /**
   * The four step TextViews come from the p2p_pickup_payment_trigger_*_step ids. Their fields are
   * declared in alphabetical order: first, fourth, second, third.
   */
  @NonNull
  public final TextView p2pPickupNorbeVoFirstStep;

  @NonNull
  public final TextView p2pPickupNorbeVoFourthStep;

  @NonNull
  public final TextView p2pPickupNorbeVoSecondStep;

  @NonNull
  public final TextView p2pPickupNorbeVoThirdStep;

  private P2pOblaRexPickupIncludeBinding(@NonNull View rootView,
      @NonNull LowStockAwarenessView lowStock,
      @NonNull TextView p2pAvailabilityConfirmationF2fStep1Number,
      @NonNull TextView p2pAvailabilityConfirmationF2fStep2Number,
      @NonNull TextView p2pOblaRexPickupStep3Number,
      @NonNull TextView p2pOblaRexPickupStep4Number,
      @NonNull TextView p2pPickupNorbeVoFirstStep,
      @NonNull TextView p2pPickupNorbeVoFourthStep,
      @NonNull TextView p2pPickupNorbeVoSecondStep,
      @NonNull TextView p2pPickupNorbeVoThirdStep) {
    this.rootView = rootView;
    this.lowStock = lowStock;
    this.p2pAvailabilityConfirmationF2fStep1Number = p2pAvailabilityConfirmationF2fStep1Number;
    this.p2pAvailabilityConfirmationF2fStep2Number = p2pAvailabilityConfirmationF2fStep2Number;
    this.p2pOblaRexPickupStep3Number = p2pOblaRexPickupStep3Number;
    this.p2pOblaRexPickupStep4Number = p2pOblaRexPickupStep4Number;
    this.p2pPickupNorbeVoFirstStep = p2pPickupNorbeVoFirstStep;
    this.p2pPickupNorbeVoFourthStep = p2pPickupNorbeVoFourthStep;
    this.p2pPickupNorbeVoSecondStep = p2pPickupNorbeVoSecondStep;
    this.p2pPickupNorbeVoThirdStep = p2pPickupNorbeVoThirdStep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pOblaRexPickupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Its return value is not
    // kept, because bind reads from parent directly.
    inflater.inflate(R.layout.p2p_availability_confirmation_pickup_include, parent);
    // Passing parent makes it the binding's root, and the ids are searched beneath it, alongside
    // any views parent already held.
    return bind(parent);
  }

  @NonNull
  public static P2pOblaRexPickupIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. With an empty parent the very first lookup fails, and the
      // exception names low_stock.
      id = R.id.low_stock;
      LowStockAwarenessView lowStock = ViewBindings.findChildViewById(rootView, id);
      if (lowStock == null) {
        break missingId;
      }

      id = R.id.p2p_availability_confirmation_f2f_step_1_number;
      TextView p2pAvailabilityConfirmationF2fStep1Number = ViewBindings.findChildViewById(rootView, id);
      if (p2pAvailabilityConfirmationF2fStep1Number == null) {
        break missingId;
      }

      id = R.id.p2p_availability_confirmation_f2f_step_2_number;
      TextView p2pAvailabilityConfirmationF2fStep2Number = ViewBindings.findChildViewById(rootView, id);
      if (p2pAvailabilityConfirmationF2fStep2Number == null) {
        break missingId;
      }

      id = R.id.p2p_availability_confirmation_pickup_step_3_number;
      TextView p2pOblaRexPickupStep3Number = ViewBindings.findChildViewById(rootView, id);
      if (p2pOblaRexPickupStep3Number == null) {
        break missingId;
      }

      id = R.id.p2p_availability_confirmation_pickup_step_4_number;
      TextView p2pOblaRexPickupStep4Number = ViewBindings.findChildViewById(rootView, id);
      if (p2pOblaRexPickupStep4Number == null) {
        break missingId;
      }

      id = R.id.p2p_pickup_payment_trigger_first_step;
      TextView p2pPickupNorbeVoFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (p2pPickupNorbeVoFirstStep == null) {
        break missingId;
      }

      id = R.id.p2p_pickup_payment_trigger_fourth_step;
      TextView p2pPickupNorbeVoFourthStep = ViewBindings.findChildViewById(rootView, id);
      if (p2pPickupNorbeVoFourthStep == null) {
        break missingId;
      }

      id = R.id.p2p_pickup_payment_trigger_second_step;
      TextView p2pPickupNorbeVoSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (p2pPickupNorbeVoSecondStep == null) {
        break missingId;
      }

      id = R.id.p2p_pickup_payment_trigger_third_step;
      TextView p2pPickupNorbeVoThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (p2pPickupNorbeVoThirdStep == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so fourth comes before second and third. All
      // four are TextViews, so swapping two of them would still compile and silently bind the
      // wrong step.
      return new P2pOblaRexPickupIncludeBinding(rootView, lowStock,
          p2pAvailabilityConfirmationF2fStep1Number, p2pAvailabilityConfirmationF2fStep2Number,
          p2pOblaRexPickupStep3Number, p2pOblaRexPickupStep4Number,
          p2pPickupNorbeVoFirstStep, p2pPickupNorbeVoFourthStep,
          p2pPickupNorbeVoSecondStep, p2pPickupNorbeVoThirdStep);
    }
    // This is reached only after a break. id holds the failed lookup's id, which getResourceName
    // turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
