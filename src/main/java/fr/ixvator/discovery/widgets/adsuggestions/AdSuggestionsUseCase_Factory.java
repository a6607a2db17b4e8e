/*
 * Builds AdSuggestionsUseCase for Dagger from four providers: the ad suggestions repository,
 * remote config, the current User and the consent status use case. create only stores the
 * providers. get() resolves each one and hands the values to newInstance, which calls the
 * constructor.
 */
package fr.ixvator.discovery.widgets.adsuggestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.repositories.discoveryadsuggestion.DiscoveryAdSuggestionsRepository;
import fr.ixvator.usecases.consentmanagement.GetUserConsentStatusUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdSuggestionsUseCase_Factory implements Factory<AdSuggestionsUseCase> {
  private final Provider<DiscoveryAdSuggestionsRepository> adSuggestionsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<GetUserConsentStatusUseCase> getUserConsentStatusProvider;

  public AdSuggestionsUseCase_Factory(
      Provider<DiscoveryAdSuggestionsRepository> adSuggestionsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<User> userProvider,
      Provider<GetUserConsentStatusUseCase> getUserConsentStatusProvider) {
    this.adSuggestionsRepositoryProvider = adSuggestionsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userProvider = userProvider;
    this.getUserConsentStatusProvider = getUserConsentStatusProvider;
  }

  @Override
  public AdSuggestionsUseCase get() {
    // Providers are resolved in constructor order on every call, so each get() builds a new use
    // case. Whether the dependencies themselves are shared depends on their own providers.
    return newInstance(adSuggestionsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userProvider.get(), getUserConsentStatusProvider.get());
  }

  public static AdSuggestionsUseCase_Factory create(
      Provider<DiscoveryAdSuggestionsRepository> adSuggestionsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<User> userProvider,
      Provider<GetUserConsentStatusUseCase> getUserConsentStatusProvider) {
    return new AdSuggestionsUseCase_Factory(adSuggestionsRepositoryProvider, remoteConfigRepositoryProvider, userProvider, getUserConsentStatusProvider);
  }

  // Builds the use case directly from ready dependencies, with no providers involved, for example
  // in a test.
  public static AdSuggestionsUseCase newInstance(
      DiscoveryAdSuggestionsRepository adSuggestionsRepository,
      RemoteConfigRepository remoteConfigRepository, User user,
      GetUserConsentStatusUseCase getUserConsentStatusUseCase) {
    return new AdSuggestionsUseCase(adSuggestionsRepository, remoteConfigRepository, user, getUserConsentStatusUseCase);
  }
}
