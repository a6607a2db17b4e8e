/*
 * Builds PubLibertyBannerViewModelImpl for Dagger from six providers: the banner and
 * sponsored-content use cases, the ad-view tracker, the navigator, the Liberty ad-view factory and
 * the consent-management use case. Building the factory only keeps the providers and resolves
 * nothing. Each get call resolves all six and passes them to newInstance, which calls the view
 * model's constructor. The PubBannerModule factory in this document takes a provider of this view
 * model type and exposes its result as a PubBannerViewModel.
 */
package fr.ixvator.libraries.pubbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.FetchSponsoredContentUseCase;
import fr.ixvator.domain.PubBannerUseCase;
import fr.ixvator.features.pubsponsoredcontent.ValraRenNavigator;
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertyAdViewFactory;
import fr.ixvator.libraries.pubtracker.PubAdViewTracker;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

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
public final class PubLibertyBannerViewModelImpl_Factory implements Factory<PubLibertyBannerViewModelImpl> {
  public final Provider<PubBannerUseCase> pubBannerUseCaseProvider;

  public final Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider;

  public final Provider<PubAdViewTracker> trackerProvider;

  public final Provider<ValraRenNavigator> navigatorProvider;

  public final Provider<LibertyAdViewFactory> libertyAdViewFactoryProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public PubLibertyBannerViewModelImpl_Factory(
      Provider<PubBannerUseCase> pubBannerUseCaseProvider,
      Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider,
      Provider<PubAdViewTracker> trackerProvider,
      Provider<ValraRenNavigator> navigatorProvider,
      Provider<LibertyAdViewFactory> libertyAdViewFactoryProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.pubBannerUseCaseProvider = pubBannerUseCaseProvider;
    this.fetchSponsoredContentUseCaseProvider = fetchSponsoredContentUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.libertyAdViewFactoryProvider = libertyAdViewFactoryProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public PubLibertyBannerViewModelImpl get() {
    // Dependencies are resolved left to right in the listed order, so a provider that throws stops
    // construction before later dependencies are requested. This factory caches nothing, so every
    // call constructs a new view model.
    return newInstance(pubBannerUseCaseProvider.get(), fetchSponsoredContentUseCaseProvider.get(), trackerProvider.get(), navigatorProvider.get(), libertyAdViewFactoryProvider.get(), consentManagementUseCaseProvider.get());
  }

  // create only forwards the six providers to the constructor. Their order must stay aligned with
  // the fields, the constructor and newInstance.
  public static PubLibertyBannerViewModelImpl_Factory create(
      Provider<PubBannerUseCase> pubBannerUseCaseProvider,
      Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider,
      Provider<PubAdViewTracker> trackerProvider,
      Provider<ValraRenNavigator> navigatorProvider,
      Provider<LibertyAdViewFactory> libertyAdViewFactoryProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new PubLibertyBannerViewModelImpl_Factory(pubBannerUseCaseProvider, fetchSponsoredContentUseCaseProvider, trackerProvider, navigatorProvider, libertyAdViewFactoryProvider, consentManagementUseCaseProvider);
  }

  // Takes already-resolved dependencies, so callers can build the view model without providers;
  // the argument order mirrors the view model constructor.
  public static PubLibertyBannerViewModelImpl newInstance(PubBannerUseCase pubBannerUseCase,
      FetchSponsoredContentUseCase fetchSponsoredContentUseCase, PubAdViewTracker tracker,
      ValraRenNavigator navigator, LibertyAdViewFactory libertyAdViewFactory,
      ConsentManagementUseCase consentManagementUseCase) {
    return new PubLibertyBannerViewModelImpl(pubBannerUseCase, fetchSponsoredContentUseCase, tracker, navigator, libertyAdViewFactory, consentManagementUseCase);
  }
}
