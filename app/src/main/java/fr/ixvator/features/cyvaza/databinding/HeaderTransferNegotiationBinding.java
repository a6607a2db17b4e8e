/*
 * Holds typed references to the children of the header_transfer_negotiation layout: an icon, a
 * divider, a title and three price text views. Either inflate overload creates the layout and
 * passes its root to bind. bind can also be called directly on a root that is already inflated. It
 * finds every required child by id and only then builds the instance, so the fields are set once
 * and never null.
 */
package fr.ixvator.features.cyvaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.cyvaza.R;

public final class HeaderTransferNegotiationBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerPriceDetails;

  @NonNull
  public final TextView headerPriceLabel;

  @NonNull
  public final TextView headerPriceValue;

  @NonNull
  public final TextView headerTitle;

  private HeaderTransferNegotiationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull ImageView headerIcon,
      @NonNull TextView headerPriceDetails, @NonNull TextView headerPriceLabel,
      @NonNull TextView headerPriceValue, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.headerIcon = headerIcon;
    this.headerPriceDetails = headerPriceDetails;
    this.headerPriceLabel = headerPriceLabel;
    this.headerPriceValue = headerPriceValue;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTransferNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTransferNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs, while a given parent still shapes the layout params. Attaching is then done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_transfer_negotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTransferNegotiationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null result breaks out at once, so the message after the
    // block names the first missing child in this order, e.g. headerIcon's id when the divider
    // exists but the icon does not.
    missingId: {
      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.headerPriceDetails;
      TextView headerPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerPriceDetails == null) {
        break missingId;
      }

      id = R.id.headerPriceLabel;
      TextView headerPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerPriceLabel == null) {
        break missingId;
      }

      id = R.id.headerPriceValue;
      TextView headerPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (headerPriceValue == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new HeaderTransferNegotiationBinding((ConstraintLayout) rootView, headerDivider,
          headerIcon, headerPriceDetails, headerPriceLabel, headerPriceValue, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
