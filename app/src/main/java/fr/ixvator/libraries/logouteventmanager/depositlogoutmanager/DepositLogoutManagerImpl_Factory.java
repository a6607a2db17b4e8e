/*
 * Builds DepositLogoutManagerImpl from a Preferences DataStore and a DraftDepositRepository.
 * Because the binding carries no scope, both providers are resolved again on every get().
 */
package fr.ixvator.libraries.logouteventmanager.depositlogoutmanager;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.draftdeposit.repository.DraftDepositRepository;

import javax.inject.Provider;

/**
 * One constructor parameter carries the AdLifeDataStore qualifier. That parameter is matched
 * against the binding with that qualifier rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.AdLifeDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DepositLogoutManagerImpl_Factory implements Factory<DepositLogoutManagerImpl> {
  // Yields the Preferences DataStore that the manager receives; get() calls it once per manager.
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public final Provider<DraftDepositRepository> draftDepositRepositoryProvider;

  public DepositLogoutManagerImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<DraftDepositRepository> draftDepositRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.draftDepositRepositoryProvider = draftDepositRepositoryProvider;
  }

  @Override
  public DepositLogoutManagerImpl get() {
    // The DataStore is resolved before the repository, matching the constructor's parameter order.
    return newInstance(dataStoreProvider.get(), draftDepositRepositoryProvider.get());
  }

  public static DepositLogoutManagerImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<DraftDepositRepository> draftDepositRepositoryProvider) {
    return new DepositLogoutManagerImpl_Factory(dataStoreProvider, draftDepositRepositoryProvider);
  }

  // Constructs the manager from resolved objects without touching any provider.
  public static DepositLogoutManagerImpl newInstance(DataStore<Preferences> dataStore,
      DraftDepositRepository draftDepositRepository) {
    return new DepositLogoutManagerImpl(dataStore, draftDepositRepository);
  }
}
