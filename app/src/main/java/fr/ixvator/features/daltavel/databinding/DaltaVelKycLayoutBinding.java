/*
 * Binds the KYC layout, a FrameLayout holding three banner sections found by id: missing, pending
 * and validated. Each section is located as a plain View and handed to its own binding class's
 * bind, so the result is a tree of bindings, not a flat set of views. The checks run in the order
 * missing, pending, validated. Each section is fully bound before the next one is searched.
 */
package fr.ixvator.features.daltavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.daltavel.R;

public final class DaltaVelKycLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding of the missing-KYC banner; its views are reached through it, for example
   * bannerMissingKyc.verifyKyc, and bannerMissingKyc.getRoot() is the section's own root.
   */
  @NonNull
  public final DaltaVelSoldaRioBannerLayoutBinding bannerMissingKyc;

  @NonNull
  public final DaltaVelKycPendingBannerLayoutBinding bannerPendingKyc;

  @NonNull
  public final DaltaVelKycValidatedBannerLayoutBinding bannerValidatedKyc;

  private DaltaVelKycLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull DaltaVelSoldaRioBannerLayoutBinding bannerMissingKyc,
      @NonNull DaltaVelKycPendingBannerLayoutBinding bannerPendingKyc,
      @NonNull DaltaVelKycValidatedBannerLayoutBinding bannerValidatedKyc) {
    this.rootView = rootView;
    this.bannerMissingKyc = bannerMissingKyc;
    this.bannerPendingKyc = bannerPendingKyc;
    this.bannerValidatedKyc = bannerValidatedKyc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltaVelKycLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaltaVelKycLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_ewallet_kyc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltaVelKycLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bannerMissingKyc;
      // Found as a plain View, because its children are checked by the nested bind call that
      // follows.
      View bannerMissingKyc = ViewBindings.findChildViewById(rootView, id);
      if (bannerMissingKyc == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own exception naming the inner id and leaves
      // this method at once, so the pending and validated banners are never looked up.
      DaltaVelSoldaRioBannerLayoutBinding binding_bannerMissingKyc = DaltaVelSoldaRioBannerLayoutBinding.bind(bannerMissingKyc);

      id = R.id.bannerPendingKyc;
      View bannerPendingKyc = ViewBindings.findChildViewById(rootView, id);
      if (bannerPendingKyc == null) {
        break missingId;
      }
      DaltaVelKycPendingBannerLayoutBinding binding_bannerPendingKyc = DaltaVelKycPendingBannerLayoutBinding.bind(bannerPendingKyc);

      id = R.id.bannerValidatedKyc;
      View bannerValidatedKyc = ViewBindings.findChildViewById(rootView, id);
      if (bannerValidatedKyc == null) {
        break missingId;
      }
      DaltaVelKycValidatedBannerLayoutBinding binding_bannerValidatedKyc = DaltaVelKycValidatedBannerLayoutBinding.bind(bannerValidatedKyc);

      // The FrameLayout cast runs last, after all three sections were found and bound.
      return new DaltaVelKycLayoutBinding((FrameLayout) rootView, binding_bannerMissingKyc,
          binding_bannerPendingKyc, binding_bannerValidatedKyc);
    }
    // Only a missing banner container reaches this point; a view missing inside a banner is
    // reported by the nested bind call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
