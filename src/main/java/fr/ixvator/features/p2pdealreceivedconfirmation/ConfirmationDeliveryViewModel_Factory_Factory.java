/*
 * Builds ConfirmationDeliveryViewModel.Factory objects from three use cases: confirming a deal as
 * received, checking whether a litigation can be opened, and confirming a purchase delivery. The
 * constructor stores one provider per use case, and get() pulls one instance from each and passes
 * them to newInstance, which calls the Factory constructor. create wraps providers, while
 * newInstance can be called directly with existing use case instances.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pdeal.CanOpenLitigationUseCase;
import fr.ixvator.usecases.p2pdeal.ConfirmDealReceivedUseCase;
import fr.ixvator.usecases.lanmetra.ConfirmPurchaseDeliveryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ConfirmationDeliveryViewModel_Factory_Factory implements Factory<ConfirmationDeliveryViewModel.Factory> {
  private final Provider<ConfirmDealReceivedUseCase> dealReceivedUseCaseProvider;

  private final Provider<CanOpenLitigationUseCase> canOpenLitigationUseCaseProvider;

  private final Provider<ConfirmPurchaseDeliveryUseCase> purchaseUseCaseProvider;

  public ConfirmationDeliveryViewModel_Factory_Factory(
      Provider<ConfirmDealReceivedUseCase> dealReceivedUseCaseProvider,
      Provider<CanOpenLitigationUseCase> canOpenLitigationUseCaseProvider,
      Provider<ConfirmPurchaseDeliveryUseCase> purchaseUseCaseProvider) {
    this.dealReceivedUseCaseProvider = dealReceivedUseCaseProvider;
    this.canOpenLitigationUseCaseProvider = canOpenLitigationUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
  }

  @Override
  public ConfirmationDeliveryViewModel.Factory get() {
    // Each call builds a new Factory and asks each provider for a value; whether that value is
    // shared depends on the providers passed to create.
    return newInstance(dealReceivedUseCaseProvider.get(), canOpenLitigationUseCaseProvider.get(), purchaseUseCaseProvider.get());
  }

  public static ConfirmationDeliveryViewModel_Factory_Factory create(
      Provider<ConfirmDealReceivedUseCase> dealReceivedUseCaseProvider,
      Provider<CanOpenLitigationUseCase> canOpenLitigationUseCaseProvider,
      Provider<ConfirmPurchaseDeliveryUseCase> purchaseUseCaseProvider) {
    return new ConfirmationDeliveryViewModel_Factory_Factory(dealReceivedUseCaseProvider, canOpenLitigationUseCaseProvider, purchaseUseCaseProvider);
  }

  public static ConfirmationDeliveryViewModel.Factory newInstance(
      ConfirmDealReceivedUseCase dealReceivedUseCase,
      CanOpenLitigationUseCase canOpenLitigationUseCase,
      ConfirmPurchaseDeliveryUseCase purchaseUseCase) {
    // The arguments follow the Factory constructor's order. The three parameter types differ, so a
    // reordering would fail to compile rather than swap arguments.
    return new ConfirmationDeliveryViewModel.Factory(dealReceivedUseCase, canOpenLitigationUseCase, purchaseUseCase);
  }
}
