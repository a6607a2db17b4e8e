package fr.ixvator.features.p2pofferrefusal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2pofferrefusal.tracking.P2PSellerPromiseRefusalTracker;

import javax.inject.Provider;

/**
 * Provides the view-model factory itself, not a view model, so the fragment can build view models
 * later with runtime inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2POfferRefusalViewModel_Factory_Factory implements Factory<P2POfferRefusalViewModel.Factory> {
  private final Provider<P2PSellerPromiseRefusalTracker> trackerProvider;

  private final Provider<P2POfferRefusalUseCase> p2pOfferRefusalUseCaseProvider;

  public P2POfferRefusalViewModel_Factory_Factory(
      Provider<P2PSellerPromiseRefusalTracker> trackerProvider,
      Provider<P2POfferRefusalUseCase> p2pOfferRefusalUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.p2pOfferRefusalUseCaseProvider = p2pOfferRefusalUseCaseProvider;
  }

  @Override
  public P2POfferRefusalViewModel.Factory get() {
    // The tracker and use case are resolved per call; the resulting factory holds the instances it
    // received.
    return newInstance(trackerProvider.get(), p2pOfferRefusalUseCaseProvider.get());
  }

  public static P2POfferRefusalViewModel_Factory_Factory create(
      Provider<P2PSellerPromiseRefusalTracker> trackerProvider,
      Provider<P2POfferRefusalUseCase> p2pOfferRefusalUseCaseProvider) {
    return new P2POfferRefusalViewModel_Factory_Factory(trackerProvider, p2pOfferRefusalUseCaseProvider);
  }

  /**
   * Argument order mirrors the factory constructor: the tracker first, then the use case.
   */
  public static P2POfferRefusalViewModel.Factory newInstance(P2PSellerPromiseRefusalTracker tracker,
      P2POfferRefusalUseCase p2pOfferRefusalUseCase) {
    return new P2POfferRefusalViewModel.Factory(tracker, p2pOfferRefusalUseCase);
  }
}
