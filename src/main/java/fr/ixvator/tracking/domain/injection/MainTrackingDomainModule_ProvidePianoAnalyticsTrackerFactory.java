/*
 * Exposes PianoAnalyticsTracker by asking MainTrackingDomainModule to map a
 * PianoAnalyticsTrackerImpl, taken from its provider, to the tracker interface. The implementation
 * is resolved on each get, handed to the module method, and the result is null-checked before it
 * is returned. The binding carries Singleton scope metadata, but caching is not done here.
 */
package fr.ixvator.tracking.domain.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsTracker;
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsTrackerImpl;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainTrackingDomainModule_ProvidePianoAnalyticsTrackerFactory implements Factory<PianoAnalyticsTracker> {
  public final MainTrackingDomainModule module;

  /**
   * Supplies the concrete tracker implementation that the module method turns into the
   * PianoAnalyticsTracker interface.
   */
  public final Provider<PianoAnalyticsTrackerImpl> pianoAnalyticsTrackerImplProvider;

  public MainTrackingDomainModule_ProvidePianoAnalyticsTrackerFactory(
      MainTrackingDomainModule module,
      Provider<PianoAnalyticsTrackerImpl> pianoAnalyticsTrackerImplProvider) {
    this.module = module;
    this.pianoAnalyticsTrackerImplProvider = pianoAnalyticsTrackerImplProvider;
  }

  @Override
  public PianoAnalyticsTracker get() {
    // Resolves the implementation and calls the module every time; repeated calls return the same
    // object only if the surrounding component caches this factory.
    return providePianoAnalyticsTracker(module, pianoAnalyticsTrackerImplProvider.get());
  }

  public static MainTrackingDomainModule_ProvidePianoAnalyticsTrackerFactory create(
      MainTrackingDomainModule module,
      Provider<PianoAnalyticsTrackerImpl> pianoAnalyticsTrackerImplProvider) {
    return new MainTrackingDomainModule_ProvidePianoAnalyticsTrackerFactory(module, pianoAnalyticsTrackerImplProvider);
  }

  /**
   * Static path used when the implementation is already at hand; a null return from the module
   * throws NullPointerException here.
   */
  public static PianoAnalyticsTracker providePianoAnalyticsTracker(
      MainTrackingDomainModule instance, PianoAnalyticsTrackerImpl pianoAnalyticsTrackerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePianoAnalyticsTracker(pianoAnalyticsTrackerImpl));
  }
}
