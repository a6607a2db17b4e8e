/*
 * Binds a layout whose ConstraintLayout root holds an app bar, a toolbar, a tab layout, a
 * BlockablePager and a fragment container. The inflate overloads build the view tree and hand it
 * to bind, which looks up each required child by ID in a fixed order and fails fast with the first
 * missing ID. All fields are final and set once, so a binding reflects one inflated tree for its
 * whole lifetime.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import fr.ixvator.common.ui.views.BlockablePager;
import fr.ixvator.features.bookmarks.R;

public final class BookmarksFragmentOldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is not a separate child: bind stores the root view here too, so bookmarkRoot and rootView
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout bookmarkRoot;

  @NonNull
  public final BlockablePager pager;

  @NonNull
  public final FragmentContainerView selfPromotionBottomBannerFragment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  public BookmarksFragmentOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bookmarkRoot,
      @NonNull BlockablePager pager,
      @NonNull FragmentContainerView selfPromotionBottomBannerFragment,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookmarkRoot = bookmarkRoot;
    this.pager = pager;
    this.selfPromotionBottomBannerFragment = selfPromotionBottomBannerFragment;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation cannot take layout params from a container, and the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, the root is added by hand below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.bookmarks_fragment_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksFragmentOldBinding bind(@NonNull View rootView) {
    int id;
    // The checks run appBarLayout, pager, selfPromotionBottomBannerFragment, tabLayout, toolbar.
    // For example, if both pager and toolbar were absent, the break after the pager check leaves
    // id at R.id.pager, and only that name is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root of another type fails with
      // ClassCastException even when every child exists.
      ConstraintLayout bookmarkRoot = (ConstraintLayout) rootView;

      id = R.id.pager;
      BlockablePager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.selfPromotionBottomBannerFragment;
      FragmentContainerView selfPromotionBottomBannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBottomBannerFragment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BookmarksFragmentOldBinding((ConstraintLayout) rootView, appBarLayout,
          bookmarkRoot, pager, selfPromotionBottomBannerFragment, tabLayout, toolbar);
    }
    // The ID is resolved against the root's own resources, and the resulting name becomes part of
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
