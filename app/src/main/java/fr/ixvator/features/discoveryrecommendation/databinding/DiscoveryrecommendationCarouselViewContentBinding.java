/*
 * Binds a carousel content layout made of a recycler view, a category label and a show-more image
 * button. inflate puts the layout's views straight into the given parent and then binds that
 * parent, so the binding's root is the caller's container and not a new view. bind looks up the
 * three children by id and fails on the first one it cannot find.
 */
package fr.ixvator.features.discoveryrecommendation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.discoveryrecommendation.R;

public final class DiscoveryrecommendationCarouselViewContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView adsRecyclerView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final ImageView discoveryRecommendationCarouselViewContentShowMoreButton;

  public DiscoveryrecommendationCarouselViewContentBinding(@NonNull View rootView,
      @NonNull RecyclerView adsRecyclerView, @NonNull TextView categoryLabel,
      @NonNull ImageView discoveryRecommendationCarouselViewContentShowMoreButton) {
    this.rootView = rootView;
    this.adsRecyclerView = adsRecyclerView;
    this.categoryLabel = categoryLabel;
    this.discoveryRecommendationCarouselViewContentShowMoreButton = discoveryRecommendationCarouselViewContentShowMoreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryrecommendationCarouselViewContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at run time as well as annotated, because the layout goes into parent and parent is
    // then bound, so a null fails here with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent, which is what lets bind(parent)
    // find them as descendants.
    inflater.inflate(R.layout.discoveryrecommendation_carousel_view_content, parent);
    return bind(parent);
  }

  @NonNull
  public static DiscoveryrecommendationCarouselViewContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first missing view;
    // lookups run recycler view, label, then button.
    missingId: {
      id = R.id.adsRecyclerView;
      RecyclerView adsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adsRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.discoveryRecommendationCarouselViewContentShowMoreButton;
      ImageView discoveryRecommendationCarouselViewContentShowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (discoveryRecommendationCarouselViewContentShowMoreButton == null) {
        break missingId;
      }

      return new DiscoveryrecommendationCarouselViewContentBinding((View) rootView, adsRecyclerView,
          categoryLabel, discoveryRecommendationCarouselViewContentShowMoreButton);
    }
    // Turns the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
