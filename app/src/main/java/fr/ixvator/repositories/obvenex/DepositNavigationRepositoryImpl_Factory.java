/*
 * Builds DepositNavigationRepositoryImpl from a single preferences DataStore, which must be bound
 * under the AdLifeDataStore qualifier. get() fetches the store from the provider and calls the
 * constructor through newInstance, so each call returns a new repository.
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
public final class DepositNavigationRepositoryImpl_Factory implements Factory<DepositNavigationRepositoryImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public DepositNavigationRepositoryImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DepositNavigationRepositoryImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static DepositNavigationRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DepositNavigationRepositoryImpl_Factory(dataStoreProvider);
  }

  /**
   * Lets callers that already hold the DataStore build the repository directly, skipping the
   * provider; create() only wraps the provider in a new factory.
   */
  public static DepositNavigationRepositoryImpl newInstance(DataStore<Preferences> dataStore) {
    return new DepositNavigationRepositoryImpl(dataStore);
  }
}
