/*
 * Builds DepositAnswersRepositoryImpl from a preferences DataStore, a CoroutineScope and a
 * DepositNavigationRepository. Every get() resolves all three providers and passes the results to
 * the constructor in that order. The two qualifiers in QualifierMetadata, AdLifeDataStore and
 * Dispatcher, mean the matching dependencies must be bound under those qualifiers rather than as
 * plain types. The factory keeps no instance, so each get() builds a new repository and asks the
 * navigation provider again.
 */
package fr.ixvator.repositories.obvenex;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.datastore.injection.AdLifeDataStore",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class DepositAnswersRepositoryImpl_Factory implements Factory<DepositAnswersRepositoryImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public final Provider<CoroutineScope> ioScopeProvider;

  public final Provider<DepositNavigationRepository> navigationRepositoryProvider;

  public DepositAnswersRepositoryImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<DepositNavigationRepository> navigationRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public DepositAnswersRepositoryImpl get() {
    // Argument order must match the constructor: data store, then I/O scope, then navigation
    // repository. Swapping two of them of the same type would compile but wire the wrong values.
    return newInstance(dataStoreProvider.get(), ioScopeProvider.get(), navigationRepositoryProvider.get());
  }

  public static DepositAnswersRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<DepositNavigationRepository> navigationRepositoryProvider) {
    return new DepositAnswersRepositoryImpl_Factory(dataStoreProvider, ioScopeProvider, navigationRepositoryProvider);
  }

  public static DepositAnswersRepositoryImpl newInstance(DataStore<Preferences> dataStore,
      CoroutineScope ioScope, DepositNavigationRepository navigationRepository) {
    return new DepositAnswersRepositoryImpl(dataStore, ioScope, navigationRepository);
  }
}
