/*
 * Binds one listing item card: a CardView root holding an action button, a SimpleDraweeView
 * picture, four text views and a divider. bind looks up all seven children in field order and
 * throws NullPointerException naming the first missing id. None is optional, so a layout change
 * that drops or renames any of them breaks binding at runtime, not at compile time. Both inflate
 * overloads hand their result straight to bind, so every entry point applies the same checks.
 */
package fr.ixvator.pelrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.pelrotix.R;

public final class P2pMyTransactionsListingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button myTransactionsActionButton;

  @NonNull
  public final SimpleDraweeView myTransactionsAdPictureImageView;

  @NonNull
  public final TextView myTransactionsAdTitleTextView;

  @NonNull
  public final TextView myTransactionsAmount;

  /**
   * A plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View myTransactionsDividerView;

  @NonNull
  public final TextView myTransactionsPeerPseudoTextView;

  @NonNull
  public final TextView myTransactionsStatusTextView;

  private P2pMyTransactionsListingItemBinding(@NonNull CardView rootView,
      @NonNull Button myTransactionsActionButton,
      @NonNull SimpleDraweeView myTransactionsAdPictureImageView,
      @NonNull TextView myTransactionsAdTitleTextView, @NonNull TextView myTransactionsAmount,
      @NonNull View myTransactionsDividerView,
      @NonNull TextView myTransactionsPeerPseudoTextView,
      @NonNull TextView myTransactionsStatusTextView) {
    this.rootView = rootView;
    this.myTransactionsActionButton = myTransactionsActionButton;
    this.myTransactionsAdPictureImageView = myTransactionsAdPictureImageView;
    this.myTransactionsAdTitleTextView = myTransactionsAdTitleTextView;
    this.myTransactionsAmount = myTransactionsAmount;
    this.myTransactionsDividerView = myTransactionsDividerView;
    this.myTransactionsPeerPseudoTextView = myTransactionsPeerPseudoTextView;
    this.myTransactionsStatusTextView = myTransactionsStatusTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pMyTransactionsListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pMyTransactionsListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply the card's layout params; attachToParent
    // true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.p2p_my_transactions_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pMyTransactionsListingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and the id variable is overwritten before each one so that
      // after a break it holds exactly the failed id. For example, a missing status text view
      // leaves id as R.id.myTransactionsStatusTextView after the six earlier lookups succeeded.
      id = R.id.myTransactionsActionButton;
      Button myTransactionsActionButton = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsActionButton == null) {
        break missingId;
      }

      id = R.id.myTransactionsAdPictureImageView;
      // findChildViewById is generic, so the result is typed by the assignment; a view with this
      // id that is not a SimpleDraweeView fails with ClassCastException here.
      SimpleDraweeView myTransactionsAdPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsAdPictureImageView == null) {
        break missingId;
      }

      id = R.id.myTransactionsAdTitleTextView;
      TextView myTransactionsAdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsAdTitleTextView == null) {
        break missingId;
      }

      id = R.id.myTransactionsAmount;
      TextView myTransactionsAmount = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsAmount == null) {
        break missingId;
      }

      id = R.id.myTransactionsDividerView;
      View myTransactionsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsDividerView == null) {
        break missingId;
      }

      id = R.id.myTransactionsPeerPseudoTextView;
      TextView myTransactionsPeerPseudoTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsPeerPseudoTextView == null) {
        break missingId;
      }

      id = R.id.myTransactionsStatusTextView;
      TextView myTransactionsStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsStatusTextView == null) {
        break missingId;
      }

      // The root cast comes only after all children are found, so a wrong root type shows up as
      // ClassCastException rather than a missing-view message.
      return new P2pMyTransactionsListingItemBinding((CardView) rootView,
          myTransactionsActionButton, myTransactionsAdPictureImageView, myTransactionsAdTitleTextView,
          myTransactionsAmount, myTransactionsDividerView, myTransactionsPeerPseudoTextView,
          myTransactionsStatusTextView);
    }
    // Resolves the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
