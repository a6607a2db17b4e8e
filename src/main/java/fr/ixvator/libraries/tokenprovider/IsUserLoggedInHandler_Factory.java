/*
 * Builds IsUserLoggedInHandler from a token provider, a user store id, an authentication data
 * store and a coroutine scope. The Singleton scope metadata lets the component cache the handler,
 * while this factory itself constructs a new one on each get(). Dependencies are handed over in
 * three forms: resolved now, as a Provider, or as a memoizing Lazy.
 */
package fr.ixvator.libraries.tokenprovider;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifiers separate the user store id, the authentication data store and the
 * dispatcher-related scope from other bindings of the same types.
 */
@ScopeMetadata(
    value = "javax.inject.Singleton"
)
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserStoreId",
    "fr.ixvator.libraries.datastore.injection.AuthentDataStore",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class IsUserLoggedInHandler_Factory implements Factory<IsUserLoggedInHandler> {
  public final Provider<TokenProvider> tokenProvider;

  public final Provider<String> userStoreIdProvider;

  public final Provider<DataStore<Preferences>> authentDataStoreProvider;

  public final Provider<CoroutineScope> unconfinedScopeProvider;

  public IsUserLoggedInHandler_Factory(Provider<TokenProvider> tokenProvider,
      Provider<String> userStoreIdProvider,
      Provider<DataStore<Preferences>> authentDataStoreProvider,
      Provider<CoroutineScope> unconfinedScopeProvider) {
    this.tokenProvider = tokenProvider;
    this.userStoreIdProvider = userStoreIdProvider;
    this.authentDataStoreProvider = authentDataStoreProvider;
    this.unconfinedScopeProvider = unconfinedScopeProvider;
  }

  @Override
  public IsUserLoggedInHandler get() {
    // The token provider is resolved immediately. The store id stays a Provider, so the handler
    // can read it whenever it needs it. The data store and scope are wrapped in Lazy, so each is
    // created only on first access and then reused by that handler.
    return newInstance(tokenProvider.get(), userStoreIdProvider, DoubleCheck.lazy(authentDataStoreProvider), DoubleCheck.lazy(unconfinedScopeProvider));
  }

  public static IsUserLoggedInHandler_Factory create(Provider<TokenProvider> tokenProvider,
      Provider<String> userStoreIdProvider,
      Provider<DataStore<Preferences>> authentDataStoreProvider,
      Provider<CoroutineScope> unconfinedScopeProvider) {
    return new IsUserLoggedInHandler_Factory(tokenProvider, userStoreIdProvider, authentDataStoreProvider, unconfinedScopeProvider);
  }

  // Static entry point for building the handler from values already in hand, without the stored
  // providers.
  public static IsUserLoggedInHandler newInstance(TokenProvider tokenProvider,
      Provider<String> userStoreIdProvider, Lazy<DataStore<Preferences>> authentDataStore,
      Lazy<CoroutineScope> unconfinedScope) {
    return new IsUserLoggedInHandler(tokenProvider, userStoreIdProvider, authentDataStore, unconfinedScope);
  }
}
