/*
 * Builds AdMaxInterstitialManager from seven providers: an accessibility manager, a coroutine
 * scope, analytics, a consent management use case, a publisher ad request factory, an
 * AdMaxPubRequestBuilder and interstitial metrics. The providers are stored by the constructor or
 * create() and queried only when get() runs, which hands their values to newInstance() and from
 * there to the manager's constructor. Because a Dagger Factory is itself a Provider, the
 * AdMaxPubRequestBuilder argument can be fed by AdMaxPubRequestBuilder_Factory.
 */
package fr.ixvator.libraries.pubinterstitial.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.accessibility.AccessibilityManager;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;
import fr.ixvator.libraries.pubinterstitial.InterstitialMetrics;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope is recorded here as metadata only; get() below still constructs a new
 * manager on every call, so any single-instance behaviour has to come from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdMaxInterstitialManager_Factory implements Factory<AdMaxInterstitialManager> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<CoroutineScope> mainImmediateScopeProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  private final Provider<AdMaxPubRequestBuilder> adMaxPubRequestBuilderProvider;

  private final Provider<InterstitialMetrics> metricsProvider;

  public AdMaxInterstitialManager_Factory(Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<CoroutineScope> mainImmediateScopeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<AdMaxPubRequestBuilder> adMaxPubRequestBuilderProvider,
      Provider<InterstitialMetrics> metricsProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.mainImmediateScopeProvider = mainImmediateScopeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.adMaxPubRequestBuilderProvider = adMaxPubRequestBuilderProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public AdMaxInterstitialManager get() {
    // Each call resolves all seven providers afresh, left to right as written, then builds the
    // manager; the arguments are positional, so their order must match the parameter list of
    // newInstance exactly.
    return newInstance(accessibilityManagerProvider.get(), mainImmediateScopeProvider.get(), analyticsManagerProvider.get(), consentManagementUseCaseProvider.get(), publisherAdRequestFactoryProvider.get(), adMaxPubRequestBuilderProvider.get(), metricsProvider.get());
  }

  public static AdMaxInterstitialManager_Factory create(
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<CoroutineScope> mainImmediateScopeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<AdMaxPubRequestBuilder> adMaxPubRequestBuilderProvider,
      Provider<InterstitialMetrics> metricsProvider) {
    // No check is made on the providers, so a null provider fails only later, when get() calls it.
    return new AdMaxInterstitialManager_Factory(accessibilityManagerProvider, mainImmediateScopeProvider, analyticsManagerProvider, consentManagementUseCaseProvider, publisherAdRequestFactoryProvider, adMaxPubRequestBuilderProvider, metricsProvider);
  }

  public static AdMaxInterstitialManager newInstance(AccessibilityManager accessibilityManager,
      CoroutineScope mainImmediateScope, AnalyticsManager analyticsManager,
      ConsentManagementUseCase consentManagementUseCase,
      PublisherAdRequestFactory publisherAdRequestFactory,
      AdMaxPubRequestBuilder adMaxPubRequestBuilder, InterstitialMetrics metrics) {
    // Lets code that already holds every dependency build a manager without any Provider; the
    // values, nulls included, are passed on unchanged.
    return new AdMaxInterstitialManager(accessibilityManager, mainImmediateScope, analyticsManager, consentManagementUseCase, publisherAdRequestFactory, adMaxPubRequestBuilder, metrics);
  }
}
