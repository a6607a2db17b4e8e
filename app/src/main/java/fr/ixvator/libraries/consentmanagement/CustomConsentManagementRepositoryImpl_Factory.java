/*
 * Builds CustomConsentManagementRepositoryImpl from a provider of SharedPreferencesManager and a
 * provider of the application Context, which the metadata marks with the ApplicationContext
 * qualifier. The constructor and create only store the providers and resolve nothing. Each get
 * then pulls one value from each provider and passes both to newInstance, which calls the
 * repository constructor. Whether those dependencies are shared between calls depends on how the
 * providers are scoped, not on this class.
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
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CustomConsentManagementRepositoryImpl_Factory implements Factory<CustomConsentManagementRepositoryImpl> {
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<Context> applicationContextProvider;

  public CustomConsentManagementRepositoryImpl_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> applicationContextProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public CustomConsentManagementRepositoryImpl get() {
    // Both providers are resolved here, preferences first, on every request, so each call builds a
    // new repository.
    return newInstance(sharedPreferencesManagerProvider.get(), applicationContextProvider.get());
  }

  public static CustomConsentManagementRepositoryImpl_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> applicationContextProvider) {
    return new CustomConsentManagementRepositoryImpl_Factory(sharedPreferencesManagerProvider, applicationContextProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static CustomConsentManagementRepositoryImpl newInstance(
      SharedPreferencesManager sharedPreferencesManager, Context applicationContext) {
    return new CustomConsentManagementRepositoryImpl(sharedPreferencesManager, applicationContext);
  }
}
