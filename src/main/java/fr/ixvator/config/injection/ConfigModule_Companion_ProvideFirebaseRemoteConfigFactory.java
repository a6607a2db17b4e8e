/*
 * Dagger factory for FirebaseRemoteConfig that needs no dependencies, so create returns one shared
 * factory instance instead of building one per request. get() still calls
 * ConfigModule.Companion.provideFirebaseRemoteConfig on each call and rejects a null result.
 */
package fr.ixvator.config.injection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_Companion_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static ConfigModule_Companion_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    // A null result from the module method causes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(ConfigModule.Companion.provideFirebaseRemoteConfig());
  }

  // Holder class, so INSTANCE is created on the first create() call under the JVM's class
  // initialization guarantees.
  private static final class InstanceHolder {
    private static final ConfigModule_Companion_ProvideFirebaseRemoteConfigFactory INSTANCE = new ConfigModule_Companion_ProvideFirebaseRemoteConfigFactory();
  }
}
