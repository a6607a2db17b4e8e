/*
 * Gives direct references to a payment card preview: card name, number, expiration date, a card
 * icon and an expired icon. inflate adds the layout's views into the given parent and binds that
 * parent, so getRoot returns the parent. bind searches for the five views in a fixed order and
 * creates the binding only when all exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.R;

public final class DesignPaymentCardPreviewBinding implements ViewBinding {
  /**
   * Set from the view handed to bind; through inflate that is the caller's parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView paymentCardPreviewExpirationDate;

  @NonNull
  public final ImageView paymentCardPreviewExpiredIcon;

  @NonNull
  public final ImageView paymentCardPreviewIcon;

  @NonNull
  public final TextView paymentCardPreviewName;

  @NonNull
  public final TextView paymentCardPreviewNumber;

  public DesignPaymentCardPreviewBinding(@NonNull View rootView,
      @NonNull TextView paymentCardPreviewExpirationDate,
      @NonNull ImageView paymentCardPreviewExpiredIcon,
      @NonNull ImageView paymentCardPreviewIcon, @NonNull TextView paymentCardPreviewName,
      @NonNull TextView paymentCardPreviewNumber) {
    this.rootView = rootView;
    this.paymentCardPreviewExpirationDate = paymentCardPreviewExpirationDate;
    this.paymentCardPreviewExpiredIcon = paymentCardPreviewExpiredIcon;
    this.paymentCardPreviewIcon = paymentCardPreviewIcon;
    this.paymentCardPreviewName = paymentCardPreviewName;
    this.paymentCardPreviewNumber = paymentCardPreviewNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignPaymentCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at run time, where the NonNull annotation gives no protection.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views directly to parent and discards the return value, since bind
    // works on parent.
    inflater.inflate(R.layout.design_payment_card_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignPaymentCardPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this labeled block with id set to the failing id;
    // for instance, a missing paymentCardPreviewIcon stops the search before
    // paymentCardPreviewName and paymentCardPreviewNumber are tried.
    missingId: {
      id = R.id.paymentCardPreviewExpirationDate;
      TextView paymentCardPreviewExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPreviewExpirationDate == null) {
        break missingId;
      }

      id = R.id.paymentCardPreviewExpiredIcon;
      ImageView paymentCardPreviewExpiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPreviewExpiredIcon == null) {
        break missingId;
      }

      id = R.id.paymentCardPreviewIcon;
      ImageView paymentCardPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPreviewIcon == null) {
        break missingId;
      }

      id = R.id.paymentCardPreviewName;
      TextView paymentCardPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPreviewName == null) {
        break missingId;
      }

      id = R.id.paymentCardPreviewNumber;
      TextView paymentCardPreviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPreviewNumber == null) {
        break missingId;
      }

      return new DesignPaymentCardPreviewBinding(rootView, paymentCardPreviewExpirationDate,
          paymentCardPreviewExpiredIcon, paymentCardPreviewIcon, paymentCardPreviewName,
          paymentCardPreviewNumber);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
