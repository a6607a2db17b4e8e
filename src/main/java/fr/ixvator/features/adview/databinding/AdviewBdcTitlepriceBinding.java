/*
 * Binds the adview_bdc_titleprice layout under a LinearLayout root. It holds a badge, date, title
 * and top-criteria texts, a premium-options view, a title-price view and a Flow helper. inflate
 * builds the tree, and bind resolves all seven children by id in order, building the holder only
 * when none is missing. The two custom views from the titleprice package are found like any other
 * view, so their declared classes must match the layout.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonPremiumOptionsView;
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonTitlePriceView;

public final class AdviewBdcTitlepriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView adViewBadge;

  @NonNull
  public final TextView adViewDate;

  @NonNull
  public final AdViewCommonPremiumOptionsView adViewPremiumOptions;

  /**
   * The field type, AdViewCommonTitlePriceView, must match the class the layout uses for this id,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AdViewCommonTitlePriceView adViewPrice;

  @NonNull
  public final TextView adViewTitle;

  @NonNull
  public final TextView adViewTopCriteria;

  @NonNull
  public final Flow flow;

  private AdviewBdcTitlepriceBinding(@NonNull LinearLayout rootView, @NonNull BadgeView adViewBadge,
      @NonNull TextView adViewDate, @NonNull AdViewCommonPremiumOptionsView adViewPremiumOptions,
      @NonNull AdViewCommonTitlePriceView adViewPrice, @NonNull TextView adViewTitle,
      @NonNull TextView adViewTopCriteria, @NonNull Flow flow) {
    this.rootView = rootView;
    this.adViewBadge = adViewBadge;
    this.adViewDate = adViewDate;
    this.adViewPremiumOptions = adViewPremiumOptions;
    this.adViewPrice = adViewPrice;
    this.adViewTitle = adViewTitle;
    this.adViewTopCriteria = adViewTopCriteria;
    this.flow = flow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewBdcTitlepriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcTitlepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root, which bind casts to
    // LinearLayout. addView then attaches it, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adview_bdc_titleprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcTitlepriceBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      // The badge is checked first, so when several children are missing the error names
      // adViewBadge before any later one.
      id = R.id.adViewBadge;
      BadgeView adViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (adViewBadge == null) {
        break missingId;
      }

      id = R.id.adViewDate;
      TextView adViewDate = ViewBindings.findChildViewById(rootView, id);
      if (adViewDate == null) {
        break missingId;
      }

      id = R.id.adViewPremiumOptions;
      // This is an unchecked generic lookup: the cast to AdViewCommonPremiumOptionsView happens on
      // assignment, so a plain View under this id throws ClassCastException here.
      AdViewCommonPremiumOptionsView adViewPremiumOptions = ViewBindings.findChildViewById(rootView, id);
      if (adViewPremiumOptions == null) {
        break missingId;
      }

      id = R.id.adViewPrice;
      AdViewCommonTitlePriceView adViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (adViewPrice == null) {
        break missingId;
      }

      id = R.id.adViewTitle;
      TextView adViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewTitle == null) {
        break missingId;
      }

      id = R.id.adViewTopCriteria;
      TextView adViewTopCriteria = ViewBindings.findChildViewById(rootView, id);
      if (adViewTopCriteria == null) {
        break missingId;
      }

      id = R.id.flow;
      // The Flow helper is required like the visible children, so a layout without it fails with
      // the missing-id error.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new AdviewBdcTitlepriceBinding((LinearLayout) rootView, adViewBadge, adViewDate,
          adViewPremiumOptions, adViewPrice, adViewTitle, adViewTopCriteria, flow);
    }
    // getResourceName expands the failing id into its full package:type/entry form, so the message
    // names, for example, adViewTopCriteria rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
