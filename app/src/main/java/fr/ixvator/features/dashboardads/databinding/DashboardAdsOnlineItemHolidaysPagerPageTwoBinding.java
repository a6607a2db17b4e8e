/*
 * Holds typed references to the views of the second page of the holiday pager. That page is a
 * ConstraintLayout with approval rate and bookings count sections, a bookable status image and its
 * title. bind resolves all nine children by id in a fixed order and only then builds the instance,
 * so callers can read every field without null checks. If a lookup fails, bind throws and names
 * that id.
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

import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsOnlineItemHolidaysPagerPageTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approvalRate;

  @NonNull
  public final ImageView approvalRateInfoButton;

  /**
   * Found by its own id lookup from the root like every other field. Holding it does not make
   * approvalRate or approvalRateTitle reachable through it in this class.
   */
  @NonNull
  public final ConstraintLayout approvalRateLayout;

  @NonNull
  public final TextView approvalRateTitle;

  @NonNull
  public final ImageView bookableStatus;

  @NonNull
  public final TextView bookableTitle;

  @NonNull
  public final TextView bookingsCount;

  @NonNull
  public final ConstraintLayout bookingsCountLayout;

  @NonNull
  public final TextView bookingsCountTitle;

  /**
   * Private, so an instance comes only from bind, after every lookup has succeeded.
   */
  private DashboardAdsOnlineItemHolidaysPagerPageTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approvalRate, @NonNull ImageView approvalRateInfoButton,
      @NonNull ConstraintLayout approvalRateLayout, @NonNull TextView approvalRateTitle,
      @NonNull ImageView bookableStatus, @NonNull TextView bookableTitle,
      @NonNull TextView bookingsCount, @NonNull ConstraintLayout bookingsCountLayout,
      @NonNull TextView bookingsCountTitle) {
    this.rootView = rootView;
    this.approvalRate = approvalRate;
    this.approvalRateInfoButton = approvalRateInfoButton;
    this.approvalRateLayout = approvalRateLayout;
    this.approvalRateTitle = approvalRateTitle;
    this.bookableStatus = bookableStatus;
    this.bookableTitle = bookableTitle;
    this.bookingsCount = bookingsCount;
    this.bookingsCountLayout = bookingsCountLayout;
    this.bookingsCountTitle = bookingsCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysPagerPageTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysPagerPageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params sized for that container
    // without adding it. The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.dashboard_ads_online_item_holidays_pager_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysPagerPageTwoBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order and stop at the first miss. For example, if
    // bookableTitle is missing, the first five succeed, id is left at bookableTitle, and
    // bookingsCount, bookingsCountLayout and bookingsCountTitle are never searched.
    missingId: {
      id = R.id.approvalRate;
      // The lookup starts at rootView's children, so the root itself never satisfies a required
      // id.
      TextView approvalRate = ViewBindings.findChildViewById(rootView, id);
      if (approvalRate == null) {
        break missingId;
      }

      id = R.id.approvalRateInfoButton;
      ImageView approvalRateInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (approvalRateInfoButton == null) {
        break missingId;
      }

      id = R.id.approvalRateLayout;
      ConstraintLayout approvalRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalRateLayout == null) {
        break missingId;
      }

      id = R.id.approvalRateTitle;
      TextView approvalRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (approvalRateTitle == null) {
        break missingId;
      }

      id = R.id.bookableStatus;
      ImageView bookableStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookableStatus == null) {
        break missingId;
      }

      id = R.id.bookableTitle;
      TextView bookableTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookableTitle == null) {
        break missingId;
      }

      id = R.id.bookingsCount;
      TextView bookingsCount = ViewBindings.findChildViewById(rootView, id);
      if (bookingsCount == null) {
        break missingId;
      }

      id = R.id.bookingsCountLayout;
      ConstraintLayout bookingsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingsCountLayout == null) {
        break missingId;
      }

      id = R.id.bookingsCountTitle;
      TextView bookingsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingsCountTitle == null) {
        break missingId;
      }

      // Every argument has been checked non-null above. A root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new DashboardAdsOnlineItemHolidaysPagerPageTwoBinding((ConstraintLayout) rootView, approvalRate, approvalRateInfoButton, approvalRateLayout, approvalRateTitle, bookableStatus, bookableTitle, bookingsCount, bookingsCountLayout, bookingsCountTitle);
    }
    // id here is always the id of the lookup that broke out. getResourceName turns it into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
