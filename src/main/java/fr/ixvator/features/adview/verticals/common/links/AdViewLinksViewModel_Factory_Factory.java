/*
 * Builds AdViewLinksViewModel.Factory objects for Dagger from six dependencies. The constructor
 * and create only store the providers, and get() is the single point where each provider is read
 * once and the results are handed to newInstance, which calls the Factory constructor. Because
 * each get() call reads all six providers again, whether two factories share the same Ad or
 * tracker depends entirely on how those providers are scoped elsewhere.
 */
package fr.ixvator.features.adview.verticals.common.links;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.tracking.AdViewTracker;
import fr.ixvator.features.adview.usecases.AdViewVerticalsUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewLinksViewModel_Factory_Factory implements Factory<AdViewLinksViewModel.Factory> {
  /**
   * Source of the Ad handed to each new Factory; it is read on every get() call, not once at
   * construction time.
   */
  private final Provider<Ad> adProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<AdViewTracker> trackerProvider;

  private final Provider<AdViewVerticalsUseCase> adViewVerticalsUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AdViewLinksViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<Configuration> configurationProvider, Provider<AdViewTracker> trackerProvider,
      Provider<AdViewVerticalsUseCase> adViewVerticalsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.adProvider = adProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
    this.adViewVerticalsUseCaseProvider = adViewVerticalsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public AdViewLinksViewModel.Factory get() {
    // Provider calls run left to right, so the ad is obtained first; the argument order must match
    // newInstance and the Factory constructor exactly, since several parameters would break only
    // at compile time if their types differed.
    return newInstance(adProvider.get(), configurationProvider.get(), trackerProvider.get(), adViewVerticalsUseCaseProvider.get(), getUserUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Only wraps the providers in a new instance; no provider is read here, so construction stays
   * cheap and nothing is fetched until get() runs.
   */
  public static AdViewLinksViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<Configuration> configurationProvider, Provider<AdViewTracker> trackerProvider,
      Provider<AdViewVerticalsUseCase> adViewVerticalsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AdViewLinksViewModel_Factory_Factory(adProvider, configurationProvider, trackerProvider, adViewVerticalsUseCaseProvider, getUserUseCaseProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Lets callers that already hold the six values build a Factory directly, skipping the providers
   * altogether.
   */
  public static AdViewLinksViewModel.Factory newInstance(Ad ad, Configuration configuration,
      AdViewTracker tracker, AdViewVerticalsUseCase adViewVerticalsUseCase,
      GetUserUseCase getUserUseCase, RemoteConfigRepository remoteConfigRepository) {
    return new AdViewLinksViewModel.Factory(ad, configuration, tracker, adViewVerticalsUseCase, getUserUseCase, remoteConfigRepository);
  }
}
