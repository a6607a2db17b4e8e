/*
 * Creates CustomConsentManagementRepository objects for Dagger from a SharedPreferencesManager
 * provider and a Context provider, the latter named applicationContext here. Its metadata marks it
 * as unscoped and unqualified, and it caches nothing. Every get call therefore builds a new
 * repository from whatever the two providers return at that moment.
 */
package fr.ixvator.libraries.consentmanagement;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomConsentManagementRepository_Factory implements Factory<CustomConsentManagementRepository> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Context> applicationContextProvider;

  public CustomConsentManagementRepository_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> applicationContextProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public CustomConsentManagementRepository get() {
    // Arguments go in the constructor's order: the preferences manager first, then the context.
    return newInstance(sharedPreferencesManagerProvider.get(), applicationContextProvider.get());
  }

  public static CustomConsentManagementRepository_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> applicationContextProvider) {
    return new CustomConsentManagementRepository_Factory(sharedPreferencesManagerProvider, applicationContextProvider);
  }

  // Skips the providers entirely, for callers that already hold both values.
  public static CustomConsentManagementRepository newInstance(
      SharedPreferencesManager sharedPreferencesManager, Context applicationContext) {
    return new CustomConsentManagementRepository(sharedPreferencesManager, applicationContext);
  }
}
