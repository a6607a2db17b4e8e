/*
 * Gives typed access to the confirmation body's description and title labels, image and two
 * buttons, under a ConstraintLayout root. Both inflate overloads inflate the body layout and pass
 * the root to bind. bind checks the five ids in a fixed order and throws with the resource name of
 * the first one missing. It holds no nested bindings, so every failure here comes from this
 * method.
 */
package fr.ixvator.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.daltador.R;

public final class ActivityUpdateAdParamConfirmationBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button moreInfoButton;

  @NonNull
  public final Button showMyAdButton;

  @NonNull
  public final TextView titleLabel;

  private ActivityUpdateAdParamConfirmationBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull ImageView imageView,
      @NonNull Button moreInfoButton, @NonNull Button showMyAdButton,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.imageView = imageView;
    this.moreInfoButton = moreInfoButton;
    this.showMyAdButton = showMyAdButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAdParamConfirmationBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAdParamConfirmationBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_ad_param_confirmation_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAdParamConfirmationBodyBinding bind(@NonNull View rootView) {
    int id;
    // With no nested binding, all checks sit at one level; a null lookup breaks out with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.descriptionLabel;
      // A view under this id that is not a TextView makes the cast throw a ClassCastException
      // instead of the missing-id exception.
      TextView descriptionLabel = (TextView) rootView.findViewById(id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      // Both buttons are cast to Button; a missing more-info button is reported before the
      // show-my-ad button because it is checked first.
      Button moreInfoButton = (Button) rootView.findViewById(id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.showMyAdButton;
      Button showMyAdButton = (Button) rootView.findViewById(id);
      if (showMyAdButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = (TextView) rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // The binding is built only after all five lookups succeed, and the root must be a
      // ConstraintLayout.
      return new ActivityUpdateAdParamConfirmationBodyBinding((ConstraintLayout) rootView,
          descriptionLabel, imageView, moreInfoButton, showMyAdButton, titleLabel);
    }
    // For a missing title label, the message ends with ":id/titleLabel", the entry part of the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
