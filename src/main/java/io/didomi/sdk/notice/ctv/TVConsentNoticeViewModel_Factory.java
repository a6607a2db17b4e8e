/*
 * Builds TV consent notice view models from eight dependencies. The factory holds one provider for
 * each constructor argument. On every call, get pulls one value from each provider and passes them
 * to newInstance, which calls the view model constructor. Each get therefore returns a new
 * TVConsentNoticeViewModel. Whether two view models share a dependency depends only on what the
 * providers return. The static create method does the same work as the constructor.
 */
package io.didomi.sdk.notice.ctv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.notice.ctv.interactor.LogoUrlLoader;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.ui.UIStateRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class TVConsentNoticeViewModel_Factory implements Factory<TVConsentNoticeViewModel> {
  /**
   * The provider fields are set once at construction and read only in get. Nothing here checks
   * them for null, so a null provider fails with a NullPointerException at the first get, not when
   * the factory is built.
   */
  private final Provider<ApiEventsRepository> apiEventsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<LanguagesHelper> languagesHelperProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  private final Provider<UIStateRepository> uiStateRepositoryProvider;

  private final Provider<LogoUrlLoader> logoUrlLoaderProvider;

  public TVConsentNoticeViewModel_Factory(Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<UIStateRepository> uiStateRepositoryProvider,
      Provider<LogoUrlLoader> logoUrlLoaderProvider) {
    this.apiEventsRepositoryProvider = apiEventsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.languagesHelperProvider = languagesHelperProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.logoUrlLoaderProvider = logoUrlLoaderProvider;
  }

  /**
   * Nothing is cached, so each call constructs a fresh view model. Java evaluates the arguments
   * left to right, from apiEventsRepository to logoUrlLoader. If one provider throws, the
   * providers after it are never asked.
   */
  @Override
  public TVConsentNoticeViewModel get() {
    return newInstance(apiEventsRepositoryProvider.get(), configurationRepositoryProvider.get(), consentRepositoryProvider.get(), eventsRepositoryProvider.get(), languagesHelperProvider.get(), resourcesHelperProvider.get(), uiStateRepositoryProvider.get(), logoUrlLoaderProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the eight providers in the same order and
   * returns the concrete factory type.
   */
  public static TVConsentNoticeViewModel_Factory create(
      Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<UIStateRepository> uiStateRepositoryProvider,
      Provider<LogoUrlLoader> logoUrlLoaderProvider) {
    return new TVConsentNoticeViewModel_Factory(apiEventsRepositoryProvider, configurationRepositoryProvider, consentRepositoryProvider, eventsRepositoryProvider, languagesHelperProvider, resourcesHelperProvider, uiStateRepositoryProvider, logoUrlLoaderProvider);
  }

  /**
   * Builds one view model from values already in hand, with no providers involved. The argument
   * order matches the view model constructor. All eight parameter types differ, so swapping two
   * arguments here would not compile.
   */
  public static TVConsentNoticeViewModel newInstance(ApiEventsRepository apiEventsRepository,
      ConfigurationRepository configurationRepository, ConsentRepository consentRepository,
      EventsRepository eventsRepository, LanguagesHelper languagesHelper,
      ResourcesHelper resourcesHelper, UIStateRepository uiStateRepository,
      LogoUrlLoader logoUrlLoader) {
    return new TVConsentNoticeViewModel(apiEventsRepository, configurationRepository, consentRepository, eventsRepository, languagesHelper, resourcesHelper, uiStateRepository, logoUrlLoader);
  }
}
