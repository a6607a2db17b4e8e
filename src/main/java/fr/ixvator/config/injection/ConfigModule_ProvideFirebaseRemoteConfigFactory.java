/*
 * Supplies FirebaseRemoteConfig to Dagger by delegating to
 * ConfigModule.provideFirebaseRemoteConfig; the factory holds no state, so create always returns
 * one shared instance.
 */
package fr.ixvator.config.injection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private static final ConfigModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new ConfigModule_ProvideFirebaseRemoteConfigFactory();

  @Override
  public FirebaseRemoteConfig get() {
    return proxyProvideFirebaseRemoteConfig();
  }

  public static ConfigModule_ProvideFirebaseRemoteConfigFactory create() {
    return INSTANCE;
  }

  public static FirebaseRemoteConfig proxyProvideFirebaseRemoteConfig() {
    // Fails with the given message if the module method returns null, because the provider is not
    // marked @Nullable.
    return Preconditions.checkNotNull(ConfigModule.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
