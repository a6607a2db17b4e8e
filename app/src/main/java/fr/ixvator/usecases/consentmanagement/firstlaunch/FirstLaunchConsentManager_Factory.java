/*
 * Dagger factory that builds a FirstLaunchConsentManager from an app version name and a
 * SharedPreferencesManager. get() asks both providers for values on every call and passes them to
 * newInstance, so each call constructs a new manager. create() only wraps the providers, while
 * newInstance() builds from values the caller already holds.
 */
package fr.ixvator.usecases.consentmanagement.firstlaunch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@DaggerGenerated
public final class FirstLaunchConsentManager_Factory implements Factory<FirstLaunchConsentManager> {
  public final Provider<String> appVersionNameProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public FirstLaunchConsentManager_Factory(Provider<String> appVersionNameProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.appVersionNameProvider = appVersionNameProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public FirstLaunchConsentManager get() {
    // Java evaluates arguments left to right, so the version name is requested before the
    // preferences manager.
    return newInstance(appVersionNameProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static FirstLaunchConsentManager_Factory create(
      Provider<String> appVersionNameProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new FirstLaunchConsentManager_Factory(appVersionNameProvider, sharedPreferencesManagerProvider);
  }

  public static FirstLaunchConsentManager newInstance(String appVersionName,
      SharedPreferencesManager sharedPreferencesManager) {
    return new FirstLaunchConsentManager(appVersionName, sharedPreferencesManager);
  }
}
