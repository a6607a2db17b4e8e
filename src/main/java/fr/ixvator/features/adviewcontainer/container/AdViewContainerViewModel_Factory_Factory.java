/*
 * Builds an AdViewContainerViewModel.Factory from five dependencies: the ad view loading use case,
 * AdObreRiaUseCase, the container tracker, the analytics manager and the crash information
 * reporter. This is the same type the fragment's member injector asks its provider for. get
 * resolves each provider and passes the results to newInstance, which calls the Factory
 * constructor. create wraps a set of providers in this class.
 */
package fr.ixvator.features.adviewcontainer.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.adviewcontainer.AdViewCrashInformationReporter;
import fr.ixvator.features.adviewcontainer.AdViewLoadingUseCase;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewContainerViewModel_Factory_Factory implements Factory<AdViewContainerViewModel.Factory> {
    /**
     * Providers are stored instead of values, so each get call resolves its dependencies again. A
     * new Factory is built every time rather than one being reused.
     */
    private final Provider<AdViewLoadingUseCase> adViewLoadingUseCaseProvider;
    private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;
    private final Provider<AdViewContainerTracker> adViewTrackerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<AdViewCrashInformationReporter> crashInformationReporterProvider;

    public AdViewContainerViewModel_Factory_Factory(Provider<AdViewLoadingUseCase> adViewLoadingUseCaseProvider, Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider, Provider<AdViewContainerTracker> adViewTrackerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AdViewCrashInformationReporter> crashInformationReporterProvider) {
        this.adViewLoadingUseCaseProvider = adViewLoadingUseCaseProvider;
        this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
        this.adViewTrackerProvider = adViewTrackerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.crashInformationReporterProvider = crashInformationReporterProvider;
    }

    @Override
    public AdViewContainerViewModel.Factory get() {
        // Providers are resolved left to right in parameter order. If one of them throws, the
        // later providers are never asked and no Factory is built.
        return newInstance(adViewLoadingUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), adViewTrackerProvider.get(), analyticsManagerProvider.get(), crashInformationReporterProvider.get());
    }

    public static AdViewContainerViewModel_Factory_Factory create(
            Provider<AdViewLoadingUseCase> adViewLoadingUseCaseProvider,
            Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
            Provider<AdViewContainerTracker> adViewTrackerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<AdViewCrashInformationReporter> crashInformationReporterProvider) {
        return new AdViewContainerViewModel_Factory_Factory(adViewLoadingUseCaseProvider, adObreRiaUseCaseProvider, adViewTrackerProvider, analyticsManagerProvider, crashInformationReporterProvider);
    }

    /**
     * Takes ready-made values instead of providers, so a Factory can be built without going
     * through get. Arguments are passed to the constructor in the same order they arrive.
     */
    public static AdViewContainerViewModel.Factory newInstance(AdViewLoadingUseCase adViewLoadingUseCase,
                                      AdObreRiaUseCase adObreRiaUseCase,
                                      AdViewContainerTracker adViewTracker,
                                      AnalyticsManager analyticsManager,
                                      AdViewCrashInformationReporter crashInformationReporter) {
        return new AdViewContainerViewModel.Factory(adViewLoadingUseCase, adObreRiaUseCase, adViewTracker, analyticsManager, crashInformationReporter);
    }
}
