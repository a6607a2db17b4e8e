/*
 * Supplies RealEstateLeadFormViewModel.Factory objects to Dagger. Each instance holds one Provider
 * per constructor argument, and get pulls a value from each provider and passes all eight to
 * newInstance, which calls the Factory constructor. create is the static entry point that wraps
 * the providers, while newInstance also lets callers build a Factory directly from ready values.
 * The argument order is the same in the constructor, create, get and newInstance, and must stay
 * aligned with the Factory constructor.
 */
package fr.ixvator.features.realestate.leadform;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.realestate.tracking.RealEstateLeadFormTracker;
import fr.ixvator.realestatecore.models.RealEstateSummary;
import fr.ixvator.usecases.realestate.RealEstateCacheFormDataUseCase;
import fr.ixvator.usecases.realestate.RealEstateGetFormDataUseCase;
import fr.ixvator.usecases.realestate.RealEstateSoltaTiaFormUseCase;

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
public final class RealEstateLeadFormViewModel_Factory_Factory implements Factory<RealEstateLeadFormViewModel.Factory> {
  // Every provider is asked for its value on each get call. Whether the owner, ad, summary and the
  // rest are shared or new each time therefore depends on how those providers are bound, not on
  // this class.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<Ad> adProvider;

  private final Provider<RealEstateSummary> summaryProvider;

  private final Provider<RealEstateGetFormDataUseCase> getFormDataUseCaseProvider;

  private final Provider<RealEstateSoltaTiaFormUseCase> soltaTiaFormUseCaseProvider;

  private final Provider<RealEstateCacheFormDataUseCase> cacheFormDataUseCaseProvider;

  private final Provider<RealEstateLeadFormTracker> leadFormTrackerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RealEstateLeadFormViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<Ad> adProvider, Provider<RealEstateSummary> summaryProvider,
      Provider<RealEstateGetFormDataUseCase> getFormDataUseCaseProvider,
      Provider<RealEstateSoltaTiaFormUseCase> soltaTiaFormUseCaseProvider,
      Provider<RealEstateCacheFormDataUseCase> cacheFormDataUseCaseProvider,
      Provider<RealEstateLeadFormTracker> leadFormTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.ownerProvider = ownerProvider;
    this.adProvider = adProvider;
    this.summaryProvider = summaryProvider;
    this.getFormDataUseCaseProvider = getFormDataUseCaseProvider;
    this.soltaTiaFormUseCaseProvider = soltaTiaFormUseCaseProvider;
    this.cacheFormDataUseCaseProvider = cacheFormDataUseCaseProvider;
    this.leadFormTrackerProvider = leadFormTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RealEstateLeadFormViewModel.Factory get() {
    return newInstance(ownerProvider.get(), adProvider.get(), summaryProvider.get(), getFormDataUseCaseProvider.get(), soltaTiaFormUseCaseProvider.get(), cacheFormDataUseCaseProvider.get(), leadFormTrackerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  // Only stores the providers. No provider is read until get is called, so values are resolved at
  // each get rather than here.
  public static RealEstateLeadFormViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Ad> adProvider,
      Provider<RealEstateSummary> summaryProvider,
      Provider<RealEstateGetFormDataUseCase> getFormDataUseCaseProvider,
      Provider<RealEstateSoltaTiaFormUseCase> soltaTiaFormUseCaseProvider,
      Provider<RealEstateCacheFormDataUseCase> cacheFormDataUseCaseProvider,
      Provider<RealEstateLeadFormTracker> leadFormTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RealEstateLeadFormViewModel_Factory_Factory(ownerProvider, adProvider, summaryProvider, getFormDataUseCaseProvider, soltaTiaFormUseCaseProvider, cacheFormDataUseCaseProvider, leadFormTrackerProvider, remoteConfigRepositoryProvider);
  }

  // Passes its arguments straight through without checks, so any null given here reaches the
  // Factory constructor unchanged.
  public static RealEstateLeadFormViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      Ad ad, RealEstateSummary summary, RealEstateGetFormDataUseCase getFormDataUseCase,
      RealEstateSoltaTiaFormUseCase soltaTiaFormUseCase,
      RealEstateCacheFormDataUseCase cacheFormDataUseCase,
      RealEstateLeadFormTracker leadFormTracker, RemoteConfigRepository remoteConfigRepository) {
    return new RealEstateLeadFormViewModel.Factory(owner, ad, summary, getFormDataUseCase, soltaTiaFormUseCase, cacheFormDataUseCase, leadFormTracker, remoteConfigRepository);
  }
}
