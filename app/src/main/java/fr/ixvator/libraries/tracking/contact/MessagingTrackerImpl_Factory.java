/*
 * Builds MessagingTrackerImpl objects from a DomainTagger provider, unlike the DomainTracker-based
 * factories beside it. get() fetches a tagger and defers to newInstance; create and the
 * constructor are equivalent ways to obtain the factory.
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
public final class MessagingTrackerImpl_Factory implements Factory<MessagingTrackerImpl> {
  /**
   * Fixed at construction and read again on every get() call.
   */
  public final Provider<DomainTagger> taggerProvider;

  public MessagingTrackerImpl_Factory(Provider<DomainTagger> taggerProvider) {
    this.taggerProvider = taggerProvider;
  }

  @Override
  public MessagingTrackerImpl get() {
    return newInstance(taggerProvider.get());
  }

  public static MessagingTrackerImpl_Factory create(Provider<DomainTagger> taggerProvider) {
    return new MessagingTrackerImpl_Factory(taggerProvider);
  }

  public static MessagingTrackerImpl newInstance(DomainTagger tagger) {
    return new MessagingTrackerImpl(tagger);
  }
}
