/*
 * Supplies VelvaLioTrackerOld objects to Dagger: get() fetches a DomainTagger from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package fr.ixvator.libraries.tracking.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

/**
 * Builds a VelvaLioTrackerOld from a DomainTagger; unscoped, so every get() yields a new
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelvaLioTrackerOld_Factory implements Factory<VelvaLioTrackerOld> {
  public final Provider<DomainTagger> taggerProvider;

  public VelvaLioTrackerOld_Factory(Provider<DomainTagger> taggerProvider) {
    this.taggerProvider = taggerProvider;
  }

  @Override
  public VelvaLioTrackerOld get() {
    return newInstance(taggerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only wraps the given provider, so the provider is
   * not resolved until get() is called.
   */
  public static VelvaLioTrackerOld_Factory create(Provider<DomainTagger> taggerProvider) {
    return new VelvaLioTrackerOld_Factory(taggerProvider);
  }

  public static VelvaLioTrackerOld newInstance(DomainTagger tagger) {
    return new VelvaLioTrackerOld(tagger);
  }
}
