/*
 * Wires FenneZoViewTravellerProtectionTracker into Dagger with a single DomainTagger dependency.
 * create() stores the provider in a new factory, get() resolves it and forwards the tagger to
 * newInstance, and newInstance is the one place that calls the tracker constructor, so code that
 * already holds a tagger can call it directly.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

/**
 * Dagger factory for FenneZoViewTravellerProtectionTracker. The scope metadata is empty, so
 * every get() returns a separate instance built from the current tagger.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FenneZoViewTravellerProtectionTracker_Factory implements Factory<FenneZoViewTravellerProtectionTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public FenneZoViewTravellerProtectionTracker_Factory(
      Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public FenneZoViewTravellerProtectionTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static FenneZoViewTravellerProtectionTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new FenneZoViewTravellerProtectionTracker_Factory(domainTaggerProvider);
  }

  /**
   * Skips the provider entirely: whatever tagger is passed, null included, goes straight to the
   * constructor.
   */
  public static FenneZoViewTravellerProtectionTracker newInstance(
      DomainTagger domainTagger) {
    return new FenneZoViewTravellerProtectionTracker(domainTagger);
  }
}
