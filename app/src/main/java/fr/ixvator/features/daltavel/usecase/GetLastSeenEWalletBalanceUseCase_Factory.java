/*
 * Builds GetLastSeenEWalletBalanceUseCase around a Preferences DataStore. The constructor stores
 * the provider. get() resolves the store and passes it through newInstance to the use case
 * constructor. create wraps a provider without resolving it.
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
 * The PaymentDataStore qualifier picks which DataStore binding is injected.
 * SaveLastSeenEWalletBalanceUseCase_Factory asks for the same qualified binding, so reads and
 * writes go through one binding.
 */
@ScopeMetadata
@QualifierMetadata(
    "fr.ixvator.libraries.datastore.injection.PaymentDataStore"
)
@DaggerGenerated
public final class GetLastSeenEWalletBalanceUseCase_Factory implements Factory<GetLastSeenEWalletBalanceUseCase> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public GetLastSeenEWalletBalanceUseCase_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetLastSeenEWalletBalanceUseCase get() {
    // The store is fetched again on each get(); the provider's scope decides whether it is the
    // same instance.
    return newInstance(dataStoreProvider.get());
  }

  public static GetLastSeenEWalletBalanceUseCase_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new GetLastSeenEWalletBalanceUseCase_Factory(dataStoreProvider);
  }

  public static GetLastSeenEWalletBalanceUseCase newInstance(
      DataStore<Preferences> dataStore) {
    return new GetLastSeenEWalletBalanceUseCase(dataStore);
  }
}
