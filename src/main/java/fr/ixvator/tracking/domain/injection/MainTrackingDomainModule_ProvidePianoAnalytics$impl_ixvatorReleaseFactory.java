/*
 * Supplies PianoAnalytics by calling MainTrackingDomainModule's no-argument provider method and
 * rejecting a null result. The Singleton scope metadata describes the binding; this factory itself
 * calls the module on every get.
 */
package fr.ixvator.tracking.domain.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.piano.android.analytics.PianoAnalytics;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainTrackingDomainModule_ProvidePianoAnalytics$impl_ixvatorReleaseFactory implements Factory<PianoAnalytics> {
  public final MainTrackingDomainModule module;

  public MainTrackingDomainModule_ProvidePianoAnalytics$impl_ixvatorReleaseFactory(
      MainTrackingDomainModule module) {
    this.module = module;
  }

  @Override
  public PianoAnalytics get() {
    // No caching here: single-instance behaviour for this Singleton binding depends on whatever
    // wraps this factory, not on the factory itself.
    return providePianoAnalytics$impl_ixvatorRelease(module);
  }

  public static MainTrackingDomainModule_ProvidePianoAnalytics$impl_ixvatorReleaseFactory create(
      MainTrackingDomainModule module) {
    return new MainTrackingDomainModule_ProvidePianoAnalytics$impl_ixvatorReleaseFactory(module);
  }

  /**
   * Null-checks the module's result so that a missing PianoAnalytics instance fails at injection
   * time.
   */
  public static PianoAnalytics providePianoAnalytics$impl_ixvatorRelease(
      MainTrackingDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePianoAnalytics$impl_ixvatorRelease());
  }
}
