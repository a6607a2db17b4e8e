/*
 * Supplies ForceUpdateTracker instances to Dagger: get() asks the stored provider for a
 * DomainTagger and passes it to the tracker's constructor. The scope annotation records no scope
 * and nothing is cached here, so every get() call builds a new tracker.
 */
package fr.ixvator.libraries.inappupdate.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForceUpdateTracker_Factory implements Factory<ForceUpdateTracker> {
  // This provider is queried on each get() and never at construction, so the tagger is resolved
  // only when a tracker is actually requested.
  public final Provider<DomainTagger> domainProvider;

  public ForceUpdateTracker_Factory(Provider<DomainTagger> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public ForceUpdateTracker get() {
    return newInstance(domainProvider.get());
  }

  public static ForceUpdateTracker_Factory create(Provider<DomainTagger> domainProvider) {
    return new ForceUpdateTracker_Factory(domainProvider);
  }

  // Builds a tracker from a tagger that is already resolved, with no provider involved.
  public static ForceUpdateTracker newInstance(DomainTagger domainTagger) {
    return new ForceUpdateTracker(domainTagger);
  }
}
