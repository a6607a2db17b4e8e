/*
 * Binds a screen whose root is a SwipeRefreshLayout containing a RecyclerView, a ProgressBar, an
 * ErrorView and a DashboardAdsEmptyView. inflate creates the layout without attaching it, and bind
 * resolves the four children by id in field order. bind then casts the root, which is exposed
 * twice: through getRoot() and as dashboardSwipeRefresh. A missing child stops bind with a
 * NullPointerException naming the first absent id.
 */
package fr.ixvator.features.dashboardads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.dashboardads.R;
import fr.ixvator.features.dashboardads.view.DashboardAdsEmptyView;

public final class DashboardAdsListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Project view types. Because the lookup's generic result is cast unchecked, a view with this id
   * but another class throws ClassCastException during bind.
   */
  @NonNull
  public final DashboardAdsEmptyView dashboardListEmptyView;

  @NonNull
  public final ErrorView dashboardListErrorView;

  @NonNull
  public final ProgressBar dashboardListLoader;

  @NonNull
  public final RecyclerView dashboardListRecycler;

  /**
   * The root again, so refresh state set through this field or through getRoot() has the same
   * effect.
   */
  @NonNull
  public final SwipeRefreshLayout dashboardSwipeRefresh;

  private DashboardAdsListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DashboardAdsEmptyView dashboardListEmptyView,
      @NonNull ErrorView dashboardListErrorView, @NonNull ProgressBar dashboardListLoader,
      @NonNull RecyclerView dashboardListRecycler,
      @NonNull SwipeRefreshLayout dashboardSwipeRefresh) {
    this.rootView = rootView;
    this.dashboardListEmptyView = dashboardListEmptyView;
    this.dashboardListErrorView = dashboardListErrorView;
    this.dashboardListLoader = dashboardListLoader;
    this.dashboardListRecycler = dashboardListRecycler;
    this.dashboardSwipeRefresh = dashboardSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, bind always receives the new SwipeRefreshLayout. The parent, when
    // given, only supplies layout parameters unless attachToParent adds the view afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_ads_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdsListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      DashboardAdsEmptyView dashboardListEmptyView = ViewBindings.findChildViewById(rootView, R.id.dashboardListEmptyView);
      if (dashboardListEmptyView == null) {
        id = R.id.dashboardListEmptyView;
        break missingId;
      }
      ErrorView dashboardListErrorView = ViewBindings.findChildViewById(rootView, R.id.dashboardListErrorView);
      if (dashboardListErrorView == null) {
        id = R.id.dashboardListErrorView;
        break missingId;
      }
      ProgressBar dashboardListLoader = ViewBindings.findChildViewById(rootView, R.id.dashboardListLoader);
      if (dashboardListLoader == null) {
        id = R.id.dashboardListLoader;
        break missingId;
      }
      RecyclerView dashboardListRecycler = ViewBindings.findChildViewById(rootView, R.id.dashboardListRecycler);
      if (dashboardListRecycler == null) {
        id = R.id.dashboardListRecycler;
        break missingId;
      }
      // The root is not found by id, because findChildViewById skips rootView itself. A root that
      // is not a SwipeRefreshLayout throws ClassCastException here, after the four lookups have
      // passed.
      SwipeRefreshLayout dashboardSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new DashboardAdsListFragmentBinding((SwipeRefreshLayout) rootView,
          dashboardListEmptyView, dashboardListErrorView, dashboardListLoader, dashboardListRecycler,
          dashboardSwipeRefresh);
    }
    // getResourceName gives the full resource name of the absent view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
