/*
 * Assembles a LegacyDomainTaggerImpl from seven dependencies. The factory keeps one provider per
 * constructor argument. On each call, get resolves six of them to instances and forwards them to
 * newInstance together with the Tealium provider itself, and newInstance calls the constructor in
 * the same argument order. The static create and the public constructor produce the same factory.
 */
package fr.ixvator.tracking.domain;

import android.content.Context;

import com.tealium.library.Tealium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformations;
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository;
import fr.ixvator.repositories.pubtrackingkeyword.PubTrackingKeywordRepository;

import javax.inject.Provider;

/**
 * The binding is marked reusable, so the graph may hand back a tagger it built before instead of
 * calling get each time, without a strict one-instance guarantee.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class LegacyDomainTaggerImpl_Factory implements Factory<LegacyDomainTaggerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider;

  private final Provider<PubTrackingKeywordRepository> pubTrackingKeywordRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<DidomiInformations> didomiWrapperProvider;

  /**
   * Unlike the other six, this provider is passed all the way to the constructor, so no Tealium
   * instance is requested while the tagger is being built.
   */
  private final Provider<Tealium> tealiumProvider;

  public LegacyDomainTaggerImpl_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<PubTrackingKeywordRepository> pubTrackingKeywordRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DidomiInformations> didomiWrapperProvider, Provider<Tealium> tealiumProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.privacyVisitorModeRepositoryProvider = privacyVisitorModeRepositoryProvider;
    this.pubTrackingKeywordRepositoryProvider = pubTrackingKeywordRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
    this.tealiumProvider = tealiumProvider;
  }

  @Override
  public LegacyDomainTaggerImpl get() {
    // The six ordinary dependencies are resolved eagerly in declaration order, and if any provider
    // throws, no tagger is created. Tealium stays unresolved: it is not wrapped for caching, so
    // each get on it inside the tagger may ask the binding again.
    return newInstance(contextProvider.get(), configurationProvider.get(), privacyVisitorModeRepositoryProvider.get(), pubTrackingKeywordRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), didomiWrapperProvider.get(), tealiumProvider);
  }

  public static LegacyDomainTaggerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<PubTrackingKeywordRepository> pubTrackingKeywordRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DidomiInformations> didomiWrapperProvider, Provider<Tealium> tealiumProvider) {
    return new LegacyDomainTaggerImpl_Factory(contextProvider, configurationProvider, privacyVisitorModeRepositoryProvider, pubTrackingKeywordRepositoryProvider, remoteConfigRepositoryProvider, didomiWrapperProvider, tealiumProvider);
  }

  /**
   * Static construction path that needs no factory instance; the caller supplies dependencies that
   * are already resolved plus a Tealium provider, and no argument is checked for null before the
   * constructor runs.
   */
  public static LegacyDomainTaggerImpl newInstance(Context context,
      Configuration configuration,
      PrivacyVisitorModeRepository privacyVisitorModeRepository,
      PubTrackingKeywordRepository pubTrackingKeywordRepository,
      RemoteConfigRepository remoteConfigRepository, DidomiInformations didomiWrapper,
      Provider<Tealium> tealiumProvider) {
    return new LegacyDomainTaggerImpl(context, configuration, privacyVisitorModeRepository, pubTrackingKeywordRepository, remoteConfigRepository, didomiWrapper, tealiumProvider);
  }
}
