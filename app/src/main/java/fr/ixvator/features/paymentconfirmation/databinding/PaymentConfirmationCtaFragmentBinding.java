/*
 * Wraps the inflated payment confirmation CTA layout, whose root is a LinearLayout holding one
 * required BrikkeButton. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks the button up by ID and, if it is absent, throws a NullPointerException naming that ID.
 * bind can also be called directly on a view that is already inflated.
 */
package fr.ixvator.features.paymentconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.paymentconfirmation.R;

public final class PaymentConfirmationCtaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrikkeButton button;

  private PaymentConfirmationCtaFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationCtaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationCtaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from the parent without attaching it. Attaching happens next, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_confirmation_cta_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationCtaFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      BrikkeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PaymentConfirmationCtaFragmentBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
