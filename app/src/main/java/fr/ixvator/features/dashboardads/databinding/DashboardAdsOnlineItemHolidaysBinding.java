/*
 * Binds a LinearLayout row that holds an included copy of the default ad cell plus a BrikkeButton.
 * bind finds the included cell's root by id and passes it to
 * DashboardAdsOnlineItemDefaultBinding.bind, so all of that cell's views are reachable through
 * dashboardOnlineDefaultAdItem. Then it finds the button and casts the root, which is also exposed
 * as linearLayout.
 */
package fr.ixvator.features.dashboardads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsOnlineItemHolidaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A whole nested binding rather than a view; its getRoot() is the included ConstraintLayout that
   * carries this id.
   */
  @NonNull
  public final DashboardAdsOnlineItemDefaultBinding dashboardOnlineDefaultAdItem;

  @NonNull
  public final BrikkeButton goToCalendarCta;

  /**
   * Same object as rootView, produced by the root cast in bind.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private DashboardAdsOnlineItemHolidaysBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardAdsOnlineItemDefaultBinding dashboardOnlineDefaultAdItem,
      @NonNull BrikkeButton goToCalendarCta, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.dashboardOnlineDefaultAdItem = dashboardOnlineDefaultAdItem;
    this.goToCalendarCta = goToCalendarCta;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_ads_online_item_holidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Looked up as a plain View because the nested bind does its own typing and casts it to
      // ConstraintLayout.
      View dashboardOnlineDefaultAdItem = ViewBindings.findChildViewById(rootView, R.id.dashboardOnlineDefaultAdItem);
      if (dashboardOnlineDefaultAdItem == null) {
        id = R.id.dashboardOnlineDefaultAdItem;
        break missingId;
      }
      // If a view is missing inside the included cell, the nested bind throws with that view's id
      // before goToCalendarCta is even checked.
      DashboardAdsOnlineItemDefaultBinding binding_dashboardOnlineDefaultAdItem = DashboardAdsOnlineItemDefaultBinding.bind(dashboardOnlineDefaultAdItem);
      BrikkeButton goToCalendarCta = ViewBindings.findChildViewById(rootView, R.id.goToCalendarCta);
      if (goToCalendarCta == null) {
        id = R.id.goToCalendarCta;
        break missingId;
      }
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new DashboardAdsOnlineItemHolidaysBinding((LinearLayout) rootView,
          binding_dashboardOnlineDefaultAdItem, goToCalendarCta, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
