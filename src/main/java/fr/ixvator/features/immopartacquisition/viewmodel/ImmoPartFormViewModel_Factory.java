/*
 * A Dagger Factory that builds ImmoPartFormViewModel from eight Providers: an ad id String, name
 * and email validation use cases, a submit use case, the real estate agency, user and ZensaTix
 * lookups, and a tracker. Each get call resolves every provider in constructor order and returns a
 * new view model, with nothing cached. The javax.inject.Named entry in QualifierMetadata records
 * that a Named qualifier appears among the binding's inputs. newInstance builds the view model
 * directly from resolved values.
 */
package fr.ixvator.features.immopartacquisition.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.immopartacquisition.tracking.ImmoPartAcquisitionTracker;
import fr.ixvator.usecases.immopartsimilarad.GetImmoPartUserUseCase;
import fr.ixvator.usecases.immopartsimilarad.GetRealEstateAgenciesUseCase;
import fr.ixvator.usecases.immopartsimilarad.GetZensaTixUseCase;
import fr.ixvator.usecases.immopartsimilarad.IsImmoPartUserEmailValidUseCase;
import fr.ixvator.usecases.immopartsimilarad.IsImmoPartUserNameValidUseCase;
import fr.ixvator.usecases.immopartsimilarad.SubmitImmoPartAcquisitionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ImmoPartFormViewModel_Factory implements Factory<ImmoPartFormViewModel> {
  /**
   * Read again on every get call. No null or empty check is made here; whatever String the
   * provider yields is passed straight to the view model.
   */
  private final Provider<String> adIdProvider;

  private final Provider<IsImmoPartUserNameValidUseCase> isImmoPartUserNameValidUseCaseProvider;

  private final Provider<IsImmoPartUserEmailValidUseCase> isImmoPartUserEmailValidUseCaseProvider;

  private final Provider<SubmitImmoPartAcquisitionUseCase> submitImmoPartAcquisitionUseCaseProvider;

  private final Provider<GetRealEstateAgenciesUseCase> getRealEstateAgenciesUseCaseProvider;

  private final Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider;

  private final Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider;

  private final Provider<ImmoPartAcquisitionTracker> trackerProvider;

  public ImmoPartFormViewModel_Factory(Provider<String> adIdProvider,
      Provider<IsImmoPartUserNameValidUseCase> isImmoPartUserNameValidUseCaseProvider,
      Provider<IsImmoPartUserEmailValidUseCase> isImmoPartUserEmailValidUseCaseProvider,
      Provider<SubmitImmoPartAcquisitionUseCase> submitImmoPartAcquisitionUseCaseProvider,
      Provider<GetRealEstateAgenciesUseCase> getRealEstateAgenciesUseCaseProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider,
      Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider,
      Provider<ImmoPartAcquisitionTracker> trackerProvider) {
    this.adIdProvider = adIdProvider;
    this.isImmoPartUserNameValidUseCaseProvider = isImmoPartUserNameValidUseCaseProvider;
    this.isImmoPartUserEmailValidUseCaseProvider = isImmoPartUserEmailValidUseCaseProvider;
    this.submitImmoPartAcquisitionUseCaseProvider = submitImmoPartAcquisitionUseCaseProvider;
    this.getRealEstateAgenciesUseCaseProvider = getRealEstateAgenciesUseCaseProvider;
    this.getImmoPartUserUseCaseProvider = getImmoPartUserUseCaseProvider;
    this.getZensaTixUseCaseProvider = getZensaTixUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ImmoPartFormViewModel get() {
    // Resolves all eight providers on each call. The argument order mirrors newInstance, and the
    // ad id comes first.
    return newInstance(adIdProvider.get(), isImmoPartUserNameValidUseCaseProvider.get(), isImmoPartUserEmailValidUseCaseProvider.get(), submitImmoPartAcquisitionUseCaseProvider.get(), getRealEstateAgenciesUseCaseProvider.get(), getImmoPartUserUseCaseProvider.get(), getZensaTixUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Builds a factory without resolving anything, so a failing provider only shows up later, on
   * get.
   */
  public static ImmoPartFormViewModel_Factory create(Provider<String> adIdProvider,
      Provider<IsImmoPartUserNameValidUseCase> isImmoPartUserNameValidUseCaseProvider,
      Provider<IsImmoPartUserEmailValidUseCase> isImmoPartUserEmailValidUseCaseProvider,
      Provider<SubmitImmoPartAcquisitionUseCase> submitImmoPartAcquisitionUseCaseProvider,
      Provider<GetRealEstateAgenciesUseCase> getRealEstateAgenciesUseCaseProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider,
      Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider,
      Provider<ImmoPartAcquisitionTracker> trackerProvider) {
    return new ImmoPartFormViewModel_Factory(adIdProvider, isImmoPartUserNameValidUseCaseProvider, isImmoPartUserEmailValidUseCaseProvider, submitImmoPartAcquisitionUseCaseProvider, getRealEstateAgenciesUseCaseProvider, getImmoPartUserUseCaseProvider, getZensaTixUseCaseProvider, trackerProvider);
  }

  /**
   * Takes already-resolved values in the same order as the view model constructor and forwards
   * them unchanged.
   */
  public static ImmoPartFormViewModel newInstance(String adId,
      IsImmoPartUserNameValidUseCase isImmoPartUserNameValidUseCase,
      IsImmoPartUserEmailValidUseCase isImmoPartUserEmailValidUseCase,
      SubmitImmoPartAcquisitionUseCase submitImmoPartAcquisitionUseCase,
      GetRealEstateAgenciesUseCase getRealEstateAgenciesUseCase,
      GetImmoPartUserUseCase getImmoPartUserUseCase, GetZensaTixUseCase getZensaTixUseCase,
      ImmoPartAcquisitionTracker tracker) {
    return new ImmoPartFormViewModel(adId, isImmoPartUserNameValidUseCase, isImmoPartUserEmailValidUseCase, submitImmoPartAcquisitionUseCase, getRealEstateAgenciesUseCase, getImmoPartUserUseCase, getZensaTixUseCase, tracker);
  }
}
