/*
 * Holds typed references to the views of the holiday-extended ad item layout, whose root is a
 * LinearLayout, plus a nested binding for the included default ad item. The inflate overloads
 * inflate the layout resource and pass its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each required child in a fixed order and throws on the first
 * one absent, so a returned instance holds no null reference.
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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsOnlineItemHolidaysExtendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by passing the child found under this id to that class's own bind, so its fields reach
   * the views of the included layout rather than this one.
   */
  @NonNull
  public final DashboardAdsOnlineItemDefaultBinding dashboardOnlineDefaultAdItem;

  @NonNull
  public final ConstraintLayout extendedCardContainer;

  @NonNull
  public final ViewPager extendedCardViewPager;

  @NonNull
  public final TabLayout extendedCardViewPagerIndicator;

  @NonNull
  public final BrikkeButton goToCalendarCta;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so this
   * field and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View topSeparator;

  private DashboardAdsOnlineItemHolidaysExtendedBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardAdsOnlineItemDefaultBinding dashboardOnlineDefaultAdItem,
      @NonNull ConstraintLayout extendedCardContainer, @NonNull ViewPager extendedCardViewPager,
      @NonNull TabLayout extendedCardViewPagerIndicator, @NonNull BrikkeButton goToCalendarCta,
      @NonNull LinearLayout linearLayout, @NonNull View topSeparator) {
    this.rootView = rootView;
    this.dashboardOnlineDefaultAdItem = dashboardOnlineDefaultAdItem;
    this.extendedCardContainer = extendedCardContainer;
    this.extendedCardViewPager = extendedCardViewPager;
    this.extendedCardViewPagerIndicator = extendedCardViewPagerIndicator;
    this.goToCalendarCta = goToCalendarCta;
    this.linearLayout = linearLayout;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysExtendedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysExtendedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand below; passing parent still lets the
    // inflater build layout params for the root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dashboard_ads_online_item_holidays_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysExtendedBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break out of this labelled block leaves id
    // naming the first view not found. Later ids are never checked.
    missingId: {
      id = R.id.dashboardOnlineDefaultAdItem;
      View dashboardOnlineDefaultAdItem = ViewBindings.findChildViewById(rootView, id);
      if (dashboardOnlineDefaultAdItem == null) {
        break missingId;
      }
      // Runs only once the included view exists; anything this call throws propagates before the
      // remaining ids here are checked.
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

      id = R.id.goToCalendarCta;
      BrikkeButton goToCalendarCta = ViewBindings.findChildViewById(rootView, id);
      if (goToCalendarCta == null) {
        break missingId;
      }

      // The cast comes before the topSeparator check, so a root that is not a LinearLayout throws
      // ClassCastException even when topSeparator is also missing.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      return new DashboardAdsOnlineItemHolidaysExtendedBinding((LinearLayout) rootView, binding_dashboardOnlineDefaultAdItem, extendedCardContainer, extendedCardViewPager, extendedCardViewPagerIndicator, goToCalendarCta, linearLayout, topSeparator);
    }
    // getResourceName returns the package:type/name form, so the message names the layout entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
