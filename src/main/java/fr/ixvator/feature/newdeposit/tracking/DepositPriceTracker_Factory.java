/*
 * Builds DepositPriceTracker objects from a TealiumTagger held behind a provider. Each get call
 * resolves the provider and returns a new tracker. newDepositPriceTracker constructs one from a
 * tagger passed in directly.
 */
package fr.ixvator.feature.newdeposit.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DepositPriceTracker_Factory implements Factory<DepositPriceTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public DepositPriceTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public DepositPriceTracker get() {
    // Two calls return two different trackers. Whether they share a tagger depends on the
    // provider.
    return new DepositPriceTracker(tealiumTaggerProvider.get());
  }

  public static DepositPriceTracker_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new DepositPriceTracker_Factory(tealiumTaggerProvider);
  }

  public static DepositPriceTracker newDepositPriceTracker(TealiumTagger tealiumTagger) {
    return new DepositPriceTracker(tealiumTagger);
  }
}
