/*
 * Supplies MessagingListingTrackerOld with a DomainTagger. Being unscoped, each get() resolves the
 * tagger and constructs a new tracker through newInstance.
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
public final class MessagingListingTrackerOld_Factory implements Factory<MessagingListingTrackerOld> {
  public final Provider<DomainTagger> taggerProvider;

  public MessagingListingTrackerOld_Factory(Provider<DomainTagger> taggerProvider) {
    this.taggerProvider = taggerProvider;
  }

  @Override
  public MessagingListingTrackerOld get() {
    return newInstance(taggerProvider.get());
  }

  public static MessagingListingTrackerOld_Factory create(
      Provider<DomainTagger> taggerProvider) {
    return new MessagingListingTrackerOld_Factory(taggerProvider);
  }

  /**
   * Lets a caller that already has a tagger build the tracker directly.
   */
  public static MessagingListingTrackerOld newInstance(DomainTagger tagger) {
    return new MessagingListingTrackerOld(tagger);
  }
}
