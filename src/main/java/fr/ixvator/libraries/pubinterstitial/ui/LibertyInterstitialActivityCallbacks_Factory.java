/*
 * Builds LibertyInterstitialActivityCallbacks from four injected dependencies: the Application,
 * the LibertyInterstitialManager, a set of activity names qualified as
 * InterstitialExcludedActivities, and the name qualified as SplashScreenActivityName. The
 * providers are stored at construction. Each get call asks every provider for a value and passes
 * the four values to newInstance, which calls the constructor with them in the same order.
 */
package fr.ixvator.libraries.pubinterstitial.ui;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
  "fr.ixvator.libraries.pubinterstitial.InterstitialExcludedActivities",
  "fr.ixvator.libraries.pubinterstitial.SplashScreenActivityName"
})
@DaggerGenerated
public final class LibertyInterstitialActivityCallbacks_Factory implements Factory<LibertyInterstitialActivityCallbacks> {
  public final Provider<Application> applicationProvider;

  public final Provider<LibertyInterstitialManager> interstitialManagerProvider;

  public final Provider<Set<String>> excludedActivitiesProvider;

  public final Provider<String> splashScreenActivityNameProvider;

  public LibertyInterstitialActivityCallbacks_Factory(
      Provider<Application> applicationProvider,
      Provider<LibertyInterstitialManager> interstitialManagerProvider,
      Provider<Set<String>> excludedActivitiesProvider,
      Provider<String> splashScreenActivityNameProvider) {
    this.applicationProvider = applicationProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.excludedActivitiesProvider = excludedActivitiesProvider;
    this.splashScreenActivityNameProvider = splashScreenActivityNameProvider;
  }

  @Override
  public LibertyInterstitialActivityCallbacks get() {
    // The providers are queried on every call and a new callbacks object is created each time.
    // Nothing is cached here, so whether dependencies are shared depends on what the providers
    // return.
    return newInstance(applicationProvider.get(), interstitialManagerProvider.get(), excludedActivitiesProvider.get(), splashScreenActivityNameProvider.get());
  }

  public static LibertyInterstitialActivityCallbacks_Factory create(
      Provider<Application> applicationProvider,
      Provider<LibertyInterstitialManager> interstitialManagerProvider,
      Provider<Set<String>> excludedActivitiesProvider,
      Provider<String> splashScreenActivityNameProvider) {
    return new LibertyInterstitialActivityCallbacks_Factory(applicationProvider, interstitialManagerProvider, excludedActivitiesProvider, splashScreenActivityNameProvider);
  }

  // Lets callers that already hold the four values build the callbacks without providers; the
  // argument order must match the constructor's.
  public static LibertyInterstitialActivityCallbacks newInstance(Application application,
      LibertyInterstitialManager interstitialManager, Set<String> excludedActivities,
      String splashScreenActivityName) {
    return new LibertyInterstitialActivityCallbacks(application, interstitialManager, excludedActivities, splashScreenActivityName);
  }
}
