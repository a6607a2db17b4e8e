/*
 * Produces a KycFormViewModel for the escrow form. It resolves the seven dependency providers and
 * passes their values, along with the EscrowFormActivityModule instance, to that module's
 * provideEscrowFormViewModel, which does the real construction. Callers build the factory through
 * create and then pull instances with get, or call the static provideEscrowFormViewModel when they
 * already hold every dependency. Nothing is cached here, so each get call asks every provider
 * again and returns whatever the module builds that time.
 */
package fr.ixvator.kyc.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.domain.CityZipCodeSuggestionsUseCase;
import fr.ixvator.kyc.domain.GetPersonalDataUseCase;
import fr.ixvator.kyc.domain.SubmitKycLevel1UseCase;
import fr.ixvator.kyc.presentation.KycFormTracker;
import fr.ixvator.kyc.presentation.KycFormValidators;
import fr.ixvator.kyc.presentation.KycFormViewModel;
import fr.ixvator.kyc.tracking.NewKycFormTracker;
import fr.ixvator.usecases.kycusecases.GetRequiredFieldsUseCase;

import javax.inject.Provider;

/**
 * The qualifier metadata marks this binding as the Escrow-qualified KycFormViewModel, which keeps
 * it apart from the KycAuto-qualified view model bound for the other form. The scope metadata
 * names no scope.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.Escrow")
@DaggerGenerated
public final class EscrowFormActivityModule_ProvideEscrowFormViewModelFactory implements Factory<KycFormViewModel> {
  /**
   * Module instance whose provideEscrowFormViewModel method is invoked on every get call.
   */
  private final EscrowFormActivityModule module;

  /**
   * Dependencies are held as providers rather than values, so none of them is created until get
   * runs.
   */
  private final Provider<KycFormValidators> validatorsProvider;

  private final Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider;

  private final Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider;

  private final Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider;

  private final Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider;

  private final Provider<KycFormTracker> kycFormTrackerProvider;

  private final Provider<NewKycFormTracker> newTrackerProvider;

  public EscrowFormActivityModule_ProvideEscrowFormViewModelFactory(
      EscrowFormActivityModule module, Provider<KycFormValidators> validatorsProvider,
      Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider,
      Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider,
      Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider,
      Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider,
      Provider<KycFormTracker> kycFormTrackerProvider,
      Provider<NewKycFormTracker> newTrackerProvider) {
    // The constructor only stores references and calls no provider, so building the factory
    // creates none of the dependencies.
    this.module = module;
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
    // Arguments are fetched in the module method's parameter order, one provider call each. A
    // provider that throws aborts the whole call before the module method is reached.
    return provideEscrowFormViewModel(module, validatorsProvider.get(), getPersonalDataUseCaseProvider.get(), cityZipCodeSuggestionsUseCaseProvider.get(), getRequiredFieldsUseCaseProvider.get(), submitKycUseCaseProvider.get(), kycFormTrackerProvider.get(), newTrackerProvider.get());
  }

  public static EscrowFormActivityModule_ProvideEscrowFormViewModelFactory create(
      EscrowFormActivityModule module, Provider<KycFormValidators> validatorsProvider,
      Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider,
      Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider,
      Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider,
      Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider,
      Provider<KycFormTracker> kycFormTrackerProvider,
      Provider<NewKycFormTracker> newTrackerProvider) {
    return new EscrowFormActivityModule_ProvideEscrowFormViewModelFactory(module, validatorsProvider, getPersonalDataUseCaseProvider, cityZipCodeSuggestionsUseCaseProvider, getRequiredFieldsUseCaseProvider, submitKycUseCaseProvider, kycFormTrackerProvider, newTrackerProvider);
  }

  public static KycFormViewModel provideEscrowFormViewModel(EscrowFormActivityModule instance,
      KycFormValidators validators, GetPersonalDataUseCase gpduc,
      CityZipCodeSuggestionsUseCase czcsuc, GetRequiredFieldsUseCase grfuc,
      SubmitKycLevel1UseCase skluc, KycFormTracker kycFormTracker, NewKycFormTracker newTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideEscrowFormViewModel(validators, gpduc, czcsuc, grfuc, skluc, kycFormTracker, newTracker));
  }
}
