/*
 * Supplies a RetrieveTokensHandler on each get() call by asking the provider for a
 * RetrieveTokensUseCase and handing it to provideRetrieveTokensHandler on the stored
 * AuthorizerModule instance.
 */
package fr.ixvator.usecases.authorizer.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.authorizer.RetrieveTokensUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizerModule_ProvideRetrieveTokensHandlerFactory implements Factory<RetrieveTokensHandler> {
  public final AuthorizerModule module;

  public final Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider;

  public AuthorizerModule_ProvideRetrieveTokensHandlerFactory(AuthorizerModule module,
      Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider) {
    this.module = module;
    this.retrieveTokensUseCaseProvider = retrieveTokensUseCaseProvider;
  }

  @Override
  public RetrieveTokensHandler get() {
    // The provider is consulted again on each call, and nothing is cached here.
    return provideRetrieveTokensHandler(module, retrieveTokensUseCaseProvider.get());
  }

  public static AuthorizerModule_ProvideRetrieveTokensHandlerFactory create(
      AuthorizerModule module,
      Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider) {
    return new AuthorizerModule_ProvideRetrieveTokensHandlerFactory(module, retrieveTokensUseCaseProvider);
  }

  /**
   * Being static, this lets callers that already hold a module and a use case build the handler
   * without a provider. checkNotNullFromProvides throws a NullPointerException if the module
   * method returns null, so a null handler never leaves this method.
   */
  public static RetrieveTokensHandler provideRetrieveTokensHandler(AuthorizerModule instance,
      RetrieveTokensUseCase retrieveTokensUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveTokensHandler(retrieveTokensUseCase));
  }
}
