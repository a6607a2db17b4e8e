/*
 * Supplies the PianoAnalytics Configuration from the companion object of TrackingDomainModule,
 * which needs no module instance or other dependency. The factory is stateless, so create always
 * returns one shared instance.
 */
package fr.ixvator.tracking.domain.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.piano.android.analytics.Configuration;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackingDomainModule_Companion_ProvidePianoAnalyticsConfiguration$impl_ixvatorReleaseFactory implements Factory<Configuration> {
  @Override
  public Configuration get() {
    return providePianoAnalyticsConfiguration$impl_ixvatorRelease();
  }

  public static TrackingDomainModule_Companion_ProvidePianoAnalyticsConfiguration$impl_ixvatorReleaseFactory create(
      ) {
    // Returns the single shared factory instead of allocating one; this is fine because the
    // factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static Configuration providePianoAnalyticsConfiguration$impl_ixvatorRelease() {
    // Calls the companion's provider method on each invocation and throws NullPointerException if
    // it returns null.
    return Preconditions.checkNotNullFromProvides(TrackingDomainModule.Companion.providePianoAnalyticsConfiguration$impl_ixvatorRelease());
  }

  /**
   * Holder class initialised by the JVM on first access to INSTANCE, which gives lazy, thread-safe
   * creation of the shared factory without locking.
   */
  public static final class InstanceHolder {
    public static final TrackingDomainModule_Companion_ProvidePianoAnalyticsConfiguration$impl_ixvatorReleaseFactory INSTANCE = new TrackingDomainModule_Companion_ProvidePianoAnalyticsConfiguration$impl_ixvatorReleaseFactory();
  }
}
