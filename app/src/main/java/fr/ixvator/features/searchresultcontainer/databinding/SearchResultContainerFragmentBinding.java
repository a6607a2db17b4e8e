/*
 * Binds the search result container fragment layout to typed fields: a CoordinatorLayout root
 * holding a Compose header, a listing container, a widgets container and a bottom banner
 * container. Inflation goes through bind, which looks up each child by id and throws if any is
 * absent, so a binding returned by bind never holds a missing view. bind passes the same
 * CoordinatorLayout object as rootView and rootContainer.
 */
package fr.ixvator.features.searchresultcontainer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchresultcontainer.R;

public final class SearchResultContainerFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fullListingContainer;

  @NonNull
  public final ComposeView headerComposeView;

  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final FragmentContainerView selfPromotionBottomBannerFragment;

  @NonNull
  public final FragmentContainerView widgetsMainContainer;

  public SearchResultContainerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fullListingContainer,
      @NonNull ComposeView headerComposeView, @NonNull CoordinatorLayout rootContainer,
      @NonNull FragmentContainerView selfPromotionBottomBannerFragment,
      @NonNull FragmentContainerView widgetsMainContainer) {
    this.rootView = rootView;
    this.fullListingContainer = fullListingContainer;
    this.headerComposeView = headerComposeView;
    this.rootContainer = rootContainer;
    this.selfPromotionBottomBannerFragment = selfPromotionBottomBannerFragment;
    this.widgetsMainContainer = widgetsMainContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only provides layout parameters, then adds the view itself
   * when attachToParent is true; a null parent with true throws at addView.
   */
  @NonNull
  public static SearchResultContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultContainerFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block, so the
    // code after it knows which view was missing; lookups stop at the first absent view.
    missingId: {
      id = R.id.fullListingContainer;
      FragmentContainerView fullListingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullListingContainer == null) {
        break missingId;
      }

      id = R.id.headerComposeView;
      ComposeView headerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (headerComposeView == null) {
        break missingId;
      }

      // rootContainer is the root itself, so it needs no lookup and sets no id; a root that is not
      // a CoordinatorLayout throws ClassCastException instead of the missing-view error.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.selfPromotionBottomBannerFragment;
      FragmentContainerView selfPromotionBottomBannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBottomBannerFragment == null) {
        break missingId;
      }

      id = R.id.widgetsMainContainer;
      FragmentContainerView widgetsMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetsMainContainer == null) {
        break missingId;
      }

      return new SearchResultContainerFragmentBinding((CoordinatorLayout) rootView,
          fullListingContainer, headerComposeView, rootContainer,
          selfPromotionBottomBannerFragment, widgetsMainContainer);
    }
    // Example: if fullListingContainer is found but headerComposeView is not, id still holds
    // R.id.headerComposeView, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
