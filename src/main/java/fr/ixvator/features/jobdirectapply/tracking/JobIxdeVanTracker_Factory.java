/*
 * Builds JobIxdeVanTracker instances for Dagger from a DomainTagger. The factory keeps the tagger
 * provider passed to create() or to the constructor, and on each get() it hands the provider's
 * current value to newInstance.
 */
package fr.ixvator.features.jobdirectapply.tracking;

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
    "KotlinInternalInJava"
})
public final class JobIxdeVanTracker_Factory implements Factory<JobIxdeVanTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public JobIxdeVanTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public JobIxdeVanTracker get() {
    // A new tracker is built on every call, because this factory keeps no instance between calls.
    return newInstance(domainTaggerProvider.get());
  }

  public static JobIxdeVanTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new JobIxdeVanTracker_Factory(domainTaggerProvider);
  }

  public static JobIxdeVanTracker newInstance(DomainTagger domainTagger) {
    return new JobIxdeVanTracker(domainTagger);
  }
}
