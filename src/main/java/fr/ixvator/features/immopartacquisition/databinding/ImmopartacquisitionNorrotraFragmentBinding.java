/*
 * Gives typed access to the views of the immopartacquisition_norrotra_fragment layout, whose root
 * is a LinearLayout. inflate builds that tree, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up ten required children by ID in a fixed order, from appBarLayout
 * through toolbar. The first missing view ends the search and its resource name goes into a
 * NullPointerException, so a binding is built only when all ten are present.
 */
package fr.ixvator.features.immopartacquisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.immopartacquisition.R;
import fr.ixvator.features.immopartacquisition.ui.view.InterceptorFrameLayout;

public final class ImmopartacquisitionNorrotraFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView averagePriceText;

  /**
   * The view with this ID must be an InterceptorFrameLayout or a subclass; otherwise the
   * assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final InterceptorFrameLayout contentContainer;

  @NonNull
  public final ImageView detailsView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final BrikkeButton nextButton;

  /**
   * Hosts Compose content inside this view-based layout. bind only finds the view, and setting its
   * content is left to the caller.
   */
  @NonNull
  public final ComposeView priceChart;

  /**
   * A separate CoordinatorLayout inside the LinearLayout root, found by ID rather than being the
   * root itself.
   */
  @NonNull
  public final CoordinatorLayout snackBarContainer;

  @NonNull
  public final Toolbar toolbar;

  public ImmopartacquisitionNorrotraFragmentBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull TextView averagePriceText,
      @NonNull InterceptorFrameLayout contentContainer,
      @NonNull ImageView detailsView,
      @NonNull ErrorView errorView,
      @NonNull TextView headerText,
      @NonNull BrikkeButton nextButton,
      @NonNull ComposeView priceChart,
      @NonNull CoordinatorLayout snackBarContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.averagePriceText = averagePriceText;
    this.contentContainer = contentContainer;
    this.detailsView = detailsView;
    this.errorView = errorView;
    this.headerText = headerText;
    this.nextButton = nextButton;
    this.priceChart = priceChart;
    this.snackBarContainer = snackBarContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmopartacquisitionNorrotraFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmopartacquisitionNorrotraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.immopartacquisition_norrotra_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmopartacquisitionNorrotraFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.averagePriceText;
      TextView averagePriceText = ViewBindings.findChildViewById(rootView, id);
      if (averagePriceText == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      InterceptorFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.detailsView;
      ImageView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.priceChart;
      ComposeView priceChart = ViewBindings.findChildViewById(rootView, id);
      if (priceChart == null) {
        break missingId;
      }

      id = R.id.snackBarContainer;
      CoordinatorLayout snackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackBarContainer == null) {
        break missingId;
      }

      // Last check. If toolbar is absent, id still equals R.id.toolbar when control leaves the
      // block.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException rather
      // than the missing-view error.
      return new ImmopartacquisitionNorrotraFragmentBinding((LinearLayout) rootView, appBarLayout,
          averagePriceText, contentContainer, detailsView, errorView, headerText, nextButton,
          priceChart, snackBarContainer, toolbar);
    }
    // Example: a layout lacking priceChart breaks at that check, so the message names the
    // priceChart resource and snackBarContainer and toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
