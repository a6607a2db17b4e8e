/*
 * Dagger factory for DeeplinkTracking, whose only dependency is a DomainTagger. create wraps the
 * tagger provider, and each get fetches a tagger from it and hands it to newInstance, which calls
 * the constructor.
 */
package fr.ixvator.libraries.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkTracking_Factory implements Factory<DeeplinkTracking> {
  public final Provider<DomainTagger> taggerProvider;

  public DeeplinkTracking_Factory(Provider<DomainTagger> taggerProvider) {
    this.taggerProvider = taggerProvider;
  }

  @Override
  public DeeplinkTracking get() {
    // A tagger is requested on every call, so whether trackers share one tagger depends on the
    // provider's scope.
    return newInstance(taggerProvider.get());
  }

  public static DeeplinkTracking_Factory create(Provider<DomainTagger> taggerProvider) {
    return new DeeplinkTracking_Factory(taggerProvider);
  }

  public static DeeplinkTracking newInstance(DomainTagger tagger) {
    return new DeeplinkTracking(tagger);
  }
}
