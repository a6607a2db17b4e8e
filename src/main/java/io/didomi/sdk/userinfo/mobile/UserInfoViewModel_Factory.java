/*
 * Builds UserInfoViewModel objects for Dagger from five dependencies: configuration, consent,
 * context, language and user repositories. The component obtains the factory through create, which
 * stores the Providers. Each get call resolves all five in constructor order and passes them to
 * newInstance, which calls the view model's constructor. The static newInstance also lets code
 * that already holds the five dependencies build the view model without Providers.
 */
package io.didomi.sdk.userinfo.mobile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.user.UserRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<LanguagesHelper> languagesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Keeps the five Providers unresolved, so no dependency is created until get is called. A null
  // Provider is not rejected here and fails later, inside get.
  public UserInfoViewModel_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.languagesHelperProvider = languagesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Resolves every Provider on each call and always returns a new view model. Three calls, for
    // instance, make fifteen Provider.get invocations and produce three separate UserInfoViewModel
    // objects.
    return newInstance(configurationRepositoryProvider.get(), consentRepositoryProvider.get(), contextHelperProvider.get(), languagesHelperProvider.get(), userRepositoryProvider.get());
  }

  public static UserInfoViewModel_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserInfoViewModel_Factory(configurationRepositoryProvider, consentRepositoryProvider, contextHelperProvider, languagesHelperProvider, userRepositoryProvider);
  }

  public static UserInfoViewModel newInstance(ConfigurationRepository configurationRepository,
      ConsentRepository consentRepository, ContextHelper contextHelper,
      LanguagesHelper languagesHelper, UserRepository userRepository) {
    // Arguments are forwarded positionally, matching the parameter order of the view model's
    // constructor.
    return new UserInfoViewModel(configurationRepository, consentRepository, contextHelper, languagesHelper, userRepository);
  }
}
