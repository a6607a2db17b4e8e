/*
 * Builds NotificationPreferencesTrackerImpl objects for Dagger from a single DomainTagger
 * provider. get() asks the provider for a tagger on each call and passes it to newInstance, which
 * calls the tracker's constructor.
 */
package fr.ixvator.libraries.tracking.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferencesTrackerImpl_Factory implements Factory<NotificationPreferencesTrackerImpl> {
  public final Provider<DomainTagger> taggerProvider;

  public NotificationPreferencesTrackerImpl_Factory(Provider<DomainTagger> taggerProvider) {
    this.taggerProvider = taggerProvider;
  }

  @Override
  public NotificationPreferencesTrackerImpl get() {
    return newInstance(taggerProvider.get());
  }

  public static NotificationPreferencesTrackerImpl_Factory create(
      Provider<DomainTagger> taggerProvider) {
    return new NotificationPreferencesTrackerImpl_Factory(taggerProvider);
  }

  /**
   * Usable without a factory when a tagger is already at hand. It adds no checks, so a null tagger
   * goes straight to the constructor.
   */
  public static NotificationPreferencesTrackerImpl newInstance(DomainTagger tagger) {
    return new NotificationPreferencesTrackerImpl(tagger);
  }
}
