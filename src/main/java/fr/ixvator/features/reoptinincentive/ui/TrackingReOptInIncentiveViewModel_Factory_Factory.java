/*
 * Supplies TrackingReOptInIncentiveViewModel.Factory objects. It holds providers for the
 * collect-consent use case, the consent-management use case and the tracker. On each get it pulls
 * one value from each provider and passes them to newInstance, which calls the Factory
 * constructor. create and the public constructor build the same supplier. newInstance builds a
 * Factory straight from ready objects, with no providers involved.
 */
package fr.ixvator.features.reoptinincentive.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.reoptinincentive.tracker.TrackingReOptInIncentiveTracker;
import fr.ixvator.usecases.collectconsent.CollectConsentUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingReOptInIncentiveViewModel_Factory_Factory implements Factory<TrackingReOptInIncentiveViewModel.Factory> {
  /**
   * The three provider fields appear in the same order as the Factory constructor's parameters,
   * and get relies on that order.
   */
  private final Provider<CollectConsentUseCase> collectConsentUseCaseProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<TrackingReOptInIncentiveTracker> trackingReOptInIncentiveTrackerProvider;

  public TrackingReOptInIncentiveViewModel_Factory_Factory(
      Provider<CollectConsentUseCase> collectConsentUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<TrackingReOptInIncentiveTracker> trackingReOptInIncentiveTrackerProvider) {
    this.collectConsentUseCaseProvider = collectConsentUseCaseProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.trackingReOptInIncentiveTrackerProvider = trackingReOptInIncentiveTrackerProvider;
  }

  @Override
  public TrackingReOptInIncentiveViewModel.Factory get() {
    // Nothing is cached here, so every get calls all three providers and constructs a new Factory;
    // two calls return two distinct Factory objects. Whether they share use-case instances depends
    // only on how those providers are bound.
    return newInstance(collectConsentUseCaseProvider.get(), consentManagementUseCaseProvider.get(), trackingReOptInIncentiveTrackerProvider.get());
  }

  public static TrackingReOptInIncentiveViewModel_Factory_Factory create(
      Provider<CollectConsentUseCase> collectConsentUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<TrackingReOptInIncentiveTracker> trackingReOptInIncentiveTrackerProvider) {
    return new TrackingReOptInIncentiveViewModel_Factory_Factory(collectConsentUseCaseProvider, consentManagementUseCaseProvider, trackingReOptInIncentiveTrackerProvider);
  }

  public static TrackingReOptInIncentiveViewModel.Factory newInstance(CollectConsentUseCase collectConsentUseCase,
      ConsentManagementUseCase consentManagementUseCase,
      TrackingReOptInIncentiveTracker trackingReOptInIncentiveTracker) {
    // Arguments are passed by position: collect consent, consent management, then tracker. If the
    // Factory constructor's parameters are reordered or retyped, this call and get must change
    // with it.
    return new TrackingReOptInIncentiveViewModel.Factory(collectConsentUseCase, consentManagementUseCase, trackingReOptInIncentiveTracker);
  }
}
