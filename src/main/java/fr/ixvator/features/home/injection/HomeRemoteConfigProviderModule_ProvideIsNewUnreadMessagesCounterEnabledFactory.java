/*
 * Dagger factory that supplies the qualified Boolean flag by delegating to the module's
 * provideIsNewUnreadMessagesCounterEnabled method.
 */
package fr.ixvator.features.home.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("fr.ixvator.features.home.injection.HomeRemoteConfigProviderModule.IsNewUnreadMessagesCounterEnabled")
@ScopeMetadata
public final class HomeRemoteConfigProviderModule_ProvideIsNewUnreadMessagesCounterEnabledFactory implements Factory<Boolean> {
  public final HomeRemoteConfigProviderModule module;

  public HomeRemoteConfigProviderModule_ProvideIsNewUnreadMessagesCounterEnabledFactory(
      HomeRemoteConfigProviderModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every get with no caching, since the empty ScopeMetadata leaves the
   * binding unscoped; the primitive result is autoboxed to Boolean.
   */
  @Override
  public Boolean get() {
    return provideIsNewUnreadMessagesCounterEnabled(module);
  }

  public static HomeRemoteConfigProviderModule_ProvideIsNewUnreadMessagesCounterEnabledFactory create(
      HomeRemoteConfigProviderModule module) {
    return new HomeRemoteConfigProviderModule_ProvideIsNewUnreadMessagesCounterEnabledFactory(module);
  }

  /**
   * This static form lets generated code call the module method without creating a factory
   * instance.
   */
  public static boolean provideIsNewUnreadMessagesCounterEnabled(
      HomeRemoteConfigProviderModule instance) {
    return instance.provideIsNewUnreadMessagesCounterEnabled();
  }
}
