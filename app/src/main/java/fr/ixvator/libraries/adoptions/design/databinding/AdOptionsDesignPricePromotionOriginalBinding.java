/*
 * Wraps the promotion-original layout, whose root is a single TextView, so callers get typed
 * access to it. Both inflate overloads end in bind, which checks and casts the root. The
 * one-argument form inflates with no parent and leaves the view detached.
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

public final class AdOptionsDesignPricePromotionOriginalBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AdOptionsDesignPricePromotionOriginalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdOptionsDesignPricePromotionOriginalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdOptionsDesignPricePromotionOriginalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand still applies the parent's
    // layout params while letting the caller decide on attachment. The parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_options_design_price_promotion_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdOptionsDesignPricePromotionOriginalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    return new AdOptionsDesignPricePromotionOriginalBinding((TextView) rootView);
  }
}
