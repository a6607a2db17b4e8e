/*
 * Binds the views of the activity_buyer_offer layout to typed fields, so callers can reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind directly on a view that is already inflated. bind looks up each
 * required child by resource id in a fixed order. It either returns a binding whose public fields
 * are all set or throws, so no field is null once construction succeeds. The root must be a
 * CoordinatorLayout, because bind casts it.
 */
package fr.ixvator.p2pbuyeroffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.p2pbuyeroffer.R;
import fr.ixvator.common.ui.views.FadingSnackbar;

public final class ActivityBuyerOfferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout buyerOfferContainer;

  @NonNull
  public final FadingSnackbar buyerOfferErrorSnackbar;

  @NonNull
  public final Guideline buyerOfferLeftGuideline;

  @NonNull
  public final ProgressBar buyerOfferProgressBar;

  @NonNull
  public final Guideline buyerOfferRightGuideline;

  @NonNull
  public final NestedScrollView buyerOfferScrollContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ActivityBuyerOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout buyerOfferContainer,
      @NonNull FadingSnackbar buyerOfferErrorSnackbar, @NonNull Guideline buyerOfferLeftGuideline,
      @NonNull ProgressBar buyerOfferProgressBar, @NonNull Guideline buyerOfferRightGuideline,
      @NonNull NestedScrollView buyerOfferScrollContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buyerOfferContainer = buyerOfferContainer;
    this.buyerOfferErrorSnackbar = buyerOfferErrorSnackbar;
    this.buyerOfferLeftGuideline = buyerOfferLeftGuideline;
    this.buyerOfferProgressBar = buyerOfferProgressBar;
    this.buyerOfferRightGuideline = buyerOfferRightGuideline;
    this.buyerOfferScrollContainer = buyerOfferScrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root unattached and without layout params
    // from a parent; the caller then places getRoot() in the hierarchy, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand instead, so bind receives the
    // layout's own root rather than the parent that inflate(..., true) would return. If
    // attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_buyer_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerOfferBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path below, with
    // id still set to the view that was absent; reaching the return inside the block means all
    // eight views were found.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup searches the descendants of rootView; a view that has this id but the wrong
      // type fails the assignment with a ClassCastException instead of taking the missing-view
      // path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buyerOfferContainer;
      FrameLayout buyerOfferContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferContainer == null) {
        break missingId;
      }

      id = R.id.buyerOfferErrorSnackbar;
      FadingSnackbar buyerOfferErrorSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferErrorSnackbar == null) {
        break missingId;
      }

      id = R.id.buyerOfferLeftGuideline;
      Guideline buyerOfferLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferLeftGuideline == null) {
        break missingId;
      }

      id = R.id.buyerOfferProgressBar;
      ProgressBar buyerOfferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferProgressBar == null) {
        break missingId;
      }

      id = R.id.buyerOfferRightGuideline;
      Guideline buyerOfferRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferRightGuideline == null) {
        break missingId;
      }

      id = R.id.buyerOfferScrollContainer;
      NestedScrollView buyerOfferScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferScrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a
      // CoordinatorLayout throws ClassCastException at this point.
      return new ActivityBuyerOfferBinding((CoordinatorLayout) rootView, appBarLayout,
          buyerOfferContainer, buyerOfferErrorSnackbar, buyerOfferLeftGuideline,
          buyerOfferProgressBar, buyerOfferRightGuideline, buyerOfferScrollContainer, toolbar);
    }
    // getResourceName turns the int id into its "package:id/entry" form for the message; a missing
    // toolbar, for example, is reported by its id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
