/*
 * Supplies ProlongHelper instances to Dagger from two providers, one for the ad prolong use case
 * and one for the configuration. get reads both providers and passes their values to newInstance,
 * which builds a new ProlongHelper on every call.
 */
package fr.ixvator.navigation.adprolong;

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
public final class ProlongHelper_Factory implements Factory<ProlongHelper> {
  private final Provider<AdProlongUseCase> adProlongUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Keeps the providers unread, so neither dependency is requested until get is called.
   */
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

  /**
   * Builds a ProlongHelper from ready values, bypassing the providers; the arguments are passed
   * through without checks.
   */
  public static ProlongHelper newInstance(AdProlongUseCase adProlongUseCase,
      Configuration configuration) {
    return new ProlongHelper(adProlongUseCase, configuration);
  }
}
