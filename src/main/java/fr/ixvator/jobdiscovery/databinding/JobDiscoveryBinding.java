/*
 * Maps the job_discovery layout, rooted in a CoordinatorLayout, onto final typed fields, so screen
 * code can reach its app bar, list and loading views without id lookups. Creation goes through
 * inflate, which builds the tree and calls bind, or through bind alone for an existing tree. bind
 * checks eight children in a fixed order and stops at the first missing one, reporting its
 * resource name. The root itself fills the container field.
 */
package fr.ixvator.jobdiscovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.jobdiscovery.R;
import fr.ixvator.libraries.discoveryappbar.views.SearchCardView;

public final class JobDiscoveryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same instance as rootView: it is set by casting the root in bind, not found by id.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ChipView locationChip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchCardView searchCardView;

  @NonNull
  public final Space searchViewCollapsedTarget;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private JobDiscoveryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout container, @NonNull ProgressBar loader,
      @NonNull ChipView locationChip, @NonNull RecyclerView recyclerView,
      @NonNull SearchCardView searchCardView, @NonNull Space searchViewCollapsedTarget,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.loader = loader;
    this.locationChip = locationChip;
    this.recyclerView = recyclerView;
    this.searchCardView = searchCardView;
    this.searchViewCollapsedTarget = searchViewCollapsedTarget;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater. A true value with a null
    // parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.job_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDiscoveryBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so the first missing id is reported.
    int id;
    // With both toolbar and toolbarTitle missing, the first six lookups succeed and the toolbar
    // check breaks out. The message names toolbar, never toolbarTitle.
    missingId: {
      id = R.id.appBarLayout;
      // The found view is cast to the declared type at assignment. A view with this id but a
      // different class throws ClassCastException here instead of the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a missing appBarLayout is reported before a
      // wrong root type raises ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.locationChip;
      ChipView locationChip = ViewBindings.findChildViewById(rootView, id);
      if (locationChip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      SearchCardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchViewCollapsedTarget;
      Space searchViewCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (searchViewCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new JobDiscoveryBinding((CoordinatorLayout) rootView, appBarLayout, container, loader,
          locationChip, recyclerView, searchCardView, searchViewCollapsedTarget, toolbar,
          toolbarTitle);
    }
    // Reached only through a break, because every path that finds all eight children returns
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
