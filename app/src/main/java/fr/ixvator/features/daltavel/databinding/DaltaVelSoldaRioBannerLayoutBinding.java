/*
 * Binds the missing-KYC banner. bind finds the message text and the verifyKyc BrikkeButton by id,
 * in that order, and stores them with the ConstraintLayout root. The KYC layout binding calls bind
 * on its bannerMissingKyc section. This class is thus reached both through inflate and as a nested
 * binding.
 */
package fr.ixvator.features.daltavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.daltavel.R;

public final class DaltaVelSoldaRioBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kycBannerMissingMessage;

  /**
   * Assigned from the generic lookup, so a view of another type under verifyKyc's id throws
   * ClassCastException in bind rather than being stored.
   */
  @NonNull
  public final BrikkeButton verifyKyc;

  private DaltaVelSoldaRioBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kycBannerMissingMessage, @NonNull BrikkeButton verifyKyc) {
    this.rootView = rootView;
    this.kycBannerMissingMessage = kycBannerMissingMessage;
    this.verifyKyc = verifyKyc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltaVelSoldaRioBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaltaVelSoldaRioBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, reaches bind; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.account_ewallet_kyc_missing_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltaVelSoldaRioBannerLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.kycBannerMissingMessage;
      TextView kycBannerMissingMessage = ViewBindings.findChildViewById(rootView, id);
      if (kycBannerMissingMessage == null) {
        break missingId;
      }

      id = R.id.verifyKyc;
      BrikkeButton verifyKyc = ViewBindings.findChildViewById(rootView, id);
      if (verifyKyc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after both children were found.
      return new DaltaVelSoldaRioBannerLayoutBinding((ConstraintLayout) rootView,
          kycBannerMissingMessage, verifyKyc);
    }
    // Example: when the message is found but verifyKyc is not, id holds the verifyKyc id and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
