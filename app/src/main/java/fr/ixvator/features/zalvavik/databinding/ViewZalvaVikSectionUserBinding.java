/*
 * Holds typed references to the seven views of the view_part_profile_section_user layout. These
 * are an onboarding message, a profile picture, an update BrikkeButton, a username button group, a
 * cancel image, a BrikkeTextField for the username and a loader ProgressBar. inflate creates the
 * ConstraintLayout root and passes it to bind, and the activity binding calls bind on its included
 * user section. bind resolves the seven ids in order, stops at the first one missing and throws
 * with its resource name, so a returned binding has every reference set.
 */
package fr.ixvator.features.zalvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.zalvavik.R;

public final class ViewZalvaVikSectionUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onBoardingMessage;

  @NonNull
  public final SimpleDraweeView profilePicture;

  @NonNull
  public final BrikkeButton updateButton;

  @NonNull
  public final FrameLayout usernameButtonGroup;

  @NonNull
  public final ImageView usernameCancel;

  @NonNull
  public final BrikkeTextField usernameInput;

  @NonNull
  public final ProgressBar usernameLoader;

  private ViewZalvaVikSectionUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onBoardingMessage, @NonNull SimpleDraweeView profilePicture,
      @NonNull BrikkeButton updateButton, @NonNull FrameLayout usernameButtonGroup,
      @NonNull ImageView usernameCancel, @NonNull BrikkeTextField usernameInput,
      @NonNull ProgressBar usernameLoader) {
    this.rootView = rootView;
    this.onBoardingMessage = onBoardingMessage;
    this.profilePicture = profilePicture;
    this.updateButton = updateButton;
    this.usernameButtonGroup = usernameButtonGroup;
    this.usernameCancel = usernameCancel;
    this.usernameInput = usernameInput;
    this.usernameLoader = usernameLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZalvaVikSectionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZalvaVikSectionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand only when attachToParent is true, which
    // requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_part_profile_section_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZalvaVikSectionUserBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Order matters only for error reporting; for example, if usernameCancel and usernameLoader
      // are both absent, the error names usernameCancel because it is checked first.
      id = R.id.onBoardingMessage;
      TextView onBoardingMessage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingMessage == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      SimpleDraweeView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.updateButton;
      BrikkeButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.usernameButtonGroup;
      FrameLayout usernameButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (usernameButtonGroup == null) {
        break missingId;
      }

      id = R.id.usernameCancel;
      ImageView usernameCancel = ViewBindings.findChildViewById(rootView, id);
      if (usernameCancel == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      BrikkeTextField usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.usernameLoader;
      ProgressBar usernameLoader = ViewBindings.findChildViewById(rootView, id);
      if (usernameLoader == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, and the cast throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ViewZalvaVikSectionUserBinding((ConstraintLayout) rootView, onBoardingMessage,
          profilePicture, updateButton, usernameButtonGroup, usernameCancel, usernameInput,
          usernameLoader);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view, for example package:id/usernameLoader when only the loader is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
