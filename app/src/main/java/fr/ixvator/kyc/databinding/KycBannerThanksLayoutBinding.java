/*
 * Binds the kyc_banner_thanks_layout tree, whose root is a CardView, to typed fields for its
 * children. inflate builds the tree and delegates to bind. bind verifies the required children and
 * wraps them together with the root. A missing child stops construction with an exception naming
 * that child's resource.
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

public final class KycBannerThanksLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Not looked up by id: bind assigns the root CardView itself, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final CardView kycFormThanksBanner;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final TextView thanksTitle;

  private KycBannerThanksLayoutBinding(@NonNull CardView rootView, @NonNull ImageView closeIcon,
      @NonNull CardView kycFormThanksBanner, @NonNull TextView thanksText,
      @NonNull TextView thanksTitle) {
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
  public static KycBannerThanksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycBannerThanksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kyc_banner_thanks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycBannerThanksLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so the first missing id is reported.
    int id;
    // Checks run in the order closeIcon, thanksText, thanksTitle. The first null result leaves the
    // block with id still set to that child.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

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

      return new KycBannerThanksLayoutBinding((CardView) rootView, closeIcon, kycFormThanksBanner,
          thanksText, thanksTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
