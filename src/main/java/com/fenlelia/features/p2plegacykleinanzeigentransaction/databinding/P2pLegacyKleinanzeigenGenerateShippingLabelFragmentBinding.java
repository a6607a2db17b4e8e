/*
 * Holds typed references to the views of a screen that generates a shipping label, including a
 * consent checkbox, two address select fields and a shipping info view. Both inflate overloads end
 * in bind, which can also be called on an already inflated root. bind resolves ten ids in a fixed
 * order and throws with the resource name of the first missing one. Three of the fields use the
 * package's own custom view classes, so the layout must place those classes at those ids or bind
 * throws ClassCastException.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.custom_views.ShippingInfoView;
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.custom_views.form_select_view.FormSelectFieldView;

import fr.ixvator.design.button.BrikkeButton;

public final class P2pLegacyKleinanzeigenGenerateShippingLabelFragmentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root must be a LinearLayout
   * or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton buttonPaymentGenerateShippingLabel;

  /**
   * The consent checkbox, its container and its text are bound as separate references; this class
   * does not read the checked state or tie it to the generate button.
   */
  @NonNull
  public final CheckBox dhlShippingConsentCheckBox;

  @NonNull
  public final LinearLayout dhlShippingConsentContainer;

  @NonNull
  public final TextView dhlShippingConsentTextView;

  /**
   * Receiver and sender select fields share one type, so only the id tells them apart; swapping
   * the two ids in the layout would still bind without error.
   */
  @NonNull
  public final FormSelectFieldView shippingAddressReceiverAddressSelectField;

  @NonNull
  public final FormSelectFieldView shippingAddressSenderAddressSelectField;

  /**
   * Named as a select field but typed ShippingInfoView; the view at shipping_method_select_field
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShippingInfoView shippingMethodSelectField;

  @NonNull
  public final TextView textViewGenerateShippingLabelDescription;

  @NonNull
  public final TextView textViewGenerateShippingLabelTitle;

  @NonNull
  public final TextView textViewLegalText;

  /**
   * Stores the references as given, with no null or type checks; only bind ties them to a real
   * layout.
   */
  public P2pLegacyKleinanzeigenGenerateShippingLabelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton buttonPaymentGenerateShippingLabel,
      @NonNull CheckBox dhlShippingConsentCheckBox,
      @NonNull LinearLayout dhlShippingConsentContainer,
      @NonNull TextView dhlShippingConsentTextView,
      @NonNull FormSelectFieldView shippingAddressReceiverAddressSelectField,
      @NonNull FormSelectFieldView shippingAddressSenderAddressSelectField,
      @NonNull ShippingInfoView shippingMethodSelectField,
      @NonNull TextView textViewGenerateShippingLabelDescription,
      @NonNull TextView textViewGenerateShippingLabelTitle, @NonNull TextView textViewLegalText) {
    this.rootView = rootView;
    this.buttonPaymentGenerateShippingLabel = buttonPaymentGenerateShippingLabel;
    this.dhlShippingConsentCheckBox = dhlShippingConsentCheckBox;
    this.dhlShippingConsentContainer = dhlShippingConsentContainer;
    this.dhlShippingConsentTextView = dhlShippingConsentTextView;
    this.shippingAddressReceiverAddressSelectField = shippingAddressReceiverAddressSelectField;
    this.shippingAddressSenderAddressSelectField = shippingAddressSenderAddressSelectField;
    this.shippingMethodSelectField = shippingMethodSelectField;
    this.textViewGenerateShippingLabelDescription = textViewGenerateShippingLabelDescription;
    this.textViewGenerateShippingLabelTitle = textViewGenerateShippingLabelTitle;
    this.textViewLegalText = textViewLegalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, the one form that accepts a null
   * parent.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenGenerateShippingLabelFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenGenerateShippingLabelFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout's own
    // root, which bind needs, and not the parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_generate_shipping_label_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenGenerateShippingLabelFragmentBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the throw after it, while finding all ten views
    // returns from inside.
    missingId: {
      // Lookup order decides which id is reported: if the button and checkbox are found but the
      // container is missing, id stays at dhl_shipping_consent_container and only that id is
      // named.
      id = R.id.button_payment_generate_shipping_label;
      BrikkeButton buttonPaymentGenerateShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentGenerateShippingLabel == null) {
        break missingId;
      }

      id = R.id.dhl_shipping_consent_check_box;
      CheckBox dhlShippingConsentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dhlShippingConsentCheckBox == null) {
        break missingId;
      }

      id = R.id.dhl_shipping_consent_container;
      LinearLayout dhlShippingConsentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dhlShippingConsentContainer == null) {
        break missingId;
      }

      id = R.id.dhl_shipping_consent_text_view;
      TextView dhlShippingConsentTextView = ViewBindings.findChildViewById(rootView, id);
      if (dhlShippingConsentTextView == null) {
        break missingId;
      }

      id = R.id.shipping_address_receiver_address_select_field;
      // findChildViewById casts to the target type without checking, so a view of another class at
      // this id fails with ClassCastException rather than the missing-view exception.
      FormSelectFieldView shippingAddressReceiverAddressSelectField = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressReceiverAddressSelectField == null) {
        break missingId;
      }

      id = R.id.shipping_address_sender_address_select_field;
      FormSelectFieldView shippingAddressSenderAddressSelectField = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressSenderAddressSelectField == null) {
        break missingId;
      }

      id = R.id.shipping_method_select_field;
      ShippingInfoView shippingMethodSelectField = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodSelectField == null) {
        break missingId;
      }

      id = R.id.text_view_generate_shipping_label_description;
      TextView textViewGenerateShippingLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenerateShippingLabelDescription == null) {
        break missingId;
      }

      id = R.id.text_view_generate_shipping_label_title;
      TextView textViewGenerateShippingLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenerateShippingLabelTitle == null) {
        break missingId;
      }

      id = R.id.text_view_legal_text;
      TextView textViewLegalText = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegalText == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new P2pLegacyKleinanzeigenGenerateShippingLabelFragmentBinding((LinearLayout) rootView,
          buttonPaymentGenerateShippingLabel, dhlShippingConsentCheckBox,
          dhlShippingConsentContainer, dhlShippingConsentTextView,
          shippingAddressReceiverAddressSelectField, shippingAddressSenderAddressSelectField,
          shippingMethodSelectField, textViewGenerateShippingLabelDescription,
          textViewGenerateShippingLabelTitle, textViewLegalText);
    }
    // getResourceName gives the id in package:type/entry form for the message; an id unknown to
    // the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
