/*
 * Holds typed references to the views of a seller-address edit screen and builds them from a
 * layout tree. Both inflate overloads end in bind, which can also be called on a root the caller
 * already inflated. bind resolves each view by id in a fixed order and stops at the first one
 * missing, throwing an exception that names that id; on success every field is set once and, being
 * final, never changes. The toolbar include is exposed as its own binding object rather than as a
 * raw view, so its inner views are reached through includeToolbar.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.button.BrikkeButton;

/**
 * The constructor is public and does no checks, so bind is the path that ensures each reference
 * really comes from the layout.
 */
public final class P2pLegacyKleinanzeigenEditSellerAddressActivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's root must
   * be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built by wrapping the view found at include_toolbar in the toolbar binding, not by storing
   * that view itself.
   */
  @NonNull
  public final P2pLegacyKleinanzeigenToolbarBinding includeToolbar;

  /**
   * Each address field comes as an EditText paired by name with a TextInputLayout; bind looks up
   * each of the two separately by id and does not check that one contains the other.
   */
  @NonNull
  public final EditText senderAddressAddressCityEditText;

  @NonNull
  public final TextInputLayout senderAddressAddressCityInputLayout;

  @NonNull
  public final EditText senderAddressAddressSupplementEditText;

  @NonNull
  public final TextInputLayout senderAddressAddressSupplementInputLayout;

  @NonNull
  public final TextView senderAddressBodyTextView;

  @NonNull
  public final EditText senderAddressFirstNameEditText;

  @NonNull
  public final TextInputLayout senderAddressFirstNameInputLayout;

  @NonNull
  public final EditText senderAddressHouseNumberEditText;

  @NonNull
  public final TextInputLayout senderAddressHouseNumberInputLayout;

  @NonNull
  public final EditText senderAddressLastNameEditText;

  @NonNull
  public final TextInputLayout senderAddressLastNameInputLayout;

  @NonNull
  public final EditText senderAddressPostalCodeEditText;

  @NonNull
  public final TextInputLayout senderAddressPostalCodeInputLayout;

  /**
   * The field's type is a design-library button class, so the view at sender_address_save must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BrikkeButton senderAddressSave;

  @NonNull
  public final EditText senderAddressStreetNameEditText;

  @NonNull
  public final TextInputLayout senderAddressStreetNameInputLayout;

  @NonNull
  public final TextView senderAddressTitleTextView;

  public P2pLegacyKleinanzeigenEditSellerAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull P2pLegacyKleinanzeigenToolbarBinding includeToolbar,
      @NonNull EditText senderAddressAddressCityEditText,
      @NonNull TextInputLayout senderAddressAddressCityInputLayout,
      @NonNull EditText senderAddressAddressSupplementEditText,
      @NonNull TextInputLayout senderAddressAddressSupplementInputLayout,
      @NonNull TextView senderAddressBodyTextView, @NonNull EditText senderAddressFirstNameEditText,
      @NonNull TextInputLayout senderAddressFirstNameInputLayout,
      @NonNull EditText senderAddressHouseNumberEditText,
      @NonNull TextInputLayout senderAddressHouseNumberInputLayout,
      @NonNull EditText senderAddressLastNameEditText,
      @NonNull TextInputLayout senderAddressLastNameInputLayout,
      @NonNull EditText senderAddressPostalCodeEditText,
      @NonNull TextInputLayout senderAddressPostalCodeInputLayout,
      @NonNull BrikkeButton senderAddressSave, @NonNull EditText senderAddressStreetNameEditText,
      @NonNull TextInputLayout senderAddressStreetNameInputLayout,
      @NonNull TextView senderAddressTitleTextView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.senderAddressAddressCityEditText = senderAddressAddressCityEditText;
    this.senderAddressAddressCityInputLayout = senderAddressAddressCityInputLayout;
    this.senderAddressAddressSupplementEditText = senderAddressAddressSupplementEditText;
    this.senderAddressAddressSupplementInputLayout = senderAddressAddressSupplementInputLayout;
    this.senderAddressBodyTextView = senderAddressBodyTextView;
    this.senderAddressFirstNameEditText = senderAddressFirstNameEditText;
    this.senderAddressFirstNameInputLayout = senderAddressFirstNameInputLayout;
    this.senderAddressHouseNumberEditText = senderAddressHouseNumberEditText;
    this.senderAddressHouseNumberInputLayout = senderAddressHouseNumberInputLayout;
    this.senderAddressLastNameEditText = senderAddressLastNameEditText;
    this.senderAddressLastNameInputLayout = senderAddressLastNameInputLayout;
    this.senderAddressPostalCodeEditText = senderAddressPostalCodeEditText;
    this.senderAddressPostalCodeInputLayout = senderAddressPostalCodeInputLayout;
    this.senderAddressSave = senderAddressSave;
    this.senderAddressStreetNameEditText = senderAddressStreetNameEditText;
    this.senderAddressStreetNameInputLayout = senderAddressStreetNameInputLayout;
    this.senderAddressTitleTextView = senderAddressTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; this is the only form that accepts a
   * null parent, since the three-argument form calls addView on parent when attaching.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenEditSellerAddressActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenEditSellerAddressActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the inflater returns the
    // layout's own root, which bind needs, rather than the parent; parent is used only to build
    // layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_edit_seller_address_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenEditSellerAddressActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, while a full set of
    // views returns from inside, so the code after the block only runs on failure.
    missingId: {
      id = R.id.include_toolbar;
      // findChildViewById searches the views below rootView, not rootView itself; null means no
      // view with this id was found there.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the next lookup, so its binding is built even if a later
      // view turns out to be missing and the method throws.
      P2pLegacyKleinanzeigenToolbarBinding binding_includeToolbar = P2pLegacyKleinanzeigenToolbarBinding.bind(includeToolbar);

      // Lookup order decides which id is reported: if the toolbar is found but the city edit text
      // is missing, id is left at sender_address_address_city_edit_text and the exception names
      // it, even if later views are missing too.
      id = R.id.sender_address_address_city_edit_text;
      EditText senderAddressAddressCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressAddressCityEditText == null) {
        break missingId;
      }

      id = R.id.sender_address_address_city_input_layout;
      TextInputLayout senderAddressAddressCityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressAddressCityInputLayout == null) {
        break missingId;
      }

      id = R.id.sender_address_address_supplement_edit_text;
      EditText senderAddressAddressSupplementEditText = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressAddressSupplementEditText == null) {
        break missingId;
      }

      id = R.id.sender_address_address_supplement_input_layout;
      TextInputLayout senderAddressAddressSupplementInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressAddressSupplementInputLayout == null) {
        break missingId;
      }

      id = R.id.sender_address_body_text_view;
      TextView senderAddressBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressBodyTextView == null) {
        break missingId;
      }

      id = R.id.sender_address_first_name_edit_text;
      EditText senderAddressFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.sender_address_first_name_input_layout;
      TextInputLayout senderAddressFirstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressFirstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.sender_address_house_number_edit_text;
      EditText senderAddressHouseNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressHouseNumberEditText == null) {
        break missingId;
      }

      id = R.id.sender_address_house_number_input_layout;
      TextInputLayout senderAddressHouseNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressHouseNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.sender_address_last_name_edit_text;
      EditText senderAddressLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressLastNameEditText == null) {
        break missingId;
      }

      id = R.id.sender_address_last_name_input_layout;
      TextInputLayout senderAddressLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.sender_address_postal_code_edit_text;
      EditText senderAddressPostalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressPostalCodeEditText == null) {
        break missingId;
      }

      id = R.id.sender_address_postal_code_input_layout;
      TextInputLayout senderAddressPostalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressPostalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.sender_address_save;
      BrikkeButton senderAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressSave == null) {
        break missingId;
      }

      id = R.id.sender_address_street_name_edit_text;
      EditText senderAddressStreetNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressStreetNameEditText == null) {
        break missingId;
      }

      id = R.id.sender_address_street_name_input_layout;
      TextInputLayout senderAddressStreetNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressStreetNameInputLayout == null) {
        break missingId;
      }

      id = R.id.sender_address_title_text_view;
      TextView senderAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new P2pLegacyKleinanzeigenEditSellerAddressActivityBinding((LinearLayout) rootView,
          binding_includeToolbar, senderAddressAddressCityEditText, senderAddressAddressCityInputLayout,
          senderAddressAddressSupplementEditText, senderAddressAddressSupplementInputLayout,
          senderAddressBodyTextView, senderAddressFirstNameEditText, senderAddressFirstNameInputLayout,
          senderAddressHouseNumberEditText, senderAddressHouseNumberInputLayout,
          senderAddressLastNameEditText, senderAddressLastNameInputLayout,
          senderAddressPostalCodeEditText, senderAddressPostalCodeInputLayout, senderAddressSave,
          senderAddressStreetNameEditText, senderAddressStreetNameInputLayout,
          senderAddressTitleTextView);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message; an id
    // unknown to the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
