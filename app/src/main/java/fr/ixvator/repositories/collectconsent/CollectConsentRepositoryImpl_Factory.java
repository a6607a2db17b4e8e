/*
 * Builds CollectConsentRepositoryImpl instances for Dagger from a consent API service and a
 * preferences DataStore. The component calls create once with two providers. Each later get reads
 * a value from both providers and hands them to newInstance, the one place that calls the
 * constructor. Nothing is cached here, so every get yields a new repository.
 */
package fr.ixvator.repositories.collectconsent;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.AuthentDataStore")
@DaggerGenerated
public final class CollectConsentRepositoryImpl_Factory implements Factory<CollectConsentRepositoryImpl> {
  public final Provider<CollectConsentApiService> apiProvider;

  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public CollectConsentRepositoryImpl_Factory(Provider<CollectConsentApiService> apiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CollectConsentRepositoryImpl get() {
    // Arguments are fetched in constructor order, the API first and then the DataStore.
    return newInstance(apiProvider.get(), dataStoreProvider.get());
  }

  public static CollectConsentRepositoryImpl_Factory create(
      Provider<CollectConsentApiService> apiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CollectConsentRepositoryImpl_Factory(apiProvider, dataStoreProvider);
  }

  public static CollectConsentRepositoryImpl newInstance(CollectConsentApiService api,
      DataStore<Preferences> dataStore) {
    return new CollectConsentRepositoryImpl(api, dataStore);
  }
}
