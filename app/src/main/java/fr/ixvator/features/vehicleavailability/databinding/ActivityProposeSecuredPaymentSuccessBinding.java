/*
 * Binds the four child views of the activity_propose_secured_payment_success layout to final
 * fields under a NestedScrollView root. inflate inflates the layout detached and hands it to bind,
 * which looks up each id in order and throws a NullPointerException naming the first one missing,
 * so an instance never has an unset field.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.vehicleavailability.R;

public final class ActivityProposeSecuredPaymentSuccessBinding implements ViewBinding {
  /**
   * Here the root is a NestedScrollView rather than a ConstraintLayout, and getRoot returns that
   * narrower type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView propositionSuccessDescription;

  @NonNull
  public final TextView propositionSuccessTitle;

  private ActivityProposeSecuredPaymentSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView headerImage,
      @NonNull TextView propositionSuccessDescription, @NonNull TextView propositionSuccessTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.headerImage = headerImage;
    this.propositionSuccessDescription = propositionSuccessDescription;
    this.propositionSuccessTitle = propositionSuccessTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposeSecuredPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposeSecuredPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_propose_secured_payment_success, parent, false);
    // attachToParent true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProposeSecuredPaymentSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view not found; the order is
      // closeIcon, headerImage, then the two text views.
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.propositionSuccessDescription;
      TextView propositionSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (propositionSuccessDescription == null) {
        break missingId;
      }

      id = R.id.propositionSuccessTitle;
      TextView propositionSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (propositionSuccessTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView, so binding a view from another layout
      // fails here even when all four ids exist.
      return new ActivityProposeSecuredPaymentSuccessBinding((NestedScrollView) rootView, closeIcon,
          headerImage, propositionSuccessDescription, propositionSuccessTitle);
    }
    // Reached only by a break; for example, a root lacking closeIcon produces a message ending in
    // closeIcon's resource name, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
