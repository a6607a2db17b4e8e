/*
 * Binds the e-wallet payment row: a radio button, an icon, a label, and two text views for an
 * available amount and its label. inflate delegates to bind, which resolves all five children
 * under a ConstraintLayout root. bind then either builds the binding or throws, naming the first
 * missing ID. The fields are final and are set once in the constructor.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selectpaymentmethod.R;

public final class SelectPaymentMethodPaymentMethodEwalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final TextView availableAmountLabel;

  @NonNull
  public final ImageView eWalletIcon;

  @NonNull
  public final TextView eWalletLabel;

  /**
   * Uses the same radioButton ID name as the card radio header binding. Each lookup searches only
   * under its own root, so the two bindings do not clash.
   */
  @NonNull
  public final RadioButton radioButton;

  private SelectPaymentMethodPaymentMethodEwalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableAmount, @NonNull TextView availableAmountLabel,
      @NonNull ImageView eWalletIcon, @NonNull TextView eWalletLabel,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.availableAmount = availableAmount;
    this.availableAmountLabel = availableAmountLabel;
    this.eWalletIcon = eWalletIcon;
    this.eWalletLabel = eWalletLabel;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodPaymentMethodEwalletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodPaymentMethodEwalletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached separately below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.select_payment_method_payment_method_ewallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodPaymentMethodEwalletBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order availableAmount, availableAmountLabel, eWalletIcon, eWalletLabel,
    // radioButton. If eWalletIcon and radioButton are both absent, the exception names
    // eWalletIcon, because the block is left at the first null.
    missingId: {
      id = R.id.availableAmount;
      TextView availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.availableAmountLabel;
      TextView availableAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountLabel == null) {
        break missingId;
      }

      id = R.id.eWalletIcon;
      ImageView eWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (eWalletIcon == null) {
        break missingId;
      }

      id = R.id.eWalletLabel;
      TextView eWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (eWalletLabel == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new SelectPaymentMethodPaymentMethodEwalletBinding((ConstraintLayout) rootView,
          availableAmount, availableAmountLabel, eWalletIcon, eWalletLabel, radioButton);
    }
    // Turns the numeric id into its resource name for the message. The thrown type is
    // NullPointerException, which callers handling a missing view should expect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
