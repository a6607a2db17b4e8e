/*
 * Reports whether the device is in portrait as a Boolean, by passing an application Context from
 * contextProvider to DeviceInfoModule.provideIsPortrait. No scope is declared, so get asks the
 * module again on every call rather than reusing an earlier answer.
 */
package fr.ixvator.coreinjection.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.common.android.injection.IsPortrait",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class DeviceInfoModule_ProvideIsPortraitFactory implements Factory<Boolean> {
  public final DeviceInfoModule module;

  public final Provider<Context> contextProvider;

  public DeviceInfoModule_ProvideIsPortraitFactory(DeviceInfoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The boolean result is autoboxed to satisfy Factory<Boolean>.
    return provideIsPortrait(module, contextProvider.get());
  }

  public static DeviceInfoModule_ProvideIsPortraitFactory create(DeviceInfoModule module,
      Provider<Context> contextProvider) {
    return new DeviceInfoModule_ProvideIsPortraitFactory(module, contextProvider);
  }

  // Can be called without a factory instance, given only a module and a Context; it returns a
  // primitive, so no null check applies.
  public static boolean provideIsPortrait(DeviceInfoModule instance, Context context) {
    return instance.provideIsPortrait(context);
  }
}
