/*
 * Gives typed access to the views of search_result_container_fragment, a CoordinatorLayout root
 * containing an app bar, toolbar, search view, top panel, two fragment containers, a swipe-refresh
 * layout, an error area and a save-search button. inflate creates the hierarchy and passes it to
 * bind. bind looks up each child by ID and, if one is absent, fails with the resource name of the
 * first one it cannot find. The included error layout is wrapped in its own ListingErrorBinding,
 * and the root is exposed both through getRoot and as rootContainer.
 */
package fr.ixvator.features.searchresultcontainerlegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.ui.views.fab.ListingAnimatedFab;
import fr.ixvator.features.searchresultcontainerlegacy.R;
import fr.ixvator.search.topPanel.ui.TopPanelScrollView;
import fr.ixvator.listing.databinding.ListingErrorBinding;
import fr.ixvator.feature.search.ui.views.LBCSearchView;

public final class SearchResultContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final FragmentContainerView fullListingContainer;

  @NonNull
  public final SwipeRefreshLayout fullListingSwipeRefreshLayout;

  /**
   * Not a view but a nested binding over the included error layout, so that layout's own child
   * views are reached through it.
   */
  @NonNull
  public final ListingErrorBinding includeError;

  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final ListingAnimatedFab saveSearchFab;

  @NonNull
  public final LBCSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopPanelScrollView topPanelScrollView;

  @NonNull
  public final FragmentContainerView widgetsMainContainer;

  private SearchResultContainerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout errorLayout,
      @NonNull FragmentContainerView fullListingContainer,
      @NonNull SwipeRefreshLayout fullListingSwipeRefreshLayout,
      @NonNull ListingErrorBinding includeError, @NonNull CoordinatorLayout rootContainer,
      @NonNull ListingAnimatedFab saveSearchFab, @NonNull LBCSearchView searchView,
      @NonNull Toolbar toolbar, @NonNull TopPanelScrollView topPanelScrollView,
      @NonNull FragmentContainerView widgetsMainContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorLayout = errorLayout;
    this.fullListingContainer = fullListingContainer;
    this.fullListingSwipeRefreshLayout = fullListingSwipeRefreshLayout;
    this.includeError = includeError;
    this.rootContainer = rootContainer;
    this.saveSearchFab = saveSearchFab;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.topPanelScrollView = topPanelScrollView;
    this.widgetsMainContainer = widgetsMainContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because attaching there would make inflate
    // return the parent; attaching below keeps bind receiving the layout's own root.
    View root = inflater.inflate(R.layout.search_result_container_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root becomes the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultContainerFragmentBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was missing and
    // the error below can report it.
    int id;
    // Every successful path returns from inside this labeled block; leaving it through break means
    // a required view was absent.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fullListingContainer;
      FragmentContainerView fullListingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullListingContainer == null) {
        break missingId;
      }

      id = R.id.fullListingSwipeRefreshLayout;
      SwipeRefreshLayout fullListingSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullListingSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.includeError;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // made on the next line.
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      ListingErrorBinding binding_includeError = ListingErrorBinding.bind(includeError);

      // rootContainer is the root itself, not a child lookup; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.saveSearchFab;
      ListingAnimatedFab saveSearchFab = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchFab == null) {
        break missingId;
      }

      id = R.id.searchView;
      LBCSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topPanelScrollView;
      TopPanelScrollView topPanelScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topPanelScrollView == null) {
        break missingId;
      }

      id = R.id.widgetsMainContainer;
      FragmentContainerView widgetsMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetsMainContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order; the root cast repeats the one above,
      // so rootView and rootContainer refer to the same object.
      return new SearchResultContainerFragmentBinding((CoordinatorLayout) rootView, appBar,
          errorLayout, fullListingContainer, fullListingSwipeRefreshLayout, binding_includeError,
          rootContainer, saveSearchFab, searchView, toolbar, topPanelScrollView,
          widgetsMainContainer);
    }
    // For example, if only the toolbar is missing, id still holds R.id.toolbar and the message
    // carries that ID's full resource name; getResourceName itself throws if the ID has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
