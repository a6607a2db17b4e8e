/*
 * Produces PurposesConsentViewModelFactory objects from a consent-management use case and tracker
 * held as Providers. The constructor and create only keep the Providers; get resolves one of each,
 * use case first, and builds a new factory on every call. newPurposesConsentViewModelFactory
 * builds one straight from objects already in hand, bypassing the Providers.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes;

import dagger.internal.Factory;

import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker;
import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase;

import javax.inject.Provider;

public final class PurposesConsentViewModelFactory_Factory implements Factory<PurposesConsentViewModelFactory> {
  /**
   * Resolved in get rather than at construction, so the use case need not exist until a factory is
   * requested.
   */
  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<ConsentManagementTracker> consentManagementTrackerProvider;

  public PurposesConsentViewModelFactory_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<ConsentManagementTracker> consentManagementTrackerProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.consentManagementTrackerProvider = consentManagementTrackerProvider;
  }

  @Override
  public PurposesConsentViewModelFactory get() {
    // Nothing is cached here: repeated get calls each return a distinct factory instance.
    return new PurposesConsentViewModelFactory(consentManagementUseCaseProvider.get(), consentManagementTrackerProvider.get());
  }

  public static PurposesConsentViewModelFactory_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<ConsentManagementTracker> consentManagementTrackerProvider) {
    return new PurposesConsentViewModelFactory_Factory(consentManagementUseCaseProvider, consentManagementTrackerProvider);
  }

  public static PurposesConsentViewModelFactory newPurposesConsentViewModelFactory(
      ConsentManagementUseCase consentManagementUseCase,
      ConsentManagementTracker consentManagementTracker) {
    return new PurposesConsentViewModelFactory(consentManagementUseCase, consentManagementTracker);
  }
}
