/*
 * Helper that ButterKnife.bind uses for LegalView. It assigns the info and rights text views to
 * the target's fields and nulls them on unbind.
 */
package fr.ixvator.ui.views.compoundviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class LegalView_ViewBinding implements Unbinder {
  private LegalView target;

  @UiThread
  public LegalView_ViewBinding(LegalView target) {
    this(target, target);
  }

  @UiThread
  public LegalView_ViewBinding(LegalView target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the inflated layout or the view is not a
    // TextView.
    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.legal_view_info, "field 'mInfoTextView'", TextView.class);
    target.mRightsTextView = Utils.findRequiredViewAsType(source, R.id.legal_view_rights, "field 'mRightsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalView target = this.target;
    // Guards against a second unbind; after the first one the target reference is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoTextView = null;
    target.mRightsTextView = null;
  }
}
