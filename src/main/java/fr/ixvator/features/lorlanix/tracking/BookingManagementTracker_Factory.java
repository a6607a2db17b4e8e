/*
 * Creates BookingManagementTracker objects from a DomainTagger. The factory holds a provider of
 * the tagger, and get fetches one tagger per call and forwards it through newInstance to the
 * tracker constructor.
 */
package fr.ixvator.features.lorlanix.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingManagementTracker_Factory implements Factory<BookingManagementTracker> {
  /**
   * Set once in the constructor and read only inside get.
   */
  public final Provider<DomainTagger> domainTaggerProvider;

  public BookingManagementTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public BookingManagementTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static BookingManagementTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new BookingManagementTracker_Factory(domainTaggerProvider);
  }

  /**
   * Lets callers build a tracker directly when a DomainTagger is already available.
   */
  public static BookingManagementTracker newInstance(DomainTagger domainTagger) {
    return new BookingManagementTracker(domainTagger);
  }
}
