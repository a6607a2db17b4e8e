/*
 * Binds the wallet card view layout. inflate builds the tree and passes its root to bind, which
 * finds two text views, a background image and a BrikkeButton by id and stores them with the
 * CardView root. The fragment-level binding calls bind on its included card section. The same
 * class therefore serves both inflation on its own and nested binding.
 */
package fr.ixvator.features.daltavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.daltavel.R;

public final class DaltaVelCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eWalletAmount;

  @NonNull
  public final TextView eWalletAmountInfo;

  @NonNull
  public final ImageView eWalletBackgroundImage;

  /**
   * findChildViewById returns a generic type that is cast on assignment, so a view of another type
   * under withdrawBtn's id would throw ClassCastException in bind.
   */
  @NonNull
  public final BrikkeButton withdrawBtn;

  private DaltaVelCardViewBinding(@NonNull CardView rootView, @NonNull TextView eWalletAmount,
      @NonNull TextView eWalletAmountInfo, @NonNull ImageView eWalletBackgroundImage,
      @NonNull BrikkeButton withdrawBtn) {
    this.rootView = rootView;
    this.eWalletAmount = eWalletAmount;
    this.eWalletAmountInfo = eWalletAmountInfo;
    this.eWalletBackgroundImage = eWalletBackgroundImage;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltaVelCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaltaVelCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the card root; attaching happens in the next
    // step through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_ewallet_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltaVelCardViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.eWalletAmount;
      TextView eWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (eWalletAmount == null) {
        break missingId;
      }

      id = R.id.eWalletAmountInfo;
      TextView eWalletAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (eWalletAmountInfo == null) {
        break missingId;
      }

      id = R.id.eWalletBackgroundImage;
      ImageView eWalletBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (eWalletBackgroundImage == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      BrikkeButton withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type; the card fragment binding does the cast first.
      return new DaltaVelCardViewBinding((CardView) rootView, eWalletAmount, eWalletAmountInfo,
          eWalletBackgroundImage, withdrawBtn);
    }
    // Example: a missing withdrawBtn leaves id at the withdraw button id after the three earlier
    // lookups succeeded, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
