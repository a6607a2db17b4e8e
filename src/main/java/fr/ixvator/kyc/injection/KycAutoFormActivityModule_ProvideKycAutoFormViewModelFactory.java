/*
 * Produces the KycFormViewModel used by the automatic KYC form. It resolves seven providers and
 * forwards their values, together with the KycAutoFormActivityModule instance, to the module's
 * provideKycAutoFormViewModel, where the object is actually built. The dependency types match the
 * escrow view model factory; only the module and the qualifier differ. The factory is obtained
 * through create and used through get, while the static provideKycAutoFormViewModel serves callers
 * that already have the values. No instance is remembered between get calls.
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
 * The KycAuto qualifier in the metadata distinguishes this KycFormViewModel binding from the
 * Escrow-qualified one. The scope metadata names no scope, so no scope is recorded for the
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.KycAuto")
@DaggerGenerated
public final class KycAutoFormActivityModule_ProvideKycAutoFormViewModelFactory implements Factory<KycFormViewModel> {
  /**
   * Module instance that performs the construction in provideKycAutoFormViewModel.
   */
  private final KycAutoFormActivityModule module;

  /**
   * Each dependency stays behind its provider until get asks for it, so building this factory
   * creates nothing.
   */
  private final Provider<KycFormValidators> validatorsProvider;

  private final Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider;

  private final Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider;

  private final Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider;

  private final Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider;

  private final Provider<KycFormTracker> kycFormTrackerProvider;

  private final Provider<NewKycFormTracker> newTrackerProvider;

  public KycAutoFormActivityModule_ProvideKycAutoFormViewModelFactory(
      KycAutoFormActivityModule module, Provider<KycFormValidators> validatorsProvider,
      Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider,
      Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider,
      Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider,
      Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider,
      Provider<KycFormTracker> kycFormTrackerProvider,
      Provider<NewKycFormTracker> newTrackerProvider) {
    // Assignments only. The providers are not called here, so their own dependencies are not
    // resolved yet.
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
    // Every provider is called once per get, in the order of the module method's parameters. If
    // one of them throws, the later providers are not called and no view model is built.
    return provideKycAutoFormViewModel(module, validatorsProvider.get(), getPersonalDataUseCaseProvider.get(), cityZipCodeSuggestionsUseCaseProvider.get(), getRequiredFieldsUseCaseProvider.get(), submitKycUseCaseProvider.get(), kycFormTrackerProvider.get(), newTrackerProvider.get());
  }

  public static KycAutoFormActivityModule_ProvideKycAutoFormViewModelFactory create(
      KycAutoFormActivityModule module, Provider<KycFormValidators> validatorsProvider,
      Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider,
      Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider,
      Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider,
      Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider,
      Provider<KycFormTracker> kycFormTrackerProvider,
      Provider<NewKycFormTracker> newTrackerProvider) {
    return new KycAutoFormActivityModule_ProvideKycAutoFormViewModelFactory(module, validatorsProvider, getPersonalDataUseCaseProvider, cityZipCodeSuggestionsUseCaseProvider, getRequiredFieldsUseCaseProvider, submitKycUseCaseProvider, kycFormTrackerProvider, newTrackerProvider);
  }

  /**
   * Static entry point that works without a factory instance, for code that already resolved all
   * seven dependencies.
   */
  public static KycFormViewModel provideKycAutoFormViewModel(KycAutoFormActivityModule instance,
      KycFormValidators validators, GetPersonalDataUseCase gpduc,
      CityZipCodeSuggestionsUseCase czcsuc, GetRequiredFieldsUseCase grfuc,
      SubmitKycLevel1UseCase skluc, KycFormTracker kycFormTracker, NewKycFormTracker newTracker) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the injected activity.
    return Preconditions.checkNotNullFromProvides(instance.provideKycAutoFormViewModel(validators, gpduc, czcsuc, grfuc, skluc, kycFormTracker, newTracker));
  }
}
