/*
 * Supplies InterstitialLegacyActivityCallbacks with four values: the Application, the legacy
 * interstitial manager, the set of activity classes under the InterstitialExcludedActivities
 * qualifier, and the single activity class under the SplashScreenActivity qualifier. The two
 * qualifiers let the component tell the excluded-activities set and the splash class apart from
 * other bindings of the same Kotlin class types. Each get resolves all four providers and builds a
 * new callbacks object.
 */
package fr.ixvator.libraries.pubinterstitial.ui;

import android.app.Activity;
import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities",
    "fr.ixvator.coreinjection.qualifier.SplashScreenActivity"
})
@DaggerGenerated
public final class InterstitialLegacyActivityCallbacks_Factory implements Factory<InterstitialLegacyActivityCallbacks> {
  public final Provider<Application> applicationProvider;

  public final Provider<InterstitialManagerLegacy> interstitialManagerProvider;

  // Resolved through the InterstitialExcludedActivities qualifier, which is the same qualifier the
  // InterstitialModule provide factory declares.
  public final Provider<Set<KClass<? extends Activity>>> excludedActivitiesProvider;

  // Only one splash activity class is injected, in contrast to the set used for exclusions.
  public final Provider<KClass<? extends Activity>> splashScreenActivityProvider;

  public InterstitialLegacyActivityCallbacks_Factory(Provider<Application> applicationProvider,
      Provider<InterstitialManagerLegacy> interstitialManagerProvider,
      Provider<Set<KClass<? extends Activity>>> excludedActivitiesProvider,
      Provider<KClass<? extends Activity>> splashScreenActivityProvider) {
    this.applicationProvider = applicationProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.excludedActivitiesProvider = excludedActivitiesProvider;
    this.splashScreenActivityProvider = splashScreenActivityProvider;
  }

  @Override
  public InterstitialLegacyActivityCallbacks get() {
    // interstitialManagerProvider is asked on each get. Whether the same manager comes back
    // depends on how that binding is scoped, and InterstitialManagerLegacy_Factory records it as
    // Singleton.
    return newInstance(applicationProvider.get(), interstitialManagerProvider.get(), excludedActivitiesProvider.get(), splashScreenActivityProvider.get());
  }

  public static InterstitialLegacyActivityCallbacks_Factory create(
      Provider<Application> applicationProvider,
      Provider<InterstitialManagerLegacy> interstitialManagerProvider,
      Provider<Set<KClass<? extends Activity>>> excludedActivitiesProvider,
      Provider<KClass<? extends Activity>> splashScreenActivityProvider) {
    return new InterstitialLegacyActivityCallbacks_Factory(applicationProvider, interstitialManagerProvider, excludedActivitiesProvider, splashScreenActivityProvider);
  }

  public static InterstitialLegacyActivityCallbacks newInstance(Application application,
      InterstitialManagerLegacy interstitialManager,
      Set<KClass<? extends Activity>> excludedActivities,
      KClass<? extends Activity> splashScreenActivity) {
    return new InterstitialLegacyActivityCallbacks(application, interstitialManager, excludedActivities, splashScreenActivity);
  }
}
