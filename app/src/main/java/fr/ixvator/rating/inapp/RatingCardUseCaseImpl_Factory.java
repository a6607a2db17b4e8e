/*
 * Builds RatingCardUseCaseImpl instances for the dependency graph from a Preferences DataStore.
 * Each get() asks the stored provider for a DataStore and passes it to newInstance, which calls
 * the constructor directly. create() wraps a provider in a new factory, and newInstance serves
 * callers that already hold a store.
 */
package fr.ixvator.rating.inapp;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.SearchDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatingCardUseCaseImpl_Factory implements Factory<RatingCardUseCaseImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public RatingCardUseCaseImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RatingCardUseCaseImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static RatingCardUseCaseImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new RatingCardUseCaseImpl_Factory(dataStoreProvider);
  }

  public static RatingCardUseCaseImpl newInstance(DataStore<Preferences> dataStore) {
    return new RatingCardUseCaseImpl(dataStore);
  }
}
