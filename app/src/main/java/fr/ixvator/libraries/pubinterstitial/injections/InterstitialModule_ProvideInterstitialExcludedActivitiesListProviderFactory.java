/*
 * Exposes the set of activity classes bound under the InterstitialExcludedActivities qualifier by
 * delegating to InterstitialModule. get passes the held module instance to the static provide
 * method, which calls the module and rejects a null result.
 */
package fr.ixvator.libraries.pubinterstitial.injections;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities")
@DaggerGenerated
public final class InterstitialModule_ProvideInterstitialExcludedActivitiesListProviderFactory implements Factory<Set<KClass<? extends Activity>>> {
  /**
   * The module is called again on every get, so each call passes through whatever the module
   * returns at that moment; no result is stored.
   */
  public final InterstitialModule module;

  public InterstitialModule_ProvideInterstitialExcludedActivitiesListProviderFactory(
      InterstitialModule module) {
    this.module = module;
  }

  @Override
  public Set<KClass<? extends Activity>> get() {
    return provideInterstitialExcludedActivitiesListProvider(module);
  }

  public static InterstitialModule_ProvideInterstitialExcludedActivitiesListProviderFactory create(
      InterstitialModule module) {
    return new InterstitialModule_ProvideInterstitialExcludedActivitiesListProviderFactory(module);
  }

  public static Set<KClass<? extends Activity>> provideInterstitialExcludedActivitiesListProvider(
      InterstitialModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers never receive a null set; an empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialExcludedActivitiesListProvider());
  }
}
