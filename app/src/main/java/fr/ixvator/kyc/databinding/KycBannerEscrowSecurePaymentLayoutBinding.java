/*
 * Holds typed references to the views of the kyc_banner_escrow_secure_payment_layout layout, so
 * callers avoid repeated id lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind checks that every required child exists and builds the instance. bind can
 * also be called directly on a view tree inflated elsewhere. All fields are final and set once, so
 * the binding describes the tree as it was at bind time.
 */
package fr.ixvator.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.kyc.R;

public final class KycBannerEscrowSecurePaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton kycBannerButton;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout kycBannerContainer;

  @NonNull
  public final ImageView kycBannerLogoIxvator;

  @NonNull
  public final TextView kycBannerText;

  @NonNull
  public final TextView kycBannerTitle;

  private KycBannerEscrowSecurePaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton kycBannerButton, @NonNull ConstraintLayout kycBannerContainer,
      @NonNull ImageView kycBannerLogoIxvator, @NonNull TextView kycBannerText,
      @NonNull TextView kycBannerTitle) {
    this.rootView = rootView;
    this.kycBannerButton = kycBannerButton;
    this.kycBannerContainer = kycBannerContainer;
    this.kycBannerLogoIxvator = kycBannerLogoIxvator;
    this.kycBannerText = kycBannerText;
    this.kycBannerTitle = kycBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycBannerEscrowSecurePaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycBannerEscrowSecurePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build layout params without attaching the
    // view. Attaching is done by addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.kyc_banner_escrow_secure_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycBannerEscrowSecurePaymentLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so the first missing id is reported.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. If
    // kycBannerText and kycBannerTitle are both absent, the error names kycBannerText because it
    // is checked first.
    missingId: {
      id = R.id.kycBannerButton;
      BrikkeButton kycBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (kycBannerButton == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the root is not a
      // ConstraintLayout; a missing kycBannerButton is still reported first because it is checked
      // earlier.
      ConstraintLayout kycBannerContainer = (ConstraintLayout) rootView;

      id = R.id.kycBannerLogoIxvator;
      ImageView kycBannerLogoIxvator = ViewBindings.findChildViewById(rootView, id);
      if (kycBannerLogoIxvator == null) {
        break missingId;
      }

      id = R.id.kycBannerText;
      TextView kycBannerText = ViewBindings.findChildViewById(rootView, id);
      if (kycBannerText == null) {
        break missingId;
      }

      id = R.id.kycBannerTitle;
      TextView kycBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (kycBannerTitle == null) {
        break missingId;
      }

      return new KycBannerEscrowSecurePaymentLayoutBinding((ConstraintLayout) rootView,
          kycBannerButton, kycBannerContainer, kycBannerLogoIxvator, kycBannerText, kycBannerTitle
          );
    }
    // Reached only through a break, because the path that finds every child returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
