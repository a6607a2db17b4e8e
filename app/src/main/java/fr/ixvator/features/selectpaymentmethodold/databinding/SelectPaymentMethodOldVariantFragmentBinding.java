/*
 * Binds the views of the select_payment_method_old_variant_fragment layout: a FrameLayout root
 * holding a ComposeView and a FragmentContainerView. inflate creates the tree, and bind resolves
 * both children by id. If a child is missing, binding fails with an exception naming the first
 * absent id. The fields are final, so each binding refers to one inflated tree.
 */
package fr.ixvator.features.selectpaymentmethodold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selectpaymentmethodold.R;

public final class SelectPaymentMethodOldVariantFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public SelectPaymentMethodOldVariantFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static SelectPaymentMethodOldVariantFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static SelectPaymentMethodOldVariantFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root itself; the parent, if any, is used
    // only for layout params.
    View root = inflater.inflate(R.layout.select_payment_method_old_variant_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because it is cast once both children are found.
   */
  @NonNull
  public static SelectPaymentMethodOldVariantFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // composeView is checked before fragmentContainer, so when both are absent the message names
    // composeView.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new SelectPaymentMethodOldVariantFragmentBinding((FrameLayout) rootView, composeView,
          fragmentContainer);
    }
    // Converts the int id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
