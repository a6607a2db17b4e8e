/*
 * Constructs InterstitialManagerLegacy from two coroutine scopes, an analytics manager,
 * interstitial metrics and the shared CommonInterstitialManager. ScopeMetadata records the
 * Singleton scope, but this factory does not cache: every get resolves all five providers and
 * constructs a new manager. Keeping a single instance therefore relies on the component that holds
 * the factory. The Dispatcher qualifier is how the two CoroutineScope bindings are told apart.
 */
package fr.ixvator.libraries.pubinterstitial.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubinterstitial.CommonInterstitialManager;
import fr.ixvator.libraries.pubinterstitial.InterstitialMetrics;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class InterstitialManagerLegacy_Factory implements Factory<InterstitialManagerLegacy> {
  /**
   * Both scope providers have the type CoroutineScope, so the compiler cannot catch them being
   * swapped. The constructor, get and newInstance must keep the unconfined scope first and the
   * main-immediate scope second.
   */
  public final Provider<CoroutineScope> unconfinedScopeProvider;

  public final Provider<CoroutineScope> mainImmediateScopeProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<InterstitialMetrics> metricsProvider;

  public final Provider<CommonInterstitialManager> commonInterstitialManagerProvider;

  public InterstitialManagerLegacy_Factory(Provider<CoroutineScope> unconfinedScopeProvider,
      Provider<CoroutineScope> mainImmediateScopeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InterstitialMetrics> metricsProvider,
      Provider<CommonInterstitialManager> commonInterstitialManagerProvider) {
    this.unconfinedScopeProvider = unconfinedScopeProvider;
    this.mainImmediateScopeProvider = mainImmediateScopeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.metricsProvider = metricsProvider;
    this.commonInterstitialManagerProvider = commonInterstitialManagerProvider;
  }

  @Override
  public InterstitialManagerLegacy get() {
    // Resolution runs left to right, starting with the unconfined scope; a throwing provider stops
    // the build before the later dependencies are fetched.
    return newInstance(unconfinedScopeProvider.get(), mainImmediateScopeProvider.get(), analyticsManagerProvider.get(), metricsProvider.get(), commonInterstitialManagerProvider.get());
  }

  public static InterstitialManagerLegacy_Factory create(
      Provider<CoroutineScope> unconfinedScopeProvider,
      Provider<CoroutineScope> mainImmediateScopeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InterstitialMetrics> metricsProvider,
      Provider<CommonInterstitialManager> commonInterstitialManagerProvider) {
    return new InterstitialManagerLegacy_Factory(unconfinedScopeProvider, mainImmediateScopeProvider, analyticsManagerProvider, metricsProvider, commonInterstitialManagerProvider);
  }

  /**
   * For callers that hold resolved values; the arguments go straight to the
   * InterstitialManagerLegacy constructor in this order.
   */
  public static InterstitialManagerLegacy newInstance(CoroutineScope unconfinedScope,
      CoroutineScope mainImmediateScope, AnalyticsManager analyticsManager,
      InterstitialMetrics metrics, CommonInterstitialManager commonInterstitialManager) {
    return new InterstitialManagerLegacy(unconfinedScope, mainImmediateScope, analyticsManager, metrics, commonInterstitialManager);
  }
}
