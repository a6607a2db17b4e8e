/*
 * Binds the views DepositActivity marks with @BindView. The constructor looks up deposit_content
 * in the given view, or in the window's decor view when only the activity is passed, and stores it
 * in mContent. unbind clears the field and the target again.
 */
package fr.ixvator.feature.deposit.ui.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind and is null afterwards.
   */
  private DepositActivity target;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    // The lookup runs in the decor view, so setContentView must already have run or the required
    // view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // a FrameLayout; the description string names the field in that message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.deposit_content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
