/*
 * Builds the nested AdViewGarnoTecRequestViewModel.Factory from an ad, two use cases, an
 * entry-point tracker and a user id. get resolves the first four Providers immediately but passes
 * the user id Provider itself. The built factory therefore reads the id only when it asks for it,
 * and each read goes back to the binding. The qualifier annotation marks that the String binding
 * used is the one tagged UserId, not just any String.
 */
package fr.ixvator.features.adview.verticals.realestate.estimation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.realestateestimationentrypoint.tracking.GarnoTecEntryPointTracker;
import fr.ixvator.usecases.garnotec.GetEstimationBannerVariantUseCase;
import fr.ixvator.usecases.garnotec.IsProspectUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class AdViewGarnoTecRequestViewModel_Factory_Factory implements Factory<AdViewGarnoTecRequestViewModel.Factory> {
  public final Provider<Ad> adProvider;

  public final Provider<IsProspectUserUseCase> isProspectUserUseCaseProvider;

  public final Provider<GetEstimationBannerVariantUseCase> getEstimationBannerVariantUseCaseProvider;

  public final Provider<GarnoTecEntryPointTracker> trackerProvider;

  /**
   * Kept as a Provider of String and never resolved here; the UserId qualifier selects this
   * binding.
   */
  public final Provider<String> userIdProvider;

  public AdViewGarnoTecRequestViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<IsProspectUserUseCase> isProspectUserUseCaseProvider,
      Provider<GetEstimationBannerVariantUseCase> getEstimationBannerVariantUseCaseProvider,
      Provider<GarnoTecEntryPointTracker> trackerProvider,
      Provider<String> userIdProvider) {
    this.adProvider = adProvider;
    this.isProspectUserUseCaseProvider = isProspectUserUseCaseProvider;
    this.getEstimationBannerVariantUseCaseProvider = getEstimationBannerVariantUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public AdViewGarnoTecRequestViewModel.Factory get() {
    // Only userIdProvider has no get call here; resolving it would fix the id at factory creation
    // and would not match the signature of newInstance.
    return newInstance(adProvider.get(), isProspectUserUseCaseProvider.get(), getEstimationBannerVariantUseCaseProvider.get(), trackerProvider.get(), userIdProvider);
  }

  public static AdViewGarnoTecRequestViewModel_Factory_Factory create(
      Provider<Ad> adProvider, Provider<IsProspectUserUseCase> isProspectUserUseCaseProvider,
      Provider<GetEstimationBannerVariantUseCase> getEstimationBannerVariantUseCaseProvider,
      Provider<GarnoTecEntryPointTracker> trackerProvider,
      Provider<String> userIdProvider) {
    return new AdViewGarnoTecRequestViewModel_Factory_Factory(adProvider, isProspectUserUseCaseProvider, getEstimationBannerVariantUseCaseProvider, trackerProvider, userIdProvider);
  }

  /**
   * Static path for callers holding resolved values; its last parameter stays a Provider, so the
   * same deferred id reaches the built factory.
   */
  public static AdViewGarnoTecRequestViewModel.Factory newInstance(Ad ad,
      IsProspectUserUseCase isProspectUserUseCase,
      GetEstimationBannerVariantUseCase getEstimationBannerVariantUseCase,
      GarnoTecEntryPointTracker garnoTecEntryPointTracker,
      Provider<String> userIdProvider) {
    return new AdViewGarnoTecRequestViewModel.Factory(ad, isProspectUserUseCase, getEstimationBannerVariantUseCase, garnoTecEntryPointTracker, userIdProvider);
  }
}
