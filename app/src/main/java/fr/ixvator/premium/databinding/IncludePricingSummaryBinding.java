/*
 * Binds the views of the pricing-summary layout to typed fields. The inflate methods turn the
 * layout resource into a view tree and then hand it to bind. bind looks up each of the five
 * required children by id and, only if all of them are found, wraps them with the ConstraintLayout
 * root. If any child is missing, the lookup stops and an exception names that child's resource.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.premium.R;

/**
 * Holds direct references to the root and its children, so callers never repeat findViewById;
 * every field is set once in the constructor and never reassigned.
 */
public final class IncludePricingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adoptionDetailClickZone;

  @NonNull
  public final TextView adoptionMainPricing;

  @NonNull
  public final TextView adoptionPricingDescription;

  @NonNull
  public final TextView adoptionSecondaryPricing;

  @NonNull
  public final BrikkeButton pricingSubmit;

  private IncludePricingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adoptionDetailClickZone, @NonNull TextView adoptionMainPricing,
      @NonNull TextView adoptionPricingDescription, @NonNull TextView adoptionSecondaryPricing,
      @NonNull BrikkeButton pricingSubmit) {
    this.rootView = rootView;
    this.adoptionDetailClickZone = adoptionDetailClickZone;
    this.adoptionMainPricing = adoptionMainPricing;
    this.adoptionPricingDescription = adoptionPricingDescription;
    this.adoptionSecondaryPricing = adoptionSecondaryPricing;
    this.pricingSubmit = pricingSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePricingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePricingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand below, so the root
    // passed to bind is the layout's own root, not the parent. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.include_pricing_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePricingSummaryBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that
    // failed. For example, a missing adoptionMainPricing leaves id as R.id.adoptionMainPricing.
    // The success path returns inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.adoptionDetailClickZone;
      View adoptionDetailClickZone = rootView.findViewById(id);
      if (adoptionDetailClickZone == null) {
        break missingId;
      }

      id = R.id.adoptionMainPricing;
      TextView adoptionMainPricing = rootView.findViewById(id);
      if (adoptionMainPricing == null) {
        break missingId;
      }

      id = R.id.adoptionPricingDescription;
      TextView adoptionPricingDescription = rootView.findViewById(id);
      if (adoptionPricingDescription == null) {
        break missingId;
      }

      id = R.id.adoptionSecondaryPricing;
      TextView adoptionSecondaryPricing = rootView.findViewById(id);
      if (adoptionSecondaryPricing == null) {
        break missingId;
      }

      id = R.id.pricingSubmit;
      BrikkeButton pricingSubmit = rootView.findViewById(id);
      if (pricingSubmit == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other view type throws
      // ClassCastException here, even when all five children exist.
      return new IncludePricingSummaryBinding((ConstraintLayout) rootView,
          adoptionDetailClickZone, adoptionMainPricing, adoptionPricingDescription,
          adoptionSecondaryPricing, pricingSubmit);
    }
    // Converts the numeric id into its full resource name, so the message says which view is
    // missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
