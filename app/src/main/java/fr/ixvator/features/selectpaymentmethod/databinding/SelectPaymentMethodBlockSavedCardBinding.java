/*
 * Wraps the saved-card block layout in typed fields: a card preview, labels, an icon, a label used
 * to switch to a new card, and two nested bindings for the expired-card warning and the radio
 * header. bind checks the ids in field order and wraps both container views in their own binding
 * classes before the constructor runs. Callers therefore reach the warning and header views
 * through those nested objects rather than as raw views.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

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

import fr.ixvator.design.paymentcard.PaymentCardPreview;
import fr.ixvator.features.selectpaymentmethod.R;

public final class SelectPaymentMethodBlockSavedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a binding, so its views are read as cardExpiredWarningContainer.expiredCardWarningIcon
   * and cardExpiredWarningContainer.expiredCardWarningLabel, and its LinearLayout root through
   * getRoot().
   */
  @NonNull
  public final SelectPaymentMethodCardExpiredWarningBinding cardExpiredWarningContainer;

  @NonNull
  public final PaymentCardPreview cardPreview;

  @NonNull
  public final TextView cardSavedLabel;

  /**
   * Typed as TextView, so it carries the click handling for switching to a new card without a
   * dedicated button class.
   */
  @NonNull
  public final TextView payWithNewCardButton;

  @NonNull
  public final SelectPaymentMethodCardRadioHeaderBinding radioHeader;

  @NonNull
  public final ImageView savedCardIcon;

  private SelectPaymentMethodBlockSavedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectPaymentMethodCardExpiredWarningBinding cardExpiredWarningContainer,
      @NonNull PaymentCardPreview cardPreview, @NonNull TextView cardSavedLabel,
      @NonNull TextView payWithNewCardButton,
      @NonNull SelectPaymentMethodCardRadioHeaderBinding radioHeader,
      @NonNull ImageView savedCardIcon) {
    this.rootView = rootView;
    this.cardExpiredWarningContainer = cardExpiredWarningContainer;
    this.cardPreview = cardPreview;
    this.cardSavedLabel = cardSavedLabel;
    this.payWithNewCardButton = payWithNewCardButton;
    this.radioHeader = radioHeader;
    this.savedCardIcon = savedCardIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodBlockSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodBlockSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching happens
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_payment_method_block_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodBlockSavedCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardExpiredWarningContainer;
      // The container is fetched as a plain View so its own absence is reported under
      // cardExpiredWarningContainer before its children are examined.
      View cardExpiredWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiredWarningContainer == null) {
        break missingId;
      }
      // SelectPaymentMethodCardExpiredWarningBinding.bind casts the container to LinearLayout and
      // looks up its icon and label. The container must therefore be a LinearLayout holding both,
      // or that call throws before cardPreview is checked.
      SelectPaymentMethodCardExpiredWarningBinding binding_cardExpiredWarningContainer = SelectPaymentMethodCardExpiredWarningBinding.bind(cardExpiredWarningContainer);

      id = R.id.cardPreview;
      PaymentCardPreview cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.cardSavedLabel;
      TextView cardSavedLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardSavedLabel == null) {
        break missingId;
      }

      id = R.id.payWithNewCardButton;
      TextView payWithNewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (payWithNewCardButton == null) {
        break missingId;
      }

      id = R.id.radioHeader;
      View radioHeader = ViewBindings.findChildViewById(rootView, id);
      if (radioHeader == null) {
        break missingId;
      }
      // The header is wrapped the same way. Any exception from this nested bind leaves the method
      // before savedCardIcon is looked up.
      SelectPaymentMethodCardRadioHeaderBinding binding_radioHeader = SelectPaymentMethodCardRadioHeaderBinding.bind(radioHeader);

      id = R.id.savedCardIcon;
      ImageView savedCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedCardIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new SelectPaymentMethodBlockSavedCardBinding((ConstraintLayout) rootView,
          binding_cardExpiredWarningContainer, cardPreview, cardSavedLabel, payWithNewCardButton,
          binding_radioHeader, savedCardIcon);
    }
    // The id left by the failed lookup is converted to its resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
