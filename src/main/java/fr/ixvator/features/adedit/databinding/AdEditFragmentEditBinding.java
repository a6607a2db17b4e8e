/*
 * Wraps the edit screen's views as typed final fields: its CoordinatorLayout root, a nested scroll
 * container, a summary RecyclerView with its hint text, a toolbar, price dates and price promotion
 * views, an error view and a next button. Both inflate overloads inflate the layout and pass the
 * result to bind. bind takes the root as the container by cast, then looks up eight descendants in
 * a fixed order and throws a NullPointerException naming the first one missing. Only a fully
 * resolved binding is ever returned, so every field is non-null once construction succeeds.
 */
package fr.ixvator.features.adedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adedit.R;
import fr.ixvator.libraries.adoptions.design.AdOptionsDesignPriceView;

public final class AdEditFragmentEditBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Refers to the same CoordinatorLayout as rootView, since bind fills both from a single cast of
   * the root.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final NestedScrollView editScrollContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final TextView priceDates;

  @NonNull
  public final AdOptionsDesignPriceView pricePromotion;

  @NonNull
  public final TextView summaryHintTextView;

  @NonNull
  public final RecyclerView summaryRecyclerView;

  @NonNull
  public final Toolbar summaryToolbar;

  public AdEditFragmentEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull NestedScrollView editScrollContainer,
      @NonNull ErrorView errorView, @NonNull BrikkeButton nextButton,
      @NonNull TextView priceDates, @NonNull AdOptionsDesignPriceView pricePromotion,
      @NonNull TextView summaryHintTextView, @NonNull RecyclerView summaryRecyclerView,
      @NonNull Toolbar summaryToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.editScrollContainer = editScrollContainer;
    this.errorView = errorView;
    this.nextButton = nextButton;
    this.priceDates = priceDates;
    this.pricePromotion = pricePromotion;
    this.summaryHintTextView = summaryHintTextView;
    this.summaryRecyclerView = summaryRecyclerView;
    this.summaryToolbar = summaryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdEditFragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdEditFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view manually keeps root as the screen's own layout
    // rather than the parent. This holds whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.ad_edit_fragment_edit, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdEditFragmentEditBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than a missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Lookups run from the scroll container through to the toolbar, and the first null one ends
      // the block with id still set to it.
      id = R.id.editScrollContainer;
      NestedScrollView editScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (editScrollContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.priceDates;
      TextView priceDates = ViewBindings.findChildViewById(rootView, id);
      if (priceDates == null) {
        break missingId;
      }

      id = R.id.pricePromotion;
      AdOptionsDesignPriceView pricePromotion = ViewBindings.findChildViewById(rootView, id);
      if (pricePromotion == null) {
        break missingId;
      }

      id = R.id.summaryHintTextView;
      TextView summaryHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryHintTextView == null) {
        break missingId;
      }

      id = R.id.summaryRecyclerView;
      RecyclerView summaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecyclerView == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout missing both the toolbar and nextButton reports
      // nextButton.
      id = R.id.summary_toolbar;
      Toolbar summaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (summaryToolbar == null) {
        break missingId;
      }

      return new AdEditFragmentEditBinding((CoordinatorLayout) rootView, container,
          editScrollContainer, errorView, nextButton, priceDates, pricePromotion,
          summaryHintTextView, summaryRecyclerView, summaryToolbar);
    }
    // getResourceName maps the numeric id to its resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
