/*
 * Dagger factory that supplies the feature flag SharedPreferences by calling
 * ConfigModule.Companion.provideFeatureFlagPreferences with the Application taken from its
 * provider. The static provideFeatureFlagPreferences is shared by get() and by callers that hold
 * an Application directly.
 */
package fr.ixvator.config.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_Companion_ProvideFeatureFlagPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public ConfigModule_Companion_ProvideFeatureFlagPreferencesFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideFeatureFlagPreferences(appProvider.get());
  }

  public static ConfigModule_Companion_ProvideFeatureFlagPreferencesFactory create(
      Provider<Application> appProvider) {
    return new ConfigModule_Companion_ProvideFeatureFlagPreferencesFactory(appProvider);
  }

  public static SharedPreferences provideFeatureFlagPreferences(Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(ConfigModule.Companion.provideFeatureFlagPreferences(app));
  }
}
