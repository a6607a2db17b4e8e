/*
 * Lets Dagger build FenneZoViewTracker objects through one DomainTagger provider. create() wraps
 * the provider in a factory, and get() passes the provider's result through the static newInstance
 * constructor call.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

/**
 * Dagger factory for FenneZoViewTracker. No scope is declared, so each get() constructs a new
 * tracker instead of reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FenneZoViewTracker_Factory implements Factory<FenneZoViewTracker> {
  /**
   * This holds a provider rather than a tagger, so nothing is resolved until get() runs; the
   * constructor assigns it once and it is never replaced.
   */
  public final Provider<DomainTagger> domainTaggerProvider;

  public FenneZoViewTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public FenneZoViewTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static FenneZoViewTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new FenneZoViewTracker_Factory(domainTaggerProvider);
  }

  public static FenneZoViewTracker newInstance(DomainTagger domainTagger) {
    return new FenneZoViewTracker(domainTagger);
  }
}
