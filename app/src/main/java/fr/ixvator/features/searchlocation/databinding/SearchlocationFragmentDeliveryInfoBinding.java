/*
 * Binds the searchlocation_fragment_delivery_info layout, whose root is a LinearLayout, to typed
 * fields for its close button image and delivery text. Both inflate overloads funnel into bind().
 * bind() looks up each required child by id and throws if one is absent, so a constructed binding
 * always holds non-null views.
 */
package fr.ixvator.features.searchlocation.databinding;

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

import fr.ixvator.features.searchlocation.R;

public final class SearchlocationFragmentDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView deliveryInfo;

  private SearchlocationFragmentDeliveryInfoBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static SearchlocationFragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchlocationFragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the binding wraps the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.searchlocation_fragment_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchlocationFragmentDeliveryInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that failed the lookup.
    int id;
    // Each failed lookup breaks out of this labelled block to one shared error path. Lookups run
    // in order, so if both views are missing the error names closeButton.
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

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SearchlocationFragmentDeliveryInfoBinding((LinearLayout) rootView, closeButton,
          deliveryInfo);
    }
    // getResourceName turns the numeric id into a readable package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
