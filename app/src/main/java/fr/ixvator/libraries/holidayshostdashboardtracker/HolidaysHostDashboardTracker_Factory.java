/*
 * Supplies HolidaysHostDashboardTracker objects: get() asks the stored provider for a DomainTagger
 * and passes it to newInstance, the one place the tracker is built. No scope is recorded in the
 * metadata, so each get() yields a separate tracker.
 */
package fr.ixvator.libraries.holidayshostdashboardtracker;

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
public final class HolidaysHostDashboardTracker_Factory implements Factory<HolidaysHostDashboardTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public HolidaysHostDashboardTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public HolidaysHostDashboardTracker get() {
    // The provider is consulted on every call, so two trackers share a tagger only if that
    // provider returns the same one.
    return newInstance(domainTaggerProvider.get());
  }

  public static HolidaysHostDashboardTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new HolidaysHostDashboardTracker_Factory(domainTaggerProvider);
  }

  public static HolidaysHostDashboardTracker newInstance(DomainTagger domainTagger) {
    return new HolidaysHostDashboardTracker(domainTagger);
  }
}
