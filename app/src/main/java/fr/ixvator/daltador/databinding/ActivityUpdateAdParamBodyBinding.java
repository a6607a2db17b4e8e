/*
 * Holds typed references to every view of the update-ad-param body layout: the main image and
 * title, three pairs of benefit title and description labels, a divider, the confirm button and
 * two nested bindings for the ad card and the price detail. Each inflate overload ends in bind.
 * bind walks the required ids in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. The two nested bindings run their own checks, so a fault inside
 * them surfaces from their bind instead of this one.
 */
package fr.ixvator.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.daltador.R;

public final class ActivityUpdateAdParamBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeUpdateAdParamAdCardBinding adCardContainer;

  @NonNull
  public final TextView benefFirstDecriptionLabel;

  @NonNull
  public final TextView benefFirstTitleLabel;

  @NonNull
  public final TextView benefSecondDecriptionLabel;

  @NonNull
  public final TextView benefSecondTitleLabel;

  @NonNull
  public final TextView benefThirdDecriptionLabel;

  @NonNull
  public final TextView benefThirdTitleLabel;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView mainTitleLabel;

  @NonNull
  public final IncludeUpdateAdParamPriceDetailBinding priceDetailContainer;

  /**
   * The constructor is private, so the only instances are the ones bind creates after finding
   * every view.
   */
  private ActivityUpdateAdParamBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeUpdateAdParamAdCardBinding adCardContainer,
      @NonNull TextView benefFirstDecriptionLabel, @NonNull TextView benefFirstTitleLabel,
      @NonNull TextView benefSecondDecriptionLabel, @NonNull TextView benefSecondTitleLabel,
      @NonNull TextView benefThirdDecriptionLabel, @NonNull TextView benefThirdTitleLabel,
      @NonNull View bottomDivider, @NonNull Button confirmButton,
      @NonNull ImageView mainImageView, @NonNull TextView mainTitleLabel,
      @NonNull IncludeUpdateAdParamPriceDetailBinding priceDetailContainer) {
    this.rootView = rootView;
    this.adCardContainer = adCardContainer;
    this.benefFirstDecriptionLabel = benefFirstDecriptionLabel;
    this.benefFirstTitleLabel = benefFirstTitleLabel;
    this.benefSecondDecriptionLabel = benefSecondDecriptionLabel;
    this.benefSecondTitleLabel = benefSecondTitleLabel;
    this.benefThirdDecriptionLabel = benefThirdDecriptionLabel;
    this.benefThirdTitleLabel = benefThirdTitleLabel;
    this.bottomDivider = bottomDivider;
    this.confirmButton = confirmButton;
    this.mainImageView = mainImageView;
    this.mainTitleLabel = mainTitleLabel;
    this.priceDetailContainer = priceDetailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAdParamBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAdParamBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource decides which of the ids below exist; bind fails if any required one is
    // absent from it.
    View root = inflater.inflate(R.layout.activity_update_ad_param_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAdParamBodyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id last looked up, so when several views are missing only the first in this
    // order is reported.
    missingId: {
      id = R.id.adCardContainer;
      View adCardContainer = rootView.findViewById(id);
      if (adCardContainer != null) {
        // The card binding is built as soon as its container is found, before any label is
        // checked, so a view missing inside the card throws from the card binding's own bind.
        IncludeUpdateAdParamAdCardBinding binding_adCardContainer = IncludeUpdateAdParamAdCardBinding.bind(adCardContainer);
        id = R.id.benefFirstDecriptionLabel;
        // If the view under this id is not a TextView, the cast throws a ClassCastException rather
        // than the missing-id exception below.
        TextView benefFirstDecriptionLabel = (TextView) rootView.findViewById(id);
        if (benefFirstDecriptionLabel == null) {
          break missingId;
        }

        id = R.id.benefFirstTitleLabel;
        TextView benefFirstTitleLabel = (TextView) rootView.findViewById(id);
        if (benefFirstTitleLabel == null) {
          break missingId;
        }

        id = R.id.benefSecondDecriptionLabel;
        TextView benefSecondDecriptionLabel = (TextView) rootView.findViewById(id);
        if (benefSecondDecriptionLabel == null) {
          break missingId;
        }

        id = R.id.benefSecondTitleLabel;
        TextView benefSecondTitleLabel = (TextView) rootView.findViewById(id);
        if (benefSecondTitleLabel == null) {
          break missingId;
        }

        id = R.id.benefThirdDecriptionLabel;
        TextView benefThirdDecriptionLabel = (TextView) rootView.findViewById(id);
        if (benefThirdDecriptionLabel == null) {
          break missingId;
        }

        id = R.id.benefThirdTitleLabel;
        TextView benefThirdTitleLabel = (TextView) rootView.findViewById(id);
        if (benefThirdTitleLabel == null) {
          break missingId;
        }

        id = R.id.bottomDivider;
        // The divider is kept as a plain View, so any view type under this id passes.
        View bottomDivider = rootView.findViewById(id);
        if (bottomDivider == null) {
          break missingId;
        }

        id = R.id.confirmButton;
        Button confirmButton = (Button) rootView.findViewById(id);
        if (confirmButton == null) {
          break missingId;
        }

        id = R.id.mainImageView;
        ImageView mainImageView = (ImageView) rootView.findViewById(id);
        if (mainImageView == null) {
          break missingId;
        }

        id = R.id.mainTitleLabel;
        TextView mainTitleLabel = (TextView) rootView.findViewById(id);
        if (mainTitleLabel == null) {
          break missingId;
        }

        id = R.id.priceDetailContainer;
        View priceDetailContainer = rootView.findViewById(id);
        if (priceDetailContainer == null) {
          break missingId;
        }
        // Unlike the card, the price detail is bound only after its null check, as the last step,
        // so its own checks run only once every view here was found.
        IncludeUpdateAdParamPriceDetailBinding binding_priceDetailContainer = IncludeUpdateAdParamPriceDetailBinding.bind(priceDetailContainer);

        // The root is cast to ConstraintLayout, so the layout's top view must be one or this cast
        // throws.
        return new ActivityUpdateAdParamBodyBinding((ConstraintLayout) rootView,
            binding_adCardContainer, benefFirstDecriptionLabel, benefFirstTitleLabel,
            benefSecondDecriptionLabel, benefSecondTitleLabel, benefThirdDecriptionLabel,
            benefThirdTitleLabel, bottomDivider, confirmButton, mainImageView, mainTitleLabel,
            binding_priceDetailContainer);
      }
    }
    // getResourceName gives the "package:type/entry" form, so a missing confirm button yields a
    // message ending in ":id/confirmButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
