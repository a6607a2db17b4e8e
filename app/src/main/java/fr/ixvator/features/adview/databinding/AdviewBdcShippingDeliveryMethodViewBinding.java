/*
 * Binds the adview_bdc_shipping_delivery_method_view layout: a constraint layout with an image,
 * name, description and price texts, plus a Barrier. inflate builds the tree and passes its root
 * to bind. bind resolves all five children by id, stops at the first missing one, and otherwise
 * wraps the found views with the root in a holder of final references.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewBdcShippingDeliveryMethodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper rather than visible content. It is still required
   * like the other children, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier adViewShippingDeliveryBarrier;

  @NonNull
  public final TextView adViewShippingViewDesc;

  @NonNull
  public final ImageView adViewShippingViewImage;

  @NonNull
  public final TextView adViewShippingViewName;

  @NonNull
  public final TextView adViewShippingViewPrice;

  private AdviewBdcShippingDeliveryMethodViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier adViewShippingDeliveryBarrier, @NonNull TextView adViewShippingViewDesc,
      @NonNull ImageView adViewShippingViewImage, @NonNull TextView adViewShippingViewName,
      @NonNull TextView adViewShippingViewPrice) {
    this.rootView = rootView;
    this.adViewShippingDeliveryBarrier = adViewShippingDeliveryBarrier;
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

  @NonNull
  public static AdviewBdcShippingDeliveryMethodViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcShippingDeliveryMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts to
    // ConstraintLayout. Passing true would return the parent. Attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adview_bdc_shipping_delivery_method_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcShippingDeliveryMethodViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      // The Barrier is checked first, so when it and a text are both missing, the error names the
      // Barrier.
      id = R.id.adViewShippingDeliveryBarrier;
      Barrier adViewShippingDeliveryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (adViewShippingDeliveryBarrier == null) {
        break missingId;
      }

      id = R.id.adViewShippingViewDesc;
      // The result is cast to TextView on assignment. A view of another class under this id throws
      // ClassCastException rather than taking the missing-id path.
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

      // Reached only after all five lookups found views. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new AdviewBdcShippingDeliveryMethodViewBinding((ConstraintLayout) rootView,
          adViewShippingDeliveryBarrier, adViewShippingViewDesc, adViewShippingViewImage,
          adViewShippingViewName, adViewShippingViewPrice);
    }
    // id holds the id that failed, so the message names the exact child, for example
    // adViewShippingViewPrice when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
