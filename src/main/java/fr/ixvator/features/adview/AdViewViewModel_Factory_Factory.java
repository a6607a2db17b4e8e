/*
 * Creates AdViewViewModel.Factory objects for Dagger, combining an Ad and a SearchRequestModel
 * with eight use case, tracker and config dependencies. The constructor stores ten providers
 * without calling them; get() resolves all ten at call time and passes them to newInstance, which
 * calls the AdViewViewModel.Factory constructor in the same order. Because the Ad and
 * SearchRequestModel come from the graph, each factory built is tied to whichever ad and search
 * request the enclosing component provides.
 */
package fr.ixvator.features.adview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.tracking.AdViewTracker;
import fr.ixvator.features.adview.usecases.AdViewVerticalsUseCase;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.metricsevents.MetricsEventsUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.userad.CheckUserAdUseCase;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewViewModel_Factory_Factory implements Factory<AdViewViewModel.Factory> {
  // The Ad comes from the graph rather than being passed at call time, so it must be bound in any
  // component that uses this factory, or the graph fails to build.
  private final Provider<Ad> adProvider;

  private final Provider<SearchRequestModel> searchRequestModelProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  private final Provider<AdViewTracker> trackerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  private final Provider<AdViewVerticalsUseCase> adViewVerticalsUseCaseProvider;

  private final Provider<MetricsEventsUseCase> metricsEventsUseCaseProvider;

  public AdViewViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<AdViewTracker> trackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<AdViewVerticalsUseCase> adViewVerticalsUseCaseProvider,
      Provider<MetricsEventsUseCase> metricsEventsUseCaseProvider) {
    this.adProvider = adProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
    this.adViewVerticalsUseCaseProvider = adViewVerticalsUseCaseProvider;
    this.metricsEventsUseCaseProvider = metricsEventsUseCaseProvider;
  }

  @Override
  public AdViewViewModel.Factory get() {
    // Arguments are evaluated left to right, so the providers run in parameter order, from
    // adProvider to metricsEventsUseCaseProvider; each call resolves them all again and constructs
    // a new AdViewViewModel.Factory, with no caching in this class.
    return newInstance(adProvider.get(), searchRequestModelProvider.get(), adObreRiaUseCaseProvider.get(), getUserUseCaseProvider.get(), checkUserAdUseCaseProvider.get(), trackerProvider.get(), remoteConfigRepositoryProvider.get(), weboramaUseCaseProvider.get(), adViewVerticalsUseCaseProvider.get(), metricsEventsUseCaseProvider.get());
  }

  // Static entry for wiring; it keeps the ten providers as given and resolves none of them, so
  // expensive or scoped dependencies are not touched until get() runs.
  public static AdViewViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<AdViewTracker> trackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<AdViewVerticalsUseCase> adViewVerticalsUseCaseProvider,
      Provider<MetricsEventsUseCase> metricsEventsUseCaseProvider) {
    return new AdViewViewModel_Factory_Factory(adProvider, searchRequestModelProvider, adObreRiaUseCaseProvider, getUserUseCaseProvider, checkUserAdUseCaseProvider, trackerProvider, remoteConfigRepositoryProvider, weboramaUseCaseProvider, adViewVerticalsUseCaseProvider, metricsEventsUseCaseProvider);
  }

  // Builds the factory from values already in hand, skipping the providers; the argument order
  // mirrors the AdViewViewModel.Factory constructor exactly, and get() relies on this method for
  // the same construction.
  public static AdViewViewModel.Factory newInstance(Ad ad,
      SearchRequestModel searchRequestModel, AdObreRiaUseCase adObreRiaUseCase,
      GetUserUseCase getUserUseCase, CheckUserAdUseCase checkUserAdUseCase, AdViewTracker tracker,
      RemoteConfigRepository remoteConfigRepository, WeboramaUseCase weboramaUseCase,
      AdViewVerticalsUseCase adViewVerticalsUseCase, MetricsEventsUseCase metricsEventsUseCase) {
    return new AdViewViewModel.Factory(ad, searchRequestModel, adObreRiaUseCase, getUserUseCase, checkUserAdUseCase, tracker, remoteConfigRepository, weboramaUseCase, adViewVerticalsUseCase, metricsEventsUseCase);
  }
}
