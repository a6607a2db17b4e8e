/*
 * Binds the delivery-info layout, a LinearLayout root holding a close ImageView and a deliveryInfo
 * TextView, to typed fields. Callers either inflate the layout, which then runs bind, or pass an
 * already inflated root straight to bind. bind looks up each child by id and builds the binding
 * only when every child is found.
 */
package fr.ixvator.features.searchresultmainlisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchresultmainlisting.R;

public final class SearchResultMainListingFragmentDeliveryInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView deliveryInfo;

  public SearchResultMainListingFragmentDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView deliveryInfo) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deliveryInfo = deliveryInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultMainListingFragmentDeliveryInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultMainListingFragmentDeliveryInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the parent only supplies layout parameters.
    // Attaching happens afterwards through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_main_listing_fragment_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMainListingFragmentDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found. For example, if closeButton is absent, deliveryInfo is
    // never searched and the message names closeButton.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deliveryInfo;
      TextView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      return new SearchResultMainListingFragmentDeliveryInfoBinding((LinearLayout) rootView,
          closeButton, deliveryInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
