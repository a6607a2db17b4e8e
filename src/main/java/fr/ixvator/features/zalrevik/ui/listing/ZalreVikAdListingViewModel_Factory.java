/*
 * Assembles ZalreVikAdListingViewModel from seven providers: the constructor or create stores
 * them, and get() resolves every one in turn and forwards the results to newInstance, which calls
 * the ViewModel's constructor. Nothing is cached, so each get() builds a fresh ViewModel and asks
 * each provider again. The SavedStateHandle comes through a provider like the other inputs, so the
 * handle used is whatever that provider yields at the moment of the call.
 */
package fr.ixvator.features.zalrevik.ui.listing;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.followprofile.GetFollowingCountsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.zalrevik.tracking.ZalreVikListingTracker;
import fr.ixvator.usecases.adviewsearch.AdViewSearchUseCaseFactory;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Supplies ZalreVikAdListingViewModel with seven dependencies; the constructor, create
 * and newInstance must keep the same parameter order, since the arguments are passed by position.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalreVikAdListingViewModel_Factory implements Factory<ZalreVikAdListingViewModel> {
  /**
   * First argument in every method of this class; moving it would shift all later positions.
   */
  public final Provider<SavedStateHandle> handleProvider;

  /**
   * Typed as RenveLioUseCaseOld, so a binding for exactly that type is what this factory resolves.
   */
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<AdViewSearchUseCaseFactory> adViewSearchUseCaseFactoryProvider;

  public final Provider<ZalreVikListingTracker> trackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetFollowingCountsUseCase> getFollowingCountsUseCaseProvider;

  /**
   * Supplies the AdUiModelMapper, which AdUiModelMapper_Factory in this package can build.
   */
  public final Provider<AdUiModelMapper> mapperProvider;

  public ZalreVikAdListingViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<AdViewSearchUseCaseFactory> adViewSearchUseCaseFactoryProvider,
      Provider<ZalreVikListingTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetFollowingCountsUseCase> getFollowingCountsUseCaseProvider,
      Provider<AdUiModelMapper> mapperProvider) {
    this.handleProvider = handleProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.adViewSearchUseCaseFactoryProvider = adViewSearchUseCaseFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getFollowingCountsUseCaseProvider = getFollowingCountsUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ZalreVikAdListingViewModel get() {
    // Java evaluates these arguments left to right; if any provider throws, no ViewModel is built
    // and the later providers are not asked.
    return newInstance(handleProvider.get(), renveLioUseCaseProvider.get(), adViewSearchUseCaseFactoryProvider.get(), trackerProvider.get(), getUserUseCaseProvider.get(), getFollowingCountsUseCaseProvider.get(), mapperProvider.get());
  }

  /**
   * Same parameter order as the constructor; only stores the providers and resolves none of them.
   */
  public static ZalreVikAdListingViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<AdViewSearchUseCaseFactory> adViewSearchUseCaseFactoryProvider,
      Provider<ZalreVikListingTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetFollowingCountsUseCase> getFollowingCountsUseCaseProvider,
      Provider<AdUiModelMapper> mapperProvider) {
    return new ZalreVikAdListingViewModel_Factory(handleProvider, renveLioUseCaseProvider, adViewSearchUseCaseFactoryProvider, trackerProvider, getUserUseCaseProvider, getFollowingCountsUseCaseProvider, mapperProvider);
  }

  /**
   * Takes resolved values rather than providers, so callers can build the ViewModel without going
   * through get().
   */
  public static ZalreVikAdListingViewModel newInstance(SavedStateHandle handle,
      RenveLioUseCaseOld renveLioUseCase, AdViewSearchUseCaseFactory adViewSearchUseCaseFactory,
      ZalreVikListingTracker tracker, GetUserUseCase getUserUseCase,
      GetFollowingCountsUseCase getFollowingCountsUseCase, AdUiModelMapper mapper) {
    return new ZalreVikAdListingViewModel(handle, renveLioUseCase, adViewSearchUseCaseFactory, tracker, getUserUseCase, getFollowingCountsUseCase, mapper);
  }
}
