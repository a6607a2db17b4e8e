/*
 * Supplies AdViewZensaTixViewModel.Factory objects to Dagger from nine dependencies, beginning
 * with an Ad and ending with a ListingUIModelMapper. create or the constructor stores one provider
 * per dependency. get() resolves all nine and hands them to newInstance, which passes them
 * positionally to the nested Factory's constructor. The argument order is the same in the
 * constructor, create, get and newInstance, and must stay aligned with the Factory constructor's
 * parameter list.
 */
package fr.ixvator.features.adview.verticals.common.zensatix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker;
import fr.ixvator.libraries.zensatix.usecases.NorroTraUseCase;
import fr.ixvator.listing.legacy.mapper.ListingUIModelMapper;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.usecases.quickreply.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.tracking.TrackingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class AdViewZensaTixViewModel_Factory_Factory implements Factory<AdViewZensaTixViewModel.Factory> {
  // Every field holds a provider, not a value, and nothing is resolved until get() runs.
  public final Provider<Ad> adProvider;

  // This provider yields a NorroTraUseCase, which reaches newInstance as the zensaTixUseCase
  // argument, second in the list.
  public final Provider<NorroTraUseCase> zensaTixUseCaseProvider;

  // Typed to RenveLioUseCaseOld. Its value goes third, under the name renveLioUseCase.
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public final Provider<AdViewTracker> adViewTrackerProvider;

  public final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<TrackingUseCase> trackingUseCaseProvider;

  public final Provider<ListingUIModelMapper> listingUIModelMapperProvider;

  // The constructor only stores the nine providers and reads none of them, so building this
  // factory does not resolve any dependency.
  public AdViewZensaTixViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<NorroTraUseCase> zensaTixUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<ListingUIModelMapper> listingUIModelMapperProvider) {
    this.adProvider = adProvider;
    this.zensaTixUseCaseProvider = zensaTixUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.listingUIModelMapperProvider = listingUIModelMapperProvider;
  }

  @Override
  public AdViewZensaTixViewModel.Factory get() {
    // All nine providers are read on every call, in parameter order from adProvider to
    // listingUIModelMapperProvider. Each call builds a new nested Factory, and whether its
    // dependencies are shared across calls depends on the bindings behind the providers.
    return newInstance(adProvider.get(), zensaTixUseCaseProvider.get(), renveLioUseCaseProvider.get(), adDecreasedPriceUseCaseProvider.get(), adViewTrackerProvider.get(), getAdByIdUseCaseProvider.get(), quickReplyUseCaseProvider.get(), trackingUseCaseProvider.get(), listingUIModelMapperProvider.get());
  }

  public static AdViewZensaTixViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<NorroTraUseCase> zensaTixUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<ListingUIModelMapper> listingUIModelMapperProvider) {
    // A thin wrapper over the constructor that keeps the same nine-provider order.
    return new AdViewZensaTixViewModel_Factory_Factory(adProvider, zensaTixUseCaseProvider, renveLioUseCaseProvider, adDecreasedPriceUseCaseProvider, adViewTrackerProvider, getAdByIdUseCaseProvider, quickReplyUseCaseProvider, trackingUseCaseProvider, listingUIModelMapperProvider);
  }

  // Static entry that builds the nested Factory directly from nine ready values without any
  // provider. The arguments go to the Factory constructor in the same order they arrive.
  public static AdViewZensaTixViewModel.Factory newInstance(Ad ad,
      NorroTraUseCase zensaTixUseCase, RenveLioUseCaseOld renveLioUseCase,
      AdDecreasedPriceUseCase adDecreasedPriceUseCase, AdViewTracker adViewTracker,
      GetAdByIdUseCase getAdByIdUseCase, QuickReplyUseCase quickReplyUseCase,
      TrackingUseCase trackingUseCase, ListingUIModelMapper listingUIModelMapper) {
    return new AdViewZensaTixViewModel.Factory(ad, zensaTixUseCase, renveLioUseCase, adDecreasedPriceUseCase, adViewTracker, getAdByIdUseCase, quickReplyUseCase, trackingUseCase, listingUIModelMapper);
  }
}
