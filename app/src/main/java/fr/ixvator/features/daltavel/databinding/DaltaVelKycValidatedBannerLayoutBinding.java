/*
 * Binds the KYC-validated banner layout, a ConstraintLayout holding one ImageView and one
 * TextView, into two final fields. inflate loads the layout and passes the root to bind, which
 * requires both children and throws naming the first one that is missing.
 */
package fr.ixvator.features.daltavel.databinding;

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

import fr.ixvator.features.daltavel.R;

public final class DaltaVelKycValidatedBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView kycBannerValidatedMessageText;

  private DaltaVelKycValidatedBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCheck, @NonNull TextView kycBannerValidatedMessageText) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.kycBannerValidatedMessageText = kycBannerValidatedMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltaVelKycValidatedBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaltaVelKycValidatedBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false here; when attachToParent is true the
    // root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_ewallet_kyc_validated_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltaVelKycValidatedBannerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break reports iconCheck if that lookup fails, or
    // kycBannerValidatedMessageText if only the second one does.
    int id;
    missingId: {
      id = R.id.iconCheck;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.kycBannerValidatedMessageText;
      TextView kycBannerValidatedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (kycBannerValidatedMessageText == null) {
        break missingId;
      }

      return new DaltaVelKycValidatedBannerLayoutBinding((ConstraintLayout) rootView, iconCheck,
          kycBannerValidatedMessageText);
    }
    // Reached only after a break: the resource name of the missing id is appended to the message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
