/*
 * Binds the conversation reply layout: a reply bar with a text field, a send button, three camera
 * or gallery buttons, and a nested blocked-user view that gets its own binding. The inflate
 * overloads produce the layout root and pass it to bind, which looks up each child by id in a
 * fixed order and throws an exception naming the first one missing. The nested view is handed to
 * McConversationUserBlockedViewBinding.bind, so the returned object exposes that child binding
 * rather than the raw view.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.domain.messaging.ui.conversation.views.CameraGalleryImageButton;
import fr.ixvator.features.messaging.R;

public final class McConversationReplyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutReplyBar;

  @NonNull
  public final CameraGalleryImageButton mcAddCamera;

  @NonNull
  public final CameraGalleryImageButton mcAddPhotosAndDocuments;

  /**
   * Holds the child binding, so callers reach the blocked-user image and texts through its fields
   * instead of looking them up again.
   */
  @NonNull
  public final McConversationUserBlockedViewBinding mcConversationUserBlockedView;

  @NonNull
  public final ImageButton mcSendButton;

  @NonNull
  public final CameraGalleryImageButton mcShowAttachmentOptions;

  @NonNull
  public final EditText mcTextMessage;

  public McConversationReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutReplyBar, @NonNull CameraGalleryImageButton mcAddCamera,
      @NonNull CameraGalleryImageButton mcAddPhotosAndDocuments,
      @NonNull McConversationUserBlockedViewBinding mcConversationUserBlockedView,
      @NonNull ImageButton mcSendButton,
      @NonNull CameraGalleryImageButton mcShowAttachmentOptions,
      @NonNull EditText mcTextMessage) {
    this.rootView = rootView;
    this.linearLayoutReplyBar = linearLayoutReplyBar;
    this.mcAddCamera = mcAddCamera;
    this.mcAddPhotosAndDocuments = mcAddPhotosAndDocuments;
    this.mcConversationUserBlockedView = mcConversationUserBlockedView;
    this.mcSendButton = mcSendButton;
    this.mcShowAttachmentOptions = mcShowAttachmentOptions;
    this.mcTextMessage = mcTextMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationReplyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationReplyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind works on the layout's own root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mc_conversation_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_layout_reply_bar;
      LinearLayout linearLayoutReplyBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReplyBar == null) {
        break missingId;
      }

      id = R.id.mc_add_camera;
      CameraGalleryImageButton mcAddCamera = (CameraGalleryImageButton) ViewBindings.findChildViewById(rootView, id);
      if (mcAddCamera == null) {
        break missingId;
      }

      id = R.id.mc_add_photos_and_documents;
      CameraGalleryImageButton mcAddPhotosAndDocuments = (CameraGalleryImageButton) ViewBindings.findChildViewById(rootView, id);
      if (mcAddPhotosAndDocuments == null) {
        break missingId;
      }

      id = R.id.mc_conversation_user_blocked_view;
      // Looked up as a plain View because it only serves as the root handed to the nested bind
      // below.
      View mcConversationUserBlockedView = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationUserBlockedView == null) {
        break missingId;
      }
      // The nested bind throws its own exception when one of its three children is missing, so the
      // message then names that inner id, for example mc_user_is_blocked, and the throw below is
      // never reached. This check also runs before the send button is looked up.
      McConversationUserBlockedViewBinding binding_mcConversationUserBlockedView = McConversationUserBlockedViewBinding.bind(mcConversationUserBlockedView);

      id = R.id.mc_send_button;
      ImageButton mcSendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (mcSendButton == null) {
        break missingId;
      }

      id = R.id.mc_show_attachment_options;
      CameraGalleryImageButton mcShowAttachmentOptions = (CameraGalleryImageButton) ViewBindings.findChildViewById(rootView, id);
      if (mcShowAttachmentOptions == null) {
        break missingId;
      }

      id = R.id.mc_text_message;
      EditText mcTextMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mcTextMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all children have been found.
      return new McConversationReplyLayoutBinding((LinearLayout) rootView, linearLayoutReplyBar,
          mcAddCamera, mcAddPhotosAndDocuments, binding_mcConversationUserBlockedView, mcSendButton,
          mcShowAttachmentOptions, mcTextMessage);
    }
    // For example, if the text field is removed from the layout, every earlier lookup succeeds and
    // id is mc_text_message when the block is left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
