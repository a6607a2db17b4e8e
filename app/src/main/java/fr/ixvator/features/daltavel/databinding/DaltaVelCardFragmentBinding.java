/*
 * Binds the wallet card fragment layout, whose root is itself a CardView. inflate builds the tree
 * from the layout resource and passes the root to bind. bind casts the root, then finds the
 * amount, amount info, background image, chevron and title children by id, in that order. The
 * first one not found ends the search, and its id is named in the thrown exception; otherwise all
 * six views are held in final fields.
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

import fr.ixvator.features.daltavel.R;

public final class DaltaVelCardFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so the root is exposed twice: once through getRoot and once as this
   * public field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView eWalletAmount;

  @NonNull
  public final TextView eWalletAmountInfo;

  @NonNull
  public final ImageView eWalletBackgroundImage;

  @NonNull
  public final ImageView eWalletCardChevron;

  @NonNull
  public final TextView eWalletTitle;

  private DaltaVelCardFragmentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView eWalletAmount, @NonNull TextView eWalletAmountInfo,
      @NonNull ImageView eWalletBackgroundImage, @NonNull ImageView eWalletCardChevron,
      @NonNull TextView eWalletTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eWalletAmount = eWalletAmount;
    this.eWalletAmountInfo = eWalletAmountInfo;
    this.eWalletBackgroundImage = eWalletBackgroundImage;
    this.eWalletCardChevron = eWalletCardChevron;
    this.eWalletTitle = eWalletTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltaVelCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaltaVelCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root and not the parent; the addView
    // below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.account_ewallet_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltaVelCardFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child is present.
      CardView cardView = (CardView) rootView;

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

      id = R.id.eWalletCardChevron;
      ImageView eWalletCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (eWalletCardChevron == null) {
        break missingId;
      }

      id = R.id.eWalletTitle;
      TextView eWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (eWalletTitle == null) {
        break missingId;
      }

      // rootView and cardView are the same instance, passed twice.
      return new DaltaVelCardFragmentBinding((CardView) rootView, cardView, eWalletAmount,
          eWalletAmountInfo, eWalletBackgroundImage, eWalletCardChevron, eWalletTitle);
    }
    // Example: if the amount and amount info views are found but the background image is not, id
    // holds the background image id and the message names that resource; the chevron and title are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
