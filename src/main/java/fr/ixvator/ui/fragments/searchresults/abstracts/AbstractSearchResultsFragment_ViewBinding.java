/*
 * Butter Knife binding that finds six views by id under the source view and assigns them to the
 * fragment's fields, then nulls them again on unbind. findRequiredViewAsType throws if an id is
 * missing or the view has the wrong type, so the fragment's layout must contain all six.
 */
package fr.ixvator.ui.fragments.searchresults.abstracts;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.R;
import fr.ixvator.ui.views.compoundviews.LBCSwipeRefreshLayout;
import fr.ixvator.ui.views.compoundviews.RequestStateLayout;

public class AbstractSearchResultsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also marks whether unbind already ran.
   */
  private AbstractSearchResultsFragment target;

  @UiThread
  public AbstractSearchResultsFragment_ViewBinding(AbstractSearchResultsFragment target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the lookup fails.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", LBCSwipeRefreshLayout.class);
    target.mSearchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_results_recycler_view, "field 'mSearchResultRecyclerView'", RecyclerView.class);
    target.mSearchResultsNoAdsLayout = Utils.findRequiredViewAsType(source, R.id.search_results_no_ads_layout, "field 'mSearchResultsNoAdsLayout'", ViewGroup.class);
    target.mAppBarListing = Utils.findRequiredViewAsType(source, R.id.app_bar_listing, "field 'mAppBarListing'", AppBarLayout.class);
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'mTopContainer'", ViewGroup.class);
    target.mZeroResultRequestState = Utils.findRequiredViewAsType(source, R.id.zero_result_request_state, "field 'mZeroResultRequestState'", RequestStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractSearchResultsFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding is released even if something below
    // fails.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSearchResultRecyclerView = null;
    target.mSearchResultsNoAdsLayout = null;
    target.mAppBarListing = null;
    target.mTopContainer = null;
    target.mZeroResultRequestState = null;
  }
}
