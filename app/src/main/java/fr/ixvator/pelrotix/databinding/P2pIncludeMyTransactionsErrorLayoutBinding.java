/*
 * Binds the transactions error layout, whose root is a LinearLayout holding an optional image
 * view. Unlike the other bindings here, bind has no failure path for a missing child. It returns a
 * binding whatever the lookup finds, and throws only if the root is not a LinearLayout.
 */
package fr.ixvator.pelrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.pelrotix.R;

public final class P2pIncludeMyTransactionsErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the root holds no view with this id; callers must check before use.
   */
  @Nullable
  public final ImageView myTransactionsErrorImageView;

  /**
   * Same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout myTransactionsErrorLayout;

  private P2pIncludeMyTransactionsErrorLayoutBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView myTransactionsErrorImageView,
      @NonNull LinearLayout myTransactionsErrorLayout) {
    this.rootView = rootView;
    this.myTransactionsErrorImageView = myTransactionsErrorImageView;
    this.myTransactionsErrorLayout = myTransactionsErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pIncludeMyTransactionsErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pIncludeMyTransactionsErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.p2p_include_my_transactions_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pIncludeMyTransactionsErrorLayoutBinding bind(@NonNull View rootView) {
    // The image view is optional in this layout, so it may be null.
    ImageView myTransactionsErrorImageView = ViewBindings.findChildViewById(rootView, R.id.myTransactionsErrorImageView);

    // The cast throws ClassCastException if the root view is not a LinearLayout.
    LinearLayout myTransactionsErrorLayout = (LinearLayout) rootView;

    return new P2pIncludeMyTransactionsErrorLayoutBinding((LinearLayout) rootView, myTransactionsErrorImageView, myTransactionsErrorLayout);
  }
}
