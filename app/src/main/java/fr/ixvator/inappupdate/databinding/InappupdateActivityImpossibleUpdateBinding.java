/*
 * Binds the impossible-update screen layout to six typed fields (one BrikkeButton, three texts and
 * two pictures) so screen code reaches them without its own lookups. Both inflate overloads funnel
 * into bind, and bind can also be called on a root that was inflated elsewhere. Lookups run in a
 * fixed order and stop at the first absent view, so an instance exists only when every view was
 * found. The instance holds no state beyond those references.
 */
package fr.ixvator.inappupdate.databinding;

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
import fr.ixvator.inappupdate.R;

public final class InappupdateActivityImpossibleUpdateBinding implements ViewBinding {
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
      @NonNull ImageView impossibleUpdateHintPicture,
      @NonNull TextView impossibleUpdateHintText, @NonNull ImageView impossibleUpdatePicture,
      @NonNull TextView impossibleUpdateTitle) {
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
    // Convenience overload for callers that set the root as content themselves: nothing is
    // attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappupdateActivityImpossibleUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.inappupdate_activity_impossible_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here, so callers asking for attachment
      // must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappupdateActivityImpossibleUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out of this block carries the failing id
    // to the error code below.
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

      // The title is checked last. If only the title is missing, the first five lookups all
      // succeed and the exception names impossibleUpdateTitle.
      id = R.id.impossibleUpdateTitle;
      TextView impossibleUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (impossibleUpdateTitle == null) {
        break missingId;
      }

      return new InappupdateActivityImpossibleUpdateBinding((ConstraintLayout) rootView,
          impossibleUpdateButton, impossibleUpdateDescription, impossibleUpdateHintPicture,
          impossibleUpdateHintText, impossibleUpdatePicture, impossibleUpdateTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the exception
    // message says which view the layout lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
