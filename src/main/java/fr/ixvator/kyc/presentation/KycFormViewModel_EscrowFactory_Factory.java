/*
 * Supplies KycFormViewModel.EscrowFactory objects for Dagger. It keeps nine providers, one per
 * constructor argument of that nested factory, and touches none of them until an instance is
 * requested. On get(), each provider is read once in constructor-parameter order and the values go
 * to newInstance, which performs the only construction. create only wraps the constructor, and
 * newInstance serves callers that already hold every dependency.
 */
package fr.ixvator.kyc.presentation;

import com.fenlelia.libraries.kyc.tracking.NewKycTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.kycbanner.SetEscrowKycBannerUseCase;
import fr.ixvator.kyc.domain.CityZipCodeSuggestionsUseCase;
import fr.ixvator.kyc.domain.GetPersonalDataUseCase;
import fr.ixvator.kyc.domain.SubmitKycLevel1UseCase;
import fr.ixvator.kyc.domain.model.KycType;
import fr.ixvator.usecases.kycusecases.GetRequiredFieldsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.Escrow")
@DaggerGenerated
public final class KycFormViewModel_EscrowFactory_Factory implements Factory<KycFormViewModel.EscrowFactory> {
  public final Provider<KycFormValidators> validatorsProvider;

  public final Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider;

  public final Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider;

  public final Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider;

  public final Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider;

  public final Provider<SetEscrowKycBannerUseCase> setEscrowKycBannerProvider;

  public final Provider<KycFormTracker> kycFormTrackerProvider;

  public final Provider<NewKycTracker> newTrackerProvider;

  /**
   * The KycType is injected like the services, so which type the escrow factory gets depends on
   * the binding behind this provider, not on anything decided here.
   */
  public final Provider<KycType> typeProvider;

  public KycFormViewModel_EscrowFactory_Factory(Provider<KycFormValidators> validatorsProvider,
      Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider,
      Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider,
      Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider,
      Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider,
      Provider<SetEscrowKycBannerUseCase> setEscrowKycBannerProvider,
      Provider<KycFormTracker> kycFormTrackerProvider, Provider<NewKycTracker> newTrackerProvider,
      Provider<KycType> typeProvider) {
    this.validatorsProvider = validatorsProvider;
    this.getPersonalDataUseCaseProvider = getPersonalDataUseCaseProvider;
    this.cityZipCodeSuggestionsUseCaseProvider = cityZipCodeSuggestionsUseCaseProvider;
    this.getRequiredFieldsUseCaseProvider = getRequiredFieldsUseCaseProvider;
    this.submitKycUseCaseProvider = submitKycUseCaseProvider;
    this.setEscrowKycBannerProvider = setEscrowKycBannerProvider;
    this.kycFormTrackerProvider = kycFormTrackerProvider;
    this.newTrackerProvider = newTrackerProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public KycFormViewModel.EscrowFactory get() {
    // A new EscrowFactory is built on each call after all nine providers are read left to right.
    // An exception from any provider's get() stops construction and propagates to the caller.
    return newInstance(validatorsProvider.get(), getPersonalDataUseCaseProvider.get(), cityZipCodeSuggestionsUseCaseProvider.get(), getRequiredFieldsUseCaseProvider.get(), submitKycUseCaseProvider.get(), setEscrowKycBannerProvider.get(), kycFormTrackerProvider.get(), newTrackerProvider.get(), typeProvider.get());
  }

  public static KycFormViewModel_EscrowFactory_Factory create(
      Provider<KycFormValidators> validatorsProvider,
      Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider,
      Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider,
      Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider,
      Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider,
      Provider<SetEscrowKycBannerUseCase> setEscrowKycBannerProvider,
      Provider<KycFormTracker> kycFormTrackerProvider, Provider<NewKycTracker> newTrackerProvider,
      Provider<KycType> typeProvider) {
    // Only stores the providers; none is queried until get() is called on the result.
    return new KycFormViewModel_EscrowFactory_Factory(validatorsProvider, getPersonalDataUseCaseProvider, cityZipCodeSuggestionsUseCaseProvider, getRequiredFieldsUseCaseProvider, submitKycUseCaseProvider, setEscrowKycBannerProvider, kycFormTrackerProvider, newTrackerProvider, typeProvider);
  }

  public static KycFormViewModel.EscrowFactory newInstance(KycFormValidators validators,
      GetPersonalDataUseCase getPersonalDataUseCase,
      CityZipCodeSuggestionsUseCase cityZipCodeSuggestionsUseCase,
      GetRequiredFieldsUseCase getRequiredFieldsUseCase,
      SubmitKycLevel1UseCase submitKycUseCase, SetEscrowKycBannerUseCase setEscrowKycBannerUseCase,
      KycFormTracker kycFormTracker, NewKycTracker newTracker, KycType type) {
    // Arguments must stay in the same order as the EscrowFactory constructor parameters, which
    // this method repeats one for one.
    return new KycFormViewModel.EscrowFactory(validators, getPersonalDataUseCase, cityZipCodeSuggestionsUseCase, getRequiredFieldsUseCase, submitKycUseCase, setEscrowKycBannerUseCase, kycFormTracker, newTracker, type);
  }
}
