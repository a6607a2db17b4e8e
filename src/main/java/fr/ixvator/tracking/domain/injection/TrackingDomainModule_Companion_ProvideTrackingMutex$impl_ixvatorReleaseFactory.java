/*
 * Supplies the Mutex bound under the TrackingMutex qualifier from the companion object of
 * TrackingDomainModule. The factory has no state, so create hands out one shared instance through
 * a lazily initialised holder.
 */
package fr.ixvator.tracking.domain.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.sync.Mutex;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.tracking.domain.injection.TrackingMutex")
@DaggerGenerated
public final class TrackingDomainModule_Companion_ProvideTrackingMutex$impl_ixvatorReleaseFactory implements Factory<Mutex> {
  @Override
  public Mutex get() {
    // Each call asks the companion for a mutex again; callers only share one lock if the
    // Singleton-scoped binding is cached by the component.
    return provideTrackingMutex$impl_ixvatorRelease();
  }

  public static TrackingDomainModule_Companion_ProvideTrackingMutex$impl_ixvatorReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Mutex provideTrackingMutex$impl_ixvatorRelease() {
    // Rejects a null mutex from the companion method with NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(TrackingDomainModule.Companion.provideTrackingMutex$impl_ixvatorRelease());
  }

  public static final class InstanceHolder {
    /**
     * Initialised only when create first touches the holder, relying on JVM class-initialisation
     * guarantees for thread safety.
     */
    public static final TrackingDomainModule_Companion_ProvideTrackingMutex$impl_ixvatorReleaseFactory INSTANCE = new TrackingDomainModule_Companion_ProvideTrackingMutex$impl_ixvatorReleaseFactory();
  }
}
