/*
 * Builds an AdDepositNavigator from a scope-authorized use case, a scope-unauthorized navigator
 * and a configuration, each taken from its own provider. create only stores the providers and
 * resolves nothing, so no dependency is fetched until get runs. get resolves all three providers
 * and passes them to newInstance, which calls the constructor.
 */
package fr.ixvator.features.addeposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedNavigator;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdDepositNavigator_Factory implements Factory<AdDepositNavigator> {
  /**
   * The providers are kept unresolved, so the scoping of each provider applies at every get call
   * and not once at construction.
   */
  public final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  public final Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider;

  public final Provider<Configuration> configurationProvider;

  public AdDepositNavigator_Factory(
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider,
      Provider<Configuration> configurationProvider) {
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
    this.scopeUnauthorizedNavigatorProvider = scopeUnauthorizedNavigatorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AdDepositNavigator get() {
    // The providers are resolved in argument order, use case first, and every call constructs a
    // new navigator even when the providers return shared dependencies.
    return newInstance(scopeAuthorizedUseCaseProvider.get(), scopeUnauthorizedNavigatorProvider.get(), configurationProvider.get());
  }

  public static AdDepositNavigator_Factory create(
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider,
      Provider<Configuration> configurationProvider) {
    return new AdDepositNavigator_Factory(scopeAuthorizedUseCaseProvider, scopeUnauthorizedNavigatorProvider, configurationProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a navigator without going through
   * any provider.
   */
  public static AdDepositNavigator newInstance(ScopeAuthorizedUseCase scopeAuthorizedUseCase,
      ScopeUnauthorizedNavigator scopeUnauthorizedNavigator, Configuration configuration) {
    return new AdDepositNavigator(scopeAuthorizedUseCase, scopeUnauthorizedNavigator, configuration);
  }
}
