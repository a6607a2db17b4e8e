/*
 * Builds P2PCancelOfferViewModel.Factory objects from two use cases. The two providers are kept
 * from construction, and each get() takes one instance from each and passes them to newInstance,
 * which calls the Factory constructor. The static create and newInstance let callers either wrap
 * providers or build a factory from ready instances.
 */
package fr.ixvator.features.p2pcanceloffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pdeal.CancelDealUseCase;
import fr.ixvator.usescases.p2pbuyeroffer.CancelBuyerOfferUseCase;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class P2PCancelOfferViewModel_Factory_Factory implements Factory<P2PCancelOfferViewModel.Factory> {
  private final Provider<CancelBuyerOfferUseCase> cancelBuyerOfferUseCaseProvider;

  private final Provider<CancelDealUseCase> cancelDealUseCaseProvider;

  public P2PCancelOfferViewModel_Factory_Factory(
      Provider<CancelBuyerOfferUseCase> cancelBuyerOfferUseCaseProvider,
      Provider<CancelDealUseCase> cancelDealUseCaseProvider) {
    this.cancelBuyerOfferUseCaseProvider = cancelBuyerOfferUseCaseProvider;
    this.cancelDealUseCaseProvider = cancelDealUseCaseProvider;
  }

  @Override
  public P2PCancelOfferViewModel.Factory get() {
    // Every get() builds a new Factory, taking the buyer-offer cancel use case first and the deal
    // cancel use case second, to match the constructor's parameter order.
    return newInstance(cancelBuyerOfferUseCaseProvider.get(), cancelDealUseCaseProvider.get());
  }

  public static P2PCancelOfferViewModel_Factory_Factory create(
      Provider<CancelBuyerOfferUseCase> cancelBuyerOfferUseCaseProvider,
      Provider<CancelDealUseCase> cancelDealUseCaseProvider) {
    return new P2PCancelOfferViewModel_Factory_Factory(cancelBuyerOfferUseCaseProvider, cancelDealUseCaseProvider);
  }

  public static P2PCancelOfferViewModel.Factory newInstance(
      CancelBuyerOfferUseCase cancelBuyerOfferUseCase, CancelDealUseCase cancelDealUseCase) {
    return new P2PCancelOfferViewModel.Factory(cancelBuyerOfferUseCase, cancelDealUseCase);
  }
}
