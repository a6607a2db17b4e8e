/*
 * Wraps the force-update screen layout so its five child views can be used as typed, non-null
 * fields instead of repeated lookups. Callers either inflate the layout through an inflate method,
 * which ends in bind, or pass an already inflated root to bind directly. bind looks up each view
 * by id in a fixed order and throws at the first one it cannot find, so any constructed instance
 * holds every view.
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

public final class InappupdateActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forceUpdateDescription;

  @NonNull
  public final BrikkeButton forceUpdateImpossibleButton;

  @NonNull
  public final ImageView forceUpdatePicture;

  @NonNull
  public final TextView forceUpdateTitle;

  @NonNull
  public final BrikkeButton forceUpdateUpdateButton;

  private InappupdateActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forceUpdateDescription, @NonNull BrikkeButton forceUpdateImpossibleButton,
      @NonNull ImageView forceUpdatePicture, @NonNull TextView forceUpdateTitle,
      @NonNull BrikkeButton forceUpdateUpdateButton) {
    this.rootView = rootView;
    this.forceUpdateDescription = forceUpdateDescription;
    this.forceUpdateImpossibleButton = forceUpdateImpossibleButton;
    this.forceUpdatePicture = forceUpdatePicture;
    this.forceUpdateTitle = forceUpdateTitle;
    this.forceUpdateUpdateButton = forceUpdateUpdateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappupdateActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappupdateActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.inappupdate_activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappupdateActivityForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error code after it, with id
    // still holding the id of the view that was not found.
    missingId: {
      id = R.id.forceUpdateDescription;
      TextView forceUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateDescription == null) {
        break missingId;
      }

      id = R.id.forceUpdateImpossibleButton;
      BrikkeButton forceUpdateImpossibleButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateImpossibleButton == null) {
        break missingId;
      }

      id = R.id.forceUpdatePicture;
      ImageView forceUpdatePicture = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdatePicture == null) {
        break missingId;
      }

      id = R.id.forceUpdateTitle;
      TextView forceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTitle == null) {
        break missingId;
      }

      id = R.id.forceUpdateUpdateButton;
      BrikkeButton forceUpdateUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateUpdateButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new InappupdateActivityForceUpdateBinding((ConstraintLayout) rootView,
          forceUpdateDescription, forceUpdateImpossibleButton, forceUpdatePicture, forceUpdateTitle,
          forceUpdateUpdateButton);
    }
    // For example, if the description and impossible button are found but the picture is not, id
    // is still R.id.forceUpdatePicture, and getResourceName turns it into a
    // package:id/forceUpdatePicture name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
