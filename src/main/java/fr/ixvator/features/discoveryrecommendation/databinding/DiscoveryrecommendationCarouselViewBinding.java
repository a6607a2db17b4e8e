/*
 * Wraps a layout whose root is the DiscoveryRecommendationCarouselView itself, with no child views
 * to look up. inflate creates the layout without attaching it and adds it to parent only when
 * asked; bind checks for null and casts.
 */
package fr.ixvator.features.discoveryrecommendation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.discoveryrecommendation.R;
import fr.ixvator.features.discoveryrecommendation.ui.DiscoveryRecommendationCarouselView;

public final class DiscoveryrecommendationCarouselViewBinding implements ViewBinding {
  @NonNull
  public final DiscoveryRecommendationCarouselView rootView;

  public DiscoveryrecommendationCarouselViewBinding(@NonNull DiscoveryRecommendationCarouselView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DiscoveryRecommendationCarouselView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryrecommendationCarouselViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryrecommendationCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discoveryrecommendation_carousel_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryrecommendationCarouselViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a DiscoveryRecommendationCarouselView; any other view type makes this cast
    // throw ClassCastException.
    return new DiscoveryrecommendationCarouselViewBinding((DiscoveryRecommendationCarouselView) rootView);
  }
}
