/*
 * Holds typed references to the views of the payout confirmation screen so callers can reach the
 * buttons, header, loader and title without looking them up again. Both inflate methods end in
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * each required child in a fixed order and throws on the first one it cannot find, so any instance
 * it returns has every field set. The root view must be a ConstraintLayout, because bind casts it
 * before building the instance.
 */
package fr.ixvator.features.cyvaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.cyvaza.R;

public final class ActivityPayoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton cancelButton;

  @NonNull
  public final BrikkeButton confirmButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final TextView titleLabel;

  private ActivityPayoutConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton cancelButton, @NonNull BrikkeButton confirmButton,
      @NonNull ConstraintLayout footerLayout, @NonNull ImageView headerImage,
      @NonNull FrameLayout loaderViewGroup, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.footerLayout = footerLayout;
    this.headerImage = headerImage;
    this.loaderViewGroup = loaderViewGroup;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that bind received, so adding it to a container or setting it as
    // content shows the whole screen.
    return rootView;
  }

  @NonNull
  public static ActivityPayoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in the XML are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches the view by hand afterwards, so bind gets the
    // inflated root itself and never the parent. If attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutConfirmationBinding bind(@NonNull View rootView) {
    // The body 'if' is generated in order to get a null pointer exception at the first
    // uninitialized variable
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. For
    // example, if cancelButton and confirmButton are found but footerLayout is not, the loop stops
    // there and the message carries footerLayout's resource name, even when later views are
    // missing too.
    missingId: {
      id = R.id.cancelButton;
      BrikkeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      BrikkeButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.loaderViewGroup;
      FrameLayout loaderViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewGroup == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new ActivityPayoutConfirmationBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, footerLayout, headerImage, loaderViewGroup, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
