/*
 * Base activity that injects the dependencies of InstallmentsWebViewActivity once a Context
 * becomes available. The constructor registers a context-available listener whose callback calls
 * inject, and the injected flag turns any later call into a no-op.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.ixvator.libraries.webview.ProgressWebViewActivity;

public abstract class Hilt_InstallmentsWebViewActivity extends ProgressWebViewActivity {
  public boolean injected = false;

  public Hilt_InstallmentsWebViewActivity() {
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
  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant inject during injection does
      // nothing. The casts throw ClassCastException unless this object is both a
      // GeneratedComponentManagerHolder and an InstallmentsWebViewActivity.
      injected = true;
      ((InstallmentsWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInstallmentsWebViewActivity((InstallmentsWebViewActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
