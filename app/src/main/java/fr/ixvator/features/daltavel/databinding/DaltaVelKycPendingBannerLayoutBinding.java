/*
 * Binds the pending-KYC banner, whose only tracked child is the pending message text, to its
 * ConstraintLayout root, either through inflate or as the bannerPendingKyc section of the KYC
 * layout.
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

import fr.ixvator.features.daltavel.R;

public final class DaltaVelKycPendingBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kycBannerPendingMessage;

  private DaltaVelKycPendingBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kycBannerPendingMessage) {
    this.rootView = rootView;
    this.kycBannerPendingMessage = kycBannerPendingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltaVelKycPendingBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaltaVelKycPendingBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.account_ewallet_kyc_pending_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltaVelKycPendingBannerLayoutBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: a failed lookup throws right here, naming
    // the resource found through getResourceName.
    int id = R.id.kycBannerPendingMessage;
    TextView kycBannerPendingMessage = ViewBindings.findChildViewById(rootView, id);
    if (kycBannerPendingMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast runs only after the message view is found, so a missing message is reported
    // before a wrong root type.
    return new DaltaVelKycPendingBannerLayoutBinding((ConstraintLayout) rootView,
        kycBannerPendingMessage);
  }
}
