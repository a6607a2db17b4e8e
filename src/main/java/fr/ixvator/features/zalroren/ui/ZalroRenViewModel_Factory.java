/*
 * Creates a ZalroRenViewModel by pulling one value from each of twelve providers and passing them
 * positionally to its constructor. get() resolves every provider on every call, so each call
 * builds a new view model that shares only what the providers themselves reuse. newInstance takes
 * already-resolved values for callers that bypass providers. When
 * ZalroRenViewModel_Factory_Factory wraps this factory in its DoubleCheck Lazy, the first read
 * through a ZalroRenViewModel.Factory runs get() once, and later reads reuse that instance.
 */
package fr.ixvator.features.zalroren.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.zalroren.ZalroRenCaller;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.zalroren.ZalroRenResourceManager;
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.zalroren.ZalroRenUseCase;
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;
import fr.ixvator.feature.profile.part.usecases.GetProfileUseCase;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Builds ZalroRenViewModel from twelve dependencies. The order of the providers here must match the
 * constructor parameter order of ZalroRenViewModel exactly.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenViewModel_Factory implements Factory<ZalroRenViewModel> {
  // Together with callerProvider and userSearchRequestProvider, holds the screen inputs whose
  // types match what the provideAd, provideCaller and provideSearchRequestModel factories of
  // ZalroRenActivityModule supply.
  private final Provider<Ad> adProvider;

  private final Provider<ZalroRenCaller> callerProvider;

  // SearchRequestModel is the input whose module factory is marked @Nullable, and this class
  // applies no check, so the view model can receive null here.
  private final Provider<SearchRequestModel> userSearchRequestProvider;

  // Typed as the ZalroRenResourceManager interface rather than ZalroRenResourceManagerImpl, so the
  // binding decides which class arrives.
  private final Provider<ZalroRenResourceManager> resourceManagerProvider;

  private final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  private final Provider<ZalroRenTracker> zalroRenTrackerProvider;

  private final Provider<QuadeRaUseCase> quadeRaUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  private final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ContactTracker> contactTrackerProvider;

  // Only stores the providers, so no dependency is built before a view model is requested.
  public ZalroRenViewModel_Factory(Provider<Ad> adProvider,
      Provider<ZalroRenCaller> callerProvider,
      Provider<SearchRequestModel> userSearchRequestProvider,
      Provider<ZalroRenResourceManager> resourceManagerProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<QuadeRaUseCase> quadeRaUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    this.adProvider = adProvider;
    this.callerProvider = callerProvider;
    this.userSearchRequestProvider = userSearchRequestProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.zalroRenUseCaseProvider = zalroRenUseCaseProvider;
    this.zalroRenTrackerProvider = zalroRenTrackerProvider;
    this.quadeRaUseCaseProvider = quadeRaUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
  }

  @Override
  public ZalroRenViewModel get() {
    // Providers are called left to right in constructor order, and all twelve are resolved before
    // the constructor runs. An exception from any of them, such as a NullPointerException from the
    // Ad or caller binding, aborts the build before any view model exists.
    return newInstance(adProvider.get(), callerProvider.get(), userSearchRequestProvider.get(), resourceManagerProvider.get(), zalroRenUseCaseProvider.get(), zalroRenTrackerProvider.get(), quadeRaUseCaseProvider.get(), getProfileUseCaseProvider.get(), getOnlineStoreUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), getUserUseCaseProvider.get(), contactTrackerProvider.get());
  }

  // Provider is invariant and the twelve types here are all distinct, so passing two typed
  // providers in swapped order fails to compile instead of silently miswiring the view model.
  public static ZalroRenViewModel_Factory create(Provider<Ad> adProvider,
      Provider<ZalroRenCaller> callerProvider, Provider<SearchRequestModel> userSearchRequestProvider,
      Provider<ZalroRenResourceManager> resourceManagerProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<QuadeRaUseCase> quadeRaUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    return new ZalroRenViewModel_Factory(adProvider, callerProvider, userSearchRequestProvider, resourceManagerProvider, zalroRenUseCaseProvider, zalroRenTrackerProvider, quadeRaUseCaseProvider, getProfileUseCaseProvider, getOnlineStoreUseCaseProvider, isZalroRenValidUseCaseProvider, getUserUseCaseProvider, contactTrackerProvider);
  }

  public static ZalroRenViewModel newInstance(Ad ad, ZalroRenCaller caller,
      SearchRequestModel userSearchRequest, ZalroRenResourceManager resourceManager,
      ZalroRenUseCase zalroRenUseCase, ZalroRenTracker zalroRenTracker,
      QuadeRaUseCase quadeRaUseCase, GetProfileUseCase getProfileUseCase,
      GetOnlineStoreUseCase getOnlineStoreUseCase, IsZalroRenValidUseCase isZalroRenValidUseCase,
      GetUserUseCase getUserUseCase, ContactTracker contactTracker) {
    // Passes the values straight through with no null checks of its own, so a null
    // userSearchRequest reaches the constructor unchanged.
    return new ZalroRenViewModel(ad, caller, userSearchRequest, resourceManager, zalroRenUseCase, zalroRenTracker, quadeRaUseCase, getProfileUseCase, getOnlineStoreUseCase, isZalroRenValidUseCase, getUserUseCase, contactTracker);
  }
}
