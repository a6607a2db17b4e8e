/*
 * Holds typed references to the views of the dashboard ads tab screen, a ConstraintLayout root
 * containing a toolbar, tabs, a pager, a TooltipView and a Guideline. The inflate overloads
 * inflate that layout and defer to bind, which checks the six children in a fixed order. bind
 * returns a binding only when all six are found, so code using the fields needs no null checks.
 */
package fr.ixvator.features.dashboardads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fr.ixvator.common.android.ui.tooltip.TooltipView;
import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsTabsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dashboardContainer;

  @NonNull
  public final ViewPager dashboardPager;

  @NonNull
  public final TooltipView dashboardPauseAdAwarenessTooltip;

  @NonNull
  public final TabLayout dashboardTabs;

  @NonNull
  public final Toolbar dashboardToolbar;

  /**
   * A Guideline is a View, so it is resolved by id and must be present like the visible widgets.
   */
  @NonNull
  public final Guideline zendaVioAwarenessTooltipGuideline;

  /**
   * Private, so a binding is only made by bind, after all six lookups have passed.
   */
  private DashboardAdsTabsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dashboardContainer, @NonNull ViewPager dashboardPager,
      @NonNull TooltipView dashboardPauseAdAwarenessTooltip, @NonNull TabLayout dashboardTabs,
      @NonNull Toolbar dashboardToolbar, @NonNull Guideline zendaVioAwarenessTooltipGuideline) {
    this.rootView = rootView;
    this.dashboardContainer = dashboardContainer;
    this.dashboardPager = dashboardPager;
    this.dashboardPauseAdAwarenessTooltip = dashboardPauseAdAwarenessTooltip;
    this.dashboardTabs = dashboardTabs;
    this.dashboardToolbar = dashboardToolbar;
    this.zendaVioAwarenessTooltipGuideline = zendaVioAwarenessTooltipGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsTabsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsTabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done separately below, and only when
    // asked.
    View root = inflater.inflate(R.layout.dashboard_ads_tabs_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdsTabsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order dashboardContainer, dashboardPager,
    // dashboardPauseAdAwarenessTooltip, dashboardTabs, dashboardToolbar,
    // zendaVioAwarenessTooltipGuideline. Each id is stored before its search, so a break leaves
    // the first missing one in id.
    missingId: {
      id = R.id.dashboardContainer;
      ConstraintLayout dashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContainer == null) {
        break missingId;
      }

      id = R.id.dashboardPager;
      ViewPager dashboardPager = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPager == null) {
        break missingId;
      }

      id = R.id.dashboardPauseAdAwarenessTooltip;
      TooltipView dashboardPauseAdAwarenessTooltip = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPauseAdAwarenessTooltip == null) {
        break missingId;
      }

      id = R.id.dashboardTabs;
      TabLayout dashboardTabs = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTabs == null) {
        break missingId;
      }

      id = R.id.dashboardToolbar;
      Toolbar dashboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardToolbar == null) {
        break missingId;
      }

      id = R.id.zendaVioAwarenessTooltipGuideline;
      Guideline zendaVioAwarenessTooltipGuideline = ViewBindings.findChildViewById(rootView, id);
      if (zendaVioAwarenessTooltipGuideline == null) {
        break missingId;
      }

      // dashboardContainer is a separate child found by id, not the root. Casting the root assumes
      // the layout's top element is a ConstraintLayout, otherwise ClassCastException is thrown.
      return new DashboardAdsTabsFragmentBinding((ConstraintLayout) rootView, dashboardContainer,
          dashboardPager, dashboardPauseAdAwarenessTooltip, dashboardTabs, dashboardToolbar,
          zendaVioAwarenessTooltipGuideline);
    }
    // getResourceName can itself throw if id is not a known resource. For a known id it yields
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
