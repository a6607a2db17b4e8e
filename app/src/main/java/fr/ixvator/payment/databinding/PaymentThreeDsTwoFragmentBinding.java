/*
 * Wraps the layout whose CoordinatorLayout root contains an app bar layout and a toolbar, and
 * exposes both together with the root. inflate builds the layout detached, optionally adds it to
 * the parent, and calls bind. bind checks the toolbar and then the app bar layout, and throws
 * naming the first one missing.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.payment.R;

public final class PaymentThreeDsTwoFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same CoordinatorLayout object as rootView, not to a separate child, because bind
   * fills both from the root.
   */
  @NonNull
  public final CoordinatorLayout paymentThreeDsTwoContent;

  @NonNull
  public final Toolbar paymentThreeDsTwoToolbar;

  @NonNull
  public final AppBarLayout paymentThreedDsTwoAppBarLayout;

  private PaymentThreeDsTwoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout paymentThreeDsTwoContent,
      @NonNull Toolbar paymentThreeDsTwoToolbar,
      @NonNull AppBarLayout paymentThreedDsTwoAppBarLayout) {
    this.rootView = rootView;
    this.paymentThreeDsTwoContent = paymentThreeDsTwoContent;
    this.paymentThreeDsTwoToolbar = paymentThreeDsTwoToolbar;
    this.paymentThreedDsTwoAppBarLayout = paymentThreedDsTwoAppBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentThreeDsTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentThreeDsTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_three_ds_two_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentThreeDsTwoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content field is the root itself, so it needs no lookup and cannot be missing. A root
      // of another type fails here with ClassCastException before any lookup runs.
      CoordinatorLayout paymentThreeDsTwoContent = (CoordinatorLayout) rootView;

      id = R.id.paymentThreeDsTwoToolbar;
      Toolbar paymentThreeDsTwoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentThreeDsTwoToolbar == null) {
        break missingId;
      }

      id = R.id.paymentThreedDsTwoAppBarLayout;
      AppBarLayout paymentThreedDsTwoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentThreedDsTwoAppBarLayout == null) {
        break missingId;
      }

      return new PaymentThreeDsTwoFragmentBinding((CoordinatorLayout) rootView,
          paymentThreeDsTwoContent, paymentThreeDsTwoToolbar, paymentThreedDsTwoAppBarLayout);
    }
    // Reached only through a break, with id holding the toolbar or app bar layout ID.
    // getResourceName turns that ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
