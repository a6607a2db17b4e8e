/*
 * Creates ImmoPartFormViewModel instances from eight dependencies: a SavedStateHandle, the name
 * and email validation use cases, the submit, agency-list, user and ZensaTix use cases, and the
 * acquisition tracker. The constructor and create only store the providers. get() resolves each
 * provider and passes the results to newInstance, which calls the constructor. The class carries
 * no scope, so every get() builds a new ViewModel.
 */
package fr.ixvator.features.immopartacquisition.ui.form;

import androidx.lifecycle.SavedStateHandle;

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

/**
 * No scope and no qualifier are recorded, so this factory caches no instance and the binding is
 * matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImmoPartFormViewModel_Factory implements Factory<ImmoPartFormViewModel> {
  /**
   * Each field holds a source of a value, not the value itself; nothing is resolved until get()
   * runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<IsImmoPartUserNameValidUseCase> isImmoPartUserNameValidUseCaseProvider;

  public final Provider<IsImmoPartUserEmailValidUseCase> isImmoPartUserEmailValidUseCaseProvider;

  public final Provider<SubmitImmoPartAcquisitionUseCase> submitImmoPartAcquisitionUseCaseProvider;

  public final Provider<GetRealEstateAgenciesUseCase> getRealEstateAgenciesUseCaseProvider;

  public final Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider;

  public final Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider;

  /**
   * The tracker comes last here, while the display screen's factory takes it second; each factory
   * follows its own ViewModel's constructor.
   */
  public final Provider<ImmoPartAcquisitionTracker> trackerProvider;

  /**
   * Stores the eight providers unchanged and calls none of them, so a provider whose value cannot
   * yet be built causes no failure here.
   */
  public ImmoPartFormViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IsImmoPartUserNameValidUseCase> isImmoPartUserNameValidUseCaseProvider,
      Provider<IsImmoPartUserEmailValidUseCase> isImmoPartUserEmailValidUseCaseProvider,
      Provider<SubmitImmoPartAcquisitionUseCase> submitImmoPartAcquisitionUseCaseProvider,
      Provider<GetRealEstateAgenciesUseCase> getRealEstateAgenciesUseCaseProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider,
      Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider,
      Provider<ImmoPartAcquisitionTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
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
    // All eight providers are asked on every call, in constructor order. A failure in any get()
    // stops the build before the ViewModel constructor runs. ViewModels from two calls share a
    // dependency only if its provider returns the same object each time.
    return newInstance(savedStateHandleProvider.get(), isImmoPartUserNameValidUseCaseProvider.get(), isImmoPartUserEmailValidUseCaseProvider.get(), submitImmoPartAcquisitionUseCaseProvider.get(), getRealEstateAgenciesUseCaseProvider.get(), getImmoPartUserUseCaseProvider.get(), getZensaTixUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Static entry point used to wire the factory; it returns a new factory on each call rather than
   * a shared one.
   */
  public static ImmoPartFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IsImmoPartUserNameValidUseCase> isImmoPartUserNameValidUseCaseProvider,
      Provider<IsImmoPartUserEmailValidUseCase> isImmoPartUserEmailValidUseCaseProvider,
      Provider<SubmitImmoPartAcquisitionUseCase> submitImmoPartAcquisitionUseCaseProvider,
      Provider<GetRealEstateAgenciesUseCase> getRealEstateAgenciesUseCaseProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider,
      Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider,
      Provider<ImmoPartAcquisitionTracker> trackerProvider) {
    return new ImmoPartFormViewModel_Factory(savedStateHandleProvider, isImmoPartUserNameValidUseCaseProvider, isImmoPartUserEmailValidUseCaseProvider, submitImmoPartAcquisitionUseCaseProvider, getRealEstateAgenciesUseCaseProvider, getImmoPartUserUseCaseProvider, getZensaTixUseCaseProvider, trackerProvider);
  }

  /**
   * Can be called directly with ready-made values, bypassing the providers, when the dependencies
   * are already in hand.
   */
  public static ImmoPartFormViewModel newInstance(SavedStateHandle savedStateHandle,
      IsImmoPartUserNameValidUseCase isImmoPartUserNameValidUseCase,
      IsImmoPartUserEmailValidUseCase isImmoPartUserEmailValidUseCase,
      SubmitImmoPartAcquisitionUseCase submitImmoPartAcquisitionUseCase,
      GetRealEstateAgenciesUseCase getRealEstateAgenciesUseCase,
      GetImmoPartUserUseCase getImmoPartUserUseCase, GetZensaTixUseCase getZensaTixUseCase,
      ImmoPartAcquisitionTracker tracker) {
    // Arguments are passed in the order received: handle, name check, email check, submit,
    // agencies, user, ZensaTix, tracker.
    return new ImmoPartFormViewModel(savedStateHandle, isImmoPartUserNameValidUseCase, isImmoPartUserEmailValidUseCase, submitImmoPartAcquisitionUseCase, getRealEstateAgenciesUseCase, getImmoPartUserUseCase, getZensaTixUseCase, tracker);
  }
}
