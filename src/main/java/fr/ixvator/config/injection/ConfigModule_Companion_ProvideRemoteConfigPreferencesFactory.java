/*
 * Dagger factory that supplies the remote config SharedPreferences by calling
 * ConfigModule.Companion.provideRemoteConfigPreferences with the Application from its provider. It
 * has the same shape as the feature flag factory and differs only in the module method it calls.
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
public final class ConfigModule_Companion_ProvideRemoteConfigPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public ConfigModule_Companion_ProvideRemoteConfigPreferencesFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched from the provider at each get() call.
    return provideRemoteConfigPreferences(appProvider.get());
  }

  public static ConfigModule_Companion_ProvideRemoteConfigPreferencesFactory create(
      Provider<Application> appProvider) {
    return new ConfigModule_Companion_ProvideRemoteConfigPreferencesFactory(appProvider);
  }

  public static SharedPreferences provideRemoteConfigPreferences(Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null SharedPreferences from this binding.
    return Preconditions.checkNotNullFromProvides(ConfigModule.Companion.provideRemoteConfigPreferences(app));
  }
}
