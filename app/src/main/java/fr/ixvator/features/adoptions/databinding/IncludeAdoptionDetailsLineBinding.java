/*
 * Binds the adoption detail line layout, a LinearLayout with a price TextView and a description
 * TextView, to typed fields. Inflation goes through bind, which resolves both children by id and
 * throws on the first one missing, so the fields are never null once built.
 */
package fr.ixvator.features.adoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adoptions.R;

public final class IncludeAdoptionDetailsLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adoptionPrice;

  @NonNull
  public final TextView adoptionsDescription;

  private IncludeAdoptionDetailsLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adoptionPrice, @NonNull TextView adoptionsDescription) {
    this.rootView = rootView;
    this.adoptionPrice = adoptionPrice;
    this.adoptionsDescription = adoptionsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdoptionDetailsLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdoptionDetailsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only gives layout params; attachment happens through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_adoption_details_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdoptionDetailsLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the child that was not
    // found.
    missingId: {
      id = R.id.adoptionPrice;
      TextView adoptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (adoptionPrice == null) {
        break missingId;
      }

      id = R.id.adoptionsDescription;
      TextView adoptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (adoptionsDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new IncludeAdoptionDetailsLineBinding((LinearLayout) rootView, adoptionPrice,
          adoptionsDescription);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
