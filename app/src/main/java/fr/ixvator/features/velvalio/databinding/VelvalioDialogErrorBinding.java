package fr.ixvator.features.velvalio.databinding;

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
import fr.ixvator.features.velvalio.R;

/**
 * Binding for the dialog error layout; all six children are required and looked up in declaration
 * order.
 */
public final class VelvalioDialogErrorBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ImageView velvaLioErrorCloseIcon;

  public VelvalioDialogErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorContentTextView, @NonNull ImageView errorImageView,
      @NonNull BrikkeButton errorRetryButton, @NonNull TextView errorTitleTextView,
      @NonNull ConstraintLayout errorView, @NonNull ImageView velvaLioErrorCloseIcon) {
    this.rootView = rootView;
    this.errorContentTextView = errorContentTextView;
    this.errorImageView = errorImageView;
    this.errorRetryButton = errorRetryButton;
    this.errorTitleTextView = errorTitleTextView;
    this.errorView = errorView;
    this.velvaLioErrorCloseIcon = velvaLioErrorCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvalioDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvalioDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params still come from parent.
    View root = inflater.inflate(R.layout.velvalio_dialog_error, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelvalioDialogErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The first missing view stops the lookups, so only that one is reported even if several are
    // absent.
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

      // errorView is the root itself, so no lookup is needed and it can never be missing; it
      // aliases rootView.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.velvaLioErrorCloseIcon;
      ImageView velvaLioErrorCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (velvaLioErrorCloseIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new VelvalioDialogErrorBinding((ConstraintLayout) rootView,
          errorContentTextView, errorImageView, errorRetryButton, errorTitleTextView, errorView,
          velvaLioErrorCloseIcon);
    }
    // id still holds the view that failed, which gives the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
