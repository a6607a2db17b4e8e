/*
 * Builds TargetedAdsPreferencesViewModelFactory objects from two Providers, one for a
 * consent-management use case and one for a consent-management tracker. The constructor and create
 * only store the Providers, and nothing is resolved until get, which pulls one instance from each
 * and passes them to the constructor in that order. The static
 * newTargetedAdsPreferencesViewModelFactory skips the Providers for callers that already hold both
 * objects.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences;

import dagger.internal.Factory;

import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker;
import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase;

import javax.inject.Provider;

public final class TargetedAdsPreferencesViewModelFactory_Factory implements Factory<TargetedAdsPreferencesViewModelFactory> {
  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<ConsentManagementTracker> consentManagementTrackerProvider;

  public TargetedAdsPreferencesViewModelFactory_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<ConsentManagementTracker> consentManagementTrackerProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.consentManagementTrackerProvider = consentManagementTrackerProvider;
  }

  @Override
  public TargetedAdsPreferencesViewModelFactory get() {
    // The use case is requested before the tracker, so any work done while resolving them happens
    // in that order; a new factory object is returned on every call.
    return new TargetedAdsPreferencesViewModelFactory(consentManagementUseCaseProvider.get(), consentManagementTrackerProvider.get());
  }

  public static TargetedAdsPreferencesViewModelFactory_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<ConsentManagementTracker> consentManagementTrackerProvider) {
    return new TargetedAdsPreferencesViewModelFactory_Factory(consentManagementUseCaseProvider, consentManagementTrackerProvider);
  }

  public static TargetedAdsPreferencesViewModelFactory newTargetedAdsPreferencesViewModelFactory(
      ConsentManagementUseCase consentManagementUseCase,
      ConsentManagementTracker consentManagementTracker) {
    return new TargetedAdsPreferencesViewModelFactory(consentManagementUseCase, consentManagementTracker);
  }
}
