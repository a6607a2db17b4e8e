package fr.ixvator.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

/**
 * Attaches and detaches the message body view for DeepLinkUnavailableDialogFragment. The
 * constructor finds the required TextView by id in the inflated layout and stores it in the
 * fragment's dialogBody field. unbind() clears that field and the stored target.
 */
public class DeepLinkUnavailableDialogFragment_ViewBinding implements Unbinder {
  private DeepLinkUnavailableDialogFragment target;

  @UiThread
  public DeepLinkUnavailableDialogFragment_ViewBinding(
      DeepLinkUnavailableDialogFragment target, View source) {
    this.target = target;

    // If the layout has no view with this id, or the view is not a TextView, this throws instead
    // of leaving the field null.
    target.dialogBody = Utils.findRequiredViewAsType(source, R.id.message_dialog_body, "field 'dialogBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeepLinkUnavailableDialogFragment target = this.target;
    // A second unbind() fails, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBody = null;
  }
}
