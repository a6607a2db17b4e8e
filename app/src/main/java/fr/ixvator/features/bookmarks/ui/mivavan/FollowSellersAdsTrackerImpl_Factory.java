/*
 * Builds FollowSellersAdsTrackerImpl instances for Dagger. The constructor stores a DomainTracker
 * provider. Each get() call resolves that provider and passes the tracker to newInstance, which
 * calls the tracker constructor. create is a static entry point that wraps a provider in a new
 * factory.
 */
package fr.ixvator.features.bookmarks.ui.mivavan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowSellersAdsTrackerImpl_Factory implements Factory<FollowSellersAdsTrackerImpl> {
  // get() asks this provider again on every call. Whether trackers share one DomainTracker depends
  // on how the provider is bound, not on this class.
  public final Provider<DomainTracker> domainTrackerProvider;

  public FollowSellersAdsTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public FollowSellersAdsTrackerImpl get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static FollowSellersAdsTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new FollowSellersAdsTrackerImpl_Factory(domainTrackerProvider);
  }

  public static FollowSellersAdsTrackerImpl newInstance(DomainTracker domainTracker) {
    return new FollowSellersAdsTrackerImpl(domainTracker);
  }
}
