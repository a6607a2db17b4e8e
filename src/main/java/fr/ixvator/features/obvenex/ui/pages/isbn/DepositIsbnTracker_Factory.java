/*
 * Dagger factory that builds DepositIsbnTracker objects from a DomainTagger and an
 * AnalyticsManager, each read from its own Provider. The component gets the factory through create
 * and then calls get whenever it needs a tracker. get resolves both providers and hands the
 * results to newInstance, which is also the direct construction path for callers that already hold
 * both dependencies.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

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
public final class DepositIsbnTracker_Factory implements Factory<DepositIsbnTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public DepositIsbnTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DepositIsbnTracker get() {
    // Both providers are read on every call, in constructor order, and newInstance always uses
    // new, so each get returns a distinct tracker.
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static DepositIsbnTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DepositIsbnTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  public static DepositIsbnTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new DepositIsbnTracker(domainTagger, analyticsManager);
  }
}
