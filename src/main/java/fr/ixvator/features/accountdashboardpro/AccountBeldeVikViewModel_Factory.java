/*
 * A Dagger factory that builds an AccountBeldeVikViewModel from seven dependencies: a
 * SavedStateHandle, a domain tagger, three use cases, a logout event handler and brand
 * configuration defaults. Each dependency is stored as a Provider. get resolves all seven and
 * hands them to newInstance, which calls the view model's constructor. create is the static way to
 * obtain the factory, and newInstance can also be called directly with instances already in hand.
 */
package fr.ixvator.features.accountdashboardpro;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase;
import fr.ixvator.usecases.iseligibletoproordersusecase.IsEligibleToProOrdersUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountBeldeVikViewModel_Factory implements Factory<AccountBeldeVikViewModel> {
  /**
   * Providers are stored rather than instances, so no dependency is resolved until get is called.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider;

  public final Provider<IsEligibleToProOrdersUseCase> isEligibleToProOrdersUseCaseProvider;

  public final Provider<LogoutEventHandler> logoutEventHandlerProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  /**
   * Only stores the seven providers; none of them is called here.
   */
  public AccountBeldeVikViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<DomainTagger> domainTaggerProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider,
      Provider<IsEligibleToProOrdersUseCase> isEligibleToProOrdersUseCaseProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.handleProvider = handleProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getAccountV2UseCaseProvider = getAccountV2UseCaseProvider;
    this.isEligibleToProOrdersUseCaseProvider = isEligibleToProOrdersUseCaseProvider;
    this.logoutEventHandlerProvider = logoutEventHandlerProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public AccountBeldeVikViewModel get() {
    // The providers are resolved in the constructor's parameter order. Every call builds a new
    // view model, because nothing is cached.
    return newInstance(handleProvider.get(), domainTaggerProvider.get(), getUserUseCaseProvider.get(), getAccountV2UseCaseProvider.get(), isEligibleToProOrdersUseCaseProvider.get(), logoutEventHandlerProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  /**
   * Does exactly what the constructor does, but through a static method.
   */
  public static AccountBeldeVikViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<DomainTagger> domainTaggerProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider,
      Provider<IsEligibleToProOrdersUseCase> isEligibleToProOrdersUseCaseProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new AccountBeldeVikViewModel_Factory(handleProvider, domainTaggerProvider, getUserUseCaseProvider, getAccountV2UseCaseProvider, isEligibleToProOrdersUseCaseProvider, logoutEventHandlerProvider, brandConfigurationDefaultsProvider);
  }

  /**
   * The arguments go to the AccountBeldeVikViewModel constructor in this exact order. All seven
   * parameters have distinct types, so a reordering of the constructor shows up as a compile error
   * here.
   */
  public static AccountBeldeVikViewModel newInstance(SavedStateHandle handle,
      DomainTagger domainTagger, GetUserUseCase getUserUseCase,
      GetAccountV2UseCase getAccountV2UseCase,
      IsEligibleToProOrdersUseCase isEligibleToProOrdersUseCase, LogoutEventHandler logoutEventHandler,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new AccountBeldeVikViewModel(handle, domainTagger, getUserUseCase, getAccountV2UseCase, isEligibleToProOrdersUseCase, logoutEventHandler, brandConfigurationDefaults);
  }
}
