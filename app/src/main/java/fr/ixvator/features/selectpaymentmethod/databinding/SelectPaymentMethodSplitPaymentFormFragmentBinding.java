/*
 * Binds the split payment form layout, whose ConstraintLayout root holds one address field with
 * suggestions. inflate delegates to bind, which looks up that single child and throws, naming its
 * ID, if it is absent.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selectpaymentmethod.R;

public final class SelectPaymentMethodSplitPaymentFormFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AutoCompleteTextView, so it can show a suggestions dropdown from an adapter; it is the only
   * child the binding holds.
   */
  @NonNull
  public final AutoCompleteTextView addressInput;

  private SelectPaymentMethodSplitPaymentFormFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView addressInput) {
    this.rootView = rootView;
    this.addressInput = addressInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodSplitPaymentFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodSplitPaymentFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added by hand only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.select_payment_method_split_payment_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodSplitPaymentFormFragmentBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // With only one lookup, a break here always means addressInput was not found, so the message
    // names that ID.
    missingId: {
      id = R.id.addressInput;
      AutoCompleteTextView addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SelectPaymentMethodSplitPaymentFormFragmentBinding((ConstraintLayout) rootView,
          addressInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
