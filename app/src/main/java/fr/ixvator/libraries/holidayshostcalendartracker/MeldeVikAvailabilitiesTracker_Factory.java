/*
 * Turns a DomainTagger provider into MeldeVikAvailabilitiesTracker objects: create() wraps the
 * provider, and get() resolves it and passes the result to newInstance, which holds the only
 * constructor call.
 */
package fr.ixvator.libraries.holidayshostcalendartracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() yields a new MeldeVikAvailabilitiesTracker. No qualifier is
 * recorded, so the plain DomainTagger binding is the one injected.
 */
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
public final class MeldeVikAvailabilitiesTracker_Factory implements Factory<MeldeVikAvailabilitiesTracker> {
  // Stored as given and only dereferenced inside get(), so a null provider fails there with a
  // NullPointerException rather than at construction.
  public final Provider<DomainTagger> domainTaggerProvider;

  public MeldeVikAvailabilitiesTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public MeldeVikAvailabilitiesTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static MeldeVikAvailabilitiesTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new MeldeVikAvailabilitiesTracker_Factory(domainTaggerProvider);
  }

  // Static, so a caller that already holds a DomainTagger can build the tracker without going
  // through a provider or factory.
  public static MeldeVikAvailabilitiesTracker newInstance(DomainTagger domainTagger) {
    return new MeldeVikAvailabilitiesTracker(domainTagger);
  }
}
