/*
 * Builds ZalraRixDraftRepositoryImpl from a preferences DataStore bound under the AdLifeDataStore
 * qualifier. Each get() resolves the store and constructs a fresh repository, so whether
 * repositories share one store depends on how the DataStore binding itself is scoped.
 */
package fr.ixvator.repositories.obvenex;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.AdLifeDataStore")
@DaggerGenerated
public final class ZalraRixDraftRepositoryImpl_Factory implements Factory<ZalraRixDraftRepositoryImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public ZalraRixDraftRepositoryImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ZalraRixDraftRepositoryImpl get() {
    // Resolving the provider here, not when the factory is created, delays the DataStore lookup
    // until a repository is actually requested.
    return newInstance(dataStoreProvider.get());
  }

  public static ZalraRixDraftRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ZalraRixDraftRepositoryImpl_Factory(dataStoreProvider);
  }

  public static ZalraRixDraftRepositoryImpl newInstance(DataStore<Preferences> dataStore) {
    return new ZalraRixDraftRepositoryImpl(dataStore);
  }
}
