/*
 * Dagger factory for OptionsUseCase: it keeps providers for the option repository, the analytics
 * manager and the remote config repository. get() resolves all three at call time and passes them
 * to the constructor, producing a new use case on each call. The static create() builds the
 * factory itself, and newOptionsUseCase() skips the providers for callers that already hold the
 * instances.
 */
package fr.ixvator.usecases.options;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.option.OptionRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class OptionsUseCase_Factory implements Factory<OptionsUseCase> {
  private final Provider<OptionRepository> optionRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public OptionsUseCase_Factory(Provider<OptionRepository> optionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.optionRepositoryProvider = optionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public OptionsUseCase get() {
    // Providers are resolved in constructor-parameter order; keep this list, newOptionsUseCase()
    // and the constructor in step when a dependency is added or removed.
    return newOptionsUseCase(optionRepositoryProvider.get(), analyticsManagerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static OptionsUseCase_Factory create(Provider<OptionRepository> optionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new OptionsUseCase_Factory(optionRepositoryProvider, analyticsManagerProvider, remoteConfigRepositoryProvider);
  }

  public static OptionsUseCase newOptionsUseCase(OptionRepository optionRepository,
      AnalyticsManager analyticsManager, RemoteConfigRepository remoteConfigRepository) {
    return new OptionsUseCase(optionRepository, analyticsManager, remoteConfigRepository);
  }
}
