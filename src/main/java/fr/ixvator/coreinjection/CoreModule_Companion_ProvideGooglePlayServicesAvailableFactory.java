/*
 * Dagger factory that supplies a Boolean equal to what
 * CoreModule.Companion.provideGooglePlayServicesAvailable returns for the injected Context. Each
 * get resolves the Context provider afresh and calls the module again, so nothing is cached here.
 */
package fr.ixvator.coreinjection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CoreModule_Companion_ProvideGooglePlayServicesAvailableFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  public CoreModule_Companion_ProvideGooglePlayServicesAvailableFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The boolean from the static helper is autoboxed to satisfy Factory<Boolean>.
    return provideGooglePlayServicesAvailable(contextProvider.get());
  }

  public static CoreModule_Companion_ProvideGooglePlayServicesAvailableFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_Companion_ProvideGooglePlayServicesAvailableFactory(contextProvider);
  }

  public static boolean provideGooglePlayServicesAvailable(Context context) {
    return CoreModule.Companion.provideGooglePlayServicesAvailable(context);
  }
}
