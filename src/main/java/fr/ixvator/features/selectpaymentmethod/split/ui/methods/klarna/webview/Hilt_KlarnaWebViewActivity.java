/*
 * Base for KlarnaWebViewActivity that fills the activity's injected members as soon as a Context
 * becomes available. The constructor registers a listener, and the listener calls inject().
 * inject() casts this activity to GeneratedComponentManagerHolder, takes its component, casts that
 * to KlarnaWebViewActivity_GeneratedInjector and passes the activity in.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.ixvator.libraries.webview.ProgressWebViewActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class Hilt_KlarnaWebViewActivity extends ProgressWebViewActivity {
  // Guards inject() so members are filled at most once, even if inject() runs again from the
  // listener or a subclass.
  public boolean injected = false;

  public Hilt_KlarnaWebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_KlarnaWebViewActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the call so that re-entry during injection does not inject twice.
      injected = true;
      ((KlarnaWebViewActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectKlarnaWebViewActivity(UnsafeCasts.<KlarnaWebViewActivity>unsafeCast(this));
    }
  }
}
