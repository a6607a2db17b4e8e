/*
 * Wraps the inflated payment confirmation header title layout, a ConstraintLayout root holding an
 * icon ImageView and a title TextView. Inflation goes through bind, which checks the icon first
 * and the label second. If either is missing, bind throws a NullPointerException naming the first
 * missing ID. Otherwise it returns a binding whose getRoot gives back the same root view.
 */
package fr.ixvator.features.paymentconfirmation.databinding;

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

import fr.ixvator.features.paymentconfirmation.R;

public final class PaymentConfirmationHeaderTitleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleLabel;

  private PaymentConfirmationHeaderTitleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView titleIcon, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.titleIcon = titleIcon;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationHeaderTitleFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationHeaderTitleFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent. attachToParent with a null parent would throw on the addView below.
    View root = inflater.inflate(R.layout.payment_confirmation_header_title_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationHeaderTitleFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new PaymentConfirmationHeaderTitleFragmentBinding((ConstraintLayout) rootView,
          titleIcon, titleLabel);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // titleLabel when only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
