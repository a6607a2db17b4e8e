/*
 * Builds DepositSkipStepsRepositoryImpl from a preferences DataStore and a CoroutineScope, both
 * bound under the qualifiers listed in QualifierMetadata (AdLifeDataStore and Dispatcher). Each
 * get() resolves the store first, then the scope, and constructs a new repository; the factory
 * keeps no instance between calls.
 */
package fr.ixvator.repositories.obvenex;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.datastore.injection.AdLifeDataStore",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class DepositSkipStepsRepositoryImpl_Factory implements Factory<DepositSkipStepsRepositoryImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  // This provider yields a CoroutineScope, not a dispatcher, so the repository is handed a scope
  // directly.
  public final Provider<CoroutineScope> ioScopeProvider;

  public DepositSkipStepsRepositoryImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public DepositSkipStepsRepositoryImpl get() {
    return newInstance(dataStoreProvider.get(), ioScopeProvider.get());
  }

  public static DepositSkipStepsRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new DepositSkipStepsRepositoryImpl_Factory(dataStoreProvider, ioScopeProvider);
  }

  // Direct constructor path for callers that already hold resolved values; get() routes through it
  // as well.
  public static DepositSkipStepsRepositoryImpl newInstance(DataStore<Preferences> dataStore,
      CoroutineScope ioScope) {
    return new DepositSkipStepsRepositoryImpl(dataStore, ioScope);
  }
}
