/*
 * Lets Dagger obtain the OkHttp Authenticator bound under the ApplicationAuthenticator qualifier
 * by calling the matching InterceptorsModule method. The Provider of RefreshTokenAuthenticator is
 * handed over unresolved, so the module decides when the authenticator is actually obtained. get
 * caches nothing, and each call reaches the module method again.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.network.interceptors.RefreshTokenAuthenticator;

import javax.inject.Provider;

import okhttp3.Authenticator;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.ApplicationAuthenticator")
@DaggerGenerated
public final class InterceptorsModule_ProvideApplicationAuthenticator$_libraries_NetworkFactory implements Factory<Authenticator> {
  private final InterceptorsModule module;

  /**
   * Kept as a Provider rather than being resolved in get, so that resolution is deferred to the
   * module.
   */
  private final Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

  public InterceptorsModule_ProvideApplicationAuthenticator$_libraries_NetworkFactory(
      InterceptorsModule module,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider) {
    this.module = module;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
  }

  @Override
  public Authenticator get() {
    // Passes the Provider itself, not provider.get(), to the module method.
    return provideApplicationAuthenticator$_libraries_Network(module, refreshTokenAuthenticatorProvider);
  }

  public static InterceptorsModule_ProvideApplicationAuthenticator$_libraries_NetworkFactory create(
      InterceptorsModule module,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider) {
    return new InterceptorsModule_ProvideApplicationAuthenticator$_libraries_NetworkFactory(module, refreshTokenAuthenticatorProvider);
  }

  public static Authenticator provideApplicationAuthenticator$_libraries_Network(
      InterceptorsModule instance,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider) {
    // Throws NullPointerException if the module method returns null instead of an Authenticator.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationAuthenticator$_libraries_Network(refreshTokenAuthenticatorProvider));
  }
}
