/*
 * Wraps the mark-item-shipped layout, a ScrollView root with one button, two text fields, the two
 * input layouts for them and two text views, in an object with a final field per view. Either
 * inflate overload produces the root view, attaching it to the parent only when asked, and then
 * calls bind. bind finds each of the seven children by id, in the same order as the constructor's
 * parameters. It returns the filled binding, or throws an exception naming the first id that has
 * no matching view. The button id and both text view ids are the same R.id entries that the
 * individual shipping address details binding uses.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.button.BrikkeButton;

/**
 * All fields are final and set only in the constructor, so a binding stays tied to the views it
 * was built with.
 */
public final class P2pLegacyKleinanzeigenMarkItemShippedFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BrikkeButton buttonIndividualShippingMarkItemAsShipped;

  /**
   * The two EditText fields and the two TextInputLayout fields come from four separate ids. This
   * gives callers direct access both to the text fields and to the input layouts.
   */
  @NonNull
  public final EditText editTextIndividualShippingMarkItemAsShippedShippingProvider;

  @NonNull
  public final EditText editTextIndividualShippingMarkItemAsShippedTrackingNumber;

  @NonNull
  public final TextInputLayout inputLayoutIndividualShippingMarkItemAsShippedShippingProvider;

  @NonNull
  public final TextInputLayout inputLayoutIndividualShippingMarkItemAsShippedTrackingNumber;

  @NonNull
  public final TextView textViewIndividualShippingMarkItemAsShippedDescription;

  @NonNull
  public final TextView textViewIndividualShippingMarkItemAsShippedTitle;

  /**
   * Takes the views as they are given and does not check them; bind is where presence under each
   * id is checked.
   */
  public P2pLegacyKleinanzeigenMarkItemShippedFragmentBinding(@NonNull ScrollView rootView,
      @NonNull BrikkeButton buttonIndividualShippingMarkItemAsShipped,
      @NonNull EditText editTextIndividualShippingMarkItemAsShippedShippingProvider,
      @NonNull EditText editTextIndividualShippingMarkItemAsShippedTrackingNumber,
      @NonNull TextInputLayout inputLayoutIndividualShippingMarkItemAsShippedShippingProvider,
      @NonNull TextInputLayout inputLayoutIndividualShippingMarkItemAsShippedTrackingNumber,
      @NonNull TextView textViewIndividualShippingMarkItemAsShippedDescription,
      @NonNull TextView textViewIndividualShippingMarkItemAsShippedTitle) {
    this.rootView = rootView;
    this.buttonIndividualShippingMarkItemAsShipped = buttonIndividualShippingMarkItemAsShipped;
    this.editTextIndividualShippingMarkItemAsShippedShippingProvider = editTextIndividualShippingMarkItemAsShippedShippingProvider;
    this.editTextIndividualShippingMarkItemAsShippedTrackingNumber = editTextIndividualShippingMarkItemAsShippedTrackingNumber;
    this.inputLayoutIndividualShippingMarkItemAsShippedShippingProvider = inputLayoutIndividualShippingMarkItemAsShippedShippingProvider;
    this.inputLayoutIndividualShippingMarkItemAsShippedTrackingNumber = inputLayoutIndividualShippingMarkItemAsShippedTrackingNumber;
    this.textViewIndividualShippingMarkItemAsShippedDescription = textViewIndividualShippingMarkItemAsShippedDescription;
    this.textViewIndividualShippingMarkItemAsShippedTitle = textViewIndividualShippingMarkItemAsShippedTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root therefore gets no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenMarkItemShippedFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenMarkItemShippedFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the call returns the layout root itself, which bind
    // needs. The parent, when given, is still used to create fitting layout parameters.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_mark_item_shipped_fragment, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ScrollView once every child is found, so a root of any other type fails at
   * that cast.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenMarkItemShippedFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The button id is checked before the text fields, so a layout missing both the button and a
      // field reports the button.
      id = R.id.button_individual_shipping_mark_item_as_shipped;
      BrikkeButton buttonIndividualShippingMarkItemAsShipped = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndividualShippingMarkItemAsShipped == null) {
        break missingId;
      }

      // Both edit text ids are checked before either input layout id.
      id = R.id.edit_text_individual_shipping_mark_item_as_shipped_shipping_provider;
      EditText editTextIndividualShippingMarkItemAsShippedShippingProvider = ViewBindings.findChildViewById(rootView, id);
      if (editTextIndividualShippingMarkItemAsShippedShippingProvider == null) {
        break missingId;
      }

      id = R.id.edit_text_individual_shipping_mark_item_as_shipped_tracking_number;
      EditText editTextIndividualShippingMarkItemAsShippedTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextIndividualShippingMarkItemAsShippedTrackingNumber == null) {
        break missingId;
      }

      // The input layouts are checked only after both edit texts were found. If an edit text and a
      // layout are both absent, the edit text's id is the one reported.
      id = R.id.input_layout_individual_shipping_mark_item_as_shipped_shipping_provider;
      TextInputLayout inputLayoutIndividualShippingMarkItemAsShippedShippingProvider = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutIndividualShippingMarkItemAsShippedShippingProvider == null) {
        break missingId;
      }

      id = R.id.input_layout_individual_shipping_mark_item_as_shipped_tracking_number;
      TextInputLayout inputLayoutIndividualShippingMarkItemAsShippedTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutIndividualShippingMarkItemAsShippedTrackingNumber == null) {
        break missingId;
      }

      id = R.id.text_view_individual_shipping_mark_item_as_shipped_description;
      TextView textViewIndividualShippingMarkItemAsShippedDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndividualShippingMarkItemAsShippedDescription == null) {
        break missingId;
      }

      id = R.id.text_view_individual_shipping_mark_item_as_shipped_title;
      TextView textViewIndividualShippingMarkItemAsShippedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndividualShippingMarkItemAsShippedTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The arguments follow the
      // constructor's parameter order.
      return new P2pLegacyKleinanzeigenMarkItemShippedFragmentBinding((ScrollView) rootView,
          buttonIndividualShippingMarkItemAsShipped,
          editTextIndividualShippingMarkItemAsShippedShippingProvider,
          editTextIndividualShippingMarkItemAsShippedTrackingNumber,
          inputLayoutIndividualShippingMarkItemAsShippedShippingProvider,
          inputLayoutIndividualShippingMarkItemAsShippedTrackingNumber,
          textViewIndividualShippingMarkItemAsShippedDescription,
          textViewIndividualShippingMarkItemAsShippedTitle);
    }
    // After a break, id is the last id assigned. For example, if the first four views are found
    // but the tracking number input layout is not, id is that layout's id, and the two text views
    // are never searched. getResourceName turns the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
