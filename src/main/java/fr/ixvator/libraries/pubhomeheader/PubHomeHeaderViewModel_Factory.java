/*
 * Assembles a PubHomeHeaderViewModel from five collaborators: the home header and
 * sponsored-content use cases, consent management, a LibertyHomeFactory and a ValraRenNavigator.
 * Each dependency sits behind its own Provider and is resolved only when get() runs, so building
 * the factory does no work and every get() call creates a new view model.
 * PubHomeHeaderViewModel_HiltModules exposes that view model as a ViewModel keyed by its class.
 */
package fr.ixvator.libraries.pubhomeheader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.FetchSponsoredContentUseCase;
import fr.ixvator.domain.PubHomeHeaderUseCase;
import fr.ixvator.features.pubsponsoredcontent.ValraRenNavigator;
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertyHomeFactory;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubHomeHeaderViewModel_Factory implements Factory<PubHomeHeaderViewModel> {
  public final Provider<PubHomeHeaderUseCase> pubHomeHeaderUseCaseProvider;

  public final Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<LibertyHomeFactory> libertyHomeFactoryProvider;

  public final Provider<ValraRenNavigator> valraRenNavigatorProvider;

  /**
   * Stores the providers without calling them, so a provider that would fail does so only later,
   * inside get().
   */
  public PubHomeHeaderViewModel_Factory(Provider<PubHomeHeaderUseCase> pubHomeHeaderUseCaseProvider,
      Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<LibertyHomeFactory> libertyHomeFactoryProvider,
      Provider<ValraRenNavigator> valraRenNavigatorProvider) {
    this.pubHomeHeaderUseCaseProvider = pubHomeHeaderUseCaseProvider;
    this.fetchSponsoredContentUseCaseProvider = fetchSponsoredContentUseCaseProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.libertyHomeFactoryProvider = libertyHomeFactoryProvider;
    this.valraRenNavigatorProvider = valraRenNavigatorProvider;
  }

  @Override
  public PubHomeHeaderViewModel get() {
    // Arguments follow the exact order of the PubHomeHeaderViewModel constructor. All five types
    // differ, so a reordering fails at compile time instead of silently swapping collaborators.
    return newInstance(pubHomeHeaderUseCaseProvider.get(), fetchSponsoredContentUseCaseProvider.get(), consentManagementUseCaseProvider.get(), libertyHomeFactoryProvider.get(), valraRenNavigatorProvider.get());
  }

  /**
   * Static creation path taking the same five providers in the same order as the constructor.
   */
  public static PubHomeHeaderViewModel_Factory create(
      Provider<PubHomeHeaderUseCase> pubHomeHeaderUseCaseProvider,
      Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<LibertyHomeFactory> libertyHomeFactoryProvider,
      Provider<ValraRenNavigator> valraRenNavigatorProvider) {
    return new PubHomeHeaderViewModel_Factory(pubHomeHeaderUseCaseProvider, fetchSponsoredContentUseCaseProvider, consentManagementUseCaseProvider, libertyHomeFactoryProvider, valraRenNavigatorProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly. get() also
   * routes through here, so construction happens in one place.
   */
  public static PubHomeHeaderViewModel newInstance(PubHomeHeaderUseCase pubHomeHeaderUseCase,
      FetchSponsoredContentUseCase fetchSponsoredContentUseCase,
      ConsentManagementUseCase consentManagementUseCase, LibertyHomeFactory libertyHomeFactory,
      ValraRenNavigator valraRenNavigator) {
    return new PubHomeHeaderViewModel(pubHomeHeaderUseCase, fetchSponsoredContentUseCase, consentManagementUseCase, libertyHomeFactory, valraRenNavigator);
  }
}
