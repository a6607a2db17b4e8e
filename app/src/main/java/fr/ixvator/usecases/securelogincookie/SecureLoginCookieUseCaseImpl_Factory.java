/*
 * Builds SecureLoginCookieUseCaseImpl objects from two providers, one for a preferences DataStore
 * and one for a coroutine dispatcher. The constructor and create() only store the providers. get()
 * then resolves both and hands them to newInstance(), which calls the constructor directly. The
 * QualifierMetadata lists AuthentDataStore and Dispatcher, so the bindings fed in are the
 * qualified ones rather than any unqualified DataStore or dispatcher.
 */
package fr.ixvator.usecases.securelogincookie;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.libraries.datastore.injection.AuthentDataStore", "fr.ixvator.libraries.dispatchers.Dispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureLoginCookieUseCaseImpl_Factory implements Factory<SecureLoginCookieUseCaseImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SecureLoginCookieUseCaseImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SecureLoginCookieUseCaseImpl get() {
    // Both providers are asked again on every call and nothing is cached here, so each get()
    // yields a new instance; the DataStore is resolved before the dispatcher.
    return newInstance(dataStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static SecureLoginCookieUseCaseImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SecureLoginCookieUseCaseImpl_Factory(dataStoreProvider, ioDispatcherProvider);
  }

  public static SecureLoginCookieUseCaseImpl newInstance(DataStore<Preferences> dataStore,
      CoroutineDispatcher ioDispatcher) {
    return new SecureLoginCookieUseCaseImpl(dataStore, ioDispatcher);
  }
}
