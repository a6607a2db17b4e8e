/*
 * Builds DepositPhotoTracker objects from a TealiumTagger and an AnalyticsManager, both held as
 * providers. get resolves the two providers on each call, the tagger first, and constructs a new
 * tracker. create stores the providers. newDepositPhotoTracker builds the tracker from instances
 * the caller already has.
 */
package fr.ixvator.feature.newdeposit.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DepositPhotoTracker_Factory implements Factory<DepositPhotoTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DepositPhotoTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DepositPhotoTracker get() {
    // Argument order follows the tracker constructor: tagger first, then analytics manager. Both
    // are resolved again on every call.
    return new DepositPhotoTracker(tealiumTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static DepositPhotoTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DepositPhotoTracker_Factory(tealiumTaggerProvider, analyticsManagerProvider);
  }

  public static DepositPhotoTracker newDepositPhotoTracker(TealiumTagger tealiumTagger,
      AnalyticsManager analyticsManager) {
    // Forwards both arguments directly, without consulting any provider.
    return new DepositPhotoTracker(tealiumTagger, analyticsManager);
  }
}
