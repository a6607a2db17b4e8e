/*
 * Builds SharedPrefsRealEstateLeadFormDataService for Dagger from a SharedPreferencesManager and a
 * CoroutineDispatcher. The graph calls create once with two providers and later calls get, which
 * asks each provider for a value and passes both to newInstance, the only place the constructor
 * runs. The dispatcher binding is matched under the Dispatcher qualifier named in the metadata
 * annotation.
 */
package fr.ixvator.repositories.realestate.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SharedPrefsRealEstateLeadFormDataService_Factory implements Factory<SharedPrefsRealEstateLeadFormDataService> {
  // Asked once per get call, so any caching depends on the provider passed in.
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SharedPrefsRealEstateLeadFormDataService_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SharedPrefsRealEstateLeadFormDataService get() {
    // The arguments are read in constructor order: the preferences manager first, then the
    // dispatcher. Nothing is stored, so with no scope in the metadata each call yields a new
    // service.
    return newInstance(sharedPreferencesManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SharedPrefsRealEstateLeadFormDataService_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SharedPrefsRealEstateLeadFormDataService_Factory(sharedPreferencesManagerProvider, ioDispatcherProvider);
  }

  // Static, so component code that already holds both dependencies can build the service without a
  // factory object.
  public static SharedPrefsRealEstateLeadFormDataService newInstance(
      SharedPreferencesManager sharedPreferencesManager, CoroutineDispatcher ioDispatcher) {
    return new SharedPrefsRealEstateLeadFormDataService(sharedPreferencesManager, ioDispatcher);
  }
}
