/*
 * Binds the views of the include_services_fees_price_detail layout to typed fields. Either inflate
 * overload builds the tree and passes its root to bind. bind treats the root itself as
 * priceDetailContainer, looks up the five text views below it by id, and then calls the private
 * constructor. A missing text view stops bind with a NullPointerException naming its id. The root
 * is never looked up, so it needs no id check, only the right type.
 */
package fr.ixvator.features.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.daltador.R;

public final class IncludeServicesFeesPriceDetailBinding implements ViewBinding {
  /**
   * rootView and priceDetailContainer hold the same object, since bind passes the one cast root
   * for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout priceDetailContainer;

  @NonNull
  public final TextView priceDetailDescription2Label;

  @NonNull
  public final TextView priceDetailDescriptionLabel;

  @NonNull
  public final TextView priceDetailEstimatedFeesLabel;

  /**
   * Bound as a TextView, so the view under this id in the layout must be a TextView or a subclass
   * of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView priceDetailShowPricePlanButton;

  @NonNull
  public final TextView priceDetailTitleLabel;

  private IncludeServicesFeesPriceDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeServicesFeesPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServicesFeesPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent provide layout params without attaching the root; the flag
    // then decides whether addView attaches it.
    View root = inflater.inflate(R.layout.include_services_fees_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServicesFeesPriceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing id can be reported.
      ConstraintLayout priceDetailContainer = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so after a break, id names the view that returned
      // null.
      id = R.id.priceDetailDescription2Label;
      TextView priceDetailDescription2Label = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailDescription2Label == null) {
        break missingId;
      }

      id = R.id.priceDetailDescriptionLabel;
      TextView priceDetailDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.priceDetailEstimatedFeesLabel;
      TextView priceDetailEstimatedFeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailEstimatedFeesLabel == null) {
        break missingId;
      }

      id = R.id.priceDetailShowPricePlanButton;
      TextView priceDetailShowPricePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailShowPricePlanButton == null) {
        break missingId;
      }

      id = R.id.priceDetailTitleLabel;
      TextView priceDetailTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailTitleLabel == null) {
        break missingId;
      }

      return new IncludeServicesFeesPriceDetailBinding((ConstraintLayout) rootView,
          priceDetailContainer, priceDetailDescription2Label, priceDetailDescriptionLabel,
          priceDetailEstimatedFeesLabel, priceDetailShowPricePlanButton, priceDetailTitleLabel);
    }
    // Reached only when a break left the block; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
