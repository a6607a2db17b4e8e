/*
 * Wraps the secured info layout, a LinearLayout root with three text views, and exposes each view
 * as a final field. The inflate overloads create the layout without attaching it, add it to the
 * parent themselves if asked, and then call bind. bind resolves the three children by ID and
 * throws if any is absent. Instances come only from bind, since the constructor is private.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.payment.R;

public final class PaymentSecuredInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentAuthoriseFromBankCard;

  @NonNull
  public final TextView paymentSecuredInfo;

  @NonNull
  public final TextView paymentSeeMoreAuthoriseFromBankCard;

  private PaymentSecuredInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentAuthoriseFromBankCard, @NonNull TextView paymentSecuredInfo,
      @NonNull TextView paymentSeeMoreAuthoriseFromBankCard) {
    this.rootView = rootView;
    this.paymentAuthoriseFromBankCard = paymentAuthoriseFromBankCard;
    this.paymentSecuredInfo = paymentSecuredInfo;
    this.paymentSeeMoreAuthoriseFromBankCard = paymentSeeMoreAuthoriseFromBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSecuredInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSecuredInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take the parent's layout parameters
    // while the addView below stays under the caller's control. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.payment_secured_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSecuredInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block on null, so the code after the block
    // knows which ID was missing. For instance, a missing paymentSecuredInfo leaves id equal to
    // R.id.paymentSecuredInfo.
    missingId: {
      id = R.id.paymentAuthoriseFromBankCard;
      TextView paymentAuthoriseFromBankCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentAuthoriseFromBankCard == null) {
        break missingId;
      }

      id = R.id.paymentSecuredInfo;
      TextView paymentSecuredInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentSecuredInfo == null) {
        break missingId;
      }

      id = R.id.paymentSeeMoreAuthoriseFromBankCard;
      TextView paymentSeeMoreAuthoriseFromBankCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentSeeMoreAuthoriseFromBankCard == null) {
        break missingId;
      }

      return new PaymentSecuredInfoLayoutBinding((LinearLayout) rootView,
          paymentAuthoriseFromBankCard, paymentSecuredInfo, paymentSeeMoreAuthoriseFromBankCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
