/*
 * Builds BottomNavigationTracker from a DomainTagger: the factory holds the tagger provider, and
 * each get() resolves it once and passes the result through newInstance to the tracker's
 * constructor, giving a new tracker per call.
 */
package fr.ixvator.features.home.bottomnavigation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationTracker_Factory implements Factory<BottomNavigationTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public BottomNavigationTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public BottomNavigationTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static BottomNavigationTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new BottomNavigationTracker_Factory(domainTaggerProvider);
  }

  /**
   * Lets callers that already hold a DomainTagger build the tracker without going through a
   * provider.
   */
  public static BottomNavigationTracker newInstance(DomainTagger domainTagger) {
    return new BottomNavigationTracker(domainTagger);
  }
}
