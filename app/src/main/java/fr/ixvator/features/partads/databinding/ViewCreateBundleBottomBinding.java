/*
 * Binds the create-bundle bottom layout to typed fields. Either inflate method loads the layout
 * resource and hands its root to bind, which finds the gradient view and the BrikkeButton by ID
 * and stores them with the root ConstraintLayout. Callers then reach the views through the public
 * fields or getRoot.
 */
package fr.ixvator.features.partads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.partads.R;

public final class ViewCreateBundleBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final BrikkeButton createBundleCta;

  private ViewCreateBundleBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomGradient, @NonNull BrikkeButton createBundleCta) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.createBundleCta = createBundleCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateBundleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateBundleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params, and addView attaches it below. Passing true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.view_create_bundle_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateBundleBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. Breaking out of the block leaves it naming the first view that
    // was not found, and the code after the block turns that ID into a resource name for the
    // exception message.
    missingId: {
      id = R.id.bottom_gradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.create_bundle_cta;
      BrikkeButton createBundleCta = ViewBindings.findChildViewById(rootView, id);
      if (createBundleCta == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewCreateBundleBottomBinding((ConstraintLayout) rootView, bottomGradient,
          createBundleCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
