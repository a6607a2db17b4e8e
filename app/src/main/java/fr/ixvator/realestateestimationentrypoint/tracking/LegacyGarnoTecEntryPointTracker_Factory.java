/*
 * Builds LegacyGarnoTecEntryPointTracker objects for the dependency graph. The graph hands in a
 * DomainTagger provider once. Each get() pulls a tagger from that provider and passes it to the
 * constructor. No instance is kept, so every get() yields a new tracker.
 */
package fr.ixvator.realestateestimationentrypoint.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyGarnoTecEntryPointTracker_Factory implements Factory<LegacyGarnoTecEntryPointTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public LegacyGarnoTecEntryPointTracker_Factory(
      Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public LegacyGarnoTecEntryPointTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static LegacyGarnoTecEntryPointTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new LegacyGarnoTecEntryPointTracker_Factory(domainTaggerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a DomainTagger; it builds
   * the tracker in the same way get() does.
   */
  public static LegacyGarnoTecEntryPointTracker newInstance(DomainTagger domainTagger) {
    return new LegacyGarnoTecEntryPointTracker(domainTagger);
  }
}
