/*
 * Builds ApiEventsFactory objects for a Dagger graph from six dependencies: configuration,
 * consent, organization user and user repositories, a context helper and a country helper. The
 * graph passes providers to create or to the constructor once, and the providers are only stored
 * at that point. Each later get call asks every provider for its value and hands the values to
 * newInstance, which is the one place the ApiEventsFactory constructor is called. Whether two get
 * calls receive the same dependency objects depends on how each provider is bound, not on this
 * class.
 */
package io.didomi.sdk.apiEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.location.CountryHelper;
import io.didomi.sdk.user.OrganizationUserRepository;
import io.didomi.sdk.user.UserRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiEventsFactory_Factory implements Factory<ApiEventsFactory> {
  /**
   * Providers are stored instead of values so that no dependency is resolved until get is called.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<OrganizationUserRepository> organizationUserRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<CountryHelper> countryHelperProvider;

  public ApiEventsFactory_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<OrganizationUserRepository> organizationUserRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<CountryHelper> countryHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.organizationUserRepositoryProvider = organizationUserRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.countryHelperProvider = countryHelperProvider;
  }

  @Override
  public ApiEventsFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order;
    // if one throws, the providers after it are never asked. No instance is kept between calls, so
    // each call returns a new ApiEventsFactory.
    return newInstance(configurationRepositoryProvider.get(), consentRepositoryProvider.get(), organizationUserRepositoryProvider.get(), userRepositoryProvider.get(), contextHelperProvider.get(), countryHelperProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and only wraps them, resolving
   * no provider.
   */
  public static ApiEventsFactory_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<OrganizationUserRepository> organizationUserRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<CountryHelper> countryHelperProvider) {
    return new ApiEventsFactory_Factory(configurationRepositoryProvider, consentRepositoryProvider, organizationUserRepositoryProvider, userRepositoryProvider, contextHelperProvider, countryHelperProvider);
  }

  /**
   * The argument order must match the ApiEventsFactory constructor, so a change to that
   * constructor needs this call and get updated together.
   */
  public static ApiEventsFactory newInstance(ConfigurationRepository configurationRepository,
      ConsentRepository consentRepository, OrganizationUserRepository organizationUserRepository,
      UserRepository userRepository, ContextHelper contextHelper, CountryHelper countryHelper) {
    return new ApiEventsFactory(configurationRepository, consentRepository, organizationUserRepository, userRepository, contextHelper, countryHelper);
  }
}
