/*
 * Delegates BuyerOfferTracker creation to provideCreateBuyerOfferTracker on a
 * BuyerOfferModule.Companion instance held in a field. get fetches a TealiumTagger and passes it
 * with the companion to the static proxy, which rejects a null result. The companion must be given
 * at construction because the provider method is an instance method on it.
 */
package fr.ixvator.p2pbuyeroffer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.p2pbuyeroffer.tracking.BuyerOfferTracker;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class BuyerOfferModule_Companion_ProvideCreateBuyerOfferTrackerFactory implements Factory<BuyerOfferTracker> {
  private final BuyerOfferModule.Companion module;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public BuyerOfferModule_Companion_ProvideCreateBuyerOfferTrackerFactory(
      BuyerOfferModule.Companion module, Provider<TealiumTagger> tealiumTaggerProvider) {
    this.module = module;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public BuyerOfferTracker get() {
    return proxyProvideCreateBuyerOfferTracker(module, tealiumTaggerProvider.get());
  }

  public static BuyerOfferModule_Companion_ProvideCreateBuyerOfferTrackerFactory create(
      BuyerOfferModule.Companion module, Provider<TealiumTagger> tealiumTaggerProvider) {
    return new BuyerOfferModule_Companion_ProvideCreateBuyerOfferTrackerFactory(module, tealiumTaggerProvider);
  }

  public static BuyerOfferTracker proxyProvideCreateBuyerOfferTracker(
      BuyerOfferModule.Companion instance, TealiumTagger tealiumTagger) {
    // A null return from the companion method makes checkNotNull throw a NullPointerException
    // carrying this message, so dependents never receive a null tracker.
    return Preconditions.checkNotNull(instance.provideCreateBuyerOfferTracker(tealiumTagger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
