/*
 * Builds the pub video listing view model implementation from four collaborators: ad unit ids, a
 * publisher ad request factory, a Liberty SRP factory and consent handling. Providers are held
 * from construction and resolved only when get() runs. get() forwards the values to newInstance
 * and so to the constructor. This is the implementation that the module factory wraps in a Lazy.
 */
package fr.ixvator.libraries.pubvideo.viewcontainers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertySrpFactory;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubVideoListingViewModelImpl_Factory implements Factory<PubVideoListingViewModelImpl> {
  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public final Provider<LibertySrpFactory> libertySrpFactoryProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public PubVideoListingViewModelImpl_Factory(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<LibertySrpFactory> libertySrpFactoryProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.libertySrpFactoryProvider = libertySrpFactoryProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public PubVideoListingViewModelImpl get() {
    // Every call resolves all four providers in order and creates a new instance, with nothing
    // cached. The view model is reused only if the binding is scoped, or when it is read again
    // through a Lazy that has already been resolved.
    return newInstance(gmaUnitIdsManagerProvider.get(), publisherAdRequestFactoryProvider.get(), libertySrpFactoryProvider.get(), consentManagementUseCaseProvider.get());
  }

  /**
   * Resolves nothing; the providers are only stored.
   */
  public static PubVideoListingViewModelImpl_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<LibertySrpFactory> libertySrpFactoryProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new PubVideoListingViewModelImpl_Factory(gmaUnitIdsManagerProvider, publisherAdRequestFactoryProvider, libertySrpFactoryProvider, consentManagementUseCaseProvider);
  }

  /**
   * Lets callers supply concrete values directly, with the same argument order as get().
   */
  public static PubVideoListingViewModelImpl newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      PublisherAdRequestFactory publisherAdRequestFactory, LibertySrpFactory libertySrpFactory,
      ConsentManagementUseCase consentManagementUseCase) {
    return new PubVideoListingViewModelImpl(gmaUnitIdsManager, publisherAdRequestFactory, libertySrpFactory, consentManagementUseCase);
  }
}
