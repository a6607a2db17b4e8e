/*
 * Supplies KycFormViewModel.AutoFactory objects for Dagger. Nine providers, one for each
 * constructor argument of that nested factory, are stored at construction and left unread until
 * get() is called. get() then reads each provider once, in the order of the constructor
 * parameters, and hands the values to newInstance, the only place the object is built. The static
 * create method only wraps the constructor, and newInstance can be called directly with ready
 * values.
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
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.KycAuto")
@DaggerGenerated
public final class KycFormViewModel_AutoFactory_Factory implements Factory<KycFormViewModel.AutoFactory> {
  public final Provider<KycFormValidators> validatorsProvider;

  public final Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider;

  public final Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider;

  public final Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider;

  public final Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider;

  public final Provider<SetEscrowKycBannerUseCase> setEscrowKycBannerProvider;

  public final Provider<KycFormTracker> kycFormTrackerProvider;

  public final Provider<NewKycTracker> newTrackerProvider;

  /**
   * The KycType arrives through a provider like the services do, so the type the built factory
   * receives is set by whatever binding feeds this provider, not by this class.
   */
  public final Provider<KycType> typeProvider;

  public KycFormViewModel_AutoFactory_Factory(
      Provider<KycFormValidators> validatorsProvider,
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
  public KycFormViewModel.AutoFactory get() {
    // Every call reads all nine providers left to right and returns a new AutoFactory. If any
    // provider's get() throws, no instance is made and the exception reaches the caller.
    return newInstance(validatorsProvider.get(), getPersonalDataUseCaseProvider.get(), cityZipCodeSuggestionsUseCaseProvider.get(), getRequiredFieldsUseCaseProvider.get(), submitKycUseCaseProvider.get(), setEscrowKycBannerProvider.get(), kycFormTrackerProvider.get(), newTrackerProvider.get(), typeProvider.get());
  }

  public static KycFormViewModel_AutoFactory_Factory create(
      Provider<KycFormValidators> validatorsProvider,
      Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider,
      Provider<CityZipCodeSuggestionsUseCase> cityZipCodeSuggestionsUseCaseProvider,
      Provider<GetRequiredFieldsUseCase> getRequiredFieldsUseCaseProvider,
      Provider<SubmitKycLevel1UseCase> submitKycUseCaseProvider,
      Provider<SetEscrowKycBannerUseCase> setEscrowKycBannerProvider,
      Provider<KycFormTracker> kycFormTrackerProvider, Provider<NewKycTracker> newTrackerProvider,
      Provider<KycType> typeProvider) {
    // Only stores the providers; nothing is fetched from them until get() runs on the returned
    // object.
    return new KycFormViewModel_AutoFactory_Factory(validatorsProvider, getPersonalDataUseCaseProvider, cityZipCodeSuggestionsUseCaseProvider, getRequiredFieldsUseCaseProvider, submitKycUseCaseProvider, setEscrowKycBannerProvider, kycFormTrackerProvider, newTrackerProvider, typeProvider);
  }

  public static KycFormViewModel.AutoFactory newInstance(KycFormValidators validators,
      GetPersonalDataUseCase getPersonalDataUseCase,
      CityZipCodeSuggestionsUseCase cityZipCodeSuggestionsUseCase,
      GetRequiredFieldsUseCase getRequiredFieldsUseCase,
      SubmitKycLevel1UseCase submitKycUseCase, SetEscrowKycBannerUseCase setEscrowKycBannerUseCase,
      KycFormTracker kycFormTracker, NewKycTracker newTracker, KycType type) {
    // The argument order must follow the AutoFactory constructor, whose parameters this method
    // mirrors one for one.
    return new KycFormViewModel.AutoFactory(validators, getPersonalDataUseCase, cityZipCodeSuggestionsUseCase, getRequiredFieldsUseCase, submitKycUseCase, setEscrowKycBannerUseCase, kycFormTracker, newTracker, type);
  }
}
