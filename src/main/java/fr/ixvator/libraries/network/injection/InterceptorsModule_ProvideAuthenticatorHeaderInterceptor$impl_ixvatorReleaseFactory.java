/*
 * Dagger factory for the Interceptor bound under the AuthenticatorHeaderInterceptor qualifier. The
 * constructor and create only store the module and the token provider. Each get call resolves a
 * TokenProvider and passes it through the static helper to the module's provides method. Singleton
 * reuse is not handled by this factory: each get call runs the module method again.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.network.injection.AuthenticatorHeaderInterceptor")
@DaggerGenerated
public final class InterceptorsModule_ProvideAuthenticatorHeaderInterceptor$impl_ixvatorReleaseFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<TokenProvider> tokenProvider;

  public InterceptorsModule_ProvideAuthenticatorHeaderInterceptor$impl_ixvatorReleaseFactory(
      InterceptorsModule module, Provider<TokenProvider> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Interceptor get() {
    // The TokenProvider is fetched from its provider on every get call, not once at construction.
    return provideAuthenticatorHeaderInterceptor$impl_ixvatorRelease(module, tokenProvider.get());
  }

  public static InterceptorsModule_ProvideAuthenticatorHeaderInterceptor$impl_ixvatorReleaseFactory create(
      InterceptorsModule module, Provider<TokenProvider> tokenProvider) {
    return new InterceptorsModule_ProvideAuthenticatorHeaderInterceptor$impl_ixvatorReleaseFactory(module, tokenProvider);
  }

  public static Interceptor provideAuthenticatorHeaderInterceptor$impl_ixvatorRelease(
      InterceptorsModule instance, TokenProvider tokenProvider) {
    // Throws NullPointerException if the module method returns null, so a null interceptor never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorHeaderInterceptor$impl_ixvatorRelease(tokenProvider));
  }
}
