/*
 * Fills the four bound view fields of an AbstractMaterialView by looking up their ids under a
 * source view, and clears them again on unbind. Each lookup is required, so a missing id or a view
 * of the wrong type raises an error that names the field.
 */
package fr.ixvator.ui.views.materialviews.abstracts;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class AbstractMaterialView_ViewBinding implements Unbinder {
  private AbstractMaterialView target;

  @UiThread
  public AbstractMaterialView_ViewBinding(AbstractMaterialView target) {
    // The target view itself is used as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public AbstractMaterialView_ViewBinding(AbstractMaterialView target, View source) {
    this.target = target;

    target.mHint = Utils.findRequiredViewAsType(source, R.id.materialViewTextAbove, "field 'mHint'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.materialViewDivider, "field 'mDivider'");
    target.mTextUnderLayout = Utils.findRequiredViewAsType(source, R.id.materialViewTextUnderLayout, "field 'mTextUnderLayout'", RelativeLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.materialViewTextUnderRight, "field 'mError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractMaterialView target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHint = null;
    target.mDivider = null;
    target.mTextUnderLayout = null;
    target.mError = null;
  }
}
