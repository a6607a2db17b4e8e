/*
 * Supplies AdViewProfileViewModel.Factory objects to Dagger by taking six inputs from six
 * providers: an Ad, the online-store, ad-count, user and P2P-eligibility use cases, and an
 * AdViewTracker. It passes them to the Factory constructor. The component calls create once with
 * the providers, and then each get call builds a fresh Factory. newInstance does the same
 * construction from ready values, for callers that already hold the arguments. The providers are
 * kept for the whole life of this object and are its only state.
 */
package fr.ixvator.features.adview.verticals.common.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.tracking.AdViewTracker;
import fr.ixvator.usecases.adviewonlinestore.AdViewOnlineStoreUseCase;
import fr.ixvator.usecases.categories.IsEligibleToP2PUseCase;
import fr.ixvator.usecases.searchadcount.GetAdCountUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewProfileViewModel_Factory_Factory implements Factory<AdViewProfileViewModel.Factory> {
  /**
   * Providers are kept rather than their values so each get call resolves the dependencies again;
   * the six fields follow the order of the six Factory constructor parameters.
   */
  private final Provider<Ad> adProvider;

  private final Provider<AdViewOnlineStoreUseCase> onlineStoreUseCaseProvider;

  private final Provider<GetAdCountUseCase> getAdCountUseCaseProvider;

  private final Provider<AdViewTracker> trackerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider;

  public AdViewProfileViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<AdViewOnlineStoreUseCase> onlineStoreUseCaseProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<AdViewTracker> trackerProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider) {
    this.adProvider = adProvider;
    this.onlineStoreUseCaseProvider = onlineStoreUseCaseProvider;
    this.getAdCountUseCaseProvider = getAdCountUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.isEligibleToP2PUseCaseProvider = isEligibleToP2PUseCaseProvider;
  }

  @Override
  public AdViewProfileViewModel.Factory get() {
    // Calls every provider once, left to right, then constructs the Factory; no value is
    // null-checked here, so a provider that returns null passes it on unchanged to the Factory
    // constructor.
    return newInstance(adProvider.get(), onlineStoreUseCaseProvider.get(), getAdCountUseCaseProvider.get(), trackerProvider.get(), getUserUseCaseProvider.get(), isEligibleToP2PUseCaseProvider.get());
  }

  public static AdViewProfileViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<AdViewOnlineStoreUseCase> onlineStoreUseCaseProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<AdViewTracker> trackerProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider) {
    return new AdViewProfileViewModel_Factory_Factory(adProvider, onlineStoreUseCaseProvider, getAdCountUseCaseProvider, trackerProvider, getUserUseCaseProvider, isEligibleToP2PUseCaseProvider);
  }

  public static AdViewProfileViewModel.Factory newInstance(Ad ad,
      AdViewOnlineStoreUseCase onlineStoreUseCase, GetAdCountUseCase getAdCountUseCase,
      AdViewTracker tracker, GetUserUseCase getUserUseCase,
      IsEligibleToP2PUseCase isEligibleToP2PUseCase) {
    return new AdViewProfileViewModel.Factory(ad, onlineStoreUseCase, getAdCountUseCase, tracker, getUserUseCase, isEligibleToP2PUseCase);
  }
}
