/*
 * Binds the dashboard_ads_online_item_real_estate_landlord_pager_page_two layout to typed
 * references for seven required children: two LinearLayout containers and five TextViews for
 * titles and counts. inflate() creates the view tree, attaches it only when asked, and passes the
 * root to bind(). bind() checks each child in turn and builds the binding only when all are
 * present; otherwise it throws NullPointerException naming the first id it could not find.
 */
package fr.ixvator.features.dashboardads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsOnlineItemSeltaVikPagerPageTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView norraVioCount;

  @NonNull
  public final TextView norraVioInFavoriteCount;

  @NonNull
  public final LinearLayout norraVioInFavoriteLayout;

  @NonNull
  public final TextView norraVioInFavoriteTitle;

  @NonNull
  public final LinearLayout norraVioLayout;

  @NonNull
  public final TextView norraVioTitle;

  @NonNull
  public final TextView unreadNorraVioCount;

  private DashboardAdsOnlineItemSeltaVikPagerPageTwoBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView norraVioCount,
      @NonNull TextView norraVioInFavoriteCount,
      @NonNull LinearLayout norraVioInFavoriteLayout,
      @NonNull TextView norraVioInFavoriteTitle,
      @NonNull LinearLayout norraVioLayout, @NonNull TextView norraVioTitle,
      @NonNull TextView unreadNorraVioCount) {
    this.rootView = rootView;
    this.norraVioCount = norraVioCount;
    this.norraVioInFavoriteCount = norraVioInFavoriteCount;
    this.norraVioInFavoriteLayout = norraVioInFavoriteLayout;
    this.norraVioInFavoriteTitle = norraVioInFavoriteTitle;
    this.norraVioLayout = norraVioLayout;
    this.norraVioTitle = norraVioTitle;
    this.unreadNorraVioCount = unreadNorraVioCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsOnlineItemSeltaVikPagerPageTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsOnlineItemSeltaVikPagerPageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the parent argument here only
    // affects the root's layout params.
    View root = inflater.inflate(R.layout.dashboard_ads_online_item_real_estate_landlord_pager_page_two, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdsOnlineItemSeltaVikPagerPageTwoBinding bind(
      @NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // set. For example, a layout without norraVioTitle and unreadNorraVioCount stops at
    // norraVioTitle and reports only that id.
    missingId: {
      id = R.id.norraVioCount;
      TextView norraVioCount = ViewBindings.findChildViewById(rootView, id);
      if (norraVioCount == null) {
        break missingId;
      }

      id = R.id.norraVioInFavoriteCount;
      TextView norraVioInFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (norraVioInFavoriteCount == null) {
        break missingId;
      }

      id = R.id.norraVioInFavoriteLayout;
      LinearLayout norraVioInFavoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (norraVioInFavoriteLayout == null) {
        break missingId;
      }

      id = R.id.norraVioInFavoriteTitle;
      TextView norraVioInFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (norraVioInFavoriteTitle == null) {
        break missingId;
      }

      id = R.id.norraVioLayout;
      LinearLayout norraVioLayout = ViewBindings.findChildViewById(rootView, id);
      if (norraVioLayout == null) {
        break missingId;
      }

      id = R.id.norraVioTitle;
      TextView norraVioTitle = ViewBindings.findChildViewById(rootView, id);
      if (norraVioTitle == null) {
        break missingId;
      }

      id = R.id.unreadNorraVioCount;
      TextView unreadNorraVioCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadNorraVioCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a view of another type
      // throws ClassCastException after all seven lookups have succeeded.
      return new DashboardAdsOnlineItemSeltaVikPagerPageTwoBinding((ConstraintLayout) rootView,
          norraVioCount, norraVioInFavoriteCount,
          norraVioInFavoriteLayout, norraVioInFavoriteTitle,
          norraVioLayout, norraVioTitle, unreadNorraVioCount);
    }
    // This is reached only after a break. The resource name of the stored id is joined to a fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
