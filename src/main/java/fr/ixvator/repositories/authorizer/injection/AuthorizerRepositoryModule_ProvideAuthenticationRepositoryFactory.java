/*
 * Exposes AuthorizerRepositoryImpl as the AuthorizerRepository type by passing an implementation
 * from its provider to the module's provideAuthenticationRepository method. get() reads the
 * provider once per call and forwards the result through the static helper, which throws
 * NullPointerException if the module returns null.
 */
package fr.ixvator.repositories.authorizer.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.authorizer.AuthorizerRepository;
import fr.ixvator.repositories.authorizer.AuthorizerRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AuthorizerRepositoryModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthorizerRepository> {
  /**
   * Held because the provide method is called on this module object rather than statically.
   */
  public final AuthorizerRepositoryModule module;

  /**
   * With no scope on this factory, each get() takes a value from this provider again; whether that
   * is a new implementation depends on how the provider itself is bound.
   */
  public final javax.inject.Provider<AuthorizerRepositoryImpl> implProvider;

  public AuthorizerRepositoryModule_ProvideAuthenticationRepositoryFactory(
      AuthorizerRepositoryModule module,
      javax.inject.Provider<AuthorizerRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AuthorizerRepository get() {
    return provideAuthenticationRepository(module, implProvider.get());
  }

  public static AuthorizerRepositoryModule_ProvideAuthenticationRepositoryFactory create(
      AuthorizerRepositoryModule module,
      javax.inject.Provider<AuthorizerRepositoryImpl> implProvider) {
    return new AuthorizerRepositoryModule_ProvideAuthenticationRepositoryFactory(module, implProvider);
  }

  public static AuthorizerRepository provideAuthenticationRepository(
      AuthorizerRepositoryModule instance, AuthorizerRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRepository(impl));
  }
}
