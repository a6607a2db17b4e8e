/*
 * Holds typed references to the messaging_conversation_message_with_file_item layout: its
 * ConstraintLayout root plus four required children, which are two texts, an image and a progress
 * bar. The inflate overloads inflate that layout and pass the root to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first one it cannot find.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.messaging.R;

public final class MessagingConversationMessageWithFileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messagingMessageDocumentSubtitle;

  @NonNull
  public final TextView messagingMessageDocumentTitle;

  @NonNull
  public final ImageView messagingMessageFile;

  @NonNull
  public final ProgressBar messagingProgressWheel;

  /**
   * Only assigns references; callers that skip bind must supply non-null views themselves.
   */
  public MessagingConversationMessageWithFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messagingMessageDocumentSubtitle,
      @NonNull TextView messagingMessageDocumentTitle, @NonNull ImageView messagingMessageFile,
      @NonNull ProgressBar messagingProgressWheel) {
    this.rootView = rootView;
    this.messagingMessageDocumentSubtitle = messagingMessageDocumentSubtitle;
    this.messagingMessageDocumentTitle = messagingMessageDocumentTitle;
    this.messagingMessageFile = messagingMessageFile;
    this.messagingProgressWheel = messagingProgressWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingConversationMessageWithFileItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to LayoutInflater. attachToParent true requires a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static MessagingConversationMessageWithFileItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messaging_conversation_message_with_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is set before each one, so the error path reports the first
   * absent view. Example: subtitle present but title missing stops at the second step and names
   * messaging_message_document_title.
   */
  @NonNull
  public static MessagingConversationMessageWithFileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messaging_message_document_subtitle;
      TextView messagingMessageDocumentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (messagingMessageDocumentSubtitle == null) {
        break missingId;
      }

      id = R.id.messaging_message_document_title;
      TextView messagingMessageDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagingMessageDocumentTitle == null) {
        break missingId;
      }

      id = R.id.messaging_message_file;
      ImageView messagingMessageFile = ViewBindings.findChildViewById(rootView, id);
      if (messagingMessageFile == null) {
        break missingId;
      }

      id = R.id.messaging_progress_wheel;
      ProgressBar messagingProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (messagingProgressWheel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MessagingConversationMessageWithFileItemBinding((ConstraintLayout) rootView,
          messagingMessageDocumentSubtitle, messagingMessageDocumentTitle, messagingMessageFile,
          messagingProgressWheel);
    }
    // Reached only via a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
