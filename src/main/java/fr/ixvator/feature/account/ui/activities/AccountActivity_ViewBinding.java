/*
 * Binds AccountActivity's container by id, with findRequiredViewAsType failing if the view is
 * missing or is not a ViewGroup. The one-argument constructor searches the window's decor view.
 * unbind clears the field and the stored target, so a second call throws IllegalStateException.
 */
package fr.ixvator.feature.account.ui.activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.accountActivityFragmentContainer, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
