/*
 * Builds FetchAdDescriptionAutoUseCase objects for Dagger from three providers: create wraps the
 * providers in a factory, get pulls one value from each and passes them to newInstance, which
 * calls the use case constructor. The providers are held, not resolved, so nothing is fetched
 * until get runs, and each get call builds a fresh use case.
 */
package fr.ixvator.usecases.fetchaddescriptionauto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.repositories.addescriptionauto.AdDescriptionAutoRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchAdDescriptionAutoUseCase_Factory implements Factory<FetchAdDescriptionAutoUseCase> {
  public final Provider<AdDescriptionAutoRepository> adDescriptionAutoRepositoryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<AdDeposit> adDepositProvider;

  public FetchAdDescriptionAutoUseCase_Factory(
      Provider<AdDescriptionAutoRepository> adDescriptionAutoRepositoryProvider,
      Provider<UserJourney> userJourneyProvider, Provider<AdDeposit> adDepositProvider) {
    this.adDescriptionAutoRepositoryProvider = adDescriptionAutoRepositoryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.adDepositProvider = adDepositProvider;
  }

  @Override
  public FetchAdDescriptionAutoUseCase get() {
    // Resolves the providers in constructor-argument order (repository, journey, deposit); the
    // empty scope metadata means no instance is cached here, so every call yields a new use case.
    return newInstance(adDescriptionAutoRepositoryProvider.get(), userJourneyProvider.get(), adDepositProvider.get());
  }

  public static FetchAdDescriptionAutoUseCase_Factory create(
      Provider<AdDescriptionAutoRepository> adDescriptionAutoRepositoryProvider,
      Provider<UserJourney> userJourneyProvider, Provider<AdDeposit> adDepositProvider) {
    return new FetchAdDescriptionAutoUseCase_Factory(adDescriptionAutoRepositoryProvider, userJourneyProvider, adDepositProvider);
  }

  /**
   * Usable without any provider when the caller already holds the three dependencies.
   */
  public static FetchAdDescriptionAutoUseCase newInstance(
      AdDescriptionAutoRepository adDescriptionAutoRepository, UserJourney userJourney,
      AdDeposit adDeposit) {
    return new FetchAdDescriptionAutoUseCase(adDescriptionAutoRepository, userJourney, adDeposit);
  }
}
