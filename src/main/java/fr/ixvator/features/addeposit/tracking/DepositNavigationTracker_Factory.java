/*
 * Builds DepositNavigationTracker objects whose only dependency is a DomainTagger, read from a
 * provider in get() and passed through newInstance to the constructor.
 */
package fr.ixvator.features.addeposit.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositNavigationTracker_Factory implements Factory<DepositNavigationTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public DepositNavigationTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public DepositNavigationTracker get() {
    // The tagger is fetched at call time and each call returns a new tracker. This is the same
    // tracker type that DepositNavigator_Factory takes a provider for.
    return newInstance(domainTaggerProvider.get());
  }

  public static DepositNavigationTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new DepositNavigationTracker_Factory(domainTaggerProvider);
  }

  public static DepositNavigationTracker newInstance(DomainTagger domainTagger) {
    return new DepositNavigationTracker(domainTagger);
  }
}
