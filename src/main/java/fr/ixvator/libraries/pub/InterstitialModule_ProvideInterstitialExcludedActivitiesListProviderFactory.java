/*
 * Supplies a string list from InterstitialModule to dependency injection: get() forwards to the
 * static provide method, which asks the module and rejects a null result through
 * checkNotNullFromProvides. The QualifierMetadata ties the list to the
 * InterstitialExcludedActivitiesList qualifier, so it is injected only where that qualifier is
 * requested.
 */
package fr.ixvator.libraries.pub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.pubinterstitial.injection.InterstitialExcludedActivitiesList")
@DaggerGenerated
public final class InterstitialModule_ProvideInterstitialExcludedActivitiesListProviderFactory implements Factory<List<String>> {
  private final InterstitialModule module;

  public InterstitialModule_ProvideInterstitialExcludedActivitiesListProviderFactory(
      InterstitialModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Asks the module on every call; this factory caches nothing, so each get() returns whatever
    // the module returns at that moment.
    return provideInterstitialExcludedActivitiesListProvider(module);
  }

  public static InterstitialModule_ProvideInterstitialExcludedActivitiesListProviderFactory create(
      InterstitialModule module) {
    return new InterstitialModule_ProvideInterstitialExcludedActivitiesListProviderFactory(module);
  }

  public static List<String> provideInterstitialExcludedActivitiesListProvider(
      InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialExcludedActivitiesListProvider());
  }
}
