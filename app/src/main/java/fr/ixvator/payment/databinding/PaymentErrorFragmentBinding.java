/*
 * Binds the payment error screen layout, exposing its app bar, toolbar, scroll view and custom
 * error view as typed fields. The inflate overloads build the view tree and pass it to bind. bind
 * resolves each required child by id in a fixed order and aborts with an exception naming the
 * first one that is absent. Only after every lookup succeeds does the private constructor store
 * the references, so a returned binding has no null field.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.payment.R;

public final class PaymentErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout paymentErrorAppBarLayout;

  /**
   * Refers to the same CoordinatorLayout as rootView; bind fills it by casting the root rather
   * than searching its children.
   */
  @NonNull
  public final CoordinatorLayout paymentErrorContent;

  @NonNull
  public final ErrorView paymentErrorErrorView;

  @NonNull
  public final NestedScrollView paymentErrorScrollView;

  @NonNull
  public final Toolbar paymentErrorToolbar;

  /**
   * Private: instances come only from bind, once all required views were found.
   */
  private PaymentErrorFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout paymentErrorAppBarLayout,
      @NonNull CoordinatorLayout paymentErrorContent, @NonNull ErrorView paymentErrorErrorView,
      @NonNull NestedScrollView paymentErrorScrollView, @NonNull Toolbar paymentErrorToolbar) {
    this.rootView = rootView;
    this.paymentErrorAppBarLayout = paymentErrorAppBarLayout;
    this.paymentErrorContent = paymentErrorContent;
    this.paymentErrorErrorView = paymentErrorErrorView;
    this.paymentErrorScrollView = paymentErrorScrollView;
    this.paymentErrorToolbar = paymentErrorToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the inflated view itself is returned;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.payment_error_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentErrorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id on the view that was not found and jumps past the return to the
    // error path.
    missingId: {
      id = R.id.paymentErrorAppBarLayout;
      AppBarLayout paymentErrorAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorAppBarLayout == null) {
        break missingId;
      }

      // No lookup and no null check here, so id keeps the previous value; a root of the wrong type
      // shows up as ClassCastException, not as a missing-view error.
      CoordinatorLayout paymentErrorContent = (CoordinatorLayout) rootView;

      id = R.id.paymentErrorErrorView;
      ErrorView paymentErrorErrorView = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorErrorView == null) {
        break missingId;
      }

      id = R.id.paymentErrorScrollView;
      NestedScrollView paymentErrorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorScrollView == null) {
        break missingId;
      }

      id = R.id.paymentErrorToolbar;
      Toolbar paymentErrorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new PaymentErrorFragmentBinding((CoordinatorLayout) rootView,
          paymentErrorAppBarLayout, paymentErrorContent, paymentErrorErrorView,
          paymentErrorScrollView, paymentErrorToolbar);
    }
    // Resolves the failing id to its resource name for the message; the NullPointerException is
    // thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
