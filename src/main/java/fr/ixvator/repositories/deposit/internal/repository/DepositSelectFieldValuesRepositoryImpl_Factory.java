/*
 * Creates DepositSelectFieldValuesRepositoryImpl objects backed by a Preferences DataStore. get()
 * takes the store from its provider and passes it to the constructor. With no scope recorded,
 * every call builds a new repository, though the repositories may still share the same store.
 */
package fr.ixvator.repositories.deposit.internal.repository;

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
public final class DepositSelectFieldValuesRepositoryImpl_Factory implements Factory<DepositSelectFieldValuesRepositoryImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public DepositSelectFieldValuesRepositoryImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DepositSelectFieldValuesRepositoryImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static DepositSelectFieldValuesRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DepositSelectFieldValuesRepositoryImpl_Factory(dataStoreProvider);
  }

  public static DepositSelectFieldValuesRepositoryImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new DepositSelectFieldValuesRepositoryImpl(dataStore);
  }
}
