/*
 * Builds BuyerOfferTracker instances from a provided TealiumTagger. get() resolves the tagger and
 * calls newBuyerOfferTracker, so each call constructs a fresh tracker and nothing is cached here.
 */
package fr.ixvator.feature.p2p.ui.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class BuyerOfferTracker_Factory implements Factory<BuyerOfferTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public BuyerOfferTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public BuyerOfferTracker get() {
    return newBuyerOfferTracker(tealiumTaggerProvider.get());
  }

  public static BuyerOfferTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider) {
    return new BuyerOfferTracker_Factory(tealiumTaggerProvider);
  }

  /**
   * Can be used on its own when a tagger is already at hand and no provider is needed.
   */
  public static BuyerOfferTracker newBuyerOfferTracker(TealiumTagger tealiumTagger) {
    return new BuyerOfferTracker(tealiumTagger);
  }
}
