/*
 * Builds LibertyInterstitialManager from seven dependencies: a CoroutineScope, GetLibertyAdSlot,
 * UnifiedAuctionConfigurationFactory, InterstitialLibertyMetrics, the shared
 * CommonInterstitialManager, a set of excluded activity classes and one splash activity class.
 * QualifierMetadata lists three qualifiers. Dispatcher selects the coroutine scope, and the two
 * activity qualifiers select the exclusion set and the splash class. The Singleton scope is only
 * recorded as metadata; get itself resolves all seven providers and creates a new manager on every
 * call.
 */
package fr.ixvator.libraries.pubinterstitial.ui;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubcommon.liberty.configuration.GetLibertyAdSlot;
import fr.ixvator.libraries.pubcommon.liberty.configuration.UnifiedAuctionConfigurationFactory;
import fr.ixvator.libraries.pubinterstitial.CommonInterstitialManager;
import fr.ixvator.libraries.pubinterstitial.InterstitialLibertyMetrics;

import java.util.Set;

import javax.inject.Provider;

import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities",
    "fr.ixvator.coreinjection.qualifier.SplashScreenActivity"
})
@DaggerGenerated
public final class LibertyInterstitialManager_Factory implements Factory<LibertyInterstitialManager> {
  // Only one scope is taken here, the main-immediate one selected by the Dispatcher qualifier. The
  // legacy manager, by contrast, also takes an unconfined scope.
  public final Provider<CoroutineScope> mainImmediateScopeProvider;

  public final Provider<GetLibertyAdSlot> getLibertyAdSlotProvider;

  public final Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider;

  // Typed as the InterstitialLibertyMetrics interface, so the manager sees only that interface and
  // not InterstitialLibertyMetricsImpl directly.
  public final Provider<InterstitialLibertyMetrics> metricsProvider;

  public final Provider<CommonInterstitialManager> commonInterstitialManagerProvider;

  // The exclusion set and the splash class have different Kotlin types, Set and KClass, so mixing
  // them up in argument order fails to compile.
  public final Provider<Set<KClass<? extends Activity>>> excludedActivitiesProvider;

  public final Provider<KClass<? extends Activity>> splashScreenActivityProvider;

  public LibertyInterstitialManager_Factory(
      Provider<CoroutineScope> mainImmediateScopeProvider,
      Provider<GetLibertyAdSlot> getLibertyAdSlotProvider,
      Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider,
      Provider<InterstitialLibertyMetrics> metricsProvider,
      Provider<CommonInterstitialManager> commonInterstitialManagerProvider,
      Provider<Set<KClass<? extends Activity>>> excludedActivitiesProvider,
      Provider<KClass<? extends Activity>> splashScreenActivityProvider) {
    this.mainImmediateScopeProvider = mainImmediateScopeProvider;
    this.getLibertyAdSlotProvider = getLibertyAdSlotProvider;
    this.unifiedAuctionConfigurationFactoryProvider = unifiedAuctionConfigurationFactoryProvider;
    this.metricsProvider = metricsProvider;
    this.commonInterstitialManagerProvider = commonInterstitialManagerProvider;
    this.excludedActivitiesProvider = excludedActivitiesProvider;
    this.splashScreenActivityProvider = splashScreenActivityProvider;
  }

  @Override
  public LibertyInterstitialManager get() {
    // The seven providers are read in parameter order on every call; if any of them throws, the
    // remaining ones are not read and no manager is produced.
    return newInstance(mainImmediateScopeProvider.get(), getLibertyAdSlotProvider.get(), unifiedAuctionConfigurationFactoryProvider.get(), metricsProvider.get(), commonInterstitialManagerProvider.get(), excludedActivitiesProvider.get(), splashScreenActivityProvider.get());
  }

  public static LibertyInterstitialManager_Factory create(
      Provider<CoroutineScope> mainImmediateScopeProvider,
      Provider<GetLibertyAdSlot> getLibertyAdSlotProvider,
      Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider,
      Provider<InterstitialLibertyMetrics> metricsProvider,
      Provider<CommonInterstitialManager> commonInterstitialManagerProvider,
      Provider<Set<KClass<? extends Activity>>> excludedActivitiesProvider,
      Provider<KClass<? extends Activity>> splashScreenActivityProvider) {
    return new LibertyInterstitialManager_Factory(mainImmediateScopeProvider, getLibertyAdSlotProvider, unifiedAuctionConfigurationFactoryProvider, metricsProvider, commonInterstitialManagerProvider, excludedActivitiesProvider, splashScreenActivityProvider);
  }

  // Direct construction path for callers that already hold all seven values; the arguments go to
  // the LibertyInterstitialManager constructor in exactly this order.
  public static LibertyInterstitialManager newInstance(CoroutineScope mainImmediateScope,
      GetLibertyAdSlot getLibertyAdSlot,
      UnifiedAuctionConfigurationFactory unifiedAuctionConfigurationFactory,
      InterstitialLibertyMetrics metrics, CommonInterstitialManager commonInterstitialManager,
      Set<KClass<? extends Activity>> excludedActivities,
      KClass<? extends Activity> splashScreenActivity) {
    return new LibertyInterstitialManager(mainImmediateScope, getLibertyAdSlot, unifiedAuctionConfigurationFactory, metrics, commonInterstitialManager, excludedActivities, splashScreenActivity);
  }
}
