/*
 * Supplies the Tealium tracker without inputs: create returns one shared factory from a holder
 * class, and get calls the static provide method, which delegates to the module companion.
 */
package fr.ixvator.tracking.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.tracking.domain.TealiumTracker;

@DaggerGenerated
public final class TrackingModule_Companion_ProvideTealiumTrackerFactory implements Factory<TealiumTracker> {
  @Override
  public TealiumTracker get() {
    return provideTealiumTracker();
  }

  public static TrackingModule_Companion_ProvideTealiumTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TealiumTracker provideTealiumTracker() {
    // checkNotNullFromProvides throws if the companion returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(TrackingModule.Companion.provideTealiumTracker());
  }

  private static final class InstanceHolder {
    private static final TrackingModule_Companion_ProvideTealiumTrackerFactory INSTANCE = new TrackingModule_Companion_ProvideTealiumTrackerFactory();
  }
}
