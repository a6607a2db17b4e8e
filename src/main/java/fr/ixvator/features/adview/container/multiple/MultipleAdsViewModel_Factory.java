/*
 * Produces MultipleAdsViewModel objects for Dagger from six providers: a SavedStateHandle, a
 * search use case factory, a crash information reporter, a container tracker, an AdObreRiaUseCase
 * and a legacy search use case. The constructor and create() only store the providers, and nothing
 * is resolved until get(). get() reads each provider once and passes the six values to
 * newInstance() in constructor order, which builds the view model.
 */
package fr.ixvator.features.adview.container.multiple;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.container.AdViewContainerTracker;
import fr.ixvator.features.adview.container.AdViewCrashInformationReporter;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.adviewsearch.AdViewLegacySearchUseCase;
import fr.ixvator.usecases.adviewsearch.AdViewSearchUseCaseFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultipleAdsViewModel_Factory implements Factory<MultipleAdsViewModel> {
  /**
   * Hilt binds SavedStateHandle per ViewModelComponent, so each view model built here gets the
   * handle of its own component.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AdViewSearchUseCaseFactory> adViewSearchUseCaseFactoryProvider;

  public final Provider<AdViewCrashInformationReporter> crashInformationReporterProvider;

  public final Provider<AdViewContainerTracker> adViewTrackerProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public final Provider<AdViewLegacySearchUseCase> adViewLegacySearchUseCaseProvider;

  public MultipleAdsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdViewSearchUseCaseFactory> adViewSearchUseCaseFactoryProvider,
      Provider<AdViewCrashInformationReporter> crashInformationReporterProvider,
      Provider<AdViewContainerTracker> adViewTrackerProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<AdViewLegacySearchUseCase> adViewLegacySearchUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adViewSearchUseCaseFactoryProvider = adViewSearchUseCaseFactoryProvider;
    this.crashInformationReporterProvider = crashInformationReporterProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.adViewLegacySearchUseCaseProvider = adViewLegacySearchUseCaseProvider;
  }

  @Override
  public MultipleAdsViewModel get() {
    // The argument order must match newInstance's parameters. Every call fetches new values from
    // all six providers, so whether two view models share a tracker or reporter depends on the
    // providers' bindings.
    return newInstance(savedStateHandleProvider.get(), adViewSearchUseCaseFactoryProvider.get(), crashInformationReporterProvider.get(), adViewTrackerProvider.get(), adObreRiaUseCaseProvider.get(), adViewLegacySearchUseCaseProvider.get());
  }

  public static MultipleAdsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdViewSearchUseCaseFactory> adViewSearchUseCaseFactoryProvider,
      Provider<AdViewCrashInformationReporter> crashInformationReporterProvider,
      Provider<AdViewContainerTracker> adViewTrackerProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<AdViewLegacySearchUseCase> adViewLegacySearchUseCaseProvider) {
    // Unlike the dependency-free factories that hand back a single holder instance, this builds a
    // new factory on each call.
    return new MultipleAdsViewModel_Factory(savedStateHandleProvider, adViewSearchUseCaseFactoryProvider, crashInformationReporterProvider, adViewTrackerProvider, adObreRiaUseCaseProvider, adViewLegacySearchUseCaseProvider);
  }

  public static MultipleAdsViewModel newInstance(SavedStateHandle savedStateHandle,
      AdViewSearchUseCaseFactory adViewSearchUseCaseFactory,
      AdViewCrashInformationReporter crashInformationReporter,
      AdViewContainerTracker adViewTracker, AdObreRiaUseCase adObreRiaUseCase,
      AdViewLegacySearchUseCase adViewLegacySearchUseCase) {
    // No checks are made here, so whatever values are passed in reach the view model constructor
    // unchanged.
    return new MultipleAdsViewModel(savedStateHandle, adViewSearchUseCaseFactory, crashInformationReporter, adViewTracker, adObreRiaUseCase, adViewLegacySearchUseCase);
  }
}
