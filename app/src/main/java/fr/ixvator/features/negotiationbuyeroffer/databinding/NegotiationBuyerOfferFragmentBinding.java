/*
 * Binds the views of the buyer-offer fragment layout: an ad card with a photo and name and price
 * texts, a price input with its error text and underline, two guidelines and a send button.
 * inflate creates the view tree and passes its root to bind. bind looks up all ten children by id
 * and fails on the first one that is absent. The resulting object only holds references and does
 * not listen to or change any view.
 */
package fr.ixvator.features.negotiationbuyeroffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.negotiationbuyeroffer.R;

public final class NegotiationBuyerOfferFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final BrikkeButton buttonSendOffer;

  @NonNull
  public final Guideline buyerOfferLeftGuideline;

  @NonNull
  public final EditText buyerOfferPriceEditText;

  @NonNull
  public final TextView buyerOfferPriceErrorText;

  /**
   * Typed as plain View, so any view class that carries this id in the layout is accepted.
   */
  @NonNull
  public final View buyerOfferPriceUnderline;

  @NonNull
  public final Guideline buyerOfferRightGuideline;

  @NonNull
  public final SimpleDraweeView simpleDraweeViewPhoto;

  @NonNull
  public final TextView textViewAdName;

  @NonNull
  public final TextView textViewAdPrice;

  private NegotiationBuyerOfferFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CardView adCardView, @NonNull BrikkeButton buttonSendOffer,
      @NonNull Guideline buyerOfferLeftGuideline, @NonNull EditText buyerOfferPriceEditText,
      @NonNull TextView buyerOfferPriceErrorText, @NonNull View buyerOfferPriceUnderline,
      @NonNull Guideline buyerOfferRightGuideline, @NonNull SimpleDraweeView simpleDraweeViewPhoto,
      @NonNull TextView textViewAdName, @NonNull TextView textViewAdPrice) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.buttonSendOffer = buttonSendOffer;
    this.buyerOfferLeftGuideline = buyerOfferLeftGuideline;
    this.buyerOfferPriceEditText = buyerOfferPriceEditText;
    this.buyerOfferPriceErrorText = buyerOfferPriceErrorText;
    this.buyerOfferPriceUnderline = buyerOfferPriceUnderline;
    this.buyerOfferRightGuideline = buyerOfferRightGuideline;
    this.simpleDraweeViewPhoto = simpleDraweeViewPhoto;
    this.textViewAdName = textViewAdName;
    this.textViewAdPrice = textViewAdPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NegotiationBuyerOfferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NegotiationBuyerOfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. When attachToParent is true, the root
    // is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.negotiation_buyer_offer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NegotiationBuyerOfferFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order, so the order of these blocks decides which id is reported
    // when several views are missing. With both buttonSendOffer and textViewAdPrice absent, the
    // exception names buttonSendOffer, because the loop breaks before textViewAdPrice is tried.
    missingId: {
      id = R.id.adCardView;
      // findChildViewById returns null both when the id is absent and when rootView is not a
      // ViewGroup; in the second case, the first id, adCardView, is reported.
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.buttonSendOffer;
      BrikkeButton buttonSendOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendOffer == null) {
        break missingId;
      }

      id = R.id.buyerOfferLeftGuideline;
      Guideline buyerOfferLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferLeftGuideline == null) {
        break missingId;
      }

      id = R.id.buyerOfferPriceEditText;
      EditText buyerOfferPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferPriceEditText == null) {
        break missingId;
      }

      id = R.id.buyerOfferPriceErrorText;
      TextView buyerOfferPriceErrorText = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferPriceErrorText == null) {
        break missingId;
      }

      id = R.id.buyerOfferPriceUnderline;
      View buyerOfferPriceUnderline = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferPriceUnderline == null) {
        break missingId;
      }

      id = R.id.buyerOfferRightGuideline;
      Guideline buyerOfferRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferRightGuideline == null) {
        break missingId;
      }

      id = R.id.simpleDraweeViewPhoto;
      SimpleDraweeView simpleDraweeViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewPhoto == null) {
        break missingId;
      }

      id = R.id.textViewAdName;
      TextView textViewAdName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdName == null) {
        break missingId;
      }

      id = R.id.textViewAdPrice;
      TextView textViewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPrice == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every child has been found, so a root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new NegotiationBuyerOfferFragmentBinding((FrameLayout) rootView, adCardView,
          buttonSendOffer, buyerOfferLeftGuideline, buyerOfferPriceEditText,
          buyerOfferPriceErrorText, buyerOfferPriceUnderline, buyerOfferRightGuideline,
          simpleDraweeViewPhoto, textViewAdName, textViewAdPrice);
    }
    // Reached only through a break, with id set to the failed lookup; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
