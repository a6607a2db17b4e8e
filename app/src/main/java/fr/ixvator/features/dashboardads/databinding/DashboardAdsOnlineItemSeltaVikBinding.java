/*
 * Binds the dashboard_ads_online_item_real_estate_landlord layout to typed view references.
 * inflate() builds the view tree without attaching it, adds it to the parent only on request, then
 * hands the root to bind(). bind() looks up each required child by id and throws as soon as one is
 * absent. The nested default ad item is wrapped in its own binding, and the root itself also
 * serves as the linearLayout field.
 */
package fr.ixvator.features.dashboardads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsOnlineItemSeltaVikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashboardAdsOnlineItemDefaultBinding dashboardOnlineDefaultAdItem;

  @NonNull
  public final ConstraintLayout extendedCardContainer;

  @NonNull
  public final ViewPager extendedCardViewPager;

  @NonNull
  public final TabLayout extendedCardViewPagerIndicator;

  /**
   * This is the same object as rootView, because bind() casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View topSeparator;

  private DashboardAdsOnlineItemSeltaVikBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardAdsOnlineItemDefaultBinding dashboardOnlineDefaultAdItem,
      @NonNull ConstraintLayout extendedCardContainer, @NonNull ViewPager extendedCardViewPager,
      @NonNull TabLayout extendedCardViewPagerIndicator, @NonNull LinearLayout linearLayout,
      @NonNull View topSeparator) {
    this.rootView = rootView;
    this.dashboardOnlineDefaultAdItem = dashboardOnlineDefaultAdItem;
    this.extendedCardContainer = extendedCardContainer;
    this.extendedCardViewPager = extendedCardViewPager;
    this.extendedCardViewPagerIndicator = extendedCardViewPagerIndicator;
    this.linearLayout = linearLayout;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsOnlineItemSeltaVikBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsOnlineItemSeltaVikBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent is given, so the parent only supplies layout params;
    // attaching is done separately below so that bind() always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dashboard_ads_online_item_real_estate_landlord, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdsOnlineItemSeltaVikBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.dashboardOnlineDefaultAdItem;
      View dashboardOnlineDefaultAdItem = ViewBindings.findChildViewById(rootView, id);
      if (dashboardOnlineDefaultAdItem == null) {
        break missingId;
      }
      // The included item is checked by its own bind(), which throws in the same way if one of its
      // own children is missing.
      DashboardAdsOnlineItemDefaultBinding binding_dashboardOnlineDefaultAdItem = DashboardAdsOnlineItemDefaultBinding.bind(dashboardOnlineDefaultAdItem);

      id = R.id.extendedCardContainer;
      ConstraintLayout extendedCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendedCardContainer == null) {
        break missingId;
      }

      id = R.id.extendedCardViewPager;
      ViewPager extendedCardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (extendedCardViewPager == null) {
        break missingId;
      }

      id = R.id.extendedCardViewPagerIndicator;
      TabLayout extendedCardViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (extendedCardViewPagerIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      return new DashboardAdsOnlineItemSeltaVikBinding((LinearLayout) rootView,
          binding_dashboardOnlineDefaultAdItem, extendedCardContainer, extendedCardViewPager,
          extendedCardViewPagerIndicator, linearLayout, topSeparator);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
