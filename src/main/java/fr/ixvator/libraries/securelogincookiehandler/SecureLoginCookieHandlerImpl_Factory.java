/*
 * Produces SecureLoginCookieHandlerImpl objects from a preferences DataStore and a
 * CoroutineDispatcher. Each is taken from its provider when get() runs and passed through
 * newInstance to the handler's constructor. Unlike the other dependencies here, both are qualified
 * bindings, so each get() builds a new handler around whatever those qualified bindings supply.
 */
package fr.ixvator.libraries.securelogincookiehandler;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.datastore.injection.AuthentDataStore",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class SecureLoginCookieHandlerImpl_Factory implements Factory<SecureLoginCookieHandlerImpl> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  // Which dispatcher arrives depends on the qualified binding; the factory only forwards it to the
  // constructor.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SecureLoginCookieHandlerImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SecureLoginCookieHandlerImpl get() {
    // The DataStore is resolved before the dispatcher, and both must succeed before a handler is
    // built.
    return newInstance(dataStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static SecureLoginCookieHandlerImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SecureLoginCookieHandlerImpl_Factory(dataStoreProvider, ioDispatcherProvider);
  }

  public static SecureLoginCookieHandlerImpl newInstance(DataStore<Preferences> dataStore,
      CoroutineDispatcher ioDispatcher) {
    return new SecureLoginCookieHandlerImpl(dataStore, ioDispatcher);
  }
}
