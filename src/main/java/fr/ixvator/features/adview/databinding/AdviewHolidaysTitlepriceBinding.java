/*
 * Gives typed access to the adview_holidays_titleprice layout: a ConstraintLayout root holding a
 * BadgeView, two EditText fields, a plain divider view, an AdViewCommonPremiumOptionsView and
 * three text views. inflate turns the layout into a root view and calls bind. bind fetches the
 * eight children by id in declaration order and builds the binding only when none is missing.
 * Unlike the vehicle bindings above, this binding stores its divider as a View and does not wrap
 * it in a nested binding.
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

public final class AdviewHolidaysTitlepriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView adViewBadge;

  @NonNull
  public final EditText adViewCheckInDateEditText;

  @NonNull
  public final EditText adViewCheckOutDateEditText;

  /**
   * This is a plain View: bind does not wrap it in AdviewDividerBinding, so nothing inside the
   * divider is reachable through this field.
   */
  @NonNull
  public final View adViewDivider;

  @NonNull
  public final AdViewCommonPremiumOptionsView adViewPremiumOptions;

  @NonNull
  public final TextView adViewPrice;

  @NonNull
  public final TextView adViewTitle;

  @NonNull
  public final TextView adViewType;

  private AdviewHolidaysTitlepriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView adViewBadge, @NonNull EditText adViewCheckInDateEditText,
      @NonNull EditText adViewCheckOutDateEditText, @NonNull View adViewDivider,
      @NonNull AdViewCommonPremiumOptionsView adViewPremiumOptions, @NonNull TextView adViewPrice,
      @NonNull TextView adViewTitle, @NonNull TextView adViewType) {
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
  public static AdviewHolidaysTitlepriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewHolidaysTitlepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root. parent only supplies
    // layout params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.adview_holidays_titleprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewHolidaysTitlepriceBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // BadgeView and AdViewCommonPremiumOptionsView are custom types, and the generic lookup
      // casts to them here. So if this id is on a view of another type, ClassCastException is
      // thrown.
      BadgeView adViewBadge = ViewBindings.findChildViewById(rootView, id = R.id.adViewBadge);
      if (adViewBadge == null) {
        break missingId;
      }

      EditText adViewCheckInDateEditText = ViewBindings.findChildViewById(rootView, id = R.id.adViewCheckInDateEditText);
      if (adViewCheckInDateEditText == null) {
        break missingId;
      }

      EditText adViewCheckOutDateEditText = ViewBindings.findChildViewById(rootView, id = R.id.adViewCheckOutDateEditText);
      if (adViewCheckOutDateEditText == null) {
        break missingId;
      }

      View adViewDivider = ViewBindings.findChildViewById(rootView, id = R.id.adViewDivider);
      if (adViewDivider == null) {
        break missingId;
      }

      AdViewCommonPremiumOptionsView adViewPremiumOptions = ViewBindings.findChildViewById(rootView, id = R.id.adViewPremiumOptions);
      if (adViewPremiumOptions == null) {
        break missingId;
      }

      TextView adViewPrice = ViewBindings.findChildViewById(rootView, id = R.id.adViewPrice);
      if (adViewPrice == null) {
        break missingId;
      }

      TextView adViewTitle = ViewBindings.findChildViewById(rootView, id = R.id.adViewTitle);
      if (adViewTitle == null) {
        break missingId;
      }

      TextView adViewType = ViewBindings.findChildViewById(rootView, id = R.id.adViewType);
      if (adViewType == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null views; the root itself
      // is cast to ConstraintLayout here.
      return new AdviewHolidaysTitlepriceBinding((ConstraintLayout) rootView, adViewBadge,
          adViewCheckInDateEditText, adViewCheckOutDateEditText, adViewDivider,
          adViewPremiumOptions, adViewPrice, adViewTitle, adViewType);
    }
    // Example: without adViewCheckOutDateEditText, the badge and check-in lookups succeed and the
    // third lookup breaks out, so id names the check-out field in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
