/*
 * Binds the four views of AdInsertionConfirmationFragment to its fields from the root view it is
 * given, and nulls them in unbind. There is no one-argument constructor, so the caller must supply
 * the inflated layout, as the fragment's onCreateView does through ButterKnife.bind. Each lookup
 * throws if an id is missing or the view has another class. unbind works only once.
 */
package fr.ixvator.feature.deposit.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class AdInsertionConfirmationFragment_ViewBinding implements Unbinder {
  private AdInsertionConfirmationFragment target;

  @UiThread
  public AdInsertionConfirmationFragment_ViewBinding(AdInsertionConfirmationFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the view cannot be found or
    // cast.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.adInsertionConfirmationToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adInsertionConfirmationTitle, "field 'mTitle'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.adInsertionConfirmationText, "field 'mText'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.adInsertionConfirmationNewAdButton, "field 'mButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdInsertionConfirmationFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitle = null;
    target.mText = null;
    target.mButton = null;
  }
}
