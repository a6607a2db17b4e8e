/*
 * Builds the DalroTixTracker binding from two inputs, the AdOptionsArgs and a TrackerFactory, each
 * drawn from its own provider and handed to the module companion's providesDalroTixTracker. get()
 * reads the args provider first and the tracker factory second. It then routes through the static
 * method, so the same null check applies whether the graph calls get() or the static entry
 * directly.
 */
package fr.ixvator.premium.ui.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker;
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;
import fr.ixvator.premium.tracking.TrackerFactory;

import javax.inject.Provider;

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
    // Both providers are read on every call, and nothing is stored between calls.
    return providesDalroTixTracker(argsProvider.get(), trackerFactoryProvider.get());
  }

  public static AdOptionsFragmentModule_Companion_ProvidesDalroTixTrackerFactory create(
      Provider<AdOptionsArgs> argsProvider, Provider<TrackerFactory> trackerFactoryProvider) {
    return new AdOptionsFragmentModule_Companion_ProvidesDalroTixTrackerFactory(argsProvider, trackerFactoryProvider);
  }

  public static DalroTixTracker providesDalroTixTracker(AdOptionsArgs args,
      TrackerFactory trackerFactory) {
    // A null tracker from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(AdOptionsFragmentModule.Companion.providesDalroTixTracker(args, trackerFactory));
  }
}
