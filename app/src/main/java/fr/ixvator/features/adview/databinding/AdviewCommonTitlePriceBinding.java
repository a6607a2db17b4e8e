/*
 * Binds the title-and-price views (selling price, new-item price with its tooltip icon, reduction
 * percentage and a price-decreased icon), which the layout adds straight into a parent. inflate
 * requires a parent, inflates into it and binds that parent, so getRoot returns the caller's
 * container rather than a view from the layout. bind checks all five children in declaration order
 * and builds the binding only when every one of them exists.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewCommonTitlePriceBinding implements ViewBinding {
  /**
   * Typed as View because it is the parent passed in, whose concrete class this binding does not
   * know.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adViewNewItemPrice;

  @NonNull
  public final ImageView adViewNewItemPriceTooltip;

  @NonNull
  public final ImageView adViewPriceDecreasedIcon;

  @NonNull
  public final TextView adViewReductionPercentage;

  @NonNull
  public final TextView adViewSellingPrice;

  private AdviewCommonTitlePriceBinding(@NonNull View rootView,
      @NonNull TextView adViewNewItemPrice, @NonNull ImageView adViewNewItemPriceTooltip,
      @NonNull ImageView adViewPriceDecreasedIcon,
      @NonNull TextView adViewReductionPercentage, @NonNull TextView adViewSellingPrice) {
    this.rootView = rootView;
    this.adViewNewItemPrice = adViewNewItemPrice;
    this.adViewNewItemPriceTooltip = adViewNewItemPriceTooltip;
    this.adViewPriceDecreasedIcon = adViewPriceDecreasedIcon;
    this.adViewReductionPercentage = adViewReductionPercentage;
    this.adViewSellingPrice = adViewSellingPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static @NonNull AdviewCommonTitlePriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException naming parent, because the views need an existing container to
    // be inflated into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate variant attaches the layout, so the added children become searchable under
    // parent.
    inflater.inflate(R.layout.adview_common_title_price, parent);
    // Binds parent, not the inflater's return value, so the five lookups run under the caller's
    // container.
    return bind(parent);
  }

  public static @NonNull AdviewCommonTitlePriceBinding bind(@NonNull View rootView) {
    int id;
    // There are five lookups, and each sets id first; a null at any step jumps past the
    // constructor, so no binding with a null field is returned.
    missingId: {
      id = R.id.adViewNewItemPrice;
      TextView adViewNewItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (adViewNewItemPrice == null) {
        break missingId;
      }

      id = R.id.adViewNewItemPriceTooltip;
      ImageView adViewNewItemPriceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (adViewNewItemPriceTooltip == null) {
        break missingId;
      }

      id = R.id.adViewPriceDecreasedIcon;
      ImageView adViewPriceDecreasedIcon = ViewBindings.findChildViewById(rootView, id);
      if (adViewPriceDecreasedIcon == null) {
        break missingId;
      }

      id = R.id.adViewReductionPercentage;
      TextView adViewReductionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (adViewReductionPercentage == null) {
        break missingId;
      }

      id = R.id.adViewSellingPrice;
      TextView adViewSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (adViewSellingPrice == null) {
        break missingId;
      }

      return new AdviewCommonTitlePriceBinding(rootView, adViewNewItemPrice,
          adViewNewItemPriceTooltip, adViewPriceDecreasedIcon, adViewReductionPercentage,
          adViewSellingPrice);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
