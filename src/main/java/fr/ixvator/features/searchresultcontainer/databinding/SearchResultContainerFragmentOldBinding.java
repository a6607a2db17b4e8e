/*
 * Binds the search result container fragment layout in its app-bar form to typed fields: an app
 * bar, a toolbar, a search view, a top panel scroll view, a swipe refresh layout around a listing
 * container, an error area with an included error layout, a save-search button, a widgets
 * container and a bottom banner container. Both inflate overloads end in bind, which finds every
 * child by id and throws if one is absent. The included error layout is exposed as its own
 * ListingErrorBinding rather than as a raw view, and bind passes the same CoordinatorLayout as
 * rootView and rootContainer.
 */
package fr.ixvator.features.searchresultcontainer.databinding;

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
import fr.ixvator.features.searchresultcontainer.R;
import fr.ixvator.search.topPanel.ui.TopPanelScrollView;
import fr.ixvator.listing.databinding.ListingErrorBinding;
import fr.ixvator.feature.search.ui.views.LBCSearchView;

public final class SearchResultContainerFragmentOldBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final FragmentContainerView fullListingContainer;

  @NonNull
  public final SwipeRefreshLayout fullListingSwipeRefreshLayout;

  /**
   * Holds a binding for the included error layout, not the include's root view; its own children
   * are reached through this object.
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
  public final FragmentContainerView selfPromotionBottomBannerFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopPanelScrollView topPanelScrollView;

  @NonNull
  public final FragmentContainerView widgetsMainContainer;

  public SearchResultContainerFragmentOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout errorLayout,
      @NonNull FragmentContainerView fullListingContainer,
      @NonNull SwipeRefreshLayout fullListingSwipeRefreshLayout,
      @NonNull ListingErrorBinding includeError, @NonNull CoordinatorLayout rootContainer,
      @NonNull ListingAnimatedFab saveSearchFab, @NonNull LBCSearchView searchView,
      @NonNull FragmentContainerView selfPromotionBottomBannerFragment, @NonNull Toolbar toolbar,
      @NonNull TopPanelScrollView topPanelScrollView,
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
    this.selfPromotionBottomBannerFragment = selfPromotionBottomBannerFragment;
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
  public static SearchResultContainerFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only supplies layout parameters, then adds the view when
   * attachToParent is true; a null parent with true throws at addView.
   */
  @NonNull
  public static SearchResultContainerFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_container_fragment_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all eleven looked-up views exist.
   */
  @NonNull
  public static SearchResultContainerFragmentOldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in this fixed order, each setting id first; the first null breaks out, so only
    // that view is reported and the later ones are not searched. For example, if both toolbar and
    // widgetsMainContainer are absent, the error names the toolbar id.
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
      // Fetched as a plain View because the include is wrapped in a binding next; a missing
      // include is reported like any other view.
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      // ListingErrorBinding.bind runs after the include is found and before the remaining lookups,
      // so any exception it throws surfaces before later ids are checked.
      ListingErrorBinding binding_includeError = ListingErrorBinding.bind(includeError);

      // The root itself serves as rootContainer, so no id is set here; a root of another type
      // throws ClassCastException.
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

      id = R.id.selfPromotionBottomBannerFragment;
      FragmentContainerView selfPromotionBottomBannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBottomBannerFragment == null) {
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

      return new SearchResultContainerFragmentOldBinding((CoordinatorLayout) rootView, appBar,
          errorLayout, fullListingContainer, fullListingSwipeRefreshLayout, binding_includeError,
          rootContainer, saveSearchFab, searchView, selfPromotionBottomBannerFragment, toolbar,
          topPanelScrollView, widgetsMainContainer);
    }
    // id still holds the failed lookup's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
