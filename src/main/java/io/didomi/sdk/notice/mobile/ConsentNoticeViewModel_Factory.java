/*
 * Creates mobile consent notice view models from six dependencies. The factory keeps one provider
 * for each constructor argument. Each get call asks every provider for a value and hands all six
 * to newInstance, which calls the constructor. Each call yields a new ConsentNoticeViewModel, and
 * the providers alone decide whether its dependencies are shared. This list has no UI state
 * repository and no logo loader, unlike the TV notice factory.
 */
package io.didomi.sdk.notice.mobile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsentNoticeViewModel_Factory implements Factory<ConsentNoticeViewModel> {
  /**
   * The six provider fields are assigned only in the constructor and read only in get. None is
   * checked for null at construction time.
   */
  private final Provider<ApiEventsRepository> apiEventsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<LanguagesHelper> languagesHelperProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public ConsentNoticeViewModel_Factory(Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    this.apiEventsRepositoryProvider = apiEventsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.languagesHelperProvider = languagesHelperProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  /**
   * The providers are asked left to right, from the events API repository to the resources helper.
   * An exception from one of them prevents the rest from being called, and no view model is built.
   */
  @Override
  public ConsentNoticeViewModel get() {
    return newInstance(apiEventsRepositoryProvider.get(), configurationRepositoryProvider.get(), consentRepositoryProvider.get(), eventsRepositoryProvider.get(), languagesHelperProvider.get(), resourcesHelperProvider.get());
  }

  /**
   * Same as calling the constructor. The provider order is identical.
   */
  public static ConsentNoticeViewModel_Factory create(
      Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    return new ConsentNoticeViewModel_Factory(apiEventsRepositoryProvider, configurationRepositoryProvider, consentRepositoryProvider, eventsRepositoryProvider, languagesHelperProvider, resourcesHelperProvider);
  }

  /**
   * Constructs the view model straight from the six values, bypassing providers. Every parameter
   * type is distinct, so an argument placed in the wrong position here would fail to compile.
   */
  public static ConsentNoticeViewModel newInstance(ApiEventsRepository apiEventsRepository,
      ConfigurationRepository configurationRepository, ConsentRepository consentRepository,
      EventsRepository eventsRepository, LanguagesHelper languagesHelper,
      ResourcesHelper resourcesHelper) {
    return new ConsentNoticeViewModel(apiEventsRepository, configurationRepository, consentRepository, eventsRepository, languagesHelper, resourcesHelper);
  }
}
