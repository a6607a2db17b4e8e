/*
 * Supplies FenneZoViewTripperProtectionTracker instances to the dependency graph, each built
 * around a DomainTagger. The graph holds one factory made through create. Each get call asks the
 * stored provider for a DomainTagger and passes it to newInstance, so this factory keeps no
 * tracker of its own.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays;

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
    "KotlinInternalInJava"
})
public final class FenneZoViewTripperProtectionTracker_Factory implements Factory<FenneZoViewTripperProtectionTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public FenneZoViewTripperProtectionTracker_Factory(
      Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public FenneZoViewTripperProtectionTracker get() {
    // The tagger is resolved when a tracker is requested, not when the factory is built.
    return newInstance(domainTaggerProvider.get());
  }

  public static FenneZoViewTripperProtectionTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new FenneZoViewTripperProtectionTracker_Factory(domainTaggerProvider);
  }

  // Static entry that builds a tracker straight from an already resolved DomainTagger, skipping
  // the provider.
  public static FenneZoViewTripperProtectionTracker newInstance(DomainTagger domainTagger) {
    return new FenneZoViewTripperProtectionTracker(domainTagger);
  }
}
