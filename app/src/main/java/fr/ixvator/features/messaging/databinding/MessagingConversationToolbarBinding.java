/*
 * Holds typed references to the messaging_conversation_toolbar layout: its ConstraintLayout root
 * and eleven required children, among them a FrameLayout, a ShapeableImageView, a Group and
 * several texts and images. The inflate overloads inflate the layout and hand the root to bind.
 * bind checks each child by id in a fixed order and builds the instance only when all of them are
 * present. For the first id it cannot find, it throws a NullPointerException carrying that
 * resource name.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.features.messaging.R;

public final class MessagingConversationToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView bullet;

  /**
   * Material ShapeableImageView, an ImageView whose outline shape comes from a shape appearance
   * model.
   */
  @NonNull
  public final ShapeableImageView picture;

  @NonNull
  public final TextView rating;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views show or hide together.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView reconnecting;

  @NonNull
  public final TextView replyDelayTime;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView verifiedBadge;

  public MessagingConversationToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ImageView bullet,
      @NonNull ShapeableImageView picture, @NonNull TextView rating, @NonNull Group ratingGroup,
      @NonNull TextView reconnecting, @NonNull TextView replyDelayTime, @NonNull ImageView star,
      @NonNull TextView status, @NonNull TextView username, @NonNull ImageView verifiedBadge) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bullet = bullet;
    this.picture = picture;
    this.rating = rating;
    this.ratingGroup = ratingGroup;
    this.reconnecting = reconnecting;
    this.replyDelayTime = replyDelayTime;
    this.star = star;
    this.status = status;
    this.username = username;
    this.verifiedBadge = verifiedBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingConversationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attach false to LayoutInflater, so this method makes the choice: the root is added
   * through addView only when attachToParent is true, and a non-null parent is then required.
   */
  @NonNull
  public static MessagingConversationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messaging_conversation_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking R.id.star passes the first seven lookups, bottomContainer through
   * replyDelayTime, and breaks with id set to R.id.star. The thrown message then ends with that
   * resource's name.
   */
  @NonNull
  public static MessagingConversationToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bullet;
      ImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.picture;
      ShapeableImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingGroup;
      Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.reconnecting;
      TextView reconnecting = ViewBindings.findChildViewById(rootView, id);
      if (reconnecting == null) {
        break missingId;
      }

      id = R.id.replyDelayTime;
      TextView replyDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (replyDelayTime == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verifiedBadge;
      ImageView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MessagingConversationToolbarBinding((ConstraintLayout) rootView, bottomContainer,
          bullet, picture, rating, ratingGroup, reconnecting, replyDelayTime, star, status,
          username, verifiedBadge);
    }
    // Reached only through a break; getResourceName gives the package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
