/*
 * Builds PubLibertyButtonTextViewModelImpl for Dagger from five providers: the button-text and
 * sponsored-content use cases, the navigator, the Liberty ad-view factory and the
 * consent-management use case. Creating the factory only stores the providers. Each get call
 * resolves all five in that order and hands them to newInstance, which calls the view model's
 * constructor. The PubTextButtonModule factory in this document receives a provider of this view
 * model type and defers its use through a Lazy.
 */
package fr.ixvator.libraries.pubbuttontext.viewcontainers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.FetchSponsoredContentUseCase;
import fr.ixvator.domain.PubButtonTextUseCase;
import fr.ixvator.features.pubsponsoredcontent.ValraRenNavigator;
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertyAdViewFactory;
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
public final class PubLibertyButtonTextViewModelImpl_Factory implements Factory<PubLibertyButtonTextViewModelImpl> {
  public final Provider<PubButtonTextUseCase> pubButtonTextUseCaseProvider;

  public final Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider;

  public final Provider<ValraRenNavigator> navigatorProvider;

  public final Provider<LibertyAdViewFactory> libertyAdViewFactoryProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public PubLibertyButtonTextViewModelImpl_Factory(
      Provider<PubButtonTextUseCase> pubButtonTextUseCaseProvider,
      Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider,
      Provider<ValraRenNavigator> navigatorProvider,
      Provider<LibertyAdViewFactory> libertyAdViewFactoryProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.pubButtonTextUseCaseProvider = pubButtonTextUseCaseProvider;
    this.fetchSponsoredContentUseCaseProvider = fetchSponsoredContentUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.libertyAdViewFactoryProvider = libertyAdViewFactoryProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public PubLibertyButtonTextViewModelImpl get() {
    // Every call resolves all five dependencies and constructs a new view model. No result is
    // cached by this factory, so any single-instance behaviour has to come from how the caller
    // wraps it.
    return newInstance(pubButtonTextUseCaseProvider.get(), fetchSponsoredContentUseCaseProvider.get(), navigatorProvider.get(), libertyAdViewFactoryProvider.get(), consentManagementUseCaseProvider.get());
  }

  // Forwards the five providers unchanged without resolving any of them, so calling create
  // requests no dependency.
  public static PubLibertyButtonTextViewModelImpl_Factory create(
      Provider<PubButtonTextUseCase> pubButtonTextUseCaseProvider,
      Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider,
      Provider<ValraRenNavigator> navigatorProvider,
      Provider<LibertyAdViewFactory> libertyAdViewFactoryProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new PubLibertyButtonTextViewModelImpl_Factory(pubButtonTextUseCaseProvider, fetchSponsoredContentUseCaseProvider, navigatorProvider, libertyAdViewFactoryProvider, consentManagementUseCaseProvider);
  }

  // Builds the view model directly from resolved dependencies when no providers are involved.
  public static PubLibertyButtonTextViewModelImpl newInstance(
      PubButtonTextUseCase pubButtonTextUseCase,
      FetchSponsoredContentUseCase fetchSponsoredContentUseCase,
      ValraRenNavigator navigator, LibertyAdViewFactory libertyAdViewFactory,
      ConsentManagementUseCase consentManagementUseCase) {
    return new PubLibertyButtonTextViewModelImpl(pubButtonTextUseCase, fetchSponsoredContentUseCase, navigator, libertyAdViewFactory, consentManagementUseCase);
  }
}
