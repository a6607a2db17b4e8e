/*
 * Holds typed references to the root and the four required children of the
 * messaging_inc_error_retryable layout. inflate creates the tree and passes its root to bind. bind
 * resolves every child by id in a fixed order and stops at the first absent one with a
 * NullPointerException that names that id. A successful bind therefore leaves every field
 * non-null, and getRoot exposes the root as a ConstraintLayout.
 */
package fr.ixvator.features.messaging.databinding;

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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.messaging.R;

public final class MessagingIncErrorRetryableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorContentTextView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final BrikkeButton errorRetryButton;

  @NonNull
  public final TextView errorTitleTextView;

  /**
   * Refers to the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout errorView;

  public MessagingIncErrorRetryableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorContentTextView, @NonNull ImageView errorImageView,
      @NonNull BrikkeButton errorRetryButton, @NonNull TextView errorTitleTextView,
      @NonNull ConstraintLayout errorView) {
    this.rootView = rootView;
    this.errorContentTextView = errorContentTextView;
    this.errorImageView = errorImageView;
    this.errorRetryButton = errorRetryButton;
    this.errorTitleTextView = errorTitleTextView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingIncErrorRetryableBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingIncErrorRetryableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to the parent only on request, so bind always receives
    // the layout root; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.messaging_inc_error_retryable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingIncErrorRetryableBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Each step writes id before its lookup, so after a break id names exactly the view that was
    // missing. For example, with both text views absent only errorContentTextView is reported,
    // because it is checked first.
    missingId: {
      id = R.id.errorContentTextView;
      TextView errorContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorContentTextView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      BrikkeButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.errorTitleTextView;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      return new MessagingIncErrorRetryableBinding((ConstraintLayout) rootView,
          errorContentTextView, errorImageView, errorRetryButton, errorTitleTextView, errorView);
    }
    // Reached only through a break; for a missing button the message ends in id/errorRetryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
