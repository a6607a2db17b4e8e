/*
 * Builds KycFormViewModel instances by taking one dependency from each of seven providers and
 * passing them, in a fixed order, to the view model's constructor. The constructor or the static
 * create stores the providers once. Each get call then reads all seven again and hands the results
 * to newInstance, so every call yields a separate view model. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers.
 */
package fr.ixvator.kyc.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.domain.CityZipCodeSuggestionsUseCase;
import fr.ixvator.kyc.domain.GetPersonalDataUseCase;
import fr.ixvator.kyc.domain.SubmitKycLevel1UseCase;
import fr.ixvator.kyc.tracking.NewKycFormTracker;
import fr.ixvator.usecases.kycusecases.GetRequiredFieldsUseCase;

import javax.inject.Provider;

/**
 * No scope name is recorded, which matches get building a fresh view model on every call instead
 * of reusing one.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.Escrow")
@DaggerGenerated
public final class KycFormViewModel_Factory implements Factory<KycFormViewModel> {
  /**
   * Each provider field feeds one constructor argument. The fields are only read inside get, never
   * at construction, so a dependency is not resolved until a view model is actually requested.
   */
  private final Provider<KycFormValidators> validatorsProvider;

  private final Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider;

  private final Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider;

  private final Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider;

  private final Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider;

  private final Provider<KycFormTracker> kycFormTrackerProvider;

  private final Provider<NewKycFormTracker> newTrackerProvider;

  public KycFormViewModel_Factory(Provider<KycFormValidators> validatorsProvider,
      Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider,
      Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider,
      Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider,
      Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider,
      Provider<KycFormTracker> kycFormTrackerProvider,
      Provider<NewKycFormTracker> newTrackerProvider) {
    this.validatorsProvider = validatorsProvider;
    this.getPersonalDataUseCaseProvider = getPersonalDataUseCaseProvider;
    this.cityZipCodeSuggestionsUseCaseProvider = cityZipCodeSuggestionsUseCaseProvider;
    this.getRequiredFieldsUseCaseProvider = getRequiredFieldsUseCaseProvider;
    this.submitKycUseCaseProvider = submitKycUseCaseProvider;
    this.kycFormTrackerProvider = kycFormTrackerProvider;
    this.newTrackerProvider = newTrackerProvider;
  }

  @Override
  public KycFormViewModel get() {
    // All seven providers are queried left to right on every call. If any of them throws, no view
    // model is created, and an unscoped dependency comes out as a new object for each view model.
    return newInstance(validatorsProvider.get(), getPersonalDataUseCaseProvider.get(), cityZipCodeSuggestionsUseCaseProvider.get(), getRequiredFieldsUseCaseProvider.get(), submitKycUseCaseProvider.get(), kycFormTrackerProvider.get(), newTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It keeps the same seven-provider
   * argument order as the fields.
   */
  public static KycFormViewModel_Factory create(
      Provider<KycFormValidators> validatorsProvider,
      Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider,
      Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider,
      Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider,
      Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider,
      Provider<KycFormTracker> kycFormTrackerProvider,
      Provider<NewKycFormTracker> newTrackerProvider) {
    return new KycFormViewModel_Factory(validatorsProvider, getPersonalDataUseCaseProvider, cityZipCodeSuggestionsUseCaseProvider, getRequiredFieldsUseCaseProvider, submitKycUseCaseProvider, kycFormTrackerProvider, newTrackerProvider);
  }

  public static KycFormViewModel newInstance(KycFormValidators validators,
      GetPersonalDataUseCase getPersonalDataUseCase,
      CityZipCodeSuggestionsUseCase cityZipCodeSuggestionsUseCase,
      GetRequiredFieldsUseCase getRequiredFieldsUseCase,
      SubmitKycLevel1UseCase submitKycLevel1UseCase, KycFormTracker kycFormTracker,
      NewKycFormTracker newKycFormTracker) {
    // The argument order here must mirror the KycFormViewModel constructor's parameter list.
    // Reordering either side means updating the other and the call in get.
    return new KycFormViewModel(validators, getPersonalDataUseCase, cityZipCodeSuggestionsUseCase, getRequiredFieldsUseCase, submitKycLevel1UseCase, kycFormTracker, newKycFormTracker);
  }
}
