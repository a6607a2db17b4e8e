/*
 * Builds a BuyerOfferViewModel.Factory from four dependencies: the buyer-offer use case, its
 * tracker, the tracking mapper and a SavedStateRegistryOwner. The constructor only stores
 * providers. get resolves all four at call time and passes them to newInstance, which makes the
 * one constructor call. create and the public constructor are two equivalent ways to wire the
 * providers, and newInstance can be called directly with objects already in hand.
 */
package fr.ixvator.p2pbuyeroffer.ui;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.p2pbuyeroffer.ui.tracking.BuyerOfferTracker;
import fr.ixvator.p2pbuyeroffer.usecase.BuyerOfferUseCase;
import fr.ixvator.p2pbuyeroffer.usecase.mapper.BuyerOfferTrackingMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerOfferViewModel_Factory_Factory implements Factory<BuyerOfferViewModel.Factory> {
  private final Provider<BuyerOfferUseCase> useCaseProvider;

  private final Provider<BuyerOfferTracker> trackerProvider;

  private final Provider<BuyerOfferTrackingMapper> buyerOfferTrackingMapperProvider;

  /**
   * The saved-state owner is resolved like any other dependency, so the factory receives whatever
   * owner this provider returns at the moment get is called.
   */
  private final Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

  public BuyerOfferViewModel_Factory_Factory(Provider<BuyerOfferUseCase> useCaseProvider,
      Provider<BuyerOfferTracker> trackerProvider,
      Provider<BuyerOfferTrackingMapper> buyerOfferTrackingMapperProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.buyerOfferTrackingMapperProvider = buyerOfferTrackingMapperProvider;
    this.savedStateRegistryOwnerProvider = savedStateRegistryOwnerProvider;
  }

  /**
   * Each call queries every provider again and constructs a new Factory. The argument order here
   * must match the parameter order of newInstance.
   */
  @Override
  public BuyerOfferViewModel.Factory get() {
    return newInstance(useCaseProvider.get(), trackerProvider.get(), buyerOfferTrackingMapperProvider.get(), savedStateRegistryOwnerProvider.get());
  }

  public static BuyerOfferViewModel_Factory_Factory create(
      Provider<BuyerOfferUseCase> useCaseProvider, Provider<BuyerOfferTracker> trackerProvider,
      Provider<BuyerOfferTrackingMapper> buyerOfferTrackingMapperProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider) {
    return new BuyerOfferViewModel_Factory_Factory(useCaseProvider, trackerProvider, buyerOfferTrackingMapperProvider, savedStateRegistryOwnerProvider);
  }

  public static BuyerOfferViewModel.Factory newInstance(BuyerOfferUseCase useCase, BuyerOfferTracker tracker,
      BuyerOfferTrackingMapper buyerOfferTrackingMapper,
      SavedStateRegistryOwner savedStateRegistryOwner) {
    return new BuyerOfferViewModel.Factory(useCase, tracker, buyerOfferTrackingMapper, savedStateRegistryOwner);
  }
}
