/*
 * Builds AdMaxInterstitialActivityCallbacks from four providers: the Application, the interstitial
 * manager, a set of excluded activity names and the splash screen activity name. create() or the
 * constructor stores the providers, get() asks each one for a value only when it runs, and
 * newInstance() passes those values in constructor order to the callbacks' constructor. Each get()
 * yields a new callbacks object.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdMaxInterstitialActivityCallbacks_Factory implements Factory<AdMaxInterstitialActivityCallbacks> {
  private final Provider<Application> applicationProvider;

  private final Provider<AdMaxInterstitialManager> interstitialManagerProvider;

  private final Provider<Set<String>> excludedActivitiesProvider;

  private final Provider<String> splashScreenActivityNameProvider;

  public AdMaxInterstitialActivityCallbacks_Factory(Provider<Application> applicationProvider,
      Provider<AdMaxInterstitialManager> interstitialManagerProvider,
      Provider<Set<String>> excludedActivitiesProvider,
      Provider<String> splashScreenActivityNameProvider) {
    this.applicationProvider = applicationProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.excludedActivitiesProvider = excludedActivitiesProvider;
    this.splashScreenActivityNameProvider = splashScreenActivityNameProvider;
  }

  @Override
  public AdMaxInterstitialActivityCallbacks get() {
    // Providers are read here on every call, left to right as written, and nothing is cached; a
    // null from any provider reaches the constructor unchanged because no check is made.
    return newInstance(applicationProvider.get(), interstitialManagerProvider.get(), excludedActivitiesProvider.get(), splashScreenActivityNameProvider.get());
  }

  public static AdMaxInterstitialActivityCallbacks_Factory create(Provider<Application> applicationProvider,
      Provider<AdMaxInterstitialManager> interstitialManagerProvider,
      Provider<Set<String>> excludedActivitiesProvider,
      Provider<String> splashScreenActivityNameProvider) {
    // Unlike a factory with no dependencies, each create() call allocates a new factory around the
    // given providers.
    return new AdMaxInterstitialActivityCallbacks_Factory(applicationProvider, interstitialManagerProvider, excludedActivitiesProvider, splashScreenActivityNameProvider);
  }

  public static AdMaxInterstitialActivityCallbacks newInstance(Application application,
      AdMaxInterstitialManager interstitialManager, Set<String> excludedActivities,
      String splashScreenActivityName) {
    return new AdMaxInterstitialActivityCallbacks(application, interstitialManager, excludedActivities, splashScreenActivityName);
  }
}
