/*
 * Connects the views of the kyc_banner_kyc_auto_thanks_layout resource to typed fields. The
 * inflate overloads create the layout detached, add it to the parent if asked, and pass the root
 * to bind. bind finds the close icon and both texts by id. The CardView root serves as both
 * rootView and kycFormThanksBanner. If any child is absent, bind throws a NullPointerException
 * naming the first missing id.
 */
package fr.ixvator.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.kyc.R;

public final class KycBannerKycAutoThanksLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Holds the same CardView as rootView, set by casting the root in bind.
   */
  @NonNull
  public final CardView kycFormThanksBanner;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final TextView thanksTitle;

  private KycBannerKycAutoThanksLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView closeIcon, @NonNull CardView kycFormThanksBanner,
      @NonNull TextView thanksText, @NonNull TextView thanksTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.kycFormThanksBanner = kycFormThanksBanner;
    this.thanksText = thanksText;
    this.thanksTitle = thanksTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycBannerKycAutoThanksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycBannerKycAutoThanksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that bind receives the layout root and not the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kyc_banner_kyc_auto_thanks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycBannerKycAutoThanksLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each missing child breaks to the error path with id left at that child, while a complete
    // lookup returns inside the block.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      CardView kycFormThanksBanner = (CardView) rootView;

      id = R.id.thanksText;
      TextView thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      id = R.id.thanksTitle;
      TextView thanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitle == null) {
        break missingId;
      }

      return new KycBannerKycAutoThanksLayoutBinding((CardView) rootView, closeIcon,
          kycFormThanksBanner, thanksText, thanksTitle);
    }
    // Reports the missing view by its resource name, not by its raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
