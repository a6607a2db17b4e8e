/*
 * Dagger factory for RefreshTokenAuthenticatorHttpCall. Each get call resolves a Configuration and
 * then an OkHttpClient, and passes both to RefreshTokenModule's shared INSTANCE. The qualifier
 * metadata names RefreshTokenOkHttpClient, the same qualifier listed by the factory that builds an
 * OkHttpClient from a base client and a secure-install header interceptor.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.network.injection.RefreshTokenOkHttpClient")
@DaggerGenerated
public final class RefreshTokenModule_ProvideRefreshTokenCall$impl_ixvatorReleaseFactory implements Factory<RefreshTokenAuthenticatorHttpCall> {
  /**
   * No module field is kept, because the provides method is reached through
   * RefreshTokenModule.INSTANCE.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RefreshTokenModule_ProvideRefreshTokenCall$impl_ixvatorReleaseFactory(
      Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RefreshTokenAuthenticatorHttpCall get() {
    // The configuration is resolved before the client, and both are resolved anew on each get.
    return provideRefreshTokenCall$impl_ixvatorRelease(configurationProvider.get(), okHttpClientProvider.get());
  }

  public static RefreshTokenModule_ProvideRefreshTokenCall$impl_ixvatorReleaseFactory create(
      Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RefreshTokenModule_ProvideRefreshTokenCall$impl_ixvatorReleaseFactory(configurationProvider, okHttpClientProvider);
  }

  public static RefreshTokenAuthenticatorHttpCall provideRefreshTokenCall$impl_ixvatorRelease(
      Configuration configuration, OkHttpClient okHttpClient) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RefreshTokenModule.INSTANCE.provideRefreshTokenCall$impl_ixvatorRelease(configuration, okHttpClient));
  }
}
