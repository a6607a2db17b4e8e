/*
 * Produces ProlongHelper objects for injection, pairing an AdProlongUseCase with the application
 * Configuration. get resolves the use case and then the configuration from their providers and
 * hands them to newInstance. Each call therefore constructs a separate helper, while the factory
 * itself stores only the providers.
 */
package fr.ixvator.libraries.prolonghelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.adprolong.AdProlongUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProlongHelper_Factory implements Factory<ProlongHelper> {
  public final Provider<AdProlongUseCase> adProlongUseCaseProvider;

  // Resolved anew on every get; whether the same Configuration comes back each time is up to this
  // provider.
  public final Provider<Configuration> configurationProvider;

  public ProlongHelper_Factory(Provider<AdProlongUseCase> adProlongUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    this.adProlongUseCaseProvider = adProlongUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ProlongHelper get() {
    return newInstance(adProlongUseCaseProvider.get(), configurationProvider.get());
  }

  public static ProlongHelper_Factory create(Provider<AdProlongUseCase> adProlongUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new ProlongHelper_Factory(adProlongUseCaseProvider, configurationProvider);
  }

  // Lets callers build a helper from instances they already hold, without going through the
  // providers.
  public static ProlongHelper newInstance(AdProlongUseCase adProlongUseCase,
      Configuration configuration) {
    return new ProlongHelper(adProlongUseCase, configuration);
  }
}
