/*
 * Binds the views of the select_payment_method_old_fragment layout to typed fields, so callers
 * need no findViewById. inflate builds the view tree from that layout and hands its root to bind.
 * bind looks up the eight required children by id and passes them, with the root cast to
 * LinearLayout, to the constructor. Every field is final, so a binding stays tied to the one tree
 * it was built from. A missing child stops binding with an exception naming the absent id, rather
 * than leaving a null field.
 */
package fr.ixvator.features.selectpaymentmethodold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selectpaymentmethodold.R;

public final class SelectPaymentMethodOldFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView appBarLayout;

  @NonNull
  public final ComposeView payFooterSection;

  @NonNull
  public final ConstraintLayout paymentMethodsContainer;

  @NonNull
  public final LinearLayout paymentMethodsFrames;

  @NonNull
  public final ComposeView paymentMethodsLabel;

  @NonNull
  public final ComposeView paymentSecureDetailsLegalsSection;

  @NonNull
  public final ComposeView priceSummarySection;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The constructor only stores its arguments and checks nothing, so any caller other than bind
   * must supply the matching views of one tree itself.
   */
  public SelectPaymentMethodOldFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView appBarLayout, @NonNull ComposeView payFooterSection,
      @NonNull ConstraintLayout paymentMethodsContainer, @NonNull LinearLayout paymentMethodsFrames,
      @NonNull ComposeView paymentMethodsLabel,
      @NonNull ComposeView paymentSecureDetailsLegalsSection,
      @NonNull ComposeView priceSummarySection, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.payFooterSection = payFooterSection;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.paymentMethodsFrames = paymentMethodsFrames;
    this.paymentMethodsLabel = paymentMethodsLabel;
    this.paymentSecureDetailsLegalsSection = paymentSecureDetailsLegalsSection;
    this.priceSummarySection = priceSummarySection;
    this.scrollView = scrollView;
  }

  /**
   * Returns the root given to the constructor, which is the view produced by inflate or the one
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static SelectPaymentMethodOldFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static SelectPaymentMethodOldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that LayoutInflater returns the layout's own root rather than
    // the parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.select_payment_method_old_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout, because it is cast once every
   * child is found; any other view type throws ClassCastException.
   */
  @NonNull
  public static SelectPaymentMethodOldFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in a fixed order, and each one sets id before it searches. For example, if
    // appBarLayout is found but payFooterSection is not, the block is left at the second check
    // with id equal to R.id.payFooterSection, and the six later views are never searched.
    missingId: {
      id = R.id.appBarLayout;
      ComposeView appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.payFooterSection;
      ComposeView payFooterSection = ViewBindings.findChildViewById(rootView, id);
      if (payFooterSection == null) {
        break missingId;
      }

      id = R.id.paymentMethodsContainer;
      ConstraintLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodsFrames;
      LinearLayout paymentMethodsFrames = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsFrames == null) {
        break missingId;
      }

      id = R.id.paymentMethodsLabel;
      ComposeView paymentMethodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsLabel == null) {
        break missingId;
      }

      id = R.id.paymentSecureDetailsLegalsSection;
      ComposeView paymentSecureDetailsLegalsSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSecureDetailsLegalsSection == null) {
        break missingId;
      }

      id = R.id.priceSummarySection;
      ComposeView priceSummarySection = ViewBindings.findChildViewById(rootView, id);
      if (priceSummarySection == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new SelectPaymentMethodOldFragmentBinding((LinearLayout) rootView, appBarLayout,
          payFooterSection, paymentMethodsContainer, paymentMethodsFrames, paymentMethodsLabel,
          paymentSecureDetailsLegalsSection, priceSummarySection, scrollView);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing payFooterSection gives a message ending in id/payFooterSection, prefixed by the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
