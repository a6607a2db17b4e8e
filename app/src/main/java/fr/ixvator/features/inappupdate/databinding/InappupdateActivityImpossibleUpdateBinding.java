/*
 * Wraps the impossible-update screen's view tree. It exposes one button, three text or hint views
 * and two images as typed fields, and the root through getRoot. Both inflate paths hand the layout
 * root to bind. bind checks the six IDs in order, fails on the first one that is absent, and casts
 * the root to ConstraintLayout.
 */
package fr.ixvator.features.inappupdate.databinding;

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
import fr.ixvator.features.inappupdate.R;

/**
 * A view binding for {@link android.view.View}s inflated through R.layout.inappupdate_activity_impossible_update
 */
@SuppressWarnings("all")
public final class InappupdateActivityImpossibleUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. This is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton impossibleUpdateButton;

  @NonNull
  public final TextView impossibleUpdateDescription;

  @NonNull
  public final ImageView impossibleUpdateHintPicture;

  @NonNull
  public final TextView impossibleUpdateHintText;

  @NonNull
  public final ImageView impossibleUpdatePicture;

  @NonNull
  public final TextView impossibleUpdateTitle;

  private InappupdateActivityImpossibleUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton impossibleUpdateButton,
      @NonNull TextView impossibleUpdateDescription,
      @NonNull ImageView impossibleUpdateHintPicture, @NonNull TextView impossibleUpdateHintText,
      @NonNull ImageView impossibleUpdatePicture, @NonNull TextView impossibleUpdateTitle) {
    this.rootView = rootView;
    this.impossibleUpdateButton = impossibleUpdateButton;
    this.impossibleUpdateDescription = impossibleUpdateDescription;
    this.impossibleUpdateHintPicture = impossibleUpdateHintPicture;
    this.impossibleUpdateHintText = impossibleUpdateHintText;
    this.impossibleUpdatePicture = impossibleUpdatePicture;
    this.impossibleUpdateTitle = impossibleUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappupdateActivityImpossibleUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root, which the caller must add
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappupdateActivityImpossibleUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout's own root and bind can
    // search from it. Asking inflate to attach would return the parent.
    View root = inflater.inflate(R.layout.inappupdate_activity_impossible_update, parent, false);
    // A null parent together with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappupdateActivityImpossibleUpdateBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    // Reaching the return statement proves that all six children exist. Any null lookup jumps past
    // it to the exception below. For example, a layout without impossibleUpdateHintText stops at
    // the fourth check, and the two image or title lookups after it never run.
    missingId: {
      id = R.id.impossibleUpdateButton;
      BrikkeButton impossibleUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (impossibleUpdateButton == null) {
        break missingId;
      }

      id = R.id.impossibleUpdateDescription;
      TextView impossibleUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (impossibleUpdateDescription == null) {
        break missingId;
      }

      id = R.id.impossibleUpdateHintPicture;
      ImageView impossibleUpdateHintPicture = ViewBindings.findChildViewById(rootView, id);
      if (impossibleUpdateHintPicture == null) {
        break missingId;
      }

      id = R.id.impossibleUpdateHintText;
      TextView impossibleUpdateHintText = ViewBindings.findChildViewById(rootView, id);
      if (impossibleUpdateHintText == null) {
        break missingId;
      }

      id = R.id.impossibleUpdatePicture;
      ImageView impossibleUpdatePicture = ViewBindings.findChildViewById(rootView, id);
      if (impossibleUpdatePicture == null) {
        break missingId;
      }

      id = R.id.impossibleUpdateTitle;
      TextView impossibleUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (impossibleUpdateTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is any other view type.
      return new InappupdateActivityImpossibleUpdateBinding((ConstraintLayout) rootView,
          impossibleUpdateButton, impossibleUpdateDescription, impossibleUpdateHintPicture,
          impossibleUpdateHintText, impossibleUpdatePicture, impossibleUpdateTitle);
    }
    // Converts the failing integer ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
