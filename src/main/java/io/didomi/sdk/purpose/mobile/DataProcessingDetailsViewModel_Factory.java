/*
 * Builds DataProcessingDetailsViewModel objects for Dagger from three dependencies: configuration,
 * events and language helpers. The component obtains the factory through create. Each get call
 * resolves the three Providers in constructor order and forwards the results to newInstance, which
 * invokes the view model's constructor. Because newInstance is static, code that already holds the
 * three dependencies can build the view model without any Provider.
 */
package io.didomi.sdk.purpose.mobile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.resources.LanguagesHelper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataProcessingDetailsViewModel_Factory implements Factory<DataProcessingDetailsViewModel> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<LanguagesHelper> languagesHelperProvider;

  // Only stores the Providers; nothing is resolved or null-checked here.
  public DataProcessingDetailsViewModel_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.languagesHelperProvider = languagesHelperProvider;
  }

  @Override
  public DataProcessingDetailsViewModel get() {
    // Every call resolves all three Providers again and builds a new view model, so two calls give
    // two separate objects. A null Provider passed to create fails only at this point, with a
    // NullPointerException.
    return newInstance(configurationRepositoryProvider.get(), eventsRepositoryProvider.get(), languagesHelperProvider.get());
  }

  public static DataProcessingDetailsViewModel_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider) {
    return new DataProcessingDetailsViewModel_Factory(configurationRepositoryProvider, eventsRepositoryProvider, languagesHelperProvider);
  }

  public static DataProcessingDetailsViewModel newInstance(
      ConfigurationRepository configurationRepository, EventsRepository eventsRepository,
      LanguagesHelper languagesHelper) {
    // Arguments are passed unchanged and in the same order as the view model's constructor
    // parameters.
    return new DataProcessingDetailsViewModel(configurationRepository, eventsRepository, languagesHelper);
  }
}
