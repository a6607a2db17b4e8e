/*
 * Builds AdViewContainerViewModelFactory objects from five inputs: the loading use case, the
 * AdObreRiaUseCase, the container tracker, the AnalyticsManager and the crash-information
 * reporter. create or the constructor stores one provider per input. get resolves all five and
 * passes them by position to newInstance, which calls the constructor, so every get yields a new
 * factory. The tracker provider expects an AdViewContainerTracker, the type that
 * AdViewContainerTracker_Factory in this package builds.
 */
package fr.ixvator.features.adviewcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewContainerViewModelFactory_Factory implements Factory<AdViewContainerViewModelFactory> {
  private final Provider<AdViewLoadingUseCase> adViewLoadingUseCaseProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  /**
   * Named adViewTracker but typed as the container tracker, not the AdViewTracker taken by the
   * profile view-model factory.
   */
  private final Provider<AdViewContainerTracker> adViewTrackerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdViewCrashInformationReporter> crashInformationReporterProvider;

  public AdViewContainerViewModelFactory_Factory(
      Provider<AdViewLoadingUseCase> adViewLoadingUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<AdViewContainerTracker> adViewTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdViewCrashInformationReporter> crashInformationReporterProvider) {
    this.adViewLoadingUseCaseProvider = adViewLoadingUseCaseProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.crashInformationReporterProvider = crashInformationReporterProvider;
  }

  @Override
  public AdViewContainerViewModelFactory get() {
    // Resolves all five providers on every call, with no null checks, and passes the results in
    // the order the constructor declares its parameters.
    return newInstance(adViewLoadingUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), adViewTrackerProvider.get(), analyticsManagerProvider.get(), crashInformationReporterProvider.get());
  }

  public static AdViewContainerViewModelFactory_Factory create(
      Provider<AdViewLoadingUseCase> adViewLoadingUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<AdViewContainerTracker> adViewTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdViewCrashInformationReporter> crashInformationReporterProvider) {
    return new AdViewContainerViewModelFactory_Factory(adViewLoadingUseCaseProvider, adObreRiaUseCaseProvider, adViewTrackerProvider, analyticsManagerProvider, crashInformationReporterProvider);
  }

  public static AdViewContainerViewModelFactory newInstance(
      AdViewLoadingUseCase adViewLoadingUseCase, AdObreRiaUseCase adObreRiaUseCase,
      AdViewContainerTracker adViewTracker, AnalyticsManager analyticsManager,
      AdViewCrashInformationReporter crashInformationReporter) {
    return new AdViewContainerViewModelFactory(adViewLoadingUseCase, adObreRiaUseCase, adViewTracker, analyticsManager, crashInformationReporter);
  }
}
