/*
 * Wraps the inflated discoveryrecommendation_more_ad_cell_gallery layout, exposing its
 * ConstraintLayout root and the middleVertical Guideline as typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up the guideline by id and builds the
 * binding. If the guideline is absent, bind throws a NullPointerException naming the missing
 * resource id.
 */
package fr.ixvator.features.discoveryrecommendation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.discoveryrecommendation.R;

public final class DiscoveryrecommendationMoreAdCellGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline middleVertical;

  public DiscoveryrecommendationMoreAdCellGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline middleVertical) {
    this.rootView = rootView;
    this.middleVertical = middleVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryrecommendationMoreAdCellGalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryrecommendationMoreAdCellGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is left
    // to the check below so one code path covers both cases; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.discoveryrecommendation_more_ad_cell_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryrecommendationMoreAdCellGalleryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed, so the message names it.
    missingId: {
      id = R.id.middleVertical;
      Guideline middleVertical = ViewBindings.findChildViewById(rootView, id);
      if (middleVertical == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new DiscoveryrecommendationMoreAdCellGalleryBinding((ConstraintLayout) rootView,
          middleVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
