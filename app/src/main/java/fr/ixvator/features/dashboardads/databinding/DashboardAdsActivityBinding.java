/*
 * Binds a layout whose only bound view is its root FrameLayout, which is exposed both through
 * getRoot() and as dashboardFragmentContainer. Both inflate overloads end in bind, which casts the
 * root, so the layout's top element must be a FrameLayout or bind throws ClassCastException.
 */
package fr.ixvator.features.dashboardads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; bind takes it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout dashboardFragmentContainer;

  private DashboardAdsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dashboardFragmentContainer) {
    this.rootView = rootView;
    this.dashboardFragmentContainer = dashboardFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the bound root the inflated view itself.
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dashboard_ads_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdsActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout dashboardFragmentContainer = (FrameLayout) rootView;

    return new DashboardAdsActivityBinding((FrameLayout) rootView, dashboardFragmentContainer);
  }
}
