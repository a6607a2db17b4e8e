/*
 * Produces the lead-form view model's Factory from seven dependencies: a saved-state owner, a
 * real-estate summary, three form-data use cases, a tracker and the remote config repository. The
 * constructor only stores the providers. Every get() call resolves each provider once, in
 * declaration order, and passes the results to newInstance, which calls the Factory's constructor
 * with the same argument order. create() is the static entry point that wires the providers, and
 * newInstance can be called directly when the dependencies are already in hand.
 */
package fr.ixvator.features.adview.realestate.leadform;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.features.adview.realestate.program.RealEstateSummary;
import fr.ixvator.features.adview.realestate.tracking.RealEstateLeadFormTracker;
import fr.ixvator.usecases.realestate.RealEstateCacheFormDataUseCase;
import fr.ixvator.usecases.realestate.RealEstateGetFormDataUseCase;
import fr.ixvator.usecases.realestate.RealEstateSoltaTiaFormUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class RealEstateLeadFormViewModel_Factory_Factory implements Factory<RealEstateLeadFormViewModel.Factory> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs and each
   * get() call may observe a different owner or summary if the provider returns a new one each
   * time.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<RealEstateSummary> summaryProvider;

  private final Provider<RealEstateGetFormDataUseCase> getFormDataUseCaseProvider;

  private final Provider<RealEstateSoltaTiaFormUseCase> soltaTiaFormUseCaseProvider;

  private final Provider<RealEstateCacheFormDataUseCase> cacheFormDataUseCaseProvider;

  private final Provider<RealEstateLeadFormTracker> leadFormTrackerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RealEstateLeadFormViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<RealEstateSummary> summaryProvider,
      Provider<RealEstateGetFormDataUseCase> getFormDataUseCaseProvider,
      Provider<RealEstateSoltaTiaFormUseCase> soltaTiaFormUseCaseProvider,
      Provider<RealEstateCacheFormDataUseCase> cacheFormDataUseCaseProvider,
      Provider<RealEstateLeadFormTracker> leadFormTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.ownerProvider = ownerProvider;
    this.summaryProvider = summaryProvider;
    this.getFormDataUseCaseProvider = getFormDataUseCaseProvider;
    this.soltaTiaFormUseCaseProvider = soltaTiaFormUseCaseProvider;
    this.cacheFormDataUseCaseProvider = cacheFormDataUseCaseProvider;
    this.leadFormTrackerProvider = leadFormTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RealEstateLeadFormViewModel.Factory get() {
    // Arguments are fetched left to right, owner first and remote config last, so a provider that
    // fails stops the chain before any later provider is asked.
    return newInstance(ownerProvider.get(), summaryProvider.get(), getFormDataUseCaseProvider.get(), soltaTiaFormUseCaseProvider.get(), cacheFormDataUseCaseProvider.get(), leadFormTrackerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static RealEstateLeadFormViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<RealEstateSummary> summaryProvider,
      Provider<RealEstateGetFormDataUseCase> getFormDataUseCaseProvider,
      Provider<RealEstateSoltaTiaFormUseCase> soltaTiaFormUseCaseProvider,
      Provider<RealEstateCacheFormDataUseCase> cacheFormDataUseCaseProvider,
      Provider<RealEstateLeadFormTracker> leadFormTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Equivalent to calling the constructor; it keeps the seven providers in the same order the
    // constructor and get() rely on.
    return new RealEstateLeadFormViewModel_Factory_Factory(ownerProvider, summaryProvider, getFormDataUseCaseProvider, soltaTiaFormUseCaseProvider, cacheFormDataUseCaseProvider, leadFormTrackerProvider, remoteConfigRepositoryProvider);
  }

  public static RealEstateLeadFormViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      RealEstateSummary summary, RealEstateGetFormDataUseCase getFormDataUseCase,
      RealEstateSoltaTiaFormUseCase soltaTiaFormUseCase,
      RealEstateCacheFormDataUseCase cacheFormDataUseCase,
      RealEstateLeadFormTracker leadFormTracker,
      RemoteConfigRepository remoteConfigRepository) {
    // The order here must match the Factory constructor's parameters exactly; swapping two use
    // cases of the same type would compile silently only if their types matched, so the distinct
    // types keep the order checked.
    return new RealEstateLeadFormViewModel.Factory(owner, summary, getFormDataUseCase, soltaTiaFormUseCase, cacheFormDataUseCase, leadFormTracker, remoteConfigRepository);
  }
}
