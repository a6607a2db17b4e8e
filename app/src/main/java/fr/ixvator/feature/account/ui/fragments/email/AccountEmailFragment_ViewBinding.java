/*
 * Connects the ButterKnife fields of AccountEmailFragment to the views of an inflated layout and
 * clears them again on unbind. ButterKnife.bind in the fragment's onCreateView builds it, and
 * onDestroyView calls unbind.
 */
package fr.ixvator.feature.account.ui.fragments.email;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.common.ui.views.OldErrorView;
import fr.ixvator.pub.R;
import fr.ixvator.ui.views.materialviews.MaterialCleanableAutoCompleteTextView;
import fr.ixvator.ui.views.materialviews.MaterialPasswordEditText;

public class AccountEmailFragment_ViewBinding implements Unbinder {
  private AccountEmailFragment target;

  @UiThread
  public AccountEmailFragment_ViewBinding(AccountEmailFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout that lacks one of these ids, or holds another
    // view type under it, fails binding right away; the ids come from the same resource classes as
    // the fragment's @BindView annotations.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPasswordForgotContainer = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.passwordForgotContainer, "field 'mPasswordForgotContainer'", ViewGroup.class);
    target.mPasswordContainer = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.passwordContainer, "field 'mPasswordContainer'", ViewGroup.class);
    target.mCheckboxContainer = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.checkboxContainer, "field 'mCheckboxContainer'", ViewGroup.class);
    target.mMailContainer = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.mailContainer, "field 'mMailContainer'", ViewGroup.class);
    target.mPasswordForgotten = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.account_email_password_forgotten, "field 'mPasswordForgotten'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, fr.ixvator.feedback.R.id.email, "field 'mEmail'", MaterialCleanableAutoCompleteTextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.password, "field 'mPassword'", MaterialPasswordEditText.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, fr.ixvator.discovery.R.id.errorView, "field 'mErrorView'", OldErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountEmailFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later call fail at the check above.
    this.target = null;

    // Nulling every field stops the fragment from holding the destroyed view tree while it stays
    // alive without a view.
    target.mToolbar = null;
    target.mPasswordForgotContainer = null;
    target.mPasswordContainer = null;
    target.mCheckboxContainer = null;
    target.mMailContainer = null;
    target.mPasswordForgotten = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mCheckbox = null;
    target.mErrorView = null;
  }
}
