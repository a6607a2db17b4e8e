/*
 * Connects three LoginActivity views to the activity's click handlers and later disconnects them.
 * The constructor finds each view under the given root, keeps a reference to it and installs a
 * debouncing listener that calls the matching activity method. unbind removes every listener and
 * drops every reference so the activity is no longer reachable from the views. unbind may run only
 * once per binding.
 */
package fr.ixvator.feature.login.ui.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixvator.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0b039b;

  private View view7f0b0288;

  private View view7f0b05d5;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the bound
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.createPartAccount, "method 'onGoToCreatePartAccountClicked'");
    view7f0b039b = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToCreatePartAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.connect, "method 'onConnectClicked'");
    view7f0b0288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordForgotten, "method 'onPasswordForgottenClicked'");
    view7f0b05d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordForgottenClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind sets target to null, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is cleared, so the views stop holding listeners
    // that capture the old target.
    view7f0b039b.setOnClickListener(null);
    view7f0b039b = null;
    view7f0b0288.setOnClickListener(null);
    view7f0b0288 = null;
    view7f0b05d5.setOnClickListener(null);
    view7f0b05d5 = null;
  }
}
