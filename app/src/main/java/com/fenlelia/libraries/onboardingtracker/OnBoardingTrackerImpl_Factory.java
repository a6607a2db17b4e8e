/*
 * Produces OnBoardingTrackerImpl from a DomainTracker obtained through the stored provider. The
 * get method resolves the dependency and newInstance performs construction, so code that already
 * holds a DomainTracker can call newInstance and skip the provider.
 */
package com.fenlelia.libraries.onboardingtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingTrackerImpl_Factory implements Factory<OnBoardingTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public OnBoardingTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public OnBoardingTrackerImpl get() {
    // Each call asks the provider again, so the scoping of DomainTracker, not this factory,
    // decides whether trackers share one instance.
    return newInstance(domainTrackerProvider.get());
  }

  public static OnBoardingTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new OnBoardingTrackerImpl_Factory(domainTrackerProvider);
  }

  public static OnBoardingTrackerImpl newInstance(DomainTracker domainTracker) {
    return new OnBoardingTrackerImpl(domainTracker);
  }
}
