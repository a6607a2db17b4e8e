/*
 * Assembles CommonInterstitialManagerImpl from ten collaborators: ad unit ids, the AaidProvider,
 * consent management, the data layer, the user repository, geofencing, location, ad request
 * building, content URLs and accessibility. The constructor only stores the ten providers, and
 * nothing is resolved until get. get calls each provider once, in declaration order, and passes
 * the results positionally to newInstance. ScopeMetadata carries no scope, so no scope is recorded
 * and every get yields a separate manager.
 */
package fr.ixvator.libraries.pubinterstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.accessibility.AccessibilityManagerInterface;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository;
import fr.ixvator.repositories.publocation.PubLocationRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonInterstitialManagerImpl_Factory implements Factory<CommonInterstitialManagerImpl> {
  /**
   * Providers are kept rather than instances so that a dependency is looked up only when a manager
   * is built, and each build receives whatever that provider returns at that moment.
   */
  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  /**
   * Named without the Provider suffix, unlike its siblings, but still a Provider of AaidProvider;
   * get resolves it like the others.
   */
  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider;

  public final Provider<PubLocationRepository> pubLocationRepositoryProvider;

  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  /**
   * Typed against AccessibilityManagerInterface, so the manager receives whichever implementation
   * is bound to that interface.
   */
  public final Provider<AccessibilityManagerInterface> accessibilityManagerProvider;

  public CommonInterstitialManagerImpl_Factory(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider, Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<AccessibilityManagerInterface> accessibilityManagerProvider) {
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pubGeofencingRepositoryProvider = pubGeofencingRepositoryProvider;
    this.pubLocationRepositoryProvider = pubLocationRepositoryProvider;
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public CommonInterstitialManagerImpl get() {
    // Arguments are evaluated left to right, so the ten dependencies are requested in parameter
    // order. If one provider throws, the later ones are never requested and no manager is built.
    return newInstance(gmaUnitIdsManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), pubDatalayerManagerProvider.get(), userRepositoryProvider.get(), pubGeofencingRepositoryProvider.get(), pubLocationRepositoryProvider.get(), publisherAdRequestFactoryProvider.get(), pubContentUrlManagerProvider.get(), accessibilityManagerProvider.get());
  }

  /**
   * Static constructor used to wire the factory. It takes the same ten providers in the same order
   * as the constructor and does no validation of them.
   */
  public static CommonInterstitialManagerImpl_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider, Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<AccessibilityManagerInterface> accessibilityManagerProvider) {
    return new CommonInterstitialManagerImpl_Factory(gmaUnitIdsManagerProvider, aaidProvider, consentManagementUseCaseProvider, pubDatalayerManagerProvider, userRepositoryProvider, pubGeofencingRepositoryProvider, pubLocationRepositoryProvider, publisherAdRequestFactoryProvider, pubContentUrlManagerProvider, accessibilityManagerProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already have every dependency. The parameter
   * order must match the CommonInterstitialManagerImpl constructor exactly; because all ten types
   * differ, a reordered argument fails to compile rather than being swapped silently.
   */
  public static CommonInterstitialManagerImpl newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      PubDatalayerManager pubDatalayerManager, UserRepository userRepository,
      PubGeofencingRepository pubGeofencingRepository, PubLocationRepository pubLocationRepository,
      PublisherAdRequestFactory publisherAdRequestFactory,
      PubContentUrlManager pubContentUrlManager,
      AccessibilityManagerInterface accessibilityManager) {
    return new CommonInterstitialManagerImpl(gmaUnitIdsManager, aaidProvider, consentManagementUseCase, pubDatalayerManager, userRepository, pubGeofencingRepository, pubLocationRepository, publisherAdRequestFactory, pubContentUrlManager, accessibilityManager);
  }
}
