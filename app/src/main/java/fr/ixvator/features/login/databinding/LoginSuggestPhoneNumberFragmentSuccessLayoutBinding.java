/*
 * Holds typed references to the seven child views of the phone-number suggestion success layout: a
 * Lottie animation, a continue button, an info background, icon and text, a subtitle and a title.
 * Both inflate overloads end in bind. bind finds each child by ID in a fixed order. It builds the
 * holder only when every view is present, and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package fr.ixvator.features.login.databinding;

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

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.login.R;

public final class LoginSuggestPhoneNumberFragmentSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final BrikkeButton continueButton;

  /**
   * Typed as a plain View, so callers get no widget-specific API for it; the lookup below accepts
   * any view with that ID.
   */
  @NonNull
  public final View infoBackground;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public LoginSuggestPhoneNumberFragmentSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull BrikkeButton continueButton,
      @NonNull View infoBackground, @NonNull ImageView infoIcon, @NonNull TextView infoText,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.continueButton = continueButton;
    this.infoBackground = infoBackground;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSuggestPhoneNumberFragmentSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSuggestPhoneNumberFragmentSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the root detached so that attaching
    // stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.login_suggest_phone_number_fragment_success_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with the one-argument overload
      // this branch is never taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSuggestPhoneNumberFragmentSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order animation, continueButton, infoBackground, infoIcon, infoText,
    // subtitle, title, and the first null exits this block with id still set to that view. For
    // example, if both subtitle and title were missing, subtitle would be reported, since it is
    // checked first.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.continueButton;
      BrikkeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.infoBackground;
      // findChildViewById searches the root's descendants. Any view type with this ID satisfies
      // the View-typed field, so this check fails only when the ID is absent entirely.
      View infoBackground = ViewBindings.findChildViewById(rootView, id);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new LoginSuggestPhoneNumberFragmentSuccessLayoutBinding((ConstraintLayout) rootView,
          animation, continueButton, infoBackground, infoIcon, infoText, subtitle, title);
    }
    // Converts the stored ID to its resource name for the exception text, so a failure points at
    // the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
