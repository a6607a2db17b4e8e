/*
 * Builds PianoAnalyticsTrackerImpl for Dagger from four inputs: a coroutine scope, the
 * PianoAnalytics tracker, the privacy visitor mode repository and a PianoAnalyticsPrivacy. The
 * factory stores one provider for each input. Only get() calls those providers, once each, and
 * then passes the four values to the constructor through newInstance().
 */
package fr.ixvator.tracking.domain.pianoAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository;

import io.piano.android.analytics.PianoAnalytics;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class PianoAnalyticsTrackerImpl_Factory implements Factory<PianoAnalyticsTrackerImpl> {
  public final Provider<CoroutineScope> ioScopeProvider;

  public final Provider<PianoAnalytics> trackerProvider;

  public final Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider;

  public final Provider<PianoAnalyticsPrivacy> pianoAnalyticsPrivacyProvider;

  public PianoAnalyticsTrackerImpl_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<PianoAnalytics> trackerProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<PianoAnalyticsPrivacy> pianoAnalyticsPrivacyProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.trackerProvider = trackerProvider;
    this.privacyVisitorModeRepositoryProvider = privacyVisitorModeRepositoryProvider;
    this.pianoAnalyticsPrivacyProvider = pianoAnalyticsPrivacyProvider;
  }

  @Override
  public PianoAnalyticsTrackerImpl get() {
    // Java evaluates arguments from left to right, so the providers are asked in constructor
    // order: scope, tracker, repository, then privacy. The four parameter types all differ, so any
    // mismatch with the constructor fails to compile instead of silently swapping values.
    return newInstance(ioScopeProvider.get(), trackerProvider.get(), privacyVisitorModeRepositoryProvider.get(), pianoAnalyticsPrivacyProvider.get());
  }

  public static PianoAnalyticsTrackerImpl_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<PianoAnalytics> trackerProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<PianoAnalyticsPrivacy> pianoAnalyticsPrivacyProvider) {
    // Each call returns a new factory that wraps the given providers; nothing is shared between
    // calls.
    return new PianoAnalyticsTrackerImpl_Factory(ioScopeProvider, trackerProvider, privacyVisitorModeRepositoryProvider, pianoAnalyticsPrivacyProvider);
  }

  public static PianoAnalyticsTrackerImpl newInstance(CoroutineScope ioScope,
      PianoAnalytics tracker, PrivacyVisitorModeRepository privacyVisitorModeRepository,
      PianoAnalyticsPrivacy pianoAnalyticsPrivacy) {
    // Lets callers that already hold the four values build the tracker without going through any
    // providers.
    return new PianoAnalyticsTrackerImpl(ioScope, tracker, privacyVisitorModeRepository, pianoAnalyticsPrivacy);
  }
}
