/*
 * Holds typed references to the seven required views of the
 * account_payment_methods_saved_credit_card layout, whose root is a LinearLayout. The inflate
 * overloads end in bind, which checks each id in field order and builds the instance only when all
 * are present. IxbeVelFragmentBinding.bind also calls bind directly on the view it finds under
 * ixbeVelCreditCard, so this class serves both standalone and nested use. A missing view makes
 * bind throw a NullPointerException naming that id.
 */
package fr.ixvator.ixbevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import fr.ixvator.ixbevel.R;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.paymentcard.PaymentCardPreview;

public final class IxbeVelSavedCreditCardBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPreviewContainer;

  @NonNull
  public final CircularProgressIndicator creditCardLoader;

  @NonNull
  public final PaymentCardPreview creditCardPreview;

  @NonNull
  public final BrikkeButton creditCardSuppressionButton;

  @NonNull
  public final TextView myCreditCardDescription;

  @NonNull
  public final TextView myCreditCardTitle;

  @NonNull
  public final TextView noCreditCardText;

  /**
   * Private so that only bind creates instances, after all seven views have been found.
   */
  private IxbeVelSavedCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPreviewContainer,
      @NonNull CircularProgressIndicator creditCardLoader,
      @NonNull PaymentCardPreview creditCardPreview,
      @NonNull BrikkeButton creditCardSuppressionButton,
      @NonNull TextView myCreditCardDescription, @NonNull TextView myCreditCardTitle,
      @NonNull TextView noCreditCardText) {
    this.rootView = rootView;
    this.cardPreviewContainer = cardPreviewContainer;
    this.creditCardLoader = creditCardLoader;
    this.creditCardPreview = creditCardPreview;
    this.creditCardSuppressionButton = creditCardSuppressionButton;
    this.myCreditCardDescription = myCreditCardDescription;
    this.myCreditCardTitle = myCreditCardTitle;
    this.noCreditCardText = noCreditCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxbeVelSavedCreditCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxbeVelSavedCreditCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the layout's own root comes back for bind; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.account_payment_methods_saved_credit_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxbeVelSavedCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup jumps past the return to the throw, with id left at the
    // missing view's id.
    missingId: {
      id = R.id.cardPreviewContainer;
      CardView cardPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewContainer == null) {
        break missingId;
      }

      id = R.id.creditCardLoader;
      CircularProgressIndicator creditCardLoader = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLoader == null) {
        break missingId;
      }

      id = R.id.creditCardPreview;
      PaymentCardPreview creditCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPreview == null) {
        break missingId;
      }

      id = R.id.creditCardSuppressionButton;
      BrikkeButton creditCardSuppressionButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSuppressionButton == null) {
        break missingId;
      }

      id = R.id.myCreditCardDescription;
      TextView myCreditCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (myCreditCardDescription == null) {
        break missingId;
      }

      id = R.id.myCreditCardTitle;
      TextView myCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.noCreditCardText;
      TextView noCreditCardText = ViewBindings.findChildViewById(rootView, id);
      if (noCreditCardText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; in the nested case this means the view with id
      // ixbeVelCreditCard in the fragment layout must itself be a LinearLayout.
      return new IxbeVelSavedCreditCardBinding((LinearLayout) rootView,
          cardPreviewContainer, creditCardLoader, creditCardPreview, creditCardSuppressionButton,
          myCreditCardDescription, myCreditCardTitle, noCreditCardText);
    }
    // Example: if only noCreditCardText is missing, the six earlier lookups pass, id holds
    // R.id.noCreditCardText, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
