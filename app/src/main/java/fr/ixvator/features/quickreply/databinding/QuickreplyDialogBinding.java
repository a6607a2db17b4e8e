/*
 * Wraps the quick-reply dialog layout so callers get typed references to its action button, close
 * image, three text views and two guidelines instead of looking each one up. Callers either
 * inflate, which builds the tree from R.layout.quickreply_dialog and hands it to bind, or call
 * bind on a tree they already hold. bind resolves every required id in a fixed order and either
 * returns a fully filled instance or throws naming the first id it could not find, so a built
 * binding never holds a null view.
 */
package fr.ixvator.features.quickreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.quickreply.R;

/**
 * The class is used to replace the traditional way of view findViewById().
 */
public final class QuickreplyDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton actionQuickReplyLoadingButton;

  @NonNull
  public final ImageView closeQuickReplyImageButton;

  @NonNull
  public final TextView confirmationMessageQuickReplyTextView;

  @NonNull
  public final Guideline endQuickReplyGuideline;

  @NonNull
  public final TextView messageQuickReplyTextView;

  @NonNull
  public final Guideline startQuickReplyGuideline;

  @NonNull
  public final TextView titleQuickReplyTextView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private QuickreplyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton actionQuickReplyLoadingButton,
      @NonNull ImageView closeQuickReplyImageButton,
      @NonNull TextView confirmationMessageQuickReplyTextView,
      @NonNull Guideline endQuickReplyGuideline, @NonNull TextView messageQuickReplyTextView,
      @NonNull Guideline startQuickReplyGuideline, @NonNull TextView titleQuickReplyTextView) {
    this.rootView = rootView;
    this.actionQuickReplyLoadingButton = actionQuickReplyLoadingButton;
    this.closeQuickReplyImageButton = closeQuickReplyImageButton;
    this.confirmationMessageQuickReplyTextView = confirmationMessageQuickReplyTextView;
    this.endQuickReplyGuideline = endQuickReplyGuideline;
    this.messageQuickReplyTextView = messageQuickReplyTextView;
    this.startQuickReplyGuideline = startQuickReplyGuideline;
    this.titleQuickReplyTextView = titleQuickReplyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickreplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickreplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; parent still supplies layout params for the root,
    // and attaching is done by hand below so the returned root is the layout itself.
    View root = inflater.inflate(R.layout.quickreply_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickreplyDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each lookup sets id before searching; if, say, the close image is absent, id is left at
      // R.id.closeQuickReplyImageButton and the later views are never looked up.
      id = R.id.actionQuickReplyLoadingButton;
      BrikkeButton actionQuickReplyLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (actionQuickReplyLoadingButton == null) {
        break missingId;
      }

      id = R.id.closeQuickReplyImageButton;
      ImageView closeQuickReplyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeQuickReplyImageButton == null) {
        break missingId;
      }

      id = R.id.confirmationMessageQuickReplyTextView;
      TextView confirmationMessageQuickReplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessageQuickReplyTextView == null) {
        break missingId;
      }

      id = R.id.endQuickReplyGuideline;
      Guideline endQuickReplyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endQuickReplyGuideline == null) {
        break missingId;
      }

      id = R.id.messageQuickReplyTextView;
      TextView messageQuickReplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageQuickReplyTextView == null) {
        break missingId;
      }

      id = R.id.startQuickReplyGuideline;
      Guideline startQuickReplyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startQuickReplyGuideline == null) {
        break missingId;
      }

      id = R.id.titleQuickReplyTextView;
      TextView titleQuickReplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleQuickReplyTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new QuickreplyDialogBinding((ConstraintLayout) rootView,
          actionQuickReplyLoadingButton, closeQuickReplyImageButton,
          confirmationMessageQuickReplyTextView, endQuickReplyGuideline, messageQuickReplyTextView,
          startQuickReplyGuideline, titleQuickReplyTextView);
    }
    // getResourceName turns the failing integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
