/*
 * Builds MeldeVikLocalDataRepositoryImpl instances for Dagger from a preferences DataStore
 * supplied through a provider. The component obtains this factory through create. Each call to get
 * asks the provider for the store and passes it to newInstance, so this class caches no
 * repository.
 */
package fr.ixvator.repositories.gardalio;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the injected DataStore is the one bound under the
 * HolidaysDataStore qualifier, not an unqualified store.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.HolidaysDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MeldeVikLocalDataRepositoryImpl_Factory implements Factory<MeldeVikLocalDataRepositoryImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public MeldeVikLocalDataRepositoryImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MeldeVikLocalDataRepositoryImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MeldeVikLocalDataRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new MeldeVikLocalDataRepositoryImpl_Factory(dataStoreProvider);
  }

  public static MeldeVikLocalDataRepositoryImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new MeldeVikLocalDataRepositoryImpl(dataStore);
  }
}
