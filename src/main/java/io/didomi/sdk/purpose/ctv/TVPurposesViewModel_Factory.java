/*
 * Builds TV purposes view models from ten dependencies, one provider for each constructor
 * argument. On every call, get pulls one value from each provider and forwards all ten to
 * newInstance, which invokes the constructor. Each get therefore produces a new
 * TVPurposesViewModel. The providers decide whether dependencies such as the consent or vendor
 * repositories are shared between instances. create mirrors the constructor with the same
 * parameter order.
 */
package io.didomi.sdk.purpose.ctv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.ui.UIProvider;
import io.didomi.sdk.utils.UserChoicesInfoProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class TVPurposesViewModel_Factory implements Factory<TVPurposesViewModel> {
  /**
   * All ten provider fields are assigned once in the constructor and read only in get. A null
   * provider is not detected until get dereferences it and throws a NullPointerException.
   */
  private final Provider<ApiEventsRepository> apiEventsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<LanguagesHelper> languagesHelperProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  private final Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider;

  /**
   * The same UIProvider type is also injected straight into TVPurposesFragment. Whether the
   * fragment and this view model receive one object depends on the providers supplied to each.
   */
  private final Provider<UIProvider> uiProviderProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  public TVPurposesViewModel_Factory(Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider,
      Provider<UIProvider> uiProviderProvider, Provider<VendorRepository> vendorRepositoryProvider) {
    this.apiEventsRepositoryProvider = apiEventsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.languagesHelperProvider = languagesHelperProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.userChoicesInfoProviderProvider = userChoicesInfoProviderProvider;
    this.uiProviderProvider = uiProviderProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  /**
   * The providers are read left to right in constructor order, from the events API repository to
   * the vendor repository. If any of them throws, the ones after it are skipped and no view model
   * is returned.
   */
  @Override
  public TVPurposesViewModel get() {
    return newInstance(apiEventsRepositoryProvider.get(), configurationRepositoryProvider.get(), consentRepositoryProvider.get(), contextHelperProvider.get(), eventsRepositoryProvider.get(), languagesHelperProvider.get(), resourcesHelperProvider.get(), userChoicesInfoProviderProvider.get(), uiProviderProvider.get(), vendorRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the ten providers in the same order.
   */
  public static TVPurposesViewModel_Factory create(
      Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider,
      Provider<UIProvider> uiProviderProvider, Provider<VendorRepository> vendorRepositoryProvider) {
    return new TVPurposesViewModel_Factory(apiEventsRepositoryProvider, configurationRepositoryProvider, consentRepositoryProvider, contextHelperProvider, eventsRepositoryProvider, languagesHelperProvider, resourcesHelperProvider, userChoicesInfoProviderProvider, uiProviderProvider, vendorRepositoryProvider);
  }

  /**
   * Constructs the view model from ten ready values without any providers. The argument order
   * matches the constructor exactly. The ten parameter types are all distinct, so passing two of
   * them in swapped positions would be rejected at compile time.
   */
  public static TVPurposesViewModel newInstance(ApiEventsRepository apiEventsRepository,
      ConfigurationRepository configurationRepository, ConsentRepository consentRepository,
      ContextHelper contextHelper, EventsRepository eventsRepository,
      LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper,
      UserChoicesInfoProvider userChoicesInfoProvider, UIProvider uiProvider,
      VendorRepository vendorRepository) {
    return new TVPurposesViewModel(apiEventsRepository, configurationRepository, consentRepository, contextHelper, eventsRepository, languagesHelper, resourcesHelper, userChoicesInfoProvider, uiProvider, vendorRepository);
  }
}
