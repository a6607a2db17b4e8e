/*
 * Builds an AuthorizeHandler on demand: get() pulls an AuthorizeUseCase from its provider and
 * passes it, with the stored AuthorizerModule, to the module's provideAuthorizeHandler, which
 * rejects a null result. The class keeps no built instance, so each get() returns whatever the
 * module produces for a fresh lookup.
 */
package fr.ixvator.usecases.authorizer.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.authorizer.AuthorizeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizerModule_ProvideAuthorizeHandlerFactory implements Factory<AuthorizeHandler> {
  public final AuthorizerModule module;

  public final Provider<AuthorizeUseCase> authorizeUseCaseProvider;

  public AuthorizerModule_ProvideAuthorizeHandlerFactory(AuthorizerModule module,
      Provider<AuthorizeUseCase> authorizeUseCaseProvider) {
    this.module = module;
    this.authorizeUseCaseProvider = authorizeUseCaseProvider;
  }

  @Override
  public AuthorizeHandler get() {
    // The use case is fetched on every call, so a provider that creates new instances gives each
    // handler its own use case.
    return provideAuthorizeHandler(module, authorizeUseCaseProvider.get());
  }

  public static AuthorizerModule_ProvideAuthorizeHandlerFactory create(AuthorizerModule module,
      Provider<AuthorizeUseCase> authorizeUseCaseProvider) {
    return new AuthorizerModule_ProvideAuthorizeHandlerFactory(module, authorizeUseCaseProvider);
  }

  public static AuthorizeHandler provideAuthorizeHandler(AuthorizerModule instance,
      AuthorizeUseCase authorizeUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizeHandler(authorizeUseCase));
  }
}
