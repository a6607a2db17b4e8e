/*
 * Binds the transactions fragment layout, whose root is a ViewSwitcher. bind looks up each
 * required child under the root in a fixed order. For the two included layouts it finds their root
 * view by id and then hands it to that layout's own binding, so their children are checked as part
 * of this call. The first lookup that returns null stops the search and the method throws
 * NullPointerException naming that id; otherwise every field is set, and the ViewSwitcher root
 * also fills transactionsListingViewSwitcher.
 */
package fr.ixvator.pelrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.pelrotix.R;

public final class P2pMyTransactionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * Binding of an included layout, reached through its fields rather than directly as a View.
   */
  @NonNull
  public final P2pIncludeMyTransactionsErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView myTransactionIbanTextView;

  @NonNull
  public final ProgressBar myTransactionsProgressLoading;

  @NonNull
  public final RecyclerView myTransactionsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myTransactionsSwipeRefreshLayout;

  @NonNull
  public final P2pIncludeMyTransactionsNoContentLayoutBinding noTransactionLayout;

  /**
   * Bound from the id p2p_transaction_listing_content, whose name differs from the field's.
   */
  @NonNull
  public final RelativeLayout pelroTixListingContent;

  /**
   * Same object as rootView; the root is a ViewSwitcher.
   */
  @NonNull
  public final ViewSwitcher transactionsListingViewSwitcher;

  private P2pMyTransactionsFragmentBinding(@NonNull ViewSwitcher rootView,
      @NonNull P2pIncludeMyTransactionsErrorLayoutBinding errorLayout,
      @NonNull TextView myTransactionIbanTextView,
      @NonNull ProgressBar myTransactionsProgressLoading,
      @NonNull RecyclerView myTransactionsRecyclerView,
      @NonNull SwipeRefreshLayout myTransactionsSwipeRefreshLayout,
      @NonNull P2pIncludeMyTransactionsNoContentLayoutBinding noTransactionLayout,
      @NonNull RelativeLayout pelroTixListingContent,
      @NonNull ViewSwitcher transactionsListingViewSwitcher) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.myTransactionIbanTextView = myTransactionIbanTextView;
    this.myTransactionsProgressLoading = myTransactionsProgressLoading;
    this.myTransactionsRecyclerView = myTransactionsRecyclerView;
    this.myTransactionsSwipeRefreshLayout = myTransactionsSwipeRefreshLayout;
    this.noTransactionLayout = noTransactionLayout;
    this.pelroTixListingContent = pelroTixListingContent;
    this.transactionsListingViewSwitcher = transactionsListingViewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pMyTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pMyTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.p2p_my_transactions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pMyTransactionsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is assigned just before its lookup so the exception after the block reports the
      // first view that was missing. For example, if the progress bar is absent, id holds
      // myTransactionsProgressLoading's id when the break jumps out.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // This inner bind throws its own exception if the included view is not a LinearLayout; its
      // image view may be null without error.
      P2pIncludeMyTransactionsErrorLayoutBinding binding_errorLayout = P2pIncludeMyTransactionsErrorLayoutBinding.bind(errorLayout);

      id = R.id.myTransactionIbanTextView;
      TextView myTransactionIbanTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionIbanTextView == null) {
        break missingId;
      }

      id = R.id.myTransactionsProgressLoading;
      ProgressBar myTransactionsProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsProgressLoading == null) {
        break missingId;
      }

      id = R.id.myTransactionsRecyclerView;
      RecyclerView myTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.myTransactionsSwipeRefreshLayout;
      SwipeRefreshLayout myTransactionsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.no_transaction_layout;
      View noTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionLayout == null) {
        break missingId;
      }
      // Fails with the no-content binding's own missing-view exception if the included layout
      // lacks its text view, before the remaining lookups here run.
      P2pIncludeMyTransactionsNoContentLayoutBinding binding_noTransactionLayout = P2pIncludeMyTransactionsNoContentLayoutBinding.bind(noTransactionLayout);

      id = R.id.p2p_transaction_listing_content;
      RelativeLayout pelroTixListingContent = ViewBindings.findChildViewById(rootView, id);
      if (pelroTixListingContent == null) {
        break missingId;
      }

      // Done last, after every lookup succeeded; a root of another type fails with
      // ClassCastException.
      ViewSwitcher transactionsListingViewSwitcher = (ViewSwitcher) rootView;

      return new P2pMyTransactionsFragmentBinding((ViewSwitcher) rootView, binding_errorLayout,
          myTransactionIbanTextView, myTransactionsProgressLoading, myTransactionsRecyclerView,
          myTransactionsSwipeRefreshLayout, binding_noTransactionLayout,
          pelroTixListingContent, transactionsListingViewSwitcher);
    }
    // Resolves the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
