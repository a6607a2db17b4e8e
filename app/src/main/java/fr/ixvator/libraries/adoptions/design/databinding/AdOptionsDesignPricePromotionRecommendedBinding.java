/*
 * Types the recommended-promotion layout as a ViewBinding over one TextView root. Both inflate
 * overloads, with or without a parent, lead into bind, which null-checks and casts the inflated
 * root.
 */
package fr.ixvator.libraries.adoptions.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.adoptions.design.R;

public final class AdOptionsDesignPricePromotionRecommendedBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AdOptionsDesignPricePromotionRecommendedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdOptionsDesignPricePromotionRecommendedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached view that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdOptionsDesignPricePromotionRecommendedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_options_design_price_promotion_recommended, parent, false);
    // When attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdOptionsDesignPricePromotionRecommendedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root view is not a TextView.
    return new AdOptionsDesignPricePromotionRecommendedBinding((TextView) rootView);
  }
}
