/*
 * Binds the include_update_ad_param_price_detail layout to typed references. Its ConstraintLayout
 * root doubles as the container field. The root holds five TextViews: a title, two descriptions,
 * an estimated-fees label and a text view used as the price-plan button. Inflation runs through
 * the inflate overloads into bind. bind searches the children in a fixed order and builds the
 * binding through the private constructor only when all of them are found. Otherwise it throws an
 * exception that names the first absent id.
 */
package fr.ixvator.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.daltador.R;

public final class IncludeUpdateAdParamPriceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot() returns, since bind assigns the root to it.
   */
  @NonNull
  public final ConstraintLayout priceDetailContainer;

  @NonNull
  public final TextView priceDetailDescription2Label;

  @NonNull
  public final TextView priceDetailDescriptionLabel;

  @NonNull
  public final TextView priceDetailEstimatedFeesLabel;

  /**
   * Typed as a TextView even though it acts as a button, so callers get TextView methods only.
   */
  @NonNull
  public final TextView priceDetailShowPricePlanButton;

  @NonNull
  public final TextView priceDetailTitleLabel;

  private IncludeUpdateAdParamPriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout priceDetailContainer,
      @NonNull TextView priceDetailDescription2Label,
      @NonNull TextView priceDetailDescriptionLabel,
      @NonNull TextView priceDetailEstimatedFeesLabel,
      @NonNull TextView priceDetailShowPricePlanButton,
      @NonNull TextView priceDetailTitleLabel) {
    this.rootView = rootView;
    this.priceDetailContainer = priceDetailContainer;
    this.priceDetailDescription2Label = priceDetailDescription2Label;
    this.priceDetailDescriptionLabel = priceDetailDescriptionLabel;
    this.priceDetailEstimatedFeesLabel = priceDetailEstimatedFeesLabel;
    this.priceDetailShowPricePlanButton = priceDetailShowPricePlanButton;
    this.priceDetailTitleLabel = priceDetailTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUpdateAdParamPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUpdateAdParamPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the inflated ConstraintLayout; attaching, if
    // requested, happens just below.
    View root = inflater.inflate(R.layout.include_update_ad_param_price_detail, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUpdateAdParamPriceDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so no lookup is needed. A root of any other type throws
      // a ClassCastException here, before the id-based error path can run.
      ConstraintLayout priceDetailContainer = (ConstraintLayout) rootView;

      // Each lookup overwrites id before searching, so a break always leaves id at the view that
      // was missing. For example, if priceDetailEstimatedFeesLabel is absent, the two description
      // lookups succeed and id becomes R.id.priceDetailEstimatedFeesLabel. The button and title
      // lookups are then skipped, and the message names that id.
      id = R.id.priceDetailDescription2Label;
      TextView priceDetailDescription2Label = rootView.findViewById(id);
      if (priceDetailDescription2Label == null) {
        break missingId;
      }

      id = R.id.priceDetailDescriptionLabel;
      TextView priceDetailDescriptionLabel = rootView.findViewById(id);
      if (priceDetailDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.priceDetailEstimatedFeesLabel;
      TextView priceDetailEstimatedFeesLabel = rootView.findViewById(id);
      if (priceDetailEstimatedFeesLabel == null) {
        break missingId;
      }

      id = R.id.priceDetailShowPricePlanButton;
      TextView priceDetailShowPricePlanButton = rootView.findViewById(id);
      if (priceDetailShowPricePlanButton == null) {
        break missingId;
      }

      id = R.id.priceDetailTitleLabel;
      TextView priceDetailTitleLabel = rootView.findViewById(id);
      if (priceDetailTitleLabel == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as the container, so both fields refer to one
      // view.
      return new IncludeUpdateAdParamPriceDetailBinding((ConstraintLayout) rootView,
          priceDetailContainer, priceDetailDescription2Label, priceDetailDescriptionLabel,
          priceDetailEstimatedFeesLabel, priceDetailShowPricePlanButton, priceDetailTitleLabel);
    }
    // getResourceName converts the integer id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
