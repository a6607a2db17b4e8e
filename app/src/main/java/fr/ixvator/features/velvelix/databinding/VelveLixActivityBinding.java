/*
 * Inflates the bundle_creation_activity layout and finds nine of its child views by id, so callers
 * get typed references instead of repeated findViewById calls. Both inflate overloads end in bind,
 * which does all the lookups. A caller that inflated the layout some other way can call bind
 * directly on the layout's root. bind needs that root to be a ConstraintLayout and stops at the
 * first child it cannot find, so a half-filled instance is never built. The instance holds only
 * references to views that still belong to the inflated hierarchy.
 */
package fr.ixvator.features.velvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.velvelix.R;

/**
 * Holds the views of bundle_creation_activity, and every field is non-null once bind returns. The
 * root view is exposed twice, as getRoot() and as velveLixLayout.
 */
public final class VelveLixActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout velveLixLayout;

  @NonNull
  public final BrikkeButton bundleCta;

  @NonNull
  public final RecyclerView bundleItemsRecyclerView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView itemCountTextView;

  @NonNull
  public final Barrier stickyBarrier;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalBundlePriceTextView;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. The rootView and
   * velveLixLayout parameters receive the same object.
   */
  private VelveLixActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomGradient,
      @NonNull ConstraintLayout velveLixLayout, @NonNull BrikkeButton bundleCta,
      @NonNull RecyclerView bundleItemsRecyclerView, @NonNull ErrorView errorView,
      @NonNull TextView itemCountTextView, @NonNull Barrier stickyBarrier,
      @NonNull Toolbar toolbar, @NonNull TextView totalBundlePriceTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomGradient = bottomGradient;
    this.velveLixLayout = velveLixLayout;
    this.bundleCta = bundleCta;
    this.bundleItemsRecyclerView = bundleItemsRecyclerView;
    this.errorView = errorView;
    this.itemCountTextView = itemCountTextView;
    this.stickyBarrier = stickyBarrier;
    this.toolbar = toolbar;
    this.totalBundlePriceTextView = totalBundlePriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere, and the caller must place getRoot()
   * itself. Without a parent, the inflater also cannot turn the root's layout_ attributes into
   * layout params.
   */
  @NonNull
  public static VelveLixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelveLixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent instead of the
    // layout's own root, and bind would then search the wrong view. The parent is still passed so
    // the inflater can build layout params for the root, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.bundle_creation_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelveLixActivityBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView but not rootView itself. id is set
      // before each lookup so that a break leaves it holding the id of the view that was not
      // found.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_gradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      // The layout's root is itself the velveLixLayout view, so no lookup is needed and it can
      // never be missing. The cast throws ClassCastException if rootView is any other type.
      ConstraintLayout velveLixLayout = (ConstraintLayout) rootView;

      id = R.id.bundleCta;
      BrikkeButton bundleCta = ViewBindings.findChildViewById(rootView, id);
      if (bundleCta == null) {
        break missingId;
      }

      id = R.id.bundleItemsRecyclerView;
      RecyclerView bundleItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bundleItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.itemCountTextView;
      TextView itemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTextView == null) {
        break missingId;
      }

      id = R.id.stickyBarrier;
      Barrier stickyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stickyBarrier == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalBundlePriceTextView;
      TextView totalBundlePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBundlePriceTextView == null) {
        break missingId;
      }

      return new VelveLixActivityBinding((ConstraintLayout) rootView, appBarLayout,
          bottomGradient, velveLixLayout, bundleCta, bundleItemsRecyclerView, errorView,
          itemCountTextView, stickyBarrier, toolbar, totalBundlePriceTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name rather than a raw number. Only the first missing view in check order is
    // reported. For example, if both toolbar and errorView are absent, errorView is checked first,
    // so only errorView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
