/*
 * Holds the percent-promotion layout, whose root view is itself a TextView, as a ViewBinding.
 * Callers inflate it, optionally attach it to a parent, and get the typed root through bind, which
 * rejects a null view before casting.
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

public final class AdOptionsDesignPricePromotionPercentBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AdOptionsDesignPricePromotionPercentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdOptionsDesignPricePromotionPercentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdOptionsDesignPricePromotionPercentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so its layout params are generated. Attachment happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_options_design_price_promotion_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdOptionsDesignPricePromotionPercentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new AdOptionsDesignPricePromotionPercentBinding((TextView) rootView);
  }
}
