/*
 * Wraps the individual shipping address details layout, a ScrollView root holding two buttons and
 * two text views, in one object whose final fields point at those views. Both inflate overloads
 * inflate the layout and hand its root to bind. bind checks that every required child exists and
 * then builds the binding, or throws with the name of the first missing id. Callers reach the
 * views through the public fields, and reach the root through getRoot.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

import fr.ixvator.design.button.BrikkeButton;

/**
 * A binding only holds references: every field is final and set once in the constructor, so it
 * keeps pointing at the same views for its whole life, and a newly inflated layout needs a new
 * binding.
 */
public final class P2pLegacyKleinanzeigenIndividualShippingAddressDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BrikkeButton buttonIndividualShippingMarkItemAsShipped;

  @NonNull
  public final BrikkeButton buttonIndividualShippingMarkItemAsShippedLater;

  @NonNull
  public final TextView textViewIndividualShippingMarkItemAsShippedDescription;

  @NonNull
  public final TextView textViewIndividualShippingMarkItemAsShippedTitle;

  /**
   * Stores the given views without checking them; bind is the path that checks each child exists
   * before calling this.
   */
  public P2pLegacyKleinanzeigenIndividualShippingAddressDetailsFragmentBinding(
      @NonNull ScrollView rootView,
      @NonNull BrikkeButton buttonIndividualShippingMarkItemAsShipped,
      @NonNull BrikkeButton buttonIndividualShippingMarkItemAsShippedLater,
      @NonNull TextView textViewIndividualShippingMarkItemAsShippedDescription,
      @NonNull TextView textViewIndividualShippingMarkItemAsShippedTitle) {
    this.rootView = rootView;
    this.buttonIndividualShippingMarkItemAsShipped = buttonIndividualShippingMarkItemAsShipped;
    this.buttonIndividualShippingMarkItemAsShippedLater = buttonIndividualShippingMarkItemAsShippedLater;
    this.textViewIndividualShippingMarkItemAsShippedDescription = textViewIndividualShippingMarkItemAsShippedDescription;
    this.textViewIndividualShippingMarkItemAsShippedTitle = textViewIndividualShippingMarkItemAsShippedTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent to build the root's
   * layout parameters from.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenIndividualShippingAddressDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenIndividualShippingAddressDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which makes inflate return the layout's own root rather
    // than the parent. Passing the parent still lets the inflater size the root's layout
    // parameters for it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_individual_shipping_address_details_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The successful path casts rootView to ScrollView, so the layout's root must be one.
   * ViewBindings.findChildViewById returns null when no child carries the id, and only that null
   * is tested.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenIndividualShippingAddressDetailsFragmentBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_individual_shipping_mark_item_as_shipped;
      BrikkeButton buttonIndividualShippingMarkItemAsShipped = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndividualShippingMarkItemAsShipped == null) {
        break missingId;
      }

      id = R.id.button_individual_shipping_mark_item_as_shipped_later;
      BrikkeButton buttonIndividualShippingMarkItemAsShippedLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndividualShippingMarkItemAsShippedLater == null) {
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

      // Reached only when all four lookups returned a view.
      return new P2pLegacyKleinanzeigenIndividualShippingAddressDetailsFragmentBinding((ScrollView) rootView, buttonIndividualShippingMarkItemAsShipped, buttonIndividualShippingMarkItemAsShippedLater, textViewIndividualShippingMarkItemAsShippedDescription, textViewIndividualShippingMarkItemAsShippedTitle);
    }
    // Only a break reaches this line. For example, if both buttons exist but the description text
    // is absent, id still holds the description's id, and the title is never searched for.
    // getResourceName turns that int into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
