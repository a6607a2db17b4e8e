/*
 * Holds a layout whose root view is also its only bound view, and exposes that view both as the
 * binding root and under a named field. Either inflate overload reads the layout resource and
 * passes the resulting view to bind. bind checks the view for null and casts it, and callers may
 * also call bind directly on a view already inflated from this layout.
 */
package fr.ixvator.features.negotiationbuyeroffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.negotiationbuyeroffer.R;

public final class NegotiationBuyerOfferAcceptLoadingIncludeBinding implements ViewBinding {
  @NonNull
  private final ErrorView rootView;

  /**
   * Same object as rootView, because bind passes the single cast view for both constructor
   * arguments.
   */
  @NonNull
  public final ErrorView negotiationAcceptOfferErrorView;

  private NegotiationBuyerOfferAcceptLoadingIncludeBinding(@NonNull ErrorView rootView,
      @NonNull ErrorView negotiationAcceptOfferErrorView) {
    this.rootView = rootView;
    this.negotiationAcceptOfferErrorView = negotiationAcceptOfferErrorView;
  }

  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static NegotiationBuyerOfferAcceptLoadingIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NegotiationBuyerOfferAcceptLoadingIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.negotiation_buyer_offer_accept_loading_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NegotiationBuyerOfferAcceptLoadingIncludeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ErrorView, for example when bind
    // receives the root of a different layout.
    ErrorView negotiationAcceptOfferErrorView = (ErrorView) rootView;

    return new NegotiationBuyerOfferAcceptLoadingIncludeBinding((ErrorView) rootView, negotiationAcceptOfferErrorView);
  }
}
