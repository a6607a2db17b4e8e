/*
 * Binds the messaging_system_message layout, a ConstraintLayout root with thirteen required
 * children: three buttons, five text views, two images, a barrier, a space and a plain background
 * view. inflate builds the tree and hands the root to bind. bind resolves each child in a fixed
 * order and throws a NullPointerException naming the first absent id, so a returned binding has no
 * null field. The fields are final, and every bind searches the tree afresh.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.messaging.R;

public final class MessagingSystemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View background;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView legalMentionAutomaticMessageTextView;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final BrikkeButton primary;

  @NonNull
  public final BrikkeButton secondary;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subText;

  @NonNull
  public final BrikkeButton tertiary;

  @NonNull
  public final TextView title;

  /**
   * Assigns the given views without checking them; only bind enforces that each is present, so
   * direct callers must pass matching, non-null views.
   */
  public MessagingSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier actionBarrier, @NonNull ImageView avatar, @NonNull View background,
      @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView legalMentionAutomaticMessageTextView, @NonNull ImageView messageImage,
      @NonNull BrikkeButton primary, @NonNull BrikkeButton secondary, @NonNull Space space,
      @NonNull TextView subText, @NonNull BrikkeButton tertiary, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBarrier = actionBarrier;
    this.avatar = avatar;
    this.background = background;
    this.content = content;
    this.date = date;
    this.legalMentionAutomaticMessageTextView = legalMentionAutomaticMessageTextView;
    this.messageImage = messageImage;
    this.primary = primary;
    this.secondary = secondary;
    this.space = space;
    this.subText = subText;
    this.tertiary = tertiary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind always gets the layout root rather than
    // the parent. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.messaging_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingSystemMessageBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // id is overwritten before every lookup, so after a break it holds the first missing view's
    // id. For example, with avatar and title both absent, the block stops at avatar, the second
    // check, and title is never searched.
    missingId: {
      id = R.id.actionBarrier;
      Barrier actionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.background;
      // Declared as a plain View, so any view class carrying this id passes.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.legalMentionAutomaticMessageTextView;
      TextView legalMentionAutomaticMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalMentionAutomaticMessageTextView == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      // The three buttons are checked separately, so a layout with primary but no secondary fails
      // at secondary and reports that id.
      id = R.id.primary;
      BrikkeButton primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      BrikkeButton secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tertiary;
      BrikkeButton tertiary = ViewBindings.findChildViewById(rootView, id);
      if (tertiary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // thirteen children were found.
      return new MessagingSystemMessageBinding((ConstraintLayout) rootView, actionBarrier, avatar,
          background, content, date, legalMentionAutomaticMessageTextView, messageImage, primary,
          secondary, space, subText, tertiary, title);
    }
    // Reached only through a break; getResourceName gives the full resource name of the failing
    // id, such as one ending in id/messageImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
