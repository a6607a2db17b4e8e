/*
 * Binds the blocked-user conversation layout, a LinearLayout holding one image view and two text
 * views, to typed fields. The inflate overloads create the layout and hand its root to bind, which
 * looks up each child by id in a fixed order and either returns a binding with all three found or
 * throws. The id variable is shared across the lookups so that the failure message can name
 * whichever view was missing first.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.messaging.R;

public final class McConversationUserBlockedViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mcBlockedUser;

  @NonNull
  public final TextView mcUserIsBlocked;

  @NonNull
  public final TextView mcUserIsBlockedMessage;

  public McConversationUserBlockedViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mcBlockedUser, @NonNull TextView mcUserIsBlocked,
      @NonNull TextView mcUserIsBlockedMessage) {
    this.rootView = rootView;
    this.mcBlockedUser = mcBlockedUser;
    this.mcUserIsBlocked = mcUserIsBlocked;
    this.mcUserIsBlockedMessage = mcUserIsBlockedMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationUserBlockedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationUserBlockedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout read the parent's layout params without attaching
    // it; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.mc_conversation_user_blocked_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationUserBlockedViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below and skips the constructor, so a
    // returned binding never has a null field.
    missingId: {
      id = R.id.mc_blocked_user;
      ImageView mcBlockedUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mcBlockedUser == null) {
        break missingId;
      }

      id = R.id.mc_user_is_blocked;
      TextView mcUserIsBlocked = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mcUserIsBlocked == null) {
        break missingId;
      }

      id = R.id.mc_user_is_blocked_message;
      TextView mcUserIsBlockedMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mcUserIsBlockedMessage == null) {
        break missingId;
      }

      return new McConversationUserBlockedViewBinding((LinearLayout) rootView, mcBlockedUser,
          mcUserIsBlocked, mcUserIsBlockedMessage);
    }
    // getResourceName turns the last tried id into its resource name, so a layout missing both
    // text views reports only mc_user_is_blocked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
