/*
 * Builds BuyerOfferTracker instances for Dagger: get pulls a TealiumTagger from the stored
 * provider on each call and passes it to the static newBuyerOfferTracker, which calls the
 * constructor, so every get returns a new tracker.
 */
package fr.ixvator.p2pbuyeroffer.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class BuyerOfferTracker_Factory implements Factory<BuyerOfferTracker> {
  private final Provider<TealiumTagger> taggerProvider;

  public BuyerOfferTracker_Factory(Provider<TealiumTagger> taggerProvider) {
    this.taggerProvider = taggerProvider;
  }

  @Override
  public BuyerOfferTracker get() {
    return newBuyerOfferTracker(taggerProvider.get());
  }

  public static BuyerOfferTracker_Factory create(Provider<TealiumTagger> taggerProvider) {
    return new BuyerOfferTracker_Factory(taggerProvider);
  }

  public static BuyerOfferTracker newBuyerOfferTracker(TealiumTagger tagger) {
    return new BuyerOfferTracker(tagger);
  }
}
