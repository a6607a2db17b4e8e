/*
 * Binds a ConstraintLayout that shows three numbered steps, each built from a step text view and a
 * separate number text view. inflate loads the layout and passes its root to bind. bind finds the
 * six text views by id and returns a holder whose fields are final, or throws if any of them is
 * absent. Nothing here sets text or visibility on these views; that is left to whoever holds the
 * binding.
 */
package fr.ixvator.features.negotiationbuyeroffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.negotiationbuyeroffer.R;

public final class NegotiationBuyerOfferSellerAcceptsIncludeBinding implements ViewBinding {
  /**
   * Returned by getRoot and never reassigned, since every field is final and set once in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A step's text and its number are separate TextViews, so updating one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStep;

  @NonNull
  public final TextView negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStepNumber;

  @NonNull
  public final TextView negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStep;

  @NonNull
  public final TextView negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStepNumber;

  @NonNull
  public final TextView negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStep;

  @NonNull
  public final TextView negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStepNumber;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private NegotiationBuyerOfferSellerAcceptsIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStep,
      @NonNull TextView negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStepNumber,
      @NonNull TextView negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStep,
      @NonNull TextView negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStepNumber,
      @NonNull TextView negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStep,
      @NonNull TextView negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStepNumber) {
    this.rootView = rootView;
    this.negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStep = negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStep;
    this.negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStepNumber = negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStepNumber;
    this.negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStep = negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStep;
    this.negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStepNumber = negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStepNumber;
    this.negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStep = negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStep;
    this.negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStepNumber = negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStepNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NegotiationBuyerOfferSellerAcceptsIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the root without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NegotiationBuyerOfferSellerAcceptsIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done manually below. This means
    // parent must be non-null when attachToParent is true, and bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.negotiation_buyer_offer_seller_accepts_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NegotiationBuyerOfferSellerAcceptsIncludeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set just before each lookup, so a break leaves it naming the view that was not found.
    // For example, if only the third step's number is missing, all five earlier lookups succeed,
    // and id ends as R.id.negotiation_buyer_offer_seller_accepts_buyer_offer_ThirdStepNumber.
    missingId: {
      // The layout ids use snake_case with capitalised suffixes, while the fields use camelCase;
      // search for the snake_case form when looking for these views in the layout.
      id = R.id.negotiation_buyer_offer_seller_accepts_buyer_offer_FirstStep;
      TextView negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStep == null) {
        break missingId;
      }

      id = R.id.negotiation_buyer_offer_seller_accepts_buyer_offer_FirstStepNumber;
      TextView negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStepNumber == null) {
        break missingId;
      }

      id = R.id.negotiation_buyer_offer_seller_accepts_buyer_offer_SecondStep;
      TextView negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStep == null) {
        break missingId;
      }

      id = R.id.negotiation_buyer_offer_seller_accepts_buyer_offer_SecondStepNumber;
      TextView negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStepNumber == null) {
        break missingId;
      }

      id = R.id.negotiation_buyer_offer_seller_accepts_buyer_offer_ThirdStep;
      TextView negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStep == null) {
        break missingId;
      }

      id = R.id.negotiation_buyer_offer_seller_accepts_buyer_offer_ThirdStepNumber;
      TextView negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStepNumber == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new NegotiationBuyerOfferSellerAcceptsIncludeBinding((ConstraintLayout) rootView,
          negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStep,
          negotiationBuyerOfferSellerAcceptsBuyerOfferFirstStepNumber,
          negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStep,
          negotiationBuyerOfferSellerAcceptsBuyerOfferSecondStepNumber,
          negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStep,
          negotiationBuyerOfferSellerAcceptsBuyerOfferThirdStepNumber);
    }
    // Converts the failed id into its package:type/entry resource name, so the exception message
    // names the missing step view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
