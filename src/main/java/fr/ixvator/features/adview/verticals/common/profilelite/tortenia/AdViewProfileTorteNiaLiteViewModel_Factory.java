/*
 * Builds AdViewProfileTorteNiaLiteViewModel from seven providers stored at construction. Each
 * get() call creates a fresh view model. Six providers are asked immediately, while the online
 * store use case provider is wrapped in a Lazy and passed through without being called.
 * newInstance maps the resolved values one to one, in the same order, onto the view model
 * constructor. The factory keeps no state beyond the providers, so one factory can serve any
 * number of view models.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.tortenia;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileTracker;
import fr.ixvator.usecases.adviewonlinestore.AdViewOnlineStoreUseCase;
import fr.ixvator.usecases.getonlinestore.CreateOnlineStoreSearchRequestModelUseCase;
import fr.ixvator.usecases.getreputationprofileforadusecase.GetReputationProfileForAdUseCase;
import fr.ixvator.usecases.getuserbadges.GetUserBadgesUseCase;
import fr.ixvator.usecases.searchadcount.GetAdCountUseCase;

import javax.inject.Provider;

/**
 * Supplies AdViewProfileTorteNiaLiteViewModel. Every dependency except the online store use case is
 * resolved eagerly on each get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewProfileTorteNiaLiteViewModel_Factory implements Factory<AdViewProfileTorteNiaLiteViewModel> {
  public final Provider<Ad> adProvider;

  // get() never calls this provider itself; it is only reached through the Lazy built for each
  // view model.
  public final Provider<AdViewOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  // Resolved on every get(), unlike the online store provider above.
  public final Provider<GetAdCountUseCase> getAdCountUseCaseProvider;

  public final Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider;

  public final Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider;

  public final Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider;

  public final Provider<AdViewProfileTracker> trackerProvider;

  // Stores the providers without calling them, so nothing is resolved until get().
  public AdViewProfileTorteNiaLiteViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdViewOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider,
      Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider,
      Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider,
      Provider<AdViewProfileTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.getAdCountUseCaseProvider = getAdCountUseCaseProvider;
    this.onlineStoreSearchRequestModelUseCaseProvider = onlineStoreSearchRequestModelUseCaseProvider;
    this.getReputationProfileForAdUseCaseProvider = getReputationProfileForAdUseCaseProvider;
    this.getUserBadgesUseCaseProvider = getUserBadgesUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdViewProfileTorteNiaLiteViewModel get() {
    // DoubleCheck.lazy creates a new Lazy on every get(), so caching happens per view model. If
    // the view model never calls get() on that Lazy, the online store provider is never invoked.
    // If it calls get() twice, the provider runs once and the same instance comes back both times.
    // The other arguments are resolved left to right, so a provider that throws stops the
    // remaining ones.
    return newInstance(adProvider.get(), DoubleCheck.lazy(getOnlineStoreUseCaseProvider), getAdCountUseCaseProvider.get(), onlineStoreSearchRequestModelUseCaseProvider.get(), getReputationProfileForAdUseCaseProvider.get(), getUserBadgesUseCaseProvider.get(), trackerProvider.get());
  }

  public static AdViewProfileTorteNiaLiteViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdViewOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider,
      Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider,
      Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider,
      Provider<AdViewProfileTracker> trackerProvider) {
    return new AdViewProfileTorteNiaLiteViewModel_Factory(adProvider, getOnlineStoreUseCaseProvider, getAdCountUseCaseProvider, onlineStoreSearchRequestModelUseCaseProvider, getReputationProfileForAdUseCaseProvider, getUserBadgesUseCaseProvider, trackerProvider);
  }

  // Accepts a Lazy rather than the use case itself, so a caller that builds the view model by hand
  // must wrap the value first, for example with DoubleCheck.lazy over a provider.
  public static AdViewProfileTorteNiaLiteViewModel newInstance(Ad ad,
      Lazy<AdViewOnlineStoreUseCase> getOnlineStoreUseCase, GetAdCountUseCase getAdCountUseCase,
      CreateOnlineStoreSearchRequestModelUseCase onlineStoreSearchRequestModelUseCase,
      GetReputationProfileForAdUseCase getReputationProfileForAdUseCase,
      GetUserBadgesUseCase getUserBadgesUseCase, AdViewProfileTracker tracker) {
    return new AdViewProfileTorteNiaLiteViewModel(ad, getOnlineStoreUseCase, getAdCountUseCase, onlineStoreSearchRequestModelUseCase, getReputationProfileForAdUseCase, getUserBadgesUseCase, tracker);
  }
}
