/*
 * ButterKnife binding for FormRangeBarView: the constructor looks up the range bar and the three
 * text views by id in the source view, failing if any is missing or of the wrong type, and assigns
 * them to the target's fields. unbind nulls those fields and drops the target reference.
 */
package fr.ixvator.ui.views.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.ui.views.compoundviews.rangebar.RangeBar;

public class FormRangeBarView_ViewBinding implements Unbinder {
  private FormRangeBarView target;

  @UiThread
  public FormRangeBarView_ViewBinding(FormRangeBarView target) {
    this(target, target);
  }

  @UiThread
  public FormRangeBarView_ViewBinding(FormRangeBarView target, View source) {
    this.target = target;

    target.mRangeBar = Utils.findRequiredViewAsType(source, R.id.rangeBar, "field 'mRangeBar'", RangeBar.class);
    target.mLowestValue = Utils.findRequiredViewAsType(source, R.id.lowestValue, "field 'mLowestValue'", TextView.class);
    target.mHighestValue = Utils.findRequiredViewAsType(source, R.id.highestValue, "field 'mHighestValue'", TextView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, fr.ixvator.pub.R.id.label, "field 'mLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormRangeBarView target = this.target;
    // A cleared target marks the binding as already unbound, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRangeBar = null;
    target.mLowestValue = null;
    target.mHighestValue = null;
    target.mLabel = null;
  }
}
