/*
 * Builds AdViewBdcProfileViewModel from an Ad and a GetAdViewProProfileUseCase. get resolves both
 * providers, the ad first, and hands the values to newInstance, the one place that calls the
 * constructor. create only wraps the providers. No scope is recorded, so each get returns a new
 * view model holding whatever Ad the provider supplies at that moment.
 */
package fr.ixvator.features.adview.verticals.bdc.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.adview.GetAdViewProProfileUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewBdcProfileViewModel_Factory implements Factory<AdViewBdcProfileViewModel> {
  /**
   * The Ad is itself taken from the graph, so any graph that uses this factory must bind an Ad; it
   * is not passed in at call time.
   */
  private final Provider<Ad> adProvider;

  private final Provider<GetAdViewProProfileUseCase> adViewProProfileUseCaseProvider;

  public AdViewBdcProfileViewModel_Factory(Provider<Ad> adProvider,
      Provider<GetAdViewProProfileUseCase> adViewProProfileUseCaseProvider) {
    this.adProvider = adProvider;
    this.adViewProProfileUseCaseProvider = adViewProProfileUseCaseProvider;
  }

  @Override
  public AdViewBdcProfileViewModel get() {
    return newInstance(adProvider.get(), adViewProProfileUseCaseProvider.get());
  }

  public static AdViewBdcProfileViewModel_Factory create(Provider<Ad> adProvider,
      Provider<GetAdViewProProfileUseCase> adViewProProfileUseCaseProvider) {
    return new AdViewBdcProfileViewModel_Factory(adProvider, adViewProProfileUseCaseProvider);
  }

  public static AdViewBdcProfileViewModel newInstance(Ad ad,
      GetAdViewProProfileUseCase adViewProProfileUseCase) {
    // The view model receives the use case object itself and not its provider, so it keeps the
    // single instance fetched by this call.
    return new AdViewBdcProfileViewModel(ad, adViewProProfileUseCase);
  }
}
