/*
 * Binds the empty-transactions layout: a LinearLayout root holding one required text view. bind
 * treats the root as the layout field and throws NullPointerException naming the id when the text
 * view is absent. P2pMyTransactionsFragmentBinding calls this bind for its included no-content
 * layout, so a failure here surfaces while binding the fragment.
 */
package fr.ixvator.pelrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.pelrotix.R;

public final class P2pIncludeMyTransactionsNoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout myNoTransactionsLayout;

  @NonNull
  public final TextView myTransactionsNoContentTextView;

  private P2pIncludeMyTransactionsNoContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myNoTransactionsLayout,
      @NonNull TextView myTransactionsNoContentTextView) {
    this.rootView = rootView;
    this.myNoTransactionsLayout = myNoTransactionsLayout;
    this.myTransactionsNoContentTextView = myTransactionsNoContentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pIncludeMyTransactionsNoContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pIncludeMyTransactionsNoContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply the root's layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.p2p_include_my_transactions_no_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pIncludeMyTransactionsNoContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-view message.
      LinearLayout myNoTransactionsLayout = (LinearLayout) rootView;

      id = R.id.myTransactionsNoContentTextView;
      TextView myTransactionsNoContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsNoContentTextView == null) {
        break missingId;
      }

      return new P2pIncludeMyTransactionsNoContentLayoutBinding((LinearLayout) rootView, myNoTransactionsLayout, myTransactionsNoContentTextView);
    }
    // Only the break from the text view check reaches here, so id always holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
