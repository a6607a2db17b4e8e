/*
 * Inflates the adview_bdc_shipping_view_old layout, or takes an already inflated root, and exposes
 * its ConstraintLayout root plus six child views as final typed fields. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and only then calls the private
 * constructor, so no instance is ever built with a child missing. If any lookup fails, bind throws
 * instead of returning and names the first id that was not found.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.adview.R;

public final class AdviewBdcShippingViewOldBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which the ViewBinding interface requires;
   * callers reach the children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewShippingDeliveryMethodContainer;

  @NonNull
  public final BadgeView adViewShippingViewBadge;

  @NonNull
  public final TextView adViewShippingViewDesc;

  @NonNull
  public final ImageView adViewShippingViewImage;

  @NonNull
  public final TextView adViewShippingViewName;

  @NonNull
  public final TextView adViewShippingViewPrice;

  private AdviewBdcShippingViewOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewShippingDeliveryMethodContainer,
      @NonNull BadgeView adViewShippingViewBadge, @NonNull TextView adViewShippingViewDesc,
      @NonNull ImageView adViewShippingViewImage, @NonNull TextView adViewShippingViewName,
      @NonNull TextView adViewShippingViewPrice) {
    this.rootView = rootView;
    this.adViewShippingDeliveryMethodContainer = adViewShippingDeliveryMethodContainer;
    this.adViewShippingViewBadge = adViewShippingViewBadge;
    this.adViewShippingViewDesc = adViewShippingViewDesc;
    this.adViewShippingViewImage = adViewShippingViewImage;
    this.adViewShippingViewName = adViewShippingViewName;
    this.adViewShippingViewPrice = adViewShippingViewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent-specific layout params
   * and the root stays detached.
   */
  @NonNull
  public static AdviewBdcShippingViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcShippingViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching; attachment happens below only if requested. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.adview_bdc_shipping_view_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcShippingViewOldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the id whose lookup came back null.
    missingId: {
      id = R.id.adViewShippingDeliveryMethodContainer;
      LinearLayout adViewShippingDeliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewShippingDeliveryMethodContainer == null) {
        break missingId;
      }

      id = R.id.adViewShippingViewBadge;
      BadgeView adViewShippingViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (adViewShippingViewBadge == null) {
        break missingId;
      }

      id = R.id.adViewShippingViewDesc;
      TextView adViewShippingViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (adViewShippingViewDesc == null) {
        break missingId;
      }

      id = R.id.adViewShippingViewImage;
      ImageView adViewShippingViewImage = ViewBindings.findChildViewById(rootView, id);
      if (adViewShippingViewImage == null) {
        break missingId;
      }

      id = R.id.adViewShippingViewName;
      TextView adViewShippingViewName = ViewBindings.findChildViewById(rootView, id);
      if (adViewShippingViewName == null) {
        break missingId;
      }

      id = R.id.adViewShippingViewPrice;
      TextView adViewShippingViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (adViewShippingViewPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this cast runs
      // only after all six children were found.
      return new AdviewBdcShippingViewOldBinding((ConstraintLayout) rootView,
          adViewShippingDeliveryMethodContainer, adViewShippingViewBadge, adViewShippingViewDesc,
          adViewShippingViewImage, adViewShippingViewName, adViewShippingViewPrice);
    }
    // Example: if the container and badge are found but the description is not, id equals
    // R.id.adViewShippingViewDesc, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
