/*
 * Exposes the flag computed by DeviceInfoModule.provideGooglePlayServicesMightBeSpoofed, using an
 * application Context taken from contextProvider. The two qualifier entries tag the Boolean result
 * and the Context input. The dagger.Reusable scope lets a computed value be reused, so callers
 * should not count on a fresh check on each injection.
 */
package fr.ixvator.coreinjection.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.GooglePlayServicesMightBeSpoofed",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class DeviceInfoModule_ProvideGooglePlayServicesMightBeSpoofedFactory implements Factory<Boolean> {
  public final DeviceInfoModule module;

  public final Provider<Context> contextProvider;

  public DeviceInfoModule_ProvideGooglePlayServicesMightBeSpoofedFactory(DeviceInfoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static helper is autoboxed to Boolean to meet the
    // Factory<Boolean> contract.
    return provideGooglePlayServicesMightBeSpoofed(module, contextProvider.get());
  }

  public static DeviceInfoModule_ProvideGooglePlayServicesMightBeSpoofedFactory create(
      DeviceInfoModule module, Provider<Context> contextProvider) {
    return new DeviceInfoModule_ProvideGooglePlayServicesMightBeSpoofedFactory(module, contextProvider);
  }

  // Returns a primitive, so unlike the object-returning providers in this package there is no
  // checkNotNullFromProvides step.
  public static boolean provideGooglePlayServicesMightBeSpoofed(DeviceInfoModule instance,
      Context context) {
    return instance.provideGooglePlayServicesMightBeSpoofed(context);
  }
}
