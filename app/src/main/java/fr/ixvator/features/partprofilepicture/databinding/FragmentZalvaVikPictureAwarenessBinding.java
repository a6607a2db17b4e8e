/*
 * Binds the views of the profile picture awareness fragment layout to typed fields. inflate
 * creates the view tree and passes its root to bind, which requires five children by id and stops
 * at the first absent one. The private constructor is reached only when all five are found, and
 * the fields stay fixed afterwards.
 */
package fr.ixvator.features.partprofilepicture.databinding;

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

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.partprofilepicture.R;

public final class FragmentZalvaVikPictureAwarenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton addPictureButton;

  @NonNull
  public final BadgeView badgeNew;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only through bind, which guarantees every field is a non-null view.
   */
  private FragmentZalvaVikPictureAwarenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton addPictureButton, @NonNull BadgeView badgeNew,
      @NonNull ImageView closeButton, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.addPictureButton = addPictureButton;
    this.badgeNew = badgeNew;
    this.closeButton = closeButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalvaVikPictureAwarenessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalvaVikPictureAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; when attaching
    // is asked for, the root is added to the parent by hand before binding.
    View root = inflater.inflate(R.layout.fragment_part_profile_picture_awareness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalvaVikPictureAwarenessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The views are checked in field order, addPictureButton first and title last, so if several
    // are absent the message names the earliest one in that order.
    missingId: {
      id = R.id.addPictureButton;
      BrikkeButton addPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (addPictureButton == null) {
        break missingId;
      }

      id = R.id.badgeNew;
      BadgeView badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five views
      // exist.
      return new FragmentZalvaVikPictureAwarenessBinding((ConstraintLayout) rootView,
          addPictureButton, badgeNew, closeButton, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
