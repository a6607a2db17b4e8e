/*
 * Finds the message body view in the inflated layout and assigns it to MessageDialogFragment's
 * mDialogBody, and clears that field again on unbind. A second unbind throws, because the first
 * one drops the target reference.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class MessageDialogFragment_ViewBinding implements Unbinder {
  private MessageDialogFragment target;

  @UiThread
  public MessageDialogFragment_ViewBinding(MessageDialogFragment target, View source) {
    this.target = target;

    target.mDialogBody = Utils.findRequiredViewAsType(source, R.id.message_dialog_body, "field 'mDialogBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogBody = null;
  }
}
