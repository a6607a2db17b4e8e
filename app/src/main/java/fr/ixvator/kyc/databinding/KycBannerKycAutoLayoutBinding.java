/*
 * Connects the views of the kyc_banner_kyc_auto_layout resource to typed fields. inflate inflates
 * the layout detached, adds it to the parent if asked, and then passes the root to bind. bind
 * looks up each required child by id and builds the binding from the results. The root view also
 * serves as kycBannerContainer, so the layout root must be a ConstraintLayout. The first child
 * that cannot be found ends the lookup with a NullPointerException that names that child's
 * resource.
 */
package fr.ixvator.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.kyc.R;

public final class KycBannerKycAutoLayoutBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton kycBannerButton;

  /**
   * Holds the same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout kycBannerContainer;

  @NonNull
  public final ImageView kycBannerLogoIxvator;

  @NonNull
  public final TextView kycBannerText;

  @NonNull
  public final TextView kycBannerTitle;

  private KycBannerKycAutoLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull BrikkeButton kycBannerButton,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout kycBannerContainer,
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
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycBannerKycAutoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycBannerKycAutoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root and not
    // the parent, which bind needs. When attachToParent is true, parent must be non-null, or the
    // addView call throws.
    View root = inflater.inflate(R.layout.kyc_banner_kyc_auto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycBannerKycAutoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.kycBannerButton;
      BrikkeButton kycBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (kycBannerButton == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up, and throws ClassCastException if the root is not
      // a ConstraintLayout.
      androidx.constraintlayout.widget.ConstraintLayout kycBannerContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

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

      return new KycBannerKycAutoLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, kycBannerButton,
          kycBannerContainer, kycBannerLogoIxvator, kycBannerText, kycBannerTitle);
    }
    // Turns the int id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
