/*
 * Builds SavedSearchTrackerImpl objects from a DomainTracker for Dagger. create and the
 * constructor only store the DomainTracker provider. Each get call fetches a tracker and
 * constructs a new SavedSearchTrackerImpl through newInstance.
 */
package com.fenlelia.libraries.savedsearchtracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchTrackerImpl_Factory implements Factory<SavedSearchTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public SavedSearchTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public SavedSearchTrackerImpl get() {
    // The tracker is obtained lazily, when get runs, not when the factory is made.
    return newInstance(domainTrackerProvider.get());
  }

  public static SavedSearchTrackerImpl_Factory create(Provider<DomainTracker> domainTrackerProvider) {
    return new SavedSearchTrackerImpl_Factory(domainTrackerProvider);
  }

  public static SavedSearchTrackerImpl newInstance(DomainTracker domainTracker) {
    return new SavedSearchTrackerImpl(domainTracker);
  }
}
