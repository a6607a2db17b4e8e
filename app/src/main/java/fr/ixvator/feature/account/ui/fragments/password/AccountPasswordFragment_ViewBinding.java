/*
 * Binds and releases the fragment's six view fields. The constructor looks up each id in the
 * inflated layout and assigns it with a type check. unbind sets every field back to null. The
 * fragment keeps the result of ButterKnife.bind and calls unbind from onDestroyView.
 */
package fr.ixvator.feature.account.ui.fragments.password;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.common.ui.views.OldErrorView;
import fr.ixvator.pub.R;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.materialviews.MaterialPasswordEditText;

public class AccountPasswordFragment_ViewBinding implements Unbinder {

  private AccountPasswordFragment target;

  @UiThread
  public AccountPasswordFragment_ViewBinding(AccountPasswordFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error message. The toolbar id comes from the imported R, and the others are qualified.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mForgotPassword = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.account_password_forgotten, "field 'mForgotPassword'", LBCTextView.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.newPassword, "field 'mNewPassword'", MaterialPasswordEditText.class);
    target.mCurrentPassword = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.currentPassword, "field 'mCurrentPassword'", MaterialPasswordEditText.class);
    target.mPasswordIcon = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.passwordIcon, "field 'mPasswordIcon'", ImageView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, fr.ixvator.discovery.R.id.errorView, "field 'mErrorView'", OldErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPasswordFragment target = this.target;
    // A second unbind throws. The fragment avoids this by nulling its Unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind fails fast instead of writing to the fragment again.
    this.target = null;

    target.mToolbar = null;
    target.mForgotPassword = null;
    target.mNewPassword = null;
    target.mCurrentPassword = null;
    target.mPasswordIcon = null;
    target.mErrorView = null;
  }
}
