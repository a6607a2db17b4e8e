/*
 * Exposes PianoAnalyticsPrivacy by passing a PianoAnalyticsPrivacyImpl, taken from its provider,
 * through MainTrackingDomainModule's provider method. This binds the interface to whatever the
 * module returns for that implementation. The result is null-checked, and the binding is marked
 * Singleton.
 */
package fr.ixvator.tracking.domain.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsPrivacy;
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsPrivacyImpl;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainTrackingDomainModule_ProvidePianoAnalyticsPrivacyFactory implements Factory<PianoAnalyticsPrivacy> {
  public final MainTrackingDomainModule module;

  /**
   * Supplies the concrete implementation; its own scope, not this factory's, decides whether the
   * same implementation object is reused.
   */
  public final Provider<PianoAnalyticsPrivacyImpl> pianoAnalyticsPrivacyProvider;

  public MainTrackingDomainModule_ProvidePianoAnalyticsPrivacyFactory(MainTrackingDomainModule module,
      Provider<PianoAnalyticsPrivacyImpl> pianoAnalyticsPrivacyProvider) {
    this.module = module;
    this.pianoAnalyticsPrivacyProvider = pianoAnalyticsPrivacyProvider;
  }

  @Override
  public PianoAnalyticsPrivacy get() {
    // The implementation is resolved first, then handed to the module; both steps are repeated on
    // every call because this factory stores no result.
    return providePianoAnalyticsPrivacy(module, pianoAnalyticsPrivacyProvider.get());
  }

  public static MainTrackingDomainModule_ProvidePianoAnalyticsPrivacyFactory create(
      MainTrackingDomainModule module,
      Provider<PianoAnalyticsPrivacyImpl> pianoAnalyticsPrivacyProvider) {
    return new MainTrackingDomainModule_ProvidePianoAnalyticsPrivacyFactory(module, pianoAnalyticsPrivacyProvider);
  }

  /**
   * Passes the module's return value through checkNotNullFromProvides, so a null result throws
   * NullPointerException instead of being injected as the privacy interface.
   */
  public static PianoAnalyticsPrivacy providePianoAnalyticsPrivacy(MainTrackingDomainModule instance,
      PianoAnalyticsPrivacyImpl pianoAnalyticsPrivacyImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePianoAnalyticsPrivacy(pianoAnalyticsPrivacyImpl));
  }
}
