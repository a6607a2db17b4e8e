/*
 * Builds AdViewCtaViewModel for dependency injection from six providers: an ad, referrer info, a
 * search request, a bottom bar use case, a user use case and a contact tracker. The providers are
 * stored at construction. Each get() reads every provider and forwards the values to newInstance
 * in constructor order, which returns a fresh view model. Nothing is cached here, so two get()
 * calls give two view models.
 */
package fr.ixvator.features.adview.verticals.vacances.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.bottombar.BottomBarUseCase;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdViewCtaViewModel_Factory implements Factory<AdViewCtaViewModel> {
  private final Provider<Ad> adProvider;

  private final Provider<AdReferrerInfo> referrerInfoProvider;

  private final Provider<SearchRequestModel> searchRequestModelProvider;

  private final Provider<BottomBarUseCase> bottomBarUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ContactTracker> trackerProvider;

  public AdViewCtaViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> referrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<ContactTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.referrerInfoProvider = referrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.bottomBarUseCaseProvider = bottomBarUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdViewCtaViewModel get() {
    // The arguments are read left to right; if a provider throws, the call stops before the later
    // providers are read and before any view model is built.
    return newInstance(adProvider.get(), referrerInfoProvider.get(), searchRequestModelProvider.get(), bottomBarUseCaseProvider.get(), getUserUseCaseProvider.get(), trackerProvider.get());
  }

  // Static counterpart of the constructor, taking the same six providers in the same order.
  public static AdViewCtaViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> referrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<ContactTracker> trackerProvider) {
    return new AdViewCtaViewModel_Factory(adProvider, referrerInfoProvider, searchRequestModelProvider, bottomBarUseCaseProvider, getUserUseCaseProvider, trackerProvider);
  }

  // Parameters are matched to the AdViewCtaViewModel constructor by position; both get() and
  // outside callers go through here.
  public static AdViewCtaViewModel newInstance(Ad ad, AdReferrerInfo referrerInfo,
      SearchRequestModel searchRequestModel, BottomBarUseCase bottomBarUseCase,
      GetUserUseCase getUserUseCase, ContactTracker tracker) {
    return new AdViewCtaViewModel(ad, referrerInfo, searchRequestModel, bottomBarUseCase, getUserUseCase, tracker);
  }
}
