/*
 * Binds the views of the result screen shown without a sale project: two BrikkeButtons, the price
 * estimation and property specs custom views, an error image, two constraint Groups and a title,
 * all under a NestedScrollView root. The inflate overloads create the layout and hand its root to
 * bind. bind looks up each child by ID in turn and builds the binding only when all eight exist. A
 * missing view ends with a NullPointerException naming its resource ID.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.garnotec.R;
import fr.ixvator.features.garnotec.ui.views.priceestimation.PriceEstimationView;
import fr.ixvator.features.garnotec.ui.views.propertyspecs.PropertySpecsView;

public final class GarnotecResultWithoutProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BrikkeButton backToSearchButton;

  @NonNull
  public final ImageView imageViewPriceEstimationError;

  @NonNull
  public final BrikkeButton makeSearchButton;

  @NonNull
  public final PriceEstimationView priceEstimation;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so these
   * two fields switch whole sets of views at once.
   */
  @NonNull
  public final Group priceEstimationErrorGroup;

  @NonNull
  public final Group priceEstimationWithoutSaleProjectGroup;

  @NonNull
  public final PropertySpecsView propertySpecs;

  @NonNull
  public final TextView textViewTitle;

  private GarnotecResultWithoutProjectFragmentBinding(
      @NonNull NestedScrollView rootView, @NonNull BrikkeButton backToSearchButton,
      @NonNull ImageView imageViewPriceEstimationError, @NonNull BrikkeButton makeSearchButton,
      @NonNull PriceEstimationView priceEstimation, @NonNull Group priceEstimationErrorGroup,
      @NonNull Group priceEstimationWithoutSaleProjectGroup,
      @NonNull PropertySpecsView propertySpecs, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.backToSearchButton = backToSearchButton;
    this.imageViewPriceEstimationError = imageViewPriceEstimationError;
    this.makeSearchButton = makeSearchButton;
    this.priceEstimation = priceEstimation;
    this.priceEstimationErrorGroup = priceEstimationErrorGroup;
    this.priceEstimationWithoutSaleProjectGroup = priceEstimationWithoutSaleProjectGroup;
    this.propertySpecs = propertySpecs;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Typed as NestedScrollView rather than View, narrowing the ViewBinding return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static GarnotecResultWithoutProjectFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params declared on the root in XML are
    // not applied and the caller must add the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarnotecResultWithoutProjectFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent generate layout params for the root without
    // attaching it; attachment happens on the next lines only when asked, and the returned root is
    // the layout's own view rather than parent.
    View root = inflater.inflate(R.layout.garnotec_result_without_project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarnotecResultWithoutProjectFragmentBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_to_search_button;
      BrikkeButton backToSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (backToSearchButton == null) {
        break missingId;
      }

      id = R.id.image_view_price_estimation_error;
      ImageView imageViewPriceEstimationError = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPriceEstimationError == null) {
        break missingId;
      }

      id = R.id.make_search_button;
      BrikkeButton makeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (makeSearchButton == null) {
        break missingId;
      }

      id = R.id.price_estimation;
      PriceEstimationView priceEstimation = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimation == null) {
        break missingId;
      }

      id = R.id.price_estimation_error_group;
      Group priceEstimationErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimationErrorGroup == null) {
        break missingId;
      }

      id = R.id.price_estimation_without_sale_project_group;
      Group priceEstimationWithoutSaleProjectGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimationWithoutSaleProjectGroup == null) {
        break missingId;
      }

      id = R.id.property_specs;
      PropertySpecsView propertySpecs = ViewBindings.findChildViewById(rootView, id);
      if (propertySpecs == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a NestedScrollView; any other view passed to
      // bind reaches this cast after all eight lookups succeed and fails with ClassCastException.
      return new GarnotecResultWithoutProjectFragmentBinding((NestedScrollView) rootView,
          backToSearchButton, imageViewPriceEstimationError, makeSearchButton, priceEstimation,
          priceEstimationErrorGroup, priceEstimationWithoutSaleProjectGroup, propertySpecs,
          textViewTitle);
    }
    // getResourceName turns the saved numeric ID into its resource name, so a missing
    // property_specs view, for example, yields a message ending in that name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
