/*
 * Creates SuggestedCriteriaUseCase instances from an AdDeposit, a
 * DepositSuggestedCriteriaRepository, a UserJourney and a DepositDefinitionUseCase. The four
 * providers are captured at construction. get() resolves them in constructor order and hands the
 * values to newInstance, which builds a new use case. PhotoUseCase_Factory above takes a provider
 * of this same type as one of its inputs.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.repositories.deposit.repository.DepositSuggestedCriteriaRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestedCriteriaUseCase_Factory implements Factory<SuggestedCriteriaUseCase> {
  public final Provider<AdDeposit> adDepositProvider;

  // The field is named suggestedCriteriaRepositoryProvider although its type is
  // DepositSuggestedCriteriaRepository. The same shortened name is used in create and newInstance.
  public final Provider<DepositSuggestedCriteriaRepository> suggestedCriteriaRepositoryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositDefinitionUseCase> definitionUseCaseProvider;

  public SuggestedCriteriaUseCase_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositSuggestedCriteriaRepository> suggestedCriteriaRepositoryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositDefinitionUseCase> definitionUseCaseProvider) {
    this.adDepositProvider = adDepositProvider;
    this.suggestedCriteriaRepositoryProvider = suggestedCriteriaRepositoryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.definitionUseCaseProvider = definitionUseCaseProvider;
  }

  @Override
  public SuggestedCriteriaUseCase get() {
    // Each call builds a new SuggestedCriteriaUseCase. AdDeposit and UserJourney are fetched at
    // that moment, so the object holds whatever those providers return then, and an exception from
    // any provider stops the build.
    return newInstance(adDepositProvider.get(), suggestedCriteriaRepositoryProvider.get(), userJourneyProvider.get(), definitionUseCaseProvider.get());
  }

  public static SuggestedCriteriaUseCase_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<DepositSuggestedCriteriaRepository> suggestedCriteriaRepositoryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositDefinitionUseCase> definitionUseCaseProvider) {
    return new SuggestedCriteriaUseCase_Factory(adDepositProvider, suggestedCriteriaRepositoryProvider, userJourneyProvider, definitionUseCaseProvider);
  }

  public static SuggestedCriteriaUseCase newInstance(AdDeposit adDeposit,
      DepositSuggestedCriteriaRepository suggestedCriteriaRepository, UserJourney userJourney,
      DepositDefinitionUseCase definitionUseCase) {
    return new SuggestedCriteriaUseCase(adDeposit, suggestedCriteriaRepository, userJourney, definitionUseCase);
  }
}
