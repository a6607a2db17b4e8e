/*
 * Binds a FrameLayout-rooted screen that contains two included banner layouts, exposing each as
 * its own nested binding rather than as bare views. bind finds the root of each include by id and
 * passes it to that banner's bind, so validation reaches into the nested trees too. A failure can
 * therefore come from this method or from a nested bind, and the message names whichever id was
 * missing at that level.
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

public final class KycFragmentEscrowSecurePaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KycBannerEscrowSecurePaymentLayoutBinding bannerContentLayout;

  @NonNull
  public final KycBannerThanksLayoutBinding bannerThanksLayout;

  private KycFragmentEscrowSecurePaymentBinding(@NonNull FrameLayout rootView,
      @NonNull KycBannerEscrowSecurePaymentLayoutBinding bannerContentLayout,
      @NonNull KycBannerThanksLayoutBinding bannerThanksLayout) {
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
  public static KycFragmentEscrowSecurePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycFragmentEscrowSecurePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating this layout also inflates both included banners, so their roots already exist when
    // bind runs.
    View root = inflater.inflate(R.layout.kyc_fragment_escrow_secure_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycFragmentEscrowSecurePaymentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bannerContentLayout;
      View bannerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerContentLayout == null) {
        break missingId;
      }
      // The nested bind searches only inside bannerContentLayout. It may throw with an inner id
      // such as kycBannerButton before bannerThanksLayout is ever looked up.
      KycBannerEscrowSecurePaymentLayoutBinding binding_bannerContentLayout = KycBannerEscrowSecurePaymentLayoutBinding.bind(bannerContentLayout);

      id = R.id.bannerThanksLayout;
      View bannerThanksLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerThanksLayout == null) {
        break missingId;
      }
      // Requires the included root to be a CardView, because the nested bind casts it.
      KycBannerThanksLayoutBinding binding_bannerThanksLayout = KycBannerThanksLayoutBinding.bind(bannerThanksLayout);

      return new KycFragmentEscrowSecurePaymentBinding((FrameLayout) rootView,
          binding_bannerContentLayout, binding_bannerThanksLayout);
    }
    // Only the two include roots are checked at this level. Ids inside the banners are reported by
    // their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
