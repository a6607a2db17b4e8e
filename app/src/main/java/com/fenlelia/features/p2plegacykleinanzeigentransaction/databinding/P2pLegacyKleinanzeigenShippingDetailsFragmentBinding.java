/*
 * Holds typed references to the views of the shipping-details layout: a BrikkeButton, a provider
 * image, an inner LinearLayout container and six text views, all under a LinearLayout root. Either
 * inflate overload inflates the layout and passes the result to bind. bind resolves the nine
 * required children one by one, in declaration order. It returns a binding only when all nine are
 * present and otherwise throws, naming the first missing id. The binding only stores references;
 * it keeps no other state, so callers read and write the views through its public final fields.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

import fr.ixvator.design.button.BrikkeButton;

public final class P2pLegacyKleinanzeigenShippingDetailsFragmentBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the passed view to LinearLayout, which throws
   * ClassCastException for any other root class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton buttonShippingDetailsNavigateToTrackingPage;

  @NonNull
  public final AppCompatImageView imageViewShippingDetailsProvider;

  /**
   * A separate LinearLayout found by id below the root, not the root itself, so changes to it
   * leave rootView's own layout untouched.
   */
  @NonNull
  public final LinearLayout layoutShippingDetailsContainer;

  @NonNull
  public final TextView textViewShippingDetailsDescription;

  @NonNull
  public final TextView textViewShippingDetailsProviderName;

  @NonNull
  public final TextView textViewShippingDetailsProviderTitle;

  @NonNull
  public final TextView textViewShippingDetailsTitle;

  @NonNull
  public final TextView textViewShippingDetailsTrackingNumber;

  @NonNull
  public final TextView textViewShippingDetailsTrackingNumberTitle;

  /**
   * Assigns the ten references without checking them. The annotations are not enforced at runtime,
   * so only the bind path guarantees non-null values.
   */
  public P2pLegacyKleinanzeigenShippingDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton buttonShippingDetailsNavigateToTrackingPage,
      @NonNull AppCompatImageView imageViewShippingDetailsProvider,
      @NonNull LinearLayout layoutShippingDetailsContainer,
      @NonNull TextView textViewShippingDetailsDescription,
      @NonNull TextView textViewShippingDetailsProviderName,
      @NonNull TextView textViewShippingDetailsProviderTitle,
      @NonNull TextView textViewShippingDetailsTitle,
      @NonNull TextView textViewShippingDetailsTrackingNumber,
      @NonNull TextView textViewShippingDetailsTrackingNumberTitle) {
    this.rootView = rootView;
    this.buttonShippingDetailsNavigateToTrackingPage = buttonShippingDetailsNavigateToTrackingPage;
    this.imageViewShippingDetailsProvider = imageViewShippingDetailsProvider;
    this.layoutShippingDetailsContainer = layoutShippingDetailsContainer;
    this.textViewShippingDetailsDescription = textViewShippingDetailsDescription;
    this.textViewShippingDetailsProviderName = textViewShippingDetailsProviderName;
    this.textViewShippingDetailsProviderTitle = textViewShippingDetailsProviderTitle;
    this.textViewShippingDetailsTitle = textViewShippingDetailsTitle;
    this.textViewShippingDetailsTrackingNumber = textViewShippingDetailsTrackingNumber;
    this.textViewShippingDetailsTrackingNumberTitle = textViewShippingDetailsTrackingNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pLegacyKleinanzeigenShippingDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenShippingDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, which only supplies layout params. attachToParent
    // true with a null parent reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_shipping_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenShippingDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being looked up. A break therefore leaves id
    // pointing at the view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.button_shipping_details_navigate_to_tracking_page;
      BrikkeButton buttonShippingDetailsNavigateToTrackingPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonShippingDetailsNavigateToTrackingPage == null) {
        break missingId;
      }

      id = R.id.image_view_shipping_details_provider;
      // findChildViewById returns the type the variable asks for, so a view with this id that is
      // not an AppCompatImageView fails with ClassCastException rather than returning null.
      AppCompatImageView imageViewShippingDetailsProvider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShippingDetailsProvider == null) {
        break missingId;
      }

      id = R.id.layout_shipping_details_container;
      LinearLayout layoutShippingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingDetailsContainer == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_details_description;
      TextView textViewShippingDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingDetailsDescription == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_details_provider_name;
      TextView textViewShippingDetailsProviderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingDetailsProviderName == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_details_provider_title;
      TextView textViewShippingDetailsProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingDetailsProviderTitle == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_details_title;
      TextView textViewShippingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingDetailsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_details_tracking_number;
      TextView textViewShippingDetailsTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingDetailsTrackingNumber == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_details_tracking_number_title;
      TextView textViewShippingDetailsTrackingNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingDetailsTrackingNumberTitle == null) {
        break missingId;
      }

      return new P2pLegacyKleinanzeigenShippingDetailsFragmentBinding((LinearLayout) rootView,
          buttonShippingDetailsNavigateToTrackingPage, imageViewShippingDetailsProvider,
          layoutShippingDetailsContainer, textViewShippingDetailsDescription,
          textViewShippingDetailsProviderName, textViewShippingDetailsProviderTitle,
          textViewShippingDetailsTitle, textViewShippingDetailsTrackingNumber,
          textViewShippingDetailsTrackingNumberTitle);
    }
    // Example: if only the tracking-number title is missing, all earlier lookups succeed, id ends
    // as R.id.text_view_shipping_details_tracking_number_title, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
