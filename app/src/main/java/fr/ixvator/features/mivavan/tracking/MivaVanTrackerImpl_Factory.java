/*
 * Dagger binding for MivaVanTrackerImpl. get() pulls a DomainTracker from the held provider and
 * passes it to newInstance, which calls the constructor. create() is the static entry point that
 * wires the provider in.
 */
package fr.ixvator.features.mivavan.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

/**
 * Unscoped factory that builds a MivaVanTrackerImpl from a DomainTracker.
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
public final class MivaVanTrackerImpl_Factory implements Factory<MivaVanTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public MivaVanTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public MivaVanTrackerImpl get() {
    // The provider is asked again at each get(), so the DomainTracker binding's own scope decides
    // whether trackers share one DomainTracker.
    return newInstance(domainTrackerProvider.get());
  }

  public static MivaVanTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new MivaVanTrackerImpl_Factory(domainTrackerProvider);
  }

  public static MivaVanTrackerImpl newInstance(DomainTracker domainTracker) {
    return new MivaVanTrackerImpl(domainTracker);
  }
}
