/*
 * Builds TrustDeviceUseCase instances from three providers: a CymeTroRepository, a
 * SecureInstanceIdProvider and a SecureLoginCookieUseCase. Each get() resolves all three at that
 * moment and passes them to newInstance, which calls the constructor; with no scope recorded,
 * every call produces a new use case.
 */
package fr.ixvator.usecases.cymetro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider;
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrustDeviceUseCase_Factory implements Factory<TrustDeviceUseCase> {
  public final Provider<CymeTroRepository> repositoryProvider;

  public final Provider<SecureInstanceIdProvider> secureInstanceIdProvider;

  /**
   * Typed as SecureLoginCookieUseCase although it feeds a parameter named as a handler; only the
   * type decides which binding is injected.
   */
  public final Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider;

  public TrustDeviceUseCase_Factory(Provider<CymeTroRepository> repositoryProvider,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secureInstanceIdProvider = secureInstanceIdProvider;
    this.secureLoginCookieHandlerProvider = secureLoginCookieHandlerProvider;
  }

  @Override
  public TrustDeviceUseCase get() {
    // Arguments resolve left to right and must stay in the constructor's order: repository,
    // instance id provider, then cookie use case.
    return newInstance(repositoryProvider.get(), secureInstanceIdProvider.get(), secureLoginCookieHandlerProvider.get());
  }

  public static TrustDeviceUseCase_Factory create(
      Provider<CymeTroRepository> repositoryProvider,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider) {
    return new TrustDeviceUseCase_Factory(repositoryProvider, secureInstanceIdProvider, secureLoginCookieHandlerProvider);
  }

  public static TrustDeviceUseCase newInstance(CymeTroRepository repository,
      SecureInstanceIdProvider secureInstanceIdProvider,
      SecureLoginCookieUseCase secureLoginCookieHandler) {
    return new TrustDeviceUseCase(repository, secureInstanceIdProvider, secureLoginCookieHandler);
  }
}
