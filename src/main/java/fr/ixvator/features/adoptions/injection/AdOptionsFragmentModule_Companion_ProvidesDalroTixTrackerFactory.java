/*
 * Supplies the DalroTixTracker marked with the AdTracker qualifier named in the QualifierMetadata.
 * get resolves the AdOptionsArgs provider first and the TrackerFactory provider second, then
 * passes both to the static providesDalroTixTracker. That method delegates to the module companion
 * and fails on a null result. No instance is stored, so each get builds a tracker through the
 * companion again.
 */
package fr.ixvator.features.adoptions.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adoptions.tracking.TrackerFactory;
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker;
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.adoptions.injection.AdTracker")
@DaggerGenerated
public final class AdOptionsFragmentModule_Companion_ProvidesDalroTixTrackerFactory implements Factory<DalroTixTracker> {
  private final Provider<AdOptionsArgs> argsProvider;

  private final Provider<TrackerFactory> trackerFactoryProvider;

  public AdOptionsFragmentModule_Companion_ProvidesDalroTixTrackerFactory(
      Provider<AdOptionsArgs> argsProvider, Provider<TrackerFactory> trackerFactoryProvider) {
    this.argsProvider = argsProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public DalroTixTracker get() {
    return providesDalroTixTracker(argsProvider.get(), trackerFactoryProvider.get());
  }

  /**
   * Static shortcut around the constructor; both providers are stored as given and are not called
   * until get.
   */
  public static AdOptionsFragmentModule_Companion_ProvidesDalroTixTrackerFactory create(
      Provider<AdOptionsArgs> argsProvider, Provider<TrackerFactory> trackerFactoryProvider) {
    return new AdOptionsFragmentModule_Companion_ProvidesDalroTixTrackerFactory(argsProvider, trackerFactoryProvider);
  }

  public static DalroTixTracker providesDalroTixTracker(AdOptionsArgs args,
      TrackerFactory trackerFactory) {
    // A null tracker from the companion turns into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AdOptionsFragmentModule.Companion.providesDalroTixTracker(args, trackerFactory));
  }
}
