/*
 * Creates TV data processing details view models from a configuration repository, an events
 * repository and a languages helper. get takes one value from each held provider on every call and
 * passes them to newInstance, which invokes the constructor, so each get returns a new instance.
 * create is a static wrapper around the constructor.
 */
package io.didomi.sdk.purpose.ctv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.resources.LanguagesHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class TVDataProcessingDetailsViewModel_Factory implements Factory<TVDataProcessingDetailsViewModel> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<LanguagesHelper> languagesHelperProvider;

  public TVDataProcessingDetailsViewModel_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.languagesHelperProvider = languagesHelperProvider;
  }

  /**
   * The providers are read in constructor order, configuration repository first. A throwing
   * provider stops the remaining ones from being asked, and no view model is created.
   */
  @Override
  public TVDataProcessingDetailsViewModel get() {
    return newInstance(configurationRepositoryProvider.get(), eventsRepositoryProvider.get(), languagesHelperProvider.get());
  }

  public static TVDataProcessingDetailsViewModel_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider) {
    return new TVDataProcessingDetailsViewModel_Factory(configurationRepositoryProvider, eventsRepositoryProvider, languagesHelperProvider);
  }

  /**
   * Builds the view model directly from three values when no providers are at hand.
   */
  public static TVDataProcessingDetailsViewModel newInstance(
      ConfigurationRepository configurationRepository, EventsRepository eventsRepository,
      LanguagesHelper languagesHelper) {
    return new TVDataProcessingDetailsViewModel(configurationRepository, eventsRepository, languagesHelper);
  }
}
