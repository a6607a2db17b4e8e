/*
 * Binds the card payment layout, whose LinearLayout root holds two included blocks: one for a card
 * form and one for a saved card. bind finds each block's root view by ID and passes it to that
 * block's own binding class. As a result, this binding exposes nested bindings rather than raw
 * views.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selectpaymentmethod.R;

public final class SelectPaymentMethodPaymentMethodCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with ID cardFormBlock; the block's own children are reached
   * through it.
   */
  @NonNull
  public final SelectPaymentMethodBlockCardFormBinding cardFormBlock;

  @NonNull
  public final SelectPaymentMethodBlockSavedCardBinding savedCardBlock;

  private SelectPaymentMethodPaymentMethodCardBinding(@NonNull LinearLayout rootView,
      @NonNull SelectPaymentMethodBlockCardFormBinding cardFormBlock,
      @NonNull SelectPaymentMethodBlockSavedCardBinding savedCardBlock) {
    this.rootView = rootView;
    this.cardFormBlock = cardFormBlock;
    this.savedCardBlock = savedCardBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodPaymentMethodCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodPaymentMethodCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_payment_method_payment_method_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodPaymentMethodCardBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardFormBlock;
      // Only the block root is found here. SelectPaymentMethodBlockCardFormBinding.bind then
      // resolves the block's children and may throw its own missing-view exception before
      // savedCardBlock is looked up.
      View cardFormBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardFormBlock == null) {
        break missingId;
      }
      SelectPaymentMethodBlockCardFormBinding binding_cardFormBlock = SelectPaymentMethodBlockCardFormBinding.bind(cardFormBlock);

      id = R.id.savedCardBlock;
      View savedCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (savedCardBlock == null) {
        break missingId;
      }
      SelectPaymentMethodBlockSavedCardBinding binding_savedCardBlock = SelectPaymentMethodBlockSavedCardBinding.bind(savedCardBlock);

      // The cast runs last, so a root that is not a LinearLayout throws ClassCastException only
      // after both nested binds have succeeded.
      return new SelectPaymentMethodPaymentMethodCardBinding((LinearLayout) rootView,
          binding_cardFormBlock, binding_savedCardBlock);
    }
    // id still holds cardFormBlock or savedCardBlock, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
