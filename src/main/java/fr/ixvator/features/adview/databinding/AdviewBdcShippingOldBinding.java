/*
 * Binds the adview_bdc_shipping_old layout, holding its LinearLayout root and seven view fields,
 * one of them an OldAdViewShippingViewGroup. Unlike the others, adViewBdcContainer is not looked
 * up: bind takes the root itself as that container, so the field and getRoot() return the same
 * object. Both inflate overloads end in bind, which searches the remaining six ids in a fixed
 * order and throws on the first one missing. The constructor runs only when every field has a
 * value.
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
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.verticals.bdc.shipping.legacy.OldAdViewShippingViewGroup;

public final class AdviewBdcShippingOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind sets it from the root instead of from an id
   * lookup.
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

  @NonNull
  public final OldAdViewShippingViewGroup adViewShippingViewGroup;

  private AdviewBdcShippingOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewBdcContainer, @NonNull LinearLayout adViewSecureContainer,
      @NonNull TextView adViewSecureMessage, @NonNull LinearLayout adViewSecureMore,
      @NonNull LinearLayout adViewSecureTitle, @NonNull LinearLayout adViewShippingContainer,
      @NonNull OldAdViewShippingViewGroup adViewShippingViewGroup) {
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
  public static AdviewBdcShippingOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcShippingOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.adview_bdc_shipping_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcShippingOldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup. No id is assigned because nothing is searched.
      LinearLayout adViewBdcContainer = (LinearLayout) rootView;

      id = R.id.adViewSecureContainer;
      LinearLayout adViewSecureContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecureContainer == null) {
        break missingId;
      }

      id = R.id.adViewSecureMessage;
      TextView adViewSecureMessage = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecureMessage == null) {
        break missingId;
      }

      id = R.id.adViewSecureMore;
      LinearLayout adViewSecureMore = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecureMore == null) {
        break missingId;
      }

      id = R.id.adViewSecureTitle;
      LinearLayout adViewSecureTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecureTitle == null) {
        break missingId;
      }

      id = R.id.adViewShippingContainer;
      LinearLayout adViewShippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewShippingContainer == null) {
        break missingId;
      }

      // The lookup result is assigned to its declared type, so a view under this id that is not an
      // OldAdViewShippingViewGroup makes the assignment throw ClassCastException.
      id = R.id.adViewShippingViewGroup;
      OldAdViewShippingViewGroup adViewShippingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (adViewShippingViewGroup == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field; it already passed the same cast
      // above.
      return new AdviewBdcShippingOldBinding((LinearLayout) rootView, adViewBdcContainer,
          adViewSecureContainer, adViewSecureMessage, adViewSecureMore, adViewSecureTitle,
          adViewShippingContainer, adViewShippingViewGroup);
    }
    // Example: with the four secure views found but adViewShippingContainer absent, id holds
    // R.id.adViewShippingContainer, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
