/*
 * Binds a second, leaner title-price layout holding the badge, premium options view, and price,
 * title and type texts, with no date fields or divider. Inflate builds the view tree, optionally
 * attaches it, and passes the root to bind. Bind looks up the five children in order and returns a
 * binding only if all are found. Although its fields share names with the fuller vacances binding,
 * the two classes are unrelated types, so code that handles both needs separate paths.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonPremiumOptionsView;

public final class AdviewVacancesTitlepriceOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView adViewBadge;

  @NonNull
  public final AdViewCommonPremiumOptionsView adViewPremiumOptions;

  @NonNull
  public final TextView adViewPrice;

  @NonNull
  public final TextView adViewTitle;

  @NonNull
  public final TextView adViewType;

  /**
   * Private constructor; bind is the only route in, so the field values always come from a
   * completed lookup.
   */
  private AdviewVacancesTitlepriceOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView adViewBadge,
      @NonNull AdViewCommonPremiumOptionsView adViewPremiumOptions, @NonNull TextView adViewPrice,
      @NonNull TextView adViewTitle, @NonNull TextView adViewType) {
    this.rootView = rootView;
    this.adViewBadge = adViewBadge;
    this.adViewPremiumOptions = adViewPremiumOptions;
    this.adViewPrice = adViewPrice;
    this.adViewTitle = adViewTitle;
    this.adViewType = adViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVacancesTitlepriceOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVacancesTitlepriceOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates its own layout resource, so the ids looked up below must exist in that file, not in
    // the vacances layout.
    View root = inflater.inflate(R.layout.adview_vacances_titleprice_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVacancesTitlepriceOldBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // For example, if adViewPrice is missing, the badge and premium options are found, id becomes
    // R.id.adViewPrice, and the title and type are never searched.
    missingId: {
      id = R.id.adViewBadge;
      BadgeView adViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (adViewBadge == null) {
        break missingId;
      }

      id = R.id.adViewPremiumOptions;
      AdViewCommonPremiumOptionsView adViewPremiumOptions = ViewBindings.findChildViewById(rootView, id);
      if (adViewPremiumOptions == null) {
        break missingId;
      }

      id = R.id.adViewPrice;
      TextView adViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (adViewPrice == null) {
        break missingId;
      }

      id = R.id.adViewTitle;
      TextView adViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewTitle == null) {
        break missingId;
      }

      id = R.id.adViewType;
      TextView adViewType = ViewBindings.findChildViewById(rootView, id);
      if (adViewType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the child
      // lookups have already passed.
      return new AdviewVacancesTitlepriceOldBinding((ConstraintLayout) rootView, adViewBadge,
          adViewPremiumOptions, adViewPrice, adViewTitle, adViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
