/*
 * Supplies CreateBuyerOfferViewModel.Factory objects to Dagger: get() takes a use case, tracker,
 * mapper and boolean flag from four providers and passes them to newFactory, which calls the
 * Factory constructor. The result is the type the activity and form fragment injectors in this
 * package assign.
 */
package fr.ixvator.p2pbuyeroffer;

import dagger.internal.Factory;

import fr.ixvator.p2pbuyeroffer.mapper.BuyerOfferMapper;
import fr.ixvator.p2pbuyeroffer.tracking.BuyerOfferTracker;
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase;

import javax.inject.Provider;

public final class CreateBuyerOfferViewModel_Factory_Factory implements Factory<CreateBuyerOfferViewModel.Factory> {
  private final Provider<CreateBuyerOfferUseCase> useCaseProvider;

  private final Provider<BuyerOfferTracker> trackerProvider;

  private final Provider<BuyerOfferMapper> buyerOfferMapperProvider;

  /**
   * Boxed Boolean provider; the value is unboxed when passed to newFactory.
   */
  private final Provider<Boolean> isUserPartProvider;

  public CreateBuyerOfferViewModel_Factory_Factory(
      Provider<CreateBuyerOfferUseCase> useCaseProvider,
      Provider<BuyerOfferTracker> trackerProvider,
      Provider<BuyerOfferMapper> buyerOfferMapperProvider,
      Provider<Boolean> isUserPartProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.buyerOfferMapperProvider = buyerOfferMapperProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public CreateBuyerOfferViewModel.Factory get() {
    // Unboxing happens here: if isUserPartProvider.get() returns null the call throws
    // NullPointerException before any Factory is built. Providers are called left to right.
    return newFactory(useCaseProvider.get(), trackerProvider.get(), buyerOfferMapperProvider.get(), isUserPartProvider.get());
  }

  public static CreateBuyerOfferViewModel_Factory_Factory create(
      Provider<CreateBuyerOfferUseCase> useCaseProvider,
      Provider<BuyerOfferTracker> trackerProvider,
      Provider<BuyerOfferMapper> buyerOfferMapperProvider,
      Provider<Boolean> isUserPartProvider) {
    return new CreateBuyerOfferViewModel_Factory_Factory(useCaseProvider, trackerProvider, buyerOfferMapperProvider, isUserPartProvider);
  }

  public static CreateBuyerOfferViewModel.Factory newFactory(
      CreateBuyerOfferUseCase useCase, BuyerOfferTracker tracker,
      BuyerOfferMapper buyerOfferMapper, boolean isUserPart) {
    // Argument order must follow the constructor: use case, tracker, mapper, flag.
    return new CreateBuyerOfferViewModel.Factory(useCase, tracker, buyerOfferMapper, isUserPart);
  }
}
