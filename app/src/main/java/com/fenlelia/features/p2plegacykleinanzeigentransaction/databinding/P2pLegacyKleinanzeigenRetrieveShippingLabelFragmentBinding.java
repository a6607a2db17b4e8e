/*
 * Holds typed references to the views of the retrieve-shipping-label layout: two BrikkeButton
 * views, a QR code image and two text views under a LinearLayout root. Both inflate overloads end
 * in bind, and callers holding an already inflated view can call bind directly. bind looks up each
 * required child by id and either returns a filled binding or throws, naming the first id it could
 * not find. Every field is final and set once in the constructor, so a binding always reflects the
 * view tree it was built from.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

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

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

import fr.ixvator.design.button.BrikkeButton;

public final class P2pLegacyKleinanzeigenRetrieveShippingLabelFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this same object. bind casts the view it receives to LinearLayout, so a root
   * of any other class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton buttonRetrieveShippingLabelSavePdf;

  @NonNull
  public final BrikkeButton buttonRetrieveShippingLabelSaveQr;

  @NonNull
  public final ImageView imageViewRetrieveShippingLabelQrCode;

  @NonNull
  public final TextView textViewPaymentRetrieveShippingLabelUpperText;

  @NonNull
  public final TextView textViewRetrieveShippingLabelQrCodeCartId;

  public P2pLegacyKleinanzeigenRetrieveShippingLabelFragmentBinding(
      @NonNull LinearLayout rootView, @NonNull BrikkeButton buttonRetrieveShippingLabelSavePdf,
      @NonNull BrikkeButton buttonRetrieveShippingLabelSaveQr,
      @NonNull ImageView imageViewRetrieveShippingLabelQrCode,
      @NonNull TextView textViewPaymentRetrieveShippingLabelUpperText,
      @NonNull TextView textViewRetrieveShippingLabelQrCodeCartId) {
    this.rootView = rootView;
    this.buttonRetrieveShippingLabelSavePdf = buttonRetrieveShippingLabelSavePdf;
    this.buttonRetrieveShippingLabelSaveQr = buttonRetrieveShippingLabelSaveQr;
    this.imageViewRetrieveShippingLabelQrCode = imageViewRetrieveShippingLabelQrCode;
    this.textViewPaymentRetrieveShippingLabelUpperText = textViewPaymentRetrieveShippingLabelUpperText;
    this.textViewRetrieveShippingLabelQrCodeCartId = textViewRetrieveShippingLabelQrCodeCartId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pLegacyKleinanzeigenRetrieveShippingLabelFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenRetrieveShippingLabelFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only shapes the
    // root's layout params. Attaching is done by hand below, and with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_retrieve_shipping_label_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenRetrieveShippingLabelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id still holds the id that failed. The
    // checks run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.button_retrieve_shipping_label_save_pdf;
      BrikkeButton buttonRetrieveShippingLabelSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetrieveShippingLabelSavePdf == null) {
        break missingId;
      }

      id = R.id.button_retrieve_shipping_label_save_qr;
      BrikkeButton buttonRetrieveShippingLabelSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetrieveShippingLabelSaveQr == null) {
        break missingId;
      }

      id = R.id.image_view_retrieve_shipping_label_qr_code;
      ImageView imageViewRetrieveShippingLabelQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRetrieveShippingLabelQrCode == null) {
        break missingId;
      }

      id = R.id.text_view_payment_retrieve_shipping_label_upper_text;
      TextView textViewPaymentRetrieveShippingLabelUpperText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentRetrieveShippingLabelUpperText == null) {
        break missingId;
      }

      id = R.id.text_view_retrieve_shipping_label_qr_code_cart_id;
      TextView textViewRetrieveShippingLabelQrCodeCartId = ViewBindings.findChildViewById(rootView, id);
      if (textViewRetrieveShippingLabelQrCodeCartId == null) {
        break missingId;
      }

      return new P2pLegacyKleinanzeigenRetrieveShippingLabelFragmentBinding((LinearLayout) rootView,
          buttonRetrieveShippingLabelSavePdf, buttonRetrieveShippingLabelSaveQr,
          imageViewRetrieveShippingLabelQrCode, textViewPaymentRetrieveShippingLabelUpperText,
          textViewRetrieveShippingLabelQrCodeCartId);
    }
    // Example: if the save-QR button is absent, id here is
    // R.id.button_retrieve_shipping_label_save_qr. The message then ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
