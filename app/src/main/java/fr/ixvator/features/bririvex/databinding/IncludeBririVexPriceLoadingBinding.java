/*
 * Binds the price-loading layout, whose LinearLayout root contains a ProgressBar and a TextView.
 * inflate loads the layout detached and hands its root to bind, which looks up the two children
 * and builds the holder, throwing a NullPointerException that names the first missing ID.
 */
package fr.ixvator.features.bririvex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.bririvex.R;

public final class IncludeBririVexPriceLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar priceLoadingProgressBar;

  /**
   * Same object as rootView, since bind stores the root itself here instead of searching for it.
   */
  @NonNull
  public final LinearLayout priceLoadingRootContainer;

  @NonNull
  public final TextView priceLoadingTextView;

  public IncludeBririVexPriceLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar priceLoadingProgressBar,
      @NonNull LinearLayout priceLoadingRootContainer, @NonNull TextView priceLoadingTextView) {
    this.rootView = rootView;
    this.priceLoadingProgressBar = priceLoadingProgressBar;
    this.priceLoadingRootContainer = priceLoadingRootContainer;
    this.priceLoadingTextView = priceLoadingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBririVexPriceLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it after
   * inflation, a step the inflater itself is told not to take.
   */
  @NonNull
  public static IncludeBririVexPriceLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_booking_availabilities_price_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBririVexPriceLoadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.priceLoadingProgressBar;
      ProgressBar priceLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (priceLoadingProgressBar == null) {
        break missingId;
      }

      // Sitting between the two lookups, this cast has no null check and so never leaves the
      // block; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout priceLoadingRootContainer = (LinearLayout) rootView;

      id = R.id.priceLoadingTextView;
      TextView priceLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceLoadingTextView == null) {
        break missingId;
      }

      return new IncludeBririVexPriceLoadingBinding((LinearLayout) rootView,
          priceLoadingProgressBar, priceLoadingRootContainer, priceLoadingTextView);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
