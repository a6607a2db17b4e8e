/*
 * Builds SaveLastSeenEWalletBalanceUseCase around a Preferences DataStore. The constructor stores
 * the provider. get() resolves the store and passes it through newInstance to the use case
 * constructor. create wraps a provider without resolving anything.
 */
package fr.ixvator.features.daltavel.usecase;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Requires the PaymentDataStore-qualified binding, the same one
 * GetLastSeenEWalletBalanceUseCase_Factory reads from, so saved and read values share one binding.
 */
@ScopeMetadata
@QualifierMetadata(
    "fr.ixvator.libraries.datastore.injection.PaymentDataStore"
)
@DaggerGenerated
public final class SaveLastSeenEWalletBalanceUseCase_Factory implements Factory<SaveLastSeenEWalletBalanceUseCase> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public SaveLastSeenEWalletBalanceUseCase_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SaveLastSeenEWalletBalanceUseCase get() {
    // Each get() resolves the store again; the provider's scope decides whether that is the same
    // instance.
    return newInstance(dataStoreProvider.get());
  }

  public static SaveLastSeenEWalletBalanceUseCase_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SaveLastSeenEWalletBalanceUseCase_Factory(dataStoreProvider);
  }

  public static SaveLastSeenEWalletBalanceUseCase newInstance(
      DataStore<Preferences> dataStore) {
    return new SaveLastSeenEWalletBalanceUseCase(dataStore);
  }
}
