/*
 * Binds the ad type layout: a radio group, four radio buttons for buy, let, rent and sell, and an
 * error text view. The inflate overloads go through bind, which looks up all six by id within the
 * LinearLayout root. It stops with a NullPointerException at the first view that is absent.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

public final class AdDepositCategoryAdTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four radio buttons are found by searching the whole root, not only inside
   * adTypeRadioGroup, so the lookup does not depend on how they are nested.
   */
  @NonNull
  public final RadioButton adBuyRadioButton;

  @NonNull
  public final RadioButton adLetRadioButton;

  @NonNull
  public final RadioButton adRentRadioButton;

  @NonNull
  public final RadioButton adSellRadioButton;

  @NonNull
  public final RadioGroup adTypeRadioGroup;

  @NonNull
  public final TextView errorAdTypeTextView;

  /**
   * Stores the views as given; bind is the path that checks each one is present before calling
   * this.
   */
  public AdDepositCategoryAdTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton adBuyRadioButton, @NonNull RadioButton adLetRadioButton,
      @NonNull RadioButton adRentRadioButton, @NonNull RadioButton adSellRadioButton,
      @NonNull RadioGroup adTypeRadioGroup, @NonNull TextView errorAdTypeTextView) {
    this.rootView = rootView;
    this.adBuyRadioButton = adBuyRadioButton;
    this.adLetRadioButton = adLetRadioButton;
    this.adRentRadioButton = adRentRadioButton;
    this.adSellRadioButton = adSellRadioButton;
    this.adTypeRadioGroup = adTypeRadioGroup;
    this.errorAdTypeTextView = errorAdTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositCategoryAdTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositCategoryAdTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.ad_deposit_category_ad_type_layout, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositCategoryAdTypeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups follow a fixed order and break out on the first null, leaving id on that view. With
    // adRentRadioButton and errorAdTypeTextView both missing, only adRentRadioButton is reported.
    missingId: {
      id = R.id.adBuyRadioButton;
      RadioButton adBuyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (adBuyRadioButton == null) {
        break missingId;
      }

      id = R.id.adLetRadioButton;
      RadioButton adLetRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (adLetRadioButton == null) {
        break missingId;
      }

      id = R.id.adRentRadioButton;
      RadioButton adRentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (adRentRadioButton == null) {
        break missingId;
      }

      id = R.id.adSellRadioButton;
      RadioButton adSellRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (adSellRadioButton == null) {
        break missingId;
      }

      id = R.id.adTypeRadioGroup;
      // The assignment casts to RadioGroup, so another view class under this id throws
      // ClassCastException rather than reaching the error below.
      RadioGroup adTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (adTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.errorAdTypeTextView;
      TextView errorAdTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorAdTypeTextView == null) {
        break missingId;
      }

      return new AdDepositCategoryAdTypeLayoutBinding((LinearLayout) rootView, adBuyRadioButton,
          adLetRadioButton, adRentRadioButton, adSellRadioButton, adTypeRadioGroup,
          errorAdTypeTextView);
    }
    // Reached only through a break; getResourceName yields the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
