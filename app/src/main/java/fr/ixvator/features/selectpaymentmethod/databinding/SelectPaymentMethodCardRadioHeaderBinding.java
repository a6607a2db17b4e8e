/*
 * Binds the card radio header layout to typed fields, so callers reach its radio button, card
 * label and three card icons without looking up IDs. Both inflate overloads end in bind, which
 * finds each child once and passes them to the private constructor. A binding therefore only
 * exists when all five views were found, and its final references never change afterwards.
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

public final class SelectPaymentMethodCardRadioHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardCbIcon;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final ImageView cardMcIcon;

  @NonNull
  public final ImageView cardVisaIcon;

  @NonNull
  public final RadioButton radioButton;

  private SelectPaymentMethodCardRadioHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardCbIcon, @NonNull TextView cardLabel, @NonNull ImageView cardMcIcon,
      @NonNull ImageView cardVisaIcon, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.cardCbIcon = cardCbIcon;
    this.cardLabel = cardLabel;
    this.cardMcIcon = cardMcIcon;
    this.cardVisaIcon = cardVisaIcon;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodCardRadioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodCardRadioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout root rather than the parent. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.select_payment_method_card_radio_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodCardRadioHeaderBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first view not found.
    // For example, a layout without cardLabel stops after cardCbIcon and reports cardLabel, never
    // checking the last three views.
    missingId: {
      id = R.id.cardCbIcon;
      ImageView cardCbIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardCbIcon == null) {
        break missingId;
      }

      id = R.id.cardLabel;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.cardMcIcon;
      ImageView cardMcIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardMcIcon == null) {
        break missingId;
      }

      id = R.id.cardVisaIcon;
      ImageView cardVisaIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardVisaIcon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SelectPaymentMethodCardRadioHeaderBinding((ConstraintLayout) rootView, cardCbIcon,
          cardLabel, cardMcIcon, cardVisaIcon, radioButton);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
