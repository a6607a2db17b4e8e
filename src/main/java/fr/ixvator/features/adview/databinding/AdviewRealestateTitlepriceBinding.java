/*
 * Binds the title and price block of the ad view. It is a ConstraintLayout holding a publication
 * date, an assets list, a new badge, an info text, premium options, a price with its decrease
 * icon, a price per square meter and a title. inflate creates the tree from the layout resource
 * and passes it to bind. bind resolves the nine children one after another in a fixed order and
 * builds the holder only when all are present. The first absent child aborts binding with an
 * exception naming its resource, and the root must be a ConstraintLayout.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonPremiumOptionsView;

public final class AdviewRealestateTitlepriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor. For any binding made by bind it is
   * non-null, because bind constructs only after every lookup succeeds.
   */
  @NonNull
  public final TextView adViewAdPublicationDate;

  @NonNull
  public final RecyclerView adViewAssets;

  @NonNull
  public final TextView adViewBadgeNew;

  @NonNull
  public final TextView adViewInfo;

  @NonNull
  public final AdViewCommonPremiumOptionsView adViewPremiumOptions;

  @NonNull
  public final TextView adViewPrice;

  @NonNull
  public final ImageView adViewPriceDecreasedIcon;

  @NonNull
  public final TextView adViewPricePerSquareMeters;

  @NonNull
  public final TextView adViewTitle;

  /**
   * The constructor is private, so instances come only from bind, which guarantees all nine views
   * were found. Parameter order must match the argument order in the call in bind, since several
   * parameters share the TextView type and a swap would still compile.
   */
  private AdviewRealestateTitlepriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adViewAdPublicationDate, @NonNull RecyclerView adViewAssets,
      @NonNull TextView adViewBadgeNew, @NonNull TextView adViewInfo,
      @NonNull AdViewCommonPremiumOptionsView adViewPremiumOptions, @NonNull TextView adViewPrice,
      @NonNull ImageView adViewPriceDecreasedIcon, @NonNull TextView adViewPricePerSquareMeters,
      @NonNull TextView adViewTitle) {
    this.rootView = rootView;
    this.adViewAdPublicationDate = adViewAdPublicationDate;
    this.adViewAssets = adViewAssets;
    this.adViewBadgeNew = adViewBadgeNew;
    this.adViewInfo = adViewInfo;
    this.adViewPremiumOptions = adViewPremiumOptions;
    this.adViewPrice = adViewPrice;
    this.adViewPriceDecreasedIcon = adViewPriceDecreasedIcon;
    this.adViewPricePerSquareMeters = adViewPricePerSquareMeters;
    this.adViewTitle = adViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewRealestateTitlepriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewRealestateTitlepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done afterwards and throws at addView if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adview_realestate_titleprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewRealestateTitlepriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order written below, so when several children are missing only the first
    // one in this order is reported. For example, with both adViewBadgeNew and adViewTitle absent,
    // the message names adViewBadgeNew.
    missingId: {
      id = R.id.adViewAdPublicationDate;
      TextView adViewAdPublicationDate = ViewBindings.findChildViewById(rootView, id);
      if (adViewAdPublicationDate == null) {
        break missingId;
      }

      id = R.id.adViewAssets;
      RecyclerView adViewAssets = ViewBindings.findChildViewById(rootView, id);
      if (adViewAssets == null) {
        break missingId;
      }

      id = R.id.adViewBadgeNew;
      TextView adViewBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (adViewBadgeNew == null) {
        break missingId;
      }

      id = R.id.adViewInfo;
      TextView adViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (adViewInfo == null) {
        break missingId;
      }

      id = R.id.adViewPremiumOptions;
      // findChildViewById is generic, so its result is assigned straight to the custom type. A
      // view with this id but of another type throws ClassCastException at this assignment rather
      // than returning null.
      AdViewCommonPremiumOptionsView adViewPremiumOptions = ViewBindings.findChildViewById(rootView, id);
      if (adViewPremiumOptions == null) {
        break missingId;
      }

      id = R.id.adViewPrice;
      TextView adViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (adViewPrice == null) {
        break missingId;
      }

      id = R.id.adViewPriceDecreasedIcon;
      // The icon is resolved as an ImageView, so the id must belong to an ImageView or a subclass
      // of it in the layout.
      ImageView adViewPriceDecreasedIcon = ViewBindings.findChildViewById(rootView, id);
      if (adViewPriceDecreasedIcon == null) {
        break missingId;
      }

      id = R.id.adViewPricePerSquareMeters;
      TextView adViewPricePerSquareMeters = ViewBindings.findChildViewById(rootView, id);
      if (adViewPricePerSquareMeters == null) {
        break missingId;
      }

      id = R.id.adViewTitle;
      TextView adViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root is cast here, so a
      // non-ConstraintLayout root fails only after all nine children were found.
      return new AdviewRealestateTitlepriceBinding((ConstraintLayout) rootView,
          adViewAdPublicationDate, adViewAssets, adViewBadgeNew, adViewInfo, adViewPremiumOptions,
          adViewPrice, adViewPriceDecreasedIcon, adViewPricePerSquareMeters, adViewTitle);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
