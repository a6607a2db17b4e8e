/*
 * Wraps the tab screen layout, whose CoordinatorLayout root holds an app bar, a nested header
 * section, a tab strip, a toolbar and a ViewPager2. inflate builds the tree and passes it to bind,
 * which finds the children in a fixed order and stops at the first missing one. The header is held
 * as a TorteNiaTabsHeaderBinding built from the header subtree, not as a plain view. A child
 * missing inside that subtree is therefore reported by the header binding under its own id. bind
 * fills both rootView and container from the root, so they end up as the same object.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import fr.ixvator.features.tortenia.R;

@SuppressWarnings({"unused"})
public final class TorteNiaTabsFragmentOldBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  // Holds the root view itself, not a child found by id.
  @NonNull
  public final CoordinatorLayout container;

  // Nested binding, so the header's children are reached through it, for example header.name or
  // header.logo.
  @NonNull
  public final TorteNiaTabsHeaderBinding header;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  public TorteNiaTabsFragmentOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout container,
      @NonNull TorteNiaTabsHeaderBinding header, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.header = header;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaTabsFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaTabsFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding by hand, keeps layout params built from parent;
    // attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.pro_shop_tabs_fragment_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaTabsFragmentOldBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so the error path names the first view that could not
    // be found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast runs after appBarLayout is found but before the header lookup, so a root that is
      // not a CoordinatorLayout throws ClassCastException here rather than a missing-id error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If a header child is missing, this call throws its own NullPointerException naming that
      // child's id, and the outer labeled block never handles it.
      TorteNiaTabsHeaderBinding binding_header = TorteNiaTabsHeaderBinding.bind(header);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // coordinatorLayout is passed as container, so container and rootView refer to one view.
      return new TorteNiaTabsFragmentOldBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, binding_header, pager, tabLayout, toolbar, toolbarLayout);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
