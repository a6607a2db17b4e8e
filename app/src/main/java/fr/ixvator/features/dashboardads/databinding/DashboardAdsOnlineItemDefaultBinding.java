/*
 * Binds one ad cell whose root is a ConstraintLayout holding a SimpleDraweeView, many TextViews,
 * LinearLayout containers, a CheckBox, ImageViews, a plain View and a Barrier. Both inflate
 * overloads inflate the layout on its own and hand its root to bind. bind resolves twenty child
 * views by id in a fixed order and casts the root for the other two references. rootView and
 * dashboardOnlineDefaultAdItem end up as the same object, and
 * DashboardAdsOnlineItemHolidaysBinding calls this bind on an included copy of the layout.
 */
package fr.ixvator.features.dashboardads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsOnlineItemDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellCallCount;

  @NonNull
  public final LinearLayout cellCallCountContainer;

  @NonNull
  public final ImageView cellEditAdButton;

  @NonNull
  public final TextView cellExpiration;

  /**
   * A Fresco SimpleDraweeView, so its image is normally supplied through the drawee API, such as
   * setImageURI, rather than by setting a bitmap directly.
   */
  @NonNull
  public final SimpleDraweeView cellImage;

  @NonNull
  public final TextView cellMessageCount;

  @NonNull
  public final LinearLayout cellMessageCountContainer;

  @NonNull
  public final TextView cellOption;

  @NonNull
  public final TextView cellOptionCta;

  @NonNull
  public final TextView cellPausedAdBanner;

  @NonNull
  public final TextView cellPrice;

  @NonNull
  public final CheckBox cellSelectAdCheckbox;

  /**
   * Typed as plain View, so only generic View members such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View cellSeparator;

  @NonNull
  public final ImageView cellShippable;

  @NonNull
  public final LinearLayout cellShipping;

  @NonNull
  public final LinearLayout cellStatisticsContainer;

  @NonNull
  public final TextView cellTitle;

  @NonNull
  public final TextView cellViewCount;

  @NonNull
  public final LinearLayout cellViewCountContainer;

  /**
   * Not a child: the root itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout dashboardOnlineDefaultAdItem;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views and draws nothing. It must
   * still be present in the layout, or bind fails with its id.
   */
  @NonNull
  public final Barrier topEndActionBarrier;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DashboardAdsOnlineItemDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cellCallCount, @NonNull LinearLayout cellCallCountContainer,
      @NonNull ImageView cellEditAdButton, @NonNull TextView cellExpiration,
      @NonNull SimpleDraweeView cellImage, @NonNull TextView cellMessageCount,
      @NonNull LinearLayout cellMessageCountContainer, @NonNull TextView cellOption,
      @NonNull TextView cellOptionCta, @NonNull TextView cellPausedAdBanner,
      @NonNull TextView cellPrice, @NonNull CheckBox cellSelectAdCheckbox,
      @NonNull View cellSeparator, @NonNull ImageView cellShippable,
      @NonNull LinearLayout cellShipping, @NonNull LinearLayout cellStatisticsContainer,
      @NonNull TextView cellTitle, @NonNull TextView cellViewCount,
      @NonNull LinearLayout cellViewCountContainer,
      @NonNull ConstraintLayout dashboardOnlineDefaultAdItem,
      @NonNull Barrier topEndActionBarrier) {
    this.rootView = rootView;
    this.cellCallCount = cellCallCount;
    this.cellCallCountContainer = cellCallCountContainer;
    this.cellEditAdButton = cellEditAdButton;
    this.cellExpiration = cellExpiration;
    this.cellImage = cellImage;
    this.cellMessageCount = cellMessageCount;
    this.cellMessageCountContainer = cellMessageCountContainer;
    this.cellOption = cellOption;
    this.cellOptionCta = cellOptionCta;
    this.cellPausedAdBanner = cellPausedAdBanner;
    this.cellPrice = cellPrice;
    this.cellSelectAdCheckbox = cellSelectAdCheckbox;
    this.cellSeparator = cellSeparator;
    this.cellShippable = cellShippable;
    this.cellShipping = cellShipping;
    this.cellStatisticsContainer = cellStatisticsContainer;
    this.cellTitle = cellTitle;
    this.cellViewCount = cellViewCount;
    this.cellViewCountContainer = cellViewCountContainer;
    this.dashboardOnlineDefaultAdItem = dashboardOnlineDefaultAdItem;
    this.topEndActionBarrier = topEndActionBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdsOnlineItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdsOnlineItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // stays the inflated view. Attaching happens afterwards, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dashboard_ads_online_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView and not rootView itself, which is why the root's own
   * reference comes from a cast instead of a lookup. If rootView is not a ViewGroup, every lookup
   * yields null and the error names cellCallCount.
   */
  @NonNull
  public static DashboardAdsOnlineItemDefaultBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the fields' alphabetical order. When several views are missing, only the
      // first one in this sequence is reported.
      TextView cellCallCount = ViewBindings.findChildViewById(rootView, R.id.cellCallCount);
      if (cellCallCount == null) {
        id = R.id.cellCallCount;
        break missingId;
      }
      LinearLayout cellCallCountContainer = ViewBindings.findChildViewById(rootView, R.id.cellCallCountContainer);
      if (cellCallCountContainer == null) {
        id = R.id.cellCallCountContainer;
        break missingId;
      }
      ImageView cellEditAdButton = ViewBindings.findChildViewById(rootView, R.id.cellEditAdButton);
      if (cellEditAdButton == null) {
        id = R.id.cellEditAdButton;
        break missingId;
      }
      TextView cellExpiration = ViewBindings.findChildViewById(rootView, R.id.cellExpiration);
      if (cellExpiration == null) {
        id = R.id.cellExpiration;
        break missingId;
      }
      // The lookup's generic result is cast to the variable's type, so here and in every other
      // lookup a view with this id but a different class throws ClassCastException, not the
      // missing-view error.
      SimpleDraweeView cellImage = ViewBindings.findChildViewById(rootView, R.id.cellImage);
      if (cellImage == null) {
        id = R.id.cellImage;
        break missingId;
      }
      TextView cellMessageCount = ViewBindings.findChildViewById(rootView, R.id.cellMessageCount);
      if (cellMessageCount == null) {
        id = R.id.cellMessageCount;
        break missingId;
      }
      LinearLayout cellMessageCountContainer = ViewBindings.findChildViewById(rootView, R.id.cellMessageCountContainer);
      if (cellMessageCountContainer == null) {
        id = R.id.cellMessageCountContainer;
        break missingId;
      }
      TextView cellOption = ViewBindings.findChildViewById(rootView, R.id.cellOption);
      if (cellOption == null) {
        id = R.id.cellOption;
        break missingId;
      }
      TextView cellOptionCta = ViewBindings.findChildViewById(rootView, R.id.cellOptionCta);
      if (cellOptionCta == null) {
        id = R.id.cellOptionCta;
        break missingId;
      }
      TextView cellPausedAdBanner = ViewBindings.findChildViewById(rootView, R.id.cellPausedAdBanner);
      if (cellPausedAdBanner == null) {
        id = R.id.cellPausedAdBanner;
        break missingId;
      }
      TextView cellPrice = ViewBindings.findChildViewById(rootView, R.id.cellPrice);
      if (cellPrice == null) {
        id = R.id.cellPrice;
        break missingId;
      }
      CheckBox cellSelectAdCheckbox = ViewBindings.findChildViewById(rootView, R.id.cellSelectAdCheckbox);
      if (cellSelectAdCheckbox == null) {
        id = R.id.cellSelectAdCheckbox;
        break missingId;
      }
      View cellSeparator = ViewBindings.findChildViewById(rootView, R.id.cellSeparator);
      if (cellSeparator == null) {
        id = R.id.cellSeparator;
        break missingId;
      }
      ImageView cellShippable = ViewBindings.findChildViewById(rootView, R.id.cellShippable);
      if (cellShippable == null) {
        id = R.id.cellShippable;
        break missingId;
      }
      LinearLayout cellShipping = ViewBindings.findChildViewById(rootView, R.id.cellShipping);
      if (cellShipping == null) {
        id = R.id.cellShipping;
        break missingId;
      }
      LinearLayout cellStatisticsContainer = ViewBindings.findChildViewById(rootView, R.id.cellStatisticsContainer);
      if (cellStatisticsContainer == null) {
        id = R.id.cellStatisticsContainer;
        break missingId;
      }
      TextView cellTitle = ViewBindings.findChildViewById(rootView, R.id.cellTitle);
      if (cellTitle == null) {
        id = R.id.cellTitle;
        break missingId;
      }
      TextView cellViewCount = ViewBindings.findChildViewById(rootView, R.id.cellViewCount);
      if (cellViewCount == null) {
        id = R.id.cellViewCount;
        break missingId;
      }
      LinearLayout cellViewCountContainer = ViewBindings.findChildViewById(rootView, R.id.cellViewCountContainer);
      if (cellViewCountContainer == null) {
        id = R.id.cellViewCountContainer;
        break missingId;
      }
      // Cast rather than looked up, because this reference is the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the nineteen earlier
      // lookups have succeeded.
      ConstraintLayout dashboardOnlineDefaultAdItem = (ConstraintLayout) rootView;

      // The Barrier is checked last, after the root cast, so a layout that lacks only this helper
      // fails with its id.
      Barrier topEndActionBarrier = ViewBindings.findChildViewById(rootView, R.id.topEndActionBarrier);
      if (topEndActionBarrier == null) {
        id = R.id.topEndActionBarrier;
        break missingId;
      }
      return new DashboardAdsOnlineItemDefaultBinding((ConstraintLayout) rootView, cellCallCount,
          cellCallCountContainer, cellEditAdButton, cellExpiration, cellImage, cellMessageCount,
          cellMessageCountContainer, cellOption, cellOptionCta, cellPausedAdBanner, cellPrice,
          cellSelectAdCheckbox, cellSeparator, cellShippable, cellShipping, cellStatisticsContainer,
          cellTitle, cellViewCount, cellViewCountContainer, dashboardOnlineDefaultAdItem,
          topEndActionBarrier);
    }
    // Every break path sets id first, so getResourceName resolves the name of the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
