/*
 * Binds the send-code fragment layout dallano_fragment_send_code, keeping one button and three
 * text views as final public fields. inflate builds the view tree, may add it to a parent, and
 * passes its root to bind. bind can also wrap a root inflated elsewhere. bind resolves the four
 * ids in a fixed order and fails at once on the first one it cannot find, so any object it returns
 * has every field set.
 */
package fr.ixvator.libraries.dallano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.dallano.R;

public final class DallanoFragmentSendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton receiveCodeButton;

  @NonNull
  public final TextView sendCodeEmailOrPhoneSms;

  @NonNull
  public final TextView sendCodeInfoText;

  @NonNull
  public final TextView sendCodeTitle;

  /**
   * Called only from bind, after each view has been confirmed to exist.
   */
  private DallanoFragmentSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton receiveCodeButton, @NonNull TextView sendCodeEmailOrPhoneSms,
      @NonNull TextView sendCodeInfoText, @NonNull TextView sendCodeTitle) {
    this.rootView = rootView;
    this.receiveCodeButton = receiveCodeButton;
    this.sendCodeEmailOrPhoneSms = sendCodeEmailOrPhoneSms;
    this.sendCodeInfoText = sendCodeInfoText;
    this.sendCodeTitle = sendCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallanoFragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallanoFragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; adding the root to it is left to the
    // explicit step below.
    View root = inflater.inflate(R.layout.dallano_fragment_send_code, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallanoFragmentSendCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // The lookup order is receiveCodeButton, sendCodeEmailOrPhoneSms, sendCodeInfoText, then
    // sendCodeTitle; if both the title and the info text are missing, the reported id is
    // sendCodeInfoText.
    missingId: {
      id = R.id.receiveCodeButton;
      BrikkeButton receiveCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeButton == null) {
        break missingId;
      }

      id = R.id.sendCodeEmailOrPhoneSms;
      TextView sendCodeEmailOrPhoneSms = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeEmailOrPhoneSms == null) {
        break missingId;
      }

      id = R.id.sendCodeInfoText;
      TextView sendCodeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeInfoText == null) {
        break missingId;
      }

      id = R.id.sendCodeTitle;
      TextView sendCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DallanoFragmentSendCodeBinding((ConstraintLayout) rootView, receiveCodeButton,
          sendCodeEmailOrPhoneSms, sendCodeInfoText, sendCodeTitle);
    }
    // Reached only by a break; id still names the view whose lookup returned null, and the message
    // reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
