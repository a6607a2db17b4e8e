/*
 * Wraps the login-required conversation layout, whose single view is a FullScreenAlert that serves
 * as both the root and the error view. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view they already hold. bind casts
 * that view, so passing anything other than a FullScreenAlert fails with ClassCastException.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.domain.messaging.ui.base.view.FullScreenAlert;
import fr.ixvator.features.messaging.R;

public final class McConversationLoginRequiredViewBinding implements ViewBinding {
  @NonNull
  public final FullScreenAlert rootView;

  @NonNull
  public final FullScreenAlert mcConversationLoginRequiredError;

  public McConversationLoginRequiredViewBinding(@NonNull FullScreenAlert rootView,
      @NonNull FullScreenAlert mcConversationLoginRequiredError) {
    this.rootView = rootView;
    this.mcConversationLoginRequiredError = mcConversationLoginRequiredError;
  }

  @Override
  @NonNull
  public FullScreenAlert getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationLoginRequiredViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationLoginRequiredViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout's own root; attaching is done
    // by hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mc_conversation_login_required_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationLoginRequiredViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FullScreenAlert mcConversationLoginRequiredError = (FullScreenAlert) rootView;

    return new McConversationLoginRequiredViewBinding((FullScreenAlert) rootView, mcConversationLoginRequiredError);
  }
}
