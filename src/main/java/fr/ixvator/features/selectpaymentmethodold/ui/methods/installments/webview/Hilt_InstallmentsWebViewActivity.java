/*
 * Base activity that arranges Hilt member injection for InstallmentsWebViewActivity. The
 * constructor registers a listener that calls inject once a Context is available. inject asks this
 * object, cast to GeneratedComponentManagerHolder, for its component, casts that to
 * InstallmentsWebViewActivity_GeneratedInjector and passes this object, cast to
 * InstallmentsWebViewActivity, to it.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.ixvator.libraries.webview.ProgressWebViewActivity;

public abstract class Hilt_InstallmentsWebViewActivity extends ProgressWebViewActivity {
  /**
   * Guard that keeps injection to at most one run per instance, even if inject is reached again.
   */
  public boolean injected = false;

  public Hilt_InstallmentsWebViewActivity() {
    // Registering here means injection runs inside the androidx onCreate dispatch, so injected
    // fields are set by the time a subclass's super.onCreate call returns.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Set before the injector runs so that a re-entrant call returns early instead of injecting
    // twice.
    injected = true;
    InstallmentsWebViewActivity_GeneratedInjector generatedComponent = ((InstallmentsWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
        .generatedComponent());
    InstallmentsWebViewActivity unsafeCasted = UnsafeCasts.unsafeCast(this);
    generatedComponent.injectInstallmentsWebViewActivity(unsafeCasted);
  }
}
