/*
 * Wraps the payment info layout, a LinearLayout root holding two text views and an image view, and
 * exposes those views as final fields. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then pass it to bind. bind looks up each child by ID and
 * creates the instance only when all three are present; otherwise it throws.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.payment.R;

public final class PaymentLayoutInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentInfoDescription;

  @NonNull
  public final ImageView paymentInfoImage;

  @NonNull
  public final TextView paymentInfoTitle;

  private PaymentLayoutInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentInfoDescription, @NonNull ImageView paymentInfoImage,
      @NonNull TextView paymentInfoTitle) {
    this.rootView = rootView;
    this.paymentInfoDescription = paymentInfoDescription;
    this.paymentInfoImage = paymentInfoImage;
    this.paymentInfoTitle = paymentInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a given parent only supplies layout parameters;
    // attaching happens by hand below, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.payment_layout_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLayoutInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found and skips the return below.
    missingId: {
      id = R.id.paymentInfoDescription;
      TextView paymentInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoDescription == null) {
        break missingId;
      }

      id = R.id.paymentInfoImage;
      ImageView paymentInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoImage == null) {
        break missingId;
      }

      id = R.id.paymentInfoTitle;
      TextView paymentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTitle == null) {
        break missingId;
      }

      return new PaymentLayoutInfoBinding((LinearLayout) rootView, paymentInfoDescription,
          paymentInfoImage, paymentInfoTitle);
    }
    // For example, if the description and image are found but the title is not, id is
    // R.id.paymentInfoTitle and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
