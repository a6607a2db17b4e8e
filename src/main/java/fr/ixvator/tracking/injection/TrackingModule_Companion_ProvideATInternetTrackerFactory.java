/*
 * Supplies the AT Internet tracker, which needs no inputs. create hands out one shared factory,
 * and get delegates to the static provide method, which calls the module companion.
 */
package fr.ixvator.tracking.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.tracking.domaintracking.atInternet.AtInternetTracker;

@DaggerGenerated
public final class TrackingModule_Companion_ProvideATInternetTrackerFactory implements Factory<AtInternetTracker> {
  @Override
  public AtInternetTracker get() {
    return provideATInternetTracker();
  }

  public static TrackingModule_Companion_ProvideATInternetTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtInternetTracker provideATInternetTracker() {
    // A null from the companion makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(TrackingModule.Companion.provideATInternetTracker());
  }

  /**
   * The holder class builds the shared factory only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final TrackingModule_Companion_ProvideATInternetTrackerFactory INSTANCE = new TrackingModule_Companion_ProvideATInternetTrackerFactory();
  }
}
