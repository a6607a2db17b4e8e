/*
 * Binds the kyc_fragment_kyc_auto layout, a FrameLayout that holds two included banner layouts.
 * bind finds each included root by id and passes it to that banner binding's own bind, so the
 * fragment binding carries fully bound child bindings. The content banner is resolved before the
 * thanks banner.
 */
package fr.ixvator.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.kyc.R;

public final class KycFragmentKycAutoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KycBannerKycAutoLayoutBinding bannerContentLayout;

  @NonNull
  public final KycBannerKycAutoThanksLayoutBinding bannerThanksLayout;

  /**
   * The two child bindings must already be bound to views inside rootView; only bind builds them
   * that way.
   */
  private KycFragmentKycAutoBinding(@NonNull FrameLayout rootView,
      @NonNull KycBannerKycAutoLayoutBinding bannerContentLayout,
      @NonNull KycBannerKycAutoThanksLayoutBinding bannerThanksLayout) {
    this.rootView = rootView;
    this.bannerContentLayout = bannerContentLayout;
    this.bannerThanksLayout = bannerThanksLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycFragmentKycAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycFragmentKycAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's own root, then attaches by hand if asked. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.kyc_fragment_kyc_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycFragmentKycAutoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A missing include breaks out with id set to that include's id.
    missingId: {
      id = R.id.bannerContentLayout;
      View bannerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerContentLayout == null) {
        break missingId;
      }
      // A missing view inside the include throws from the inner bind and names the inner id, not
      // this include.
      KycBannerKycAutoLayoutBinding binding_bannerContentLayout = KycBannerKycAutoLayoutBinding.bind(bannerContentLayout);

      id = R.id.bannerThanksLayout;
      View bannerThanksLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerThanksLayout == null) {
        break missingId;
      }
      KycBannerKycAutoThanksLayoutBinding binding_bannerThanksLayout = KycBannerKycAutoThanksLayoutBinding.bind(bannerThanksLayout);

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new KycFragmentKycAutoBinding((FrameLayout) rootView, binding_bannerContentLayout,
          binding_bannerThanksLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
