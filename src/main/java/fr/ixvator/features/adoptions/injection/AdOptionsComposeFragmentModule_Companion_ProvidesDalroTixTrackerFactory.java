/*
 * Creates a DalroTixTracker from two inputs: the ad options args and a TrackerFactory. get
 * resolves both providers, and the companion decides from them which tracker to build. The static
 * method then rejects a null result before anything receives it.
 */
package fr.ixvator.features.adoptions.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;
import fr.ixvator.features.adoptions.tracking.TrackerFactory;
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker;

import javax.inject.Provider;

/**
 * Provides the DalroTixTracker bound under the AdTracker qualifier; consumers must request
 * that qualifier to get this binding.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.adoptions.injection.AdTracker")
@DaggerGenerated
public final class AdOptionsComposeFragmentModule_Companion_ProvidesDalroTixTrackerFactory implements Factory<DalroTixTracker> {
  /**
   * This provider is read only inside get and never in the constructor, so creating this factory
   * does not touch the args.
   */
  public final Provider<AdOptionsArgs> argsProvider;

  public final Provider<TrackerFactory> trackerFactoryProvider;

  public AdOptionsComposeFragmentModule_Companion_ProvidesDalroTixTrackerFactory(
      Provider<AdOptionsArgs> argsProvider, Provider<TrackerFactory> trackerFactoryProvider) {
    this.argsProvider = argsProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public DalroTixTracker get() {
    // The args are resolved first and the tracker factory second, and both are passed by position
    // to the companion.
    return providesDalroTixTracker(argsProvider.get(), trackerFactoryProvider.get());
  }

  public static AdOptionsComposeFragmentModule_Companion_ProvidesDalroTixTrackerFactory create(
      Provider<AdOptionsArgs> argsProvider, Provider<TrackerFactory> trackerFactoryProvider) {
    return new AdOptionsComposeFragmentModule_Companion_ProvidesDalroTixTrackerFactory(argsProvider, trackerFactoryProvider);
  }

  /**
   * The return value of the companion goes through checkNotNullFromProvides, so a null tracker
   * shows up here as a NullPointerException and not later at the point of use.
   */
  public static DalroTixTracker providesDalroTixTracker(AdOptionsArgs args,
      TrackerFactory trackerFactory) {
    return Preconditions.checkNotNullFromProvides(AdOptionsComposeFragmentModule.Companion.providesDalroTixTracker(args, trackerFactory));
  }
}
