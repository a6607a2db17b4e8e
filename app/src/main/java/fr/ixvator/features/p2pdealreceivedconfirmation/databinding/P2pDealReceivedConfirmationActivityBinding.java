/*
 * Wraps the root FrameLayout of the activity layout. inflate loads the layout and hands the root
 * to bind, which casts it and stores it for getRoot.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.p2pdealreceivedconfirmation.R;

import java.util.Objects;

/**
 * A view binding for layout file {@code p2p_deal_received_confirmation_activity.xml}.
 */
public final class P2pDealReceivedConfirmationActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private P2pDealReceivedConfirmationActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pDealReceivedConfirmationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pDealReceivedConfirmationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. The view is added below only when asked, and a parent must then be given.
    View root = inflater.inflate(R.layout.p2p_deal_received_confirmation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pDealReceivedConfirmationActivityBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new P2pDealReceivedConfirmationActivityBinding((FrameLayout) rootView);
  }
}
