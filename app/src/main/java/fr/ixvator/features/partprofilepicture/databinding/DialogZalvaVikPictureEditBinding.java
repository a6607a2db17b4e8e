/*
 * Binds the views of the profile picture edit dialog layout to typed fields. inflate builds the
 * view tree from the layout and passes its root to bind. bind looks up nine required children by
 * id, stops at the first one that is absent, and otherwise hands all of them to the private
 * constructor. Callers read the views through the public final fields and getRoot, and nothing
 * changes after construction.
 */
package fr.ixvator.features.partprofilepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.partprofilepicture.R;

public final class DialogZalvaVikPictureEditBinding implements ViewBinding {
  /**
   * Held as a CoordinatorLayout because bind casts the inflated root to that type; getRoot returns
   * this same object on every call.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarPreview;

  @NonNull
  public final Guideline bottomAvatarGuideline;

  @NonNull
  public final TextView error;

  @NonNull
  public final BrikkeButton firstButton;

  @NonNull
  public final TextView mention;

  @NonNull
  public final BrikkeButton secondButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topAvatarGuideline;

  /**
   * Private so that instances come only from bind, which reaches this constructor only after every
   * lookup has returned a non-null view.
   */
  private DialogZalvaVikPictureEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SimpleDraweeView avatarPreview, @NonNull Guideline bottomAvatarGuideline,
      @NonNull TextView error, @NonNull BrikkeButton firstButton, @NonNull TextView mention,
      @NonNull BrikkeButton secondButton, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Guideline topAvatarGuideline) {
    this.rootView = rootView;
    this.avatarPreview = avatarPreview;
    this.bottomAvatarGuideline = bottomAvatarGuideline;
    this.error = error;
    this.firstButton = firstButton;
    this.mention = mention;
    this.secondButton = secondButton;
    this.subtitle = subtitle;
    this.title = title;
    this.topAvatarGuideline = topAvatarGuideline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZalvaVikPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZalvaVikPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the return value is
    // the layout's own root rather than the parent. The parent still supplies layout params, and
    // the view is added by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_part_profile_picture_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZalvaVikPictureEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so on a break id names exactly the view that
    // failed. For example, with error and title both absent, error is checked earlier and is the
    // one reported.
    missingId: {
      id = R.id.avatarPreview;
      SimpleDraweeView avatarPreview = ViewBindings.findChildViewById(rootView, id);
      if (avatarPreview == null) {
        break missingId;
      }

      id = R.id.bottomAvatarGuideline;
      Guideline bottomAvatarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomAvatarGuideline == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.firstButton;
      BrikkeButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.mention;
      TextView mention = ViewBindings.findChildViewById(rootView, id);
      if (mention == null) {
        break missingId;
      }

      id = R.id.secondButton;
      BrikkeButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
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

      id = R.id.topAvatarGuideline;
      Guideline topAvatarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topAvatarGuideline == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all nine views were found.
      return new DialogZalvaVikPictureEditBinding((CoordinatorLayout) rootView, avatarPreview,
          bottomAvatarGuideline, error, firstButton, mention, secondButton, subtitle, title,
          topAvatarGuideline);
    }
    // getResourceName gives the full package:type/entry name of the id, which the
    // NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
