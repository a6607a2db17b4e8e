/*
 * Builds AdDepositNavigator objects for Dagger from five dependencies held as Providers. The
 * constructor only stores the providers. Each get() resolves all five and passes them to
 * newInstance, which forwards them to the navigator constructor in a fixed order. Unlike the
 * no-argument factories, create() makes a new factory on every call, because the providers it
 * holds are state.
 */
package fr.ixvator.navigation.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.navigation.unauthorizedscope.ScopeUnauthorizedNavigator;
import fr.ixvator.usecases.adspermissionsusecase.AdsPermissionsUseCase;
import fr.ixvator.usecases.permissionsusecase.PermissionsUseCase;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdDepositNavigator_Factory implements Factory<AdDepositNavigator> {
  // Providers are kept instead of resolved objects so values are fetched only when get() runs.
  // Whether a fetch returns a new or a shared object depends on each provider's own binding.
  private final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  private final Provider<PermissionsUseCase> permissionsUseCaseProvider;

  private final Provider<AdsPermissionsUseCase> adsPermissionsUseCaseProvider;

  private final Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider;

  private final Provider<Configuration> configurationProvider;

  public AdDepositNavigator_Factory(Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<PermissionsUseCase> permissionsUseCaseProvider,
      Provider<AdsPermissionsUseCase> adsPermissionsUseCaseProvider,
      Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider,
      Provider<Configuration> configurationProvider) {
    // No null checks are done here, so a null provider fails only later, when get() calls it.
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
    this.permissionsUseCaseProvider = permissionsUseCaseProvider;
    this.adsPermissionsUseCaseProvider = adsPermissionsUseCaseProvider;
    this.scopeUnauthorizedNavigatorProvider = scopeUnauthorizedNavigatorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AdDepositNavigator get() {
    // Calls the five providers in constructor-parameter order on every invocation, so each
    // navigator gets whatever the providers return at that moment.
    return newInstance(scopeAuthorizedUseCaseProvider.get(), permissionsUseCaseProvider.get(), adsPermissionsUseCaseProvider.get(), scopeUnauthorizedNavigatorProvider.get(), configurationProvider.get());
  }

  public static AdDepositNavigator_Factory create(
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<PermissionsUseCase> permissionsUseCaseProvider,
      Provider<AdsPermissionsUseCase> adsPermissionsUseCaseProvider,
      Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider,
      Provider<Configuration> configurationProvider) {
    return new AdDepositNavigator_Factory(scopeAuthorizedUseCaseProvider, permissionsUseCaseProvider, adsPermissionsUseCaseProvider, scopeUnauthorizedNavigatorProvider, configurationProvider);
  }

  // Passes its arguments straight to the AdDepositNavigator constructor in the same order, so
  // reordering either parameter list means changing both.
  public static AdDepositNavigator newInstance(ScopeAuthorizedUseCase scopeAuthorizedUseCase,
      PermissionsUseCase permissionsUseCase, AdsPermissionsUseCase adsPermissionsUseCase,
      ScopeUnauthorizedNavigator scopeUnauthorizedNavigator, Configuration configuration) {
    return new AdDepositNavigator(scopeAuthorizedUseCase, permissionsUseCase, adsPermissionsUseCase, scopeUnauthorizedNavigator, configuration);
  }
}
