/*
 * Binds the five required children of the include_pricing_summary layout, whose root is a
 * ConstraintLayout, to typed fields. inflate loads the layout without attaching it, adds it to the
 * parent only when asked, and hands the root to bind. bind looks the children up in declaration
 * order and stops at the first one not found, reporting its resource name in a
 * NullPointerException.
 */
package fr.ixvator.features.adoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adoptions.R;

public final class IncludePricingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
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
    // Same as inflating with no parent: the result is detached and the root's layout attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePricingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. When
    // attachToParent is true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.include_pricing_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePricingSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.adoptionDetailClickZone;
      View adoptionDetailClickZone = ViewBindings.findChildViewById(rootView, id);
      if (adoptionDetailClickZone == null) {
        break missingId;
      }

      id = R.id.adoptionMainPricing;
      TextView adoptionMainPricing = ViewBindings.findChildViewById(rootView, id);
      if (adoptionMainPricing == null) {
        break missingId;
      }

      id = R.id.adoptionPricingDescription;
      TextView adoptionPricingDescription = ViewBindings.findChildViewById(rootView, id);
      if (adoptionPricingDescription == null) {
        break missingId;
      }

      id = R.id.adoptionSecondaryPricing;
      TextView adoptionSecondaryPricing = ViewBindings.findChildViewById(rootView, id);
      if (adoptionSecondaryPricing == null) {
        break missingId;
      }

      id = R.id.pricingSubmit;
      BrikkeButton pricingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pricingSubmit == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new IncludePricingSummaryBinding((ConstraintLayout) rootView,
          adoptionDetailClickZone, adoptionMainPricing, adoptionPricingDescription,
          adoptionSecondaryPricing, pricingSubmit);
    }
    // For example, if adoptionMainPricing is absent, the first lookup passes and the second breaks
    // out with id equal to R.id.adoptionMainPricing. Its resource name is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
