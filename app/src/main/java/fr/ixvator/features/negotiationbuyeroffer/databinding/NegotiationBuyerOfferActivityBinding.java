/*
 * Keeps direct references to the views of the buyer-offer activity layout, so callers do not
 * repeat findViewById calls. inflate reads the layout, attaches it to a parent if asked, and then
 * hands the root to bind. bind resolves each required child by id in a fixed order. It either
 * builds the binding or throws an exception that names the first id it could not find. The root
 * CoordinatorLayout is exposed twice: through getRoot and through the rootContainer field.
 */
package fr.ixvator.features.negotiationbuyeroffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.ui.views.FadingSnackbar;
import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.negotiationbuyeroffer.R;

public final class NegotiationBuyerOfferActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FadingSnackbar negotiationBuyerOfferErrorSnackbar;

  @NonNull
  public final Guideline negotiationBuyerOfferLeftGuideline;

  @NonNull
  public final Guideline negotiationBuyerOfferRightGuideline;

  @NonNull
  public final NestedScrollView negotiationBuyerOfferScrollContainer;

  @NonNull
  public final ErrorView negotiationOfferErrorView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this id.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final Toolbar toolbar;

  private NegotiationBuyerOfferActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
      @NonNull FadingSnackbar negotiationBuyerOfferErrorSnackbar,
      @NonNull Guideline negotiationBuyerOfferLeftGuideline,
      @NonNull Guideline negotiationBuyerOfferRightGuideline,
      @NonNull NestedScrollView negotiationBuyerOfferScrollContainer,
      @NonNull ErrorView negotiationOfferErrorView, @NonNull CoordinatorLayout rootContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.negotiationBuyerOfferErrorSnackbar = negotiationBuyerOfferErrorSnackbar;
    this.negotiationBuyerOfferLeftGuideline = negotiationBuyerOfferLeftGuideline;
    this.negotiationBuyerOfferRightGuideline = negotiationBuyerOfferRightGuideline;
    this.negotiationBuyerOfferScrollContainer = negotiationBuyerOfferScrollContainer;
    this.negotiationOfferErrorView = negotiationOfferErrorView;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NegotiationBuyerOfferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, and nothing is
    // attached; placing the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NegotiationBuyerOfferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the inflated root rather than the
    // parent while still using parent for layout params. The view is then added by hand, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.negotiation_buyer_offer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NegotiationBuyerOfferActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the labeled block, id
    // still holds the id that failed. For example, if appBarLayout and container are found but the
    // snackbar is not, id equals R.id.negotiationBuyerOfferErrorSnackbar, and the thrown message
    // ends with that resource name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.negotiationBuyerOfferErrorSnackbar;
      FadingSnackbar negotiationBuyerOfferErrorSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (negotiationBuyerOfferErrorSnackbar == null) {
        break missingId;
      }

      id = R.id.negotiationBuyerOfferLeftGuideline;
      Guideline negotiationBuyerOfferLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (negotiationBuyerOfferLeftGuideline == null) {
        break missingId;
      }

      id = R.id.negotiationBuyerOfferRightGuideline;
      Guideline negotiationBuyerOfferRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (negotiationBuyerOfferRightGuideline == null) {
        break missingId;
      }

      id = R.id.negotiationBuyerOfferScrollContainer;
      NestedScrollView negotiationBuyerOfferScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (negotiationBuyerOfferScrollContainer == null) {
        break missingId;
      }

      id = R.id.negotiationOfferErrorView;
      ErrorView negotiationOfferErrorView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationOfferErrorView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only the descendants of rootView, so the root
      // itself becomes rootContainer. A root that is not a CoordinatorLayout throws
      // ClassCastException at this line, not the missing-view exception.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NegotiationBuyerOfferActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          container, negotiationBuyerOfferErrorSnackbar, negotiationBuyerOfferLeftGuideline,
          negotiationBuyerOfferRightGuideline, negotiationBuyerOfferScrollContainer,
          negotiationOfferErrorView, rootContainer, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
