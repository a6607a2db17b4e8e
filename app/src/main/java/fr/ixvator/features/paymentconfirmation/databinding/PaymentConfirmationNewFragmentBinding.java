/*
 * Wraps the views of the payment confirmation layout in one holder. The inflate methods build the
 * view tree and can add it to a parent. bind then looks up the two required children and stores
 * them with the root in final fields. The layout's root must be a ConstraintLayout, because bind
 * casts it to that type.
 */
package fr.ixvator.features.paymentconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.paymentconfirmation.R;

public final class PaymentConfirmationNewFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView loaderErrorComposeView;

  @NonNull
  public final FrameLayout verticalConfirmationContainer;

  public PaymentConfirmationNewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView loaderErrorComposeView,
      @NonNull FrameLayout verticalConfirmationContainer) {
    this.rootView = rootView;
    this.loaderErrorComposeView = loaderErrorComposeView;
    this.verticalConfirmationContainer = verticalConfirmationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root below only when asked. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.payment_confirmation_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationNewFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID to report it.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the ID of the first missing view.
      // For example, if loaderErrorComposeView is found but the container is not, the container's
      // name is reported.
      id = R.id.loaderErrorComposeView;
      ComposeView loaderErrorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (loaderErrorComposeView == null) {
        break missingId;
      }

      id = R.id.verticalConfirmationContainer;
      FrameLayout verticalConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalConfirmationContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PaymentConfirmationNewFragmentBinding((ConstraintLayout) rootView,
          loaderErrorComposeView, verticalConfirmationContainer);
    }
    // Turns the integer ID into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
