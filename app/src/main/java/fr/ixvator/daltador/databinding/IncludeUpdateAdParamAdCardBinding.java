/*
 * Binds the include_update_ad_param_ad_card layout, whose root is a CardView, to typed references.
 * The root itself serves as the card field. An image view and two text labels are looked up inside
 * it. Both inflate overloads hand the inflated root to bind. bind either returns a fully populated
 * binding or throws on the first child it cannot find. All fields are final and set once.
 */
package fr.ixvator.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.daltador.R;

public final class IncludeUpdateAdParamAdCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final SimpleDraweeView adImageView;

  @NonNull
  public final TextView adPriceLabel;

  @NonNull
  public final TextView adTitleLabel;

  private IncludeUpdateAdParamAdCardBinding(@NonNull CardView rootView,
      @NonNull CardView adCardView, @NonNull SimpleDraweeView adImageView,
      @NonNull TextView adPriceLabel, @NonNull TextView adTitleLabel) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adImageView = adImageView;
    this.adPriceLabel = adPriceLabel;
    this.adTitleLabel = adTitleLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUpdateAdParamAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUpdateAdParamAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated CardView itself, not the parent, so bind receives the
    // card; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_update_ad_param_ad_card, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUpdateAdParamAdCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root view, so no id lookup is needed; adCardView and getRoot() return the
      // same object. A root that is not a CardView throws a ClassCastException before any child is
      // searched.
      CardView adCardView = (CardView) rootView;

      // Lookups run in the order image, price, title, and only the first missing one is reported.
      // For example, a layout lacking adPriceLabel leaves id set to R.id.adPriceLabel, skips the
      // title lookup and throws naming adPriceLabel.
      id = R.id.adImageView;
      SimpleDraweeView adImageView = rootView.findViewById(id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.adPriceLabel;
      TextView adPriceLabel = rootView.findViewById(id);
      if (adPriceLabel == null) {
        break missingId;
      }

      id = R.id.adTitleLabel;
      TextView adTitleLabel = rootView.findViewById(id);
      if (adTitleLabel == null) {
        break missingId;
      }

      return new IncludeUpdateAdParamAdCardBinding((CardView) rootView, adCardView, adImageView,
          adPriceLabel, adTitleLabel);
    }
    // Reached only through a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
