/*
 * Binds the dashboard_ads_online_item_real_estate_landlord_pager_page_one layout, which has a
 * ConstraintLayout root, to typed references for its button, image and title. inflate() creates
 * the tree, optionally attaches it, and passes it to bind(). bind() requires all three children
 * and throws on the first one it cannot find.
 */
package fr.ixvator.features.dashboardads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsOnlineItemSeltaVikPagerPageOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton goToLandlordDashboard;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView title;

  private DashboardAdsOnlineItemSeltaVikPagerPageOneBinding(
      @NonNull ConstraintLayout rootView, @NonNull BrikkeButton goToLandlordDashboard,
      @NonNull ImageView illustration, @NonNull TextView title) {
    this.rootView = rootView;
    this.goToLandlordDashboard = goToLandlordDashboard;
    this.illustration = illustration;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsOnlineItemSeltaVikPagerPageOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsOnlineItemSeltaVikPagerPageOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // so that the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.dashboard_ads_online_item_real_estate_landlord_pager_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdsOnlineItemSeltaVikPagerPageOneBinding bind(
      @NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first failure. For example, if illustration
    // and title are both absent, the error names illustration and title is never searched for.
    missingId: {
      id = R.id.goToLandlordDashboard;
      BrikkeButton goToLandlordDashboard = ViewBindings.findChildViewById(rootView, id);
      if (goToLandlordDashboard == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so binding a view of another type throws
      // ClassCastException.
      return new DashboardAdsOnlineItemSeltaVikPagerPageOneBinding((ConstraintLayout) rootView,
          goToLandlordDashboard, illustration, title);
    }
    // The name is resolved from the id of the failed lookup, which is still held in id when the
    // break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
