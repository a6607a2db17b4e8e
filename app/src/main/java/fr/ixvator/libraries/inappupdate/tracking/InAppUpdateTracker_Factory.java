/*
 * Builds InAppUpdateTracker objects for Dagger: create() wraps a DomainTagger provider, and each
 * get() takes a tagger from it and hands it to newInstance. No scope is recorded, so every call
 * yields a fresh tracker.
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
public final class InAppUpdateTracker_Factory implements Factory<InAppUpdateTracker> {
  // Resolved again on every get() rather than once, so each tracker receives whatever the provider
  // returns at that moment.
  public final Provider<DomainTagger> domainTaggerProvider;

  public InAppUpdateTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public InAppUpdateTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static InAppUpdateTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new InAppUpdateTracker_Factory(domainTaggerProvider);
  }

  // Lets the tracker be built directly from a ready tagger, bypassing the provider.
  public static InAppUpdateTracker newInstance(DomainTagger domainTagger) {
    return new InAppUpdateTracker(domainTagger);
  }
}
