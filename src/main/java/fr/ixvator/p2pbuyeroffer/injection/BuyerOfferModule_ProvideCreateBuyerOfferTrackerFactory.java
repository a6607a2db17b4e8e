/*
 * Produces a BuyerOfferTracker by calling the static
 * BuyerOfferModule.provideCreateBuyerOfferTracker with a TealiumTagger taken from the stored
 * provider on each get. No module instance is held, because the provider method is reached
 * statically on the module class itself.
 */
package fr.ixvator.p2pbuyeroffer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.p2pbuyeroffer.tracking.BuyerOfferTracker;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class BuyerOfferModule_ProvideCreateBuyerOfferTrackerFactory implements Factory<BuyerOfferTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public BuyerOfferModule_ProvideCreateBuyerOfferTrackerFactory(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public BuyerOfferTracker get() {
    return proxyProvideCreateBuyerOfferTracker(tealiumTaggerProvider.get());
  }

  public static BuyerOfferModule_ProvideCreateBuyerOfferTrackerFactory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new BuyerOfferModule_ProvideCreateBuyerOfferTrackerFactory(tealiumTaggerProvider);
  }

  public static BuyerOfferTracker proxyProvideCreateBuyerOfferTracker(
      TealiumTagger tealiumTagger) {
    // A null return from the module method makes checkNotNull throw a NullPointerException with
    // this message, so dependents never receive a null tracker.
    return Preconditions.checkNotNull(BuyerOfferModule.provideCreateBuyerOfferTracker(tealiumTagger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
