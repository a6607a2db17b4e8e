/*
 * Dagger factory that builds an EWalletKycRepositoryImpl around a Preferences DataStore. The class
 * annotation records the KycDataStore qualifier, which selects the DataStore binding that feeds
 * the provider. Each get() pulls a DataStore from the provider and hands it to newInstance, and
 * because no scope is recorded, every call yields a new repository.
 */
package fr.ixvator.repositories.ewalletkyc;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.KycDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EWalletKycRepositoryImpl_Factory implements Factory<EWalletKycRepositoryImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public EWalletKycRepositoryImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public EWalletKycRepositoryImpl get() {
    // This factory caches nothing; whether successive repositories share one DataStore depends
    // only on the provider.
    return newInstance(dataStoreProvider.get());
  }

  public static EWalletKycRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new EWalletKycRepositoryImpl_Factory(dataStoreProvider);
  }

  public static EWalletKycRepositoryImpl newInstance(DataStore<Preferences> dataStore) {
    return new EWalletKycRepositoryImpl(dataStore);
  }
}
