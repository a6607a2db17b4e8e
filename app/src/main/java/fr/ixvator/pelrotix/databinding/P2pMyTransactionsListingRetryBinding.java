/*
 * Binds a layout whose LinearLayout root carries no named children, so the binding exposes only
 * getRoot. bind does no id lookups; it rejects a null root and casts whatever else it is given.
 */
package fr.ixvator.pelrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.pelrotix.R;

import java.util.Objects;

public final class P2pMyTransactionsListingRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private P2pMyTransactionsListingRetryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pMyTransactionsListingRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pMyTransactionsListingRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.p2p_my_transactions_listing_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pMyTransactionsListingRetryBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with message "rootView" so a null root never yields a binding.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new P2pMyTransactionsListingRetryBinding((LinearLayout) rootView);
  }
}
