/*
 * Builds TrackingReOptInIncentiveViewModel for Dagger from three providers: a consent-collection
 * use case, a consent-management implementation and a tracker. The constructor, or create, only
 * stores the providers. Each get call asks every provider for a value and passes the three to
 * newInstance, which invokes the view-model constructor. Whether the dependencies handed over are
 * new or shared depends on the providers' own scoping, not on this class.
 */
package fr.ixvator.features.reoptinincentive.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.reoptinincentive.tracker.TrackingReOptInIncentiveTracker;
import fr.ixvator.usecases.collectconsent.CollectConsentUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCaseImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrackingReOptInIncentiveViewModel_Factory implements Factory<TrackingReOptInIncentiveViewModel> {
  // Providers are held rather than values, so each dependency is resolved only when get runs, once
  // per call.
  public final Provider<CollectConsentUseCase> collectConsentUseCaseProvider;

  public final Provider<ConsentManagementUseCaseImpl> consentManagementUseCaseProvider;

  public final Provider<TrackingReOptInIncentiveTracker> trackingReOptInIncentiveTrackerProvider;

  public TrackingReOptInIncentiveViewModel_Factory(
      Provider<CollectConsentUseCase> collectConsentUseCaseProvider,
      Provider<ConsentManagementUseCaseImpl> consentManagementUseCaseProvider,
      Provider<TrackingReOptInIncentiveTracker> trackingReOptInIncentiveTrackerProvider) {
    this.collectConsentUseCaseProvider = collectConsentUseCaseProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.trackingReOptInIncentiveTrackerProvider = trackingReOptInIncentiveTrackerProvider;
  }

  @Override
  public TrackingReOptInIncentiveViewModel get() {
    // Providers are queried in constructor-argument order; if any of them throws, the exception
    // propagates and no view model is built.
    return newInstance(collectConsentUseCaseProvider.get(), consentManagementUseCaseProvider.get(), trackingReOptInIncentiveTrackerProvider.get());
  }

  // Each call wraps the given providers in a new factory; there is no shared instance here because
  // this factory carries state.
  public static TrackingReOptInIncentiveViewModel_Factory create(
      Provider<CollectConsentUseCase> collectConsentUseCaseProvider,
      Provider<ConsentManagementUseCaseImpl> consentManagementUseCaseProvider,
      Provider<TrackingReOptInIncentiveTracker> trackingReOptInIncentiveTrackerProvider) {
    return new TrackingReOptInIncentiveViewModel_Factory(collectConsentUseCaseProvider, consentManagementUseCaseProvider, trackingReOptInIncentiveTrackerProvider);
  }

  // Static entry that builds the view model directly from three values a caller already holds,
  // without going through providers.
  public static TrackingReOptInIncentiveViewModel newInstance(
      CollectConsentUseCase collectConsentUseCase,
      ConsentManagementUseCaseImpl consentManagementUseCase,
      TrackingReOptInIncentiveTracker trackingReOptInIncentiveTracker) {
    return new TrackingReOptInIncentiveViewModel(collectConsentUseCase, consentManagementUseCase, trackingReOptInIncentiveTracker);
  }
}
