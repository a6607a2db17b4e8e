/*
 * Supplies AdViewCtaViewModel.Factory instances to Dagger by pulling the ad, referrer info, search
 * request model, bottom-bar use case and contact tracker from their providers and passing them to
 * the Factory constructor. The static create method builds the provider-backed form and get
 * resolves all five dependencies at call time. newInstance is the direct construction path, used
 * by get and open to outside callers.
 */
package fr.ixvator.features.adview.verticals.vacances.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.bottombar.BottomBarUseCase;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.navigation.search.AdReferrerInfo;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewCtaViewModel_Factory_Factory implements Factory<AdViewCtaViewModel.Factory> {
  private final Provider<Ad> adProvider;

  private final Provider<AdReferrerInfo> referrerInfoProvider;

  private final Provider<SearchRequestModel> searchRequestModelProvider;

  private final Provider<BottomBarUseCase> bottomBarUseCaseProvider;

  private final Provider<ContactTracker> trackerProvider;

  public AdViewCtaViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> referrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<ContactTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.referrerInfoProvider = referrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.bottomBarUseCaseProvider = bottomBarUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdViewCtaViewModel.Factory get() {
    // Each call asks every provider again, so each get returns a new Factory built from whatever
    // the providers hand out at that moment; nothing is cached here.
    return newInstance(adProvider.get(), referrerInfoProvider.get(), searchRequestModelProvider.get(), bottomBarUseCaseProvider.get(), trackerProvider.get());
  }

  public static AdViewCtaViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> referrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<ContactTracker> trackerProvider) {
    return new AdViewCtaViewModel_Factory_Factory(adProvider, referrerInfoProvider, searchRequestModelProvider, bottomBarUseCaseProvider, trackerProvider);
  }

  /**
   * The parameter list follows the argument order of the AdViewCtaViewModel.Factory constructor
   * and has to change together with it.
   */
  public static AdViewCtaViewModel.Factory newInstance(Ad ad, AdReferrerInfo referrerInfo,
      SearchRequestModel searchRequestModel, BottomBarUseCase bottomBarUseCase,
      ContactTracker tracker) {
    return new AdViewCtaViewModel.Factory(ad, referrerInfo, searchRequestModel, bottomBarUseCase, tracker);
  }
}
