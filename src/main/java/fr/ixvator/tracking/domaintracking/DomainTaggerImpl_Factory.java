/*
 * Supplies DomainTaggerImpl instances for Dagger injection. It keeps one provider for each
 * constructor argument, and on each get() it asks every provider for a value and passes the eight
 * results to the constructor. create only wraps the providers, while newInstance builds directly
 * from ready values; both reach the same constructor with the same argument order. The factory
 * stores no built instance, so each get() yields a new object. Any reuse suggested by the Reusable
 * scope metadata is left to the code that holds the factory.
 */
package fr.ixvator.tracking.domaintracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformations;
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository;
import fr.ixvator.repositories.pubtrackingkeyword.PubTrackingKeywordRepository;
import fr.ixvator.tracking.domaintracking.atInternet.AtInternetTracker;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DomainTaggerImpl_Factory implements Factory<DomainTaggerImpl> {
  /**
   * The fields store providers rather than values, so nothing is resolved until get() runs. A
   * provider that fails raises its error at that call, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider;

  private final Provider<PubTrackingKeywordRepository> pubTrackingKeywordRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AtInternetTracker> atInternetTrackerProvider;

  private final Provider<TealiumTracker> tealiumTrackerProvider;

  private final Provider<DidomiInformations> didomiWrapperProvider;

  public DomainTaggerImpl_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<PubTrackingKeywordRepository> pubTrackingKeywordRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AtInternetTracker> atInternetTrackerProvider,
      Provider<TealiumTracker> tealiumTrackerProvider,
      Provider<DidomiInformations> didomiWrapperProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.privacyVisitorModeRepositoryProvider = privacyVisitorModeRepositoryProvider;
    this.pubTrackingKeywordRepositoryProvider = pubTrackingKeywordRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.atInternetTrackerProvider = atInternetTrackerProvider;
    this.tealiumTrackerProvider = tealiumTrackerProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
  }

  @Override
  public DomainTaggerImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, each
    // exactly once per call. Since all eight parameter types differ, putting them out of step with
    // newInstance fails to compile instead of silently swapping values.
    return newInstance(contextProvider.get(), configurationProvider.get(), privacyVisitorModeRepositoryProvider.get(), pubTrackingKeywordRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), atInternetTrackerProvider.get(), tealiumTrackerProvider.get(), didomiWrapperProvider.get());
  }

  /**
   * Does the same as the constructor and calls no provider, so building the factory resolves no
   * dependency.
   */
  public static DomainTaggerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<PubTrackingKeywordRepository> pubTrackingKeywordRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AtInternetTracker> atInternetTrackerProvider,
      Provider<TealiumTracker> tealiumTrackerProvider,
      Provider<DidomiInformations> didomiWrapperProvider) {
    return new DomainTaggerImpl_Factory(contextProvider, configurationProvider, privacyVisitorModeRepositoryProvider, pubTrackingKeywordRepositoryProvider, remoteConfigRepositoryProvider, atInternetTrackerProvider, tealiumTrackerProvider, didomiWrapperProvider);
  }

  /**
   * Lets callers that already hold the eight values build the tagger without providers. get() also
   * goes through here, so a change to the DomainTaggerImpl constructor only needs this call and
   * this signature updated.
   */
  public static DomainTaggerImpl newInstance(Context context, Configuration configuration,
      PrivacyVisitorModeRepository privacyVisitorModeRepository,
      PubTrackingKeywordRepository pubTrackingKeywordRepository,
      RemoteConfigRepository remoteConfigRepository, AtInternetTracker atInternetTracker,
      TealiumTracker tealiumTracker, DidomiInformations didomiWrapper) {
    return new DomainTaggerImpl(context, configuration, privacyVisitorModeRepository, pubTrackingKeywordRepository, remoteConfigRepository, atInternetTracker, tealiumTracker, didomiWrapper);
  }
}
