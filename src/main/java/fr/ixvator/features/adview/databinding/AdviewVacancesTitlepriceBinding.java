/*
 * Binds the vacances title-price layout: badge, check-in and check-out date fields, divider,
 * premium options view, and price, title and type texts. Inflate builds the view tree, optionally
 * attaches it, and hands the root to bind. Bind looks up the eight children in a fixed order and
 * stops at the first one it cannot find. It returns a binding only when all eight are present, so
 * every public field is non-null once construction succeeds.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonPremiumOptionsView;

public final class AdviewVacancesTitlepriceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView adViewBadge;

  @NonNull
  public final EditText adViewCheckInDateEditText;

  @NonNull
  public final EditText adViewCheckOutDateEditText;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View adViewDivider;

  /**
   * A custom view type from the common title-price package. If the view with this id has a
   * different class, the assignment in bind throws ClassCastException instead of reporting it as
   * missing.
   */
  @NonNull
  public final AdViewCommonPremiumOptionsView adViewPremiumOptions;

  @NonNull
  public final TextView adViewPrice;

  @NonNull
  public final TextView adViewTitle;

  @NonNull
  public final TextView adViewType;

  private AdviewVacancesTitlepriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView adViewBadge, @NonNull EditText adViewCheckInDateEditText,
      @NonNull EditText adViewCheckOutDateEditText, @NonNull View adViewDivider,
      @NonNull AdViewCommonPremiumOptionsView adViewPremiumOptions,
      @NonNull TextView adViewPrice, @NonNull TextView adViewTitle, @NonNull TextView adViewType) {
    this.rootView = rootView;
    this.adViewBadge = adViewBadge;
    this.adViewCheckInDateEditText = adViewCheckInDateEditText;
    this.adViewCheckOutDateEditText = adViewCheckOutDateEditText;
    this.adViewDivider = adViewDivider;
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
  public static AdviewVacancesTitlepriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVacancesTitlepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false; attaching with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.adview_vacances_titleprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVacancesTitlepriceBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.adViewBadge;
      BadgeView adViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (adViewBadge == null) {
        break missingId;
      }

      // The two date fields are EditText; a view with either id of another class fails the
      // assignment rather than the null test.
      id = R.id.adViewCheckInDateEditText;
      EditText adViewCheckInDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (adViewCheckInDateEditText == null) {
        break missingId;
      }

      id = R.id.adViewCheckOutDateEditText;
      EditText adViewCheckOutDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (adViewCheckOutDateEditText == null) {
        break missingId;
      }

      id = R.id.adViewDivider;
      View adViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (adViewDivider == null) {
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

      // Casting to ConstraintLayout happens only after all eight lookups succeed, so a missing
      // child is reported before a wrong root type is.
      return new AdviewVacancesTitlepriceBinding((ConstraintLayout) rootView, adViewBadge,
          adViewCheckInDateEditText, adViewCheckOutDateEditText, adViewDivider,
          adViewPremiumOptions, adViewPrice, adViewTitle, adViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
