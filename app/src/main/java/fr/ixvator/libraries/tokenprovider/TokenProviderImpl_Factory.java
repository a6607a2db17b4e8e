/*
 * Dagger-generated factory that builds TokenProviderImpl from two sources, a
 * DataStoreTokenProvider and a SharedPrefsTokenProvider. Both are held as providers and resolved
 * only when get runs. Each get resolves both and passes them to newInstance in a fixed order, data
 * store first and shared preferences second, matching the constructor's parameter order.
 */
package fr.ixvator.libraries.tokenprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TokenProviderImpl_Factory implements Factory<TokenProviderImpl> {
  public final Provider<DataStoreTokenProvider> dataStoreTokenProvider;

  public final Provider<SharedPrefsTokenProvider> sharedPrefsTokenProvider;

  public TokenProviderImpl_Factory(Provider<DataStoreTokenProvider> dataStoreTokenProvider,
      Provider<SharedPrefsTokenProvider> sharedPrefsTokenProvider) {
    this.dataStoreTokenProvider = dataStoreTokenProvider;
    this.sharedPrefsTokenProvider = sharedPrefsTokenProvider;
  }

  @Override
  public TokenProviderImpl get() {
    // Java evaluates the arguments left to right, so the data-store provider is resolved before
    // the shared-preferences one on each call.
    return newInstance(dataStoreTokenProvider.get(), sharedPrefsTokenProvider.get());
  }

  public static TokenProviderImpl_Factory create(
      Provider<DataStoreTokenProvider> dataStoreTokenProvider,
      Provider<SharedPrefsTokenProvider> sharedPrefsTokenProvider) {
    return new TokenProviderImpl_Factory(dataStoreTokenProvider, sharedPrefsTokenProvider);
  }

  /**
   * Keep the argument order aligned with the TokenProviderImpl constructor; both parameters are
   * distinct types, so a swap would not compile.
   */
  public static TokenProviderImpl newInstance(DataStoreTokenProvider dataStoreTokenProvider,
      SharedPrefsTokenProvider sharedPrefsTokenProvider) {
    return new TokenProviderImpl(dataStoreTokenProvider, sharedPrefsTokenProvider);
  }
}
