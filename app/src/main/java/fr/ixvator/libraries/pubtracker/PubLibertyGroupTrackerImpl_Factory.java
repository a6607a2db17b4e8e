/*
 * Supplies PubLibertyGroupTrackerImpl instances from a DomainTagger and a DomainTracker provider.
 * get pulls one value from each provider, tagger first, and hands them to newInstance, which calls
 * the constructor. create is a static way to wrap the two providers. The factory holds only the
 * providers and no built object, so each call to get yields a new instance.
 */
package fr.ixvator.libraries.pubtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubLibertyGroupTrackerImpl_Factory implements Factory<PubLibertyGroupTrackerImpl> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public PubLibertyGroupTrackerImpl_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<DomainTracker> domainTrackerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public PubLibertyGroupTrackerImpl get() {
    // Java evaluates arguments left to right, so the tagger provider is resolved before the
    // tracker provider on each call.
    return newInstance(domainTaggerProvider.get(), domainTrackerProvider.get());
  }

  public static PubLibertyGroupTrackerImpl_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<DomainTracker> domainTrackerProvider) {
    return new PubLibertyGroupTrackerImpl_Factory(domainTaggerProvider, domainTrackerProvider);
  }

  // Takes the dependencies directly, without providers, so callers can build an instance from
  // values they already have.
  public static PubLibertyGroupTrackerImpl newInstance(DomainTagger domainTagger,
      DomainTracker domainTracker) {
    return new PubLibertyGroupTrackerImpl(domainTagger, domainTracker);
  }
}
