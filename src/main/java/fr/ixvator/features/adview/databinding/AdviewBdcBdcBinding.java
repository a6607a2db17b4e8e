/*
 * Binds a LinearLayout layout made of a secure-payment block and a shipping block, exposing the
 * root plus six views found by ID, one of them the custom AdViewShippingViewGroup. inflate creates
 * the tree and passes its root to bind. bind casts the root, checks the six IDs in order (secure
 * container, message, more, title, shipping container, shipping view group) and constructs the
 * binding only when all are present. On the first null lookup it stops and throws a
 * NullPointerException carrying that ID's resource name.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.verticals.bdc.bdc.AdViewShippingViewGroup;

public final class AdviewBdcBdcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: it is the root view itself, so it and rootView are the same object.
   */
  @NonNull
  public final LinearLayout adViewBdcContainer;

  @NonNull
  public final LinearLayout adViewSecureContainer;

  @NonNull
  public final TextView adViewSecureMessage;

  @NonNull
  public final LinearLayout adViewSecureMore;

  @NonNull
  public final LinearLayout adViewSecureTitle;

  @NonNull
  public final LinearLayout adViewShippingContainer;

  /**
   * The custom view group type must match what the layout declares under this ID, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AdViewShippingViewGroup adViewShippingViewGroup;

  private AdviewBdcBdcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewBdcContainer, @NonNull LinearLayout adViewSecureContainer,
      @NonNull TextView adViewSecureMessage, @NonNull LinearLayout adViewSecureMore,
      @NonNull LinearLayout adViewSecureTitle, @NonNull LinearLayout adViewShippingContainer,
      @NonNull AdViewShippingViewGroup adViewShippingViewGroup) {
    this.rootView = rootView;
    this.adViewBdcContainer = adViewBdcContainer;
    this.adViewSecureContainer = adViewSecureContainer;
    this.adViewSecureMessage = adViewSecureMessage;
    this.adViewSecureMore = adViewSecureMore;
    this.adViewSecureTitle = adViewSecureTitle;
    this.adViewShippingContainer = adViewShippingContainer;
    this.adViewShippingViewGroup = adViewShippingViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewBdcBdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcBdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root rather than the parent,
    // and bind gets the LinearLayout it casts below.
    View root = inflater.inflate(R.layout.adview_bdc_bdc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcBdcBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a wrong root type fails with ClassCastException before any
    // missing-ID error.
    LinearLayout adViewBdcBdc = (LinearLayout) rootView;

    int id;
    // Any break skips the constructor call and jumps to the error after the block; the remaining
    // lookups are not attempted.
    missingId: {
      id = R.id.adViewSecureContainer;
      LinearLayout adViewSecureContainer = rootView.findViewById(id);
      if (adViewSecureContainer == null) {
        break missingId;
      }

      id = R.id.adViewSecureMessage;
      TextView adViewSecureMessage = rootView.findViewById(id);
      if (adViewSecureMessage == null) {
        break missingId;
      }

      id = R.id.adViewSecureMore;
      LinearLayout adViewSecureMore = rootView.findViewById(id);
      if (adViewSecureMore == null) {
        break missingId;
      }

      id = R.id.adViewSecureTitle;
      LinearLayout adViewSecureTitle = rootView.findViewById(id);
      if (adViewSecureTitle == null) {
        break missingId;
      }

      id = R.id.adViewShippingContainer;
      LinearLayout adViewShippingContainer = rootView.findViewById(id);
      if (adViewShippingContainer == null) {
        break missingId;
      }

      // Checked last, so if both this view and the shipping container are missing, only the
      // container is reported.
      id = R.id.adViewShippingViewGroup;
      AdViewShippingViewGroup adViewShippingViewGroup = rootView.findViewById(id);
      if (adViewShippingViewGroup == null) {
        break missingId;
      }

      return new AdviewBdcBdcBinding((LinearLayout) rootView, adViewBdcBdc, adViewSecureContainer,
          adViewSecureMessage, adViewSecureMore, adViewSecureTitle, adViewShippingContainer,
          adViewShippingViewGroup);
    }
    // Example: with the first four views present and adViewShippingContainer absent, id equals
    // R.id.adViewShippingContainer here, and the message ends with its
    // package:id/adViewShippingContainer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
