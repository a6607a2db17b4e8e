/*
 * Wraps the views of the payment_threeds_fragment layout in one object with typed fields. Callers
 * either inflate the layout, optionally adding it to a parent, or pass an already inflated root to
 * bind. bind looks up each required child and throws, naming the first view it cannot find. The
 * constructor sets every field once, and callers then read them directly.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.payment.R;

public final class PaymentThreedsFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout paymentThreedsAppBarLayout;

  /**
   * bind sets this to the root itself, so it is the same object as rootView and not a separate
   * child.
   */
  @NonNull
  public final FrameLayout paymentThreedsContent;

  @NonNull
  public final NestedScrollView paymentThreedsScrollView;

  @NonNull
  public final Toolbar paymentThreedsToolbar;

  @NonNull
  public final WebView paymentThreedsWebView;

  public PaymentThreedsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout paymentThreedsAppBarLayout,
      @NonNull FrameLayout paymentThreedsContent,
      @NonNull NestedScrollView paymentThreedsScrollView,
      @NonNull Toolbar paymentThreedsToolbar, @NonNull WebView paymentThreedsWebView) {
    this.rootView = rootView;
    this.paymentThreedsAppBarLayout = paymentThreedsAppBarLayout;
    this.paymentThreedsContent = paymentThreedsContent;
    this.paymentThreedsScrollView = paymentThreedsScrollView;
    this.paymentThreedsToolbar = paymentThreedsToolbar;
    this.paymentThreedsWebView = paymentThreedsWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentThreedsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentThreedsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added by hand below only when asked, so bind
    // always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.payment_threeds_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentThreedsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was
    // missing. For example, a layout without the toolbar exits with id equal to
    // R.id.paymentThreedsToolbar.
    missingId: {
      id = R.id.paymentThreedsAppBarLayout;
      AppBarLayout paymentThreedsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentThreedsAppBarLayout == null) {
        break missingId;
      }

      // The content view needs no lookup because this cast reuses the root. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout paymentThreedsContent = (FrameLayout) rootView;

      id = R.id.paymentThreedsScrollView;
      NestedScrollView paymentThreedsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentThreedsScrollView == null) {
        break missingId;
      }

      id = R.id.paymentThreedsToolbar;
      Toolbar paymentThreedsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentThreedsToolbar == null) {
        break missingId;
      }

      id = R.id.paymentThreedsWebView;
      WebView paymentThreedsWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentThreedsWebView == null) {
        break missingId;
      }

      return new PaymentThreedsFragmentBinding((FrameLayout) rootView,
          paymentThreedsAppBarLayout, paymentThreedsContent, paymentThreedsScrollView,
          paymentThreedsToolbar, paymentThreedsWebView);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
