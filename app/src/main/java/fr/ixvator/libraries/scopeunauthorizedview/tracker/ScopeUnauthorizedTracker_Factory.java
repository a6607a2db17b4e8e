/*
 * Dagger factory that builds a ScopeUnauthorizedTracker from a DomainTagger.
 */
package fr.ixvator.libraries.scopeunauthorizedview.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
public final class ScopeUnauthorizedTracker_Factory implements Factory<ScopeUnauthorizedTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public ScopeUnauthorizedTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public ScopeUnauthorizedTracker get() {
    // The provider is queried on every call and newInstance always uses new, so each get returns a
    // fresh tracker; whether the tagger is shared depends on the provider's binding.
    return newInstance(domainTaggerProvider.get());
  }

  public static ScopeUnauthorizedTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new ScopeUnauthorizedTracker_Factory(domainTaggerProvider);
  }

  /**
   * Static entry point that bypasses the provider and takes a tagger that is already resolved.
   */
  public static ScopeUnauthorizedTracker newInstance(DomainTagger domainTagger) {
    return new ScopeUnauthorizedTracker(domainTagger);
  }
}
