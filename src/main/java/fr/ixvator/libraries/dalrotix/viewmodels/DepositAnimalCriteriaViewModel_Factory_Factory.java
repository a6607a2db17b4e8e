/*
 * Supplies DepositAnimalCriteriaViewModel.Factory objects to a Dagger graph by holding one
 * javax.inject Provider per constructor dependency. The graph wires it through create. Each get
 * call then pulls the eight dependencies from their providers and hands them to newInstance, which
 * runs the real constructor. newInstance can also be called directly with ready-made dependencies
 * and no providers at all. Nothing is cached here, so each get yields a new object.
 */
package fr.ixvator.libraries.dalrotix.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.fieldvalidators.DepositFieldsValidator;
import fr.ixvator.libraries.dalrotix.providers.AnimalFieldsResourceProvider;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.tracking.CriteriaTracker;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so this binding carries no scope and none of its
 * dependencies carry a qualifier. Lifetime is therefore left to the providers and to whoever holds
 * the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositAnimalCriteriaViewModel_Factory_Factory implements Factory<DepositAnimalCriteriaViewModel.Factory> {
  // Provider fields are set once in the constructor and only read in get. Their order mirrors the
  // parameter order of the nested Factory constructor.
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> depositPageRegistryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  public final Provider<CriteriaTracker> criteriaTrackerProvider;

  public final Provider<DepositFieldsValidator> depositFieldsValidatorProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<AnimalFieldsResourceProvider> animalFieldsResourceProvider;

  public DepositAnimalCriteriaViewModel_Factory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<CriteriaTracker> criteriaTrackerProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnimalFieldsResourceProvider> animalFieldsResourceProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.criteriaTrackerProvider = criteriaTrackerProvider;
    this.depositFieldsValidatorProvider = depositFieldsValidatorProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.animalFieldsResourceProvider = animalFieldsResourceProvider;
  }

  // Each call resolves every provider afresh, in field order. If one throws, the later providers
  // are not asked and no instance is built.
  @Override
  public DepositAnimalCriteriaViewModel.Factory get() {
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), userJourneyProvider.get(), fieldsUseCaseProvider.get(), criteriaTrackerProvider.get(), depositFieldsValidatorProvider.get(), getUserUseCaseProvider.get(), animalFieldsResourceProvider.get());
  }

  // Static entry point used when wiring the graph. It only stores the providers and resolves none
  // of them, so building this factory creates no dependency.
  public static DepositAnimalCriteriaViewModel_Factory_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<CriteriaTracker> criteriaTrackerProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnimalFieldsResourceProvider> animalFieldsResourceProvider) {
    return new DepositAnimalCriteriaViewModel_Factory_Factory(adDepositProvider, depositPageRegistryProvider, userJourneyProvider, fieldsUseCaseProvider, criteriaTrackerProvider, depositFieldsValidatorProvider, getUserUseCaseProvider, animalFieldsResourceProvider);
  }

  // Argument order must match the nested Factory constructor exactly, since the call passes them
  // positionally.
  public static DepositAnimalCriteriaViewModel.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, UserJourney userJourney,
      DepositFieldsUseCase fieldsUseCase, CriteriaTracker criteriaTracker,
      DepositFieldsValidator depositFieldsValidator, GetUserUseCase getUserUseCase,
      AnimalFieldsResourceProvider animalFieldsResourceProvider) {
    return new DepositAnimalCriteriaViewModel.Factory(adDeposit, depositPageRegistry, userJourney, fieldsUseCase, criteriaTracker, depositFieldsValidator, getUserUseCase, animalFieldsResourceProvider);
  }
}
