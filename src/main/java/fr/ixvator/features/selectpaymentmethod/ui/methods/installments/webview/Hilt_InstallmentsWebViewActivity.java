/*
 * Base class for InstallmentsWebViewActivity that hooks Hilt member injection into the activity
 * lifecycle. The constructor registers a context-available listener, so injection runs once the
 * activity has a context, early in onCreate. inject gets the activity's component through
 * GeneratedComponentManagerHolder and passes this, cast to the concrete activity, to the injector
 * interface.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.ixvator.libraries.webview.ProgressWebViewActivity;

public abstract class Hilt_InstallmentsWebViewActivity extends ProgressWebViewActivity {
  /**
   * Ensures injection happens once, even if inject is reached both from the listener and from
   * other callers of the overridden method.
   */
  private boolean injected = false;

  Hilt_InstallmentsWebViewActivity() {
    super();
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
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so any call to inject made after the first
      // returns without doing anything.
      injected = true;
      ((InstallmentsWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInstallmentsWebViewActivity((InstallmentsWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
