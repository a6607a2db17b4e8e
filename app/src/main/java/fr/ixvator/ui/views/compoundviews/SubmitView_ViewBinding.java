/*
 * Helper that ButterKnife.bind uses for SubmitView. It assigns the button_submit view to the
 * target's field and clears that field on unbind.
 */
package fr.ixvator.ui.views.compoundviews;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class SubmitView_ViewBinding implements Unbinder {
  private SubmitView target;

  @UiThread
  public SubmitView_ViewBinding(SubmitView target) {
    // The view is its own source, so the button is looked up among its own children.
    this(target, target);
  }

  @UiThread
  public SubmitView_ViewBinding(SubmitView target, View source) {
    this.target = target;

    // Throws if button_submit is missing or not a Button.
    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'mSubmitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitView target = this.target;
    // A second unbind fails, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitButton = null;
  }
}
