/*
 * Holds typed references to the views of the first page of the holiday pager, a ConstraintLayout
 * with a title, three text lines, an info image and a BrikkeButton. bind resolves the six children
 * by id one after another and builds the instance only when all are present. Otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class DashboardAdsOnlineItemHolidaysPagerPageOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton goToCalendarCta;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView lineOne;

  @NonNull
  public final TextView lineThree;

  @NonNull
  public final TextView lineTwo;

  @NonNull
  public final TextView title;

  private DashboardAdsOnlineItemHolidaysPagerPageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton goToCalendarCta, @NonNull ImageView infoButton,
      @NonNull TextView lineOne, @NonNull TextView lineThree, @NonNull TextView lineTwo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.goToCalendarCta = goToCalendarCta;
    this.infoButton = infoButton;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysPagerPageOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysPagerPageOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_ads_online_item_holidays_pager_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdsOnlineItemHolidaysPagerPageOneBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order goToCalendarCta, infoButton, lineOne, lineThree, lineTwo,
    // title. For example, if lineThree and title are both absent, the first three lookups succeed,
    // the break leaves id set to lineThree, and only lineThree is reported.
    missingId: {
      id = R.id.goToCalendarCta;
      BrikkeButton goToCalendarCta = ViewBindings.findChildViewById(rootView, id);
      if (goToCalendarCta == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.lineOne;
      TextView lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineThree;
      TextView lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      TextView lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, even though every child was found.
      return new DashboardAdsOnlineItemHolidaysPagerPageOneBinding((ConstraintLayout) rootView, goToCalendarCta, infoButton, lineOne, lineThree, lineTwo, title);
    }
    // Reached only through a break, when id holds the failing id. The name comes from the same
    // resources the view was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
