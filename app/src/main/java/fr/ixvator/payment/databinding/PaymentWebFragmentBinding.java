/*
 * Builds a typed holder for the payment web screen layout, whose root must be a CoordinatorLayout
 * and which holds an app bar, a progress bar, a toolbar and a WebView. Both inflate overloads
 * create the view tree and then pass it to bind, which looks up each child by id and fails fast if
 * any is absent. The returned object keeps direct references to those views, so callers reach them
 * without further lookups.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.payment.R;

public final class PaymentWebFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout paymentWebAppBarLayout;

  @NonNull
  public final ProgressBar paymentWebLoader;

  @NonNull
  public final Toolbar paymentWebToolbar;

  @NonNull
  public final WebView paymentWebWebView;

  /**
   * Private so that instances only come from bind, which has already checked every view is
   * present.
   */
  private PaymentWebFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout paymentWebAppBarLayout, @NonNull ProgressBar paymentWebLoader,
      @NonNull Toolbar paymentWebToolbar, @NonNull WebView paymentWebWebView) {
    this.rootView = rootView;
    this.paymentWebAppBarLayout = paymentWebAppBarLayout;
    this.paymentWebLoader = paymentWebLoader;
    this.paymentWebToolbar = paymentWebToolbar;
    this.paymentWebWebView = paymentWebWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent, which bind needs. Passing parent still lets the layout params be resolved
    // against it.
    View root = inflater.inflate(R.layout.payment_web_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWebFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block. id then still
    // holds that view's id, so only the first missing view is reported.
    missingId: {
      id = R.id.paymentWebAppBarLayout;
      AppBarLayout paymentWebAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebAppBarLayout == null) {
        break missingId;
      }

      id = R.id.paymentWebLoader;
      ProgressBar paymentWebLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebLoader == null) {
        break missingId;
      }

      id = R.id.paymentWebToolbar;
      Toolbar paymentWebToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebToolbar == null) {
        break missingId;
      }

      id = R.id.paymentWebWebView;
      WebView paymentWebWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebWebView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new PaymentWebFragmentBinding((CoordinatorLayout) rootView, paymentWebAppBarLayout,
          paymentWebLoader, paymentWebToolbar, paymentWebWebView);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
