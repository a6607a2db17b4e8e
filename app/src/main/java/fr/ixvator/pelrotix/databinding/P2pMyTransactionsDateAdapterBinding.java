/*
 * Binds a layout whose only view is its TextView root; the root and myTransactionsDateTextView are
 * one object, so bind needs no id lookup and reports no missing child.
 */
package fr.ixvator.pelrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.pelrotix.R;

import java.util.Objects;

public final class P2pMyTransactionsDateAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView myTransactionsDateTextView;

  private P2pMyTransactionsDateAdapterBinding(@NonNull TextView rootView,
      @NonNull TextView myTransactionsDateTextView) {
    this.rootView = rootView;
    this.myTransactionsDateTextView = myTransactionsDateTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pMyTransactionsDateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pMyTransactionsDateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.p2p_my_transactions_date_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pMyTransactionsDateAdapterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, giving a binding
    // whose views are all null; here it fails at once with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type fails this cast with ClassCastException.
    TextView myTransactionsDateTextView = (TextView) rootView;

    return new P2pMyTransactionsDateAdapterBinding((TextView) rootView, myTransactionsDateTextView);
  }
}
