/*
 * Builds AdReportWizardViewModel from four providers: the constructor or create stores them, get
 * resolves each one and passes the results to newInstance, which calls the view model constructor.
 * Unlike the form view model factory, every dependency is resolved before construction, so the
 * view model receives plain values. No instance is kept, so each get returns a new view model.
 */
package fr.ixvator.features.adreport.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adreport.AdReportUseCase;
import fr.ixvator.features.adreport.tracking.AdReportTracker;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdReportWizardViewModel_Factory implements Factory<AdReportWizardViewModel> {
  public final Provider<AdReportUseCase> adReportUseCaseProvider;

  public final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  /**
   * This is the tracking package's AdReportTracker, a different type from the AdReportTracker the
   * form view model receives.
   */
  public final Provider<AdReportTracker> adReportTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AdReportWizardViewModel_Factory(Provider<AdReportUseCase> adReportUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<AdReportTracker> adReportTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.adReportUseCaseProvider = adReportUseCaseProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.adReportTrackerProvider = adReportTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AdReportWizardViewModel get() {
    // Dependencies are resolved left to right in argument order; a failure in any provider stops
    // construction before the view model exists.
    return newInstance(adReportUseCaseProvider.get(), getAdByIdUseCaseProvider.get(), adReportTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static AdReportWizardViewModel_Factory create(
      Provider<AdReportUseCase> adReportUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<AdReportTracker> adReportTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AdReportWizardViewModel_Factory(adReportUseCaseProvider, getAdByIdUseCaseProvider, adReportTrackerProvider, savedStateHandleProvider);
  }

  public static AdReportWizardViewModel newInstance(AdReportUseCase adReportUseCase,
      GetAdByIdUseCase getAdByIdUseCase, AdReportTracker adReportTracker,
      SavedStateHandle savedStateHandle) {
    return new AdReportWizardViewModel(adReportUseCase, getAdByIdUseCase, adReportTracker, savedStateHandle);
  }
}
