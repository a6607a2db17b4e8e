/*
 * Builds a PaymentConfirmationViewModel by combining a GetOrderUseCase from the graph with
 * PaymentArgs and a UUID chosen by the caller at run time. It does not implement Dagger's Factory,
 * because those two arguments cannot come from the graph;
 * PaymentConfirmationViewModel_Factory_Impl forwards them to get.
 */
package fr.ixvator.payment.inapp.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs;
import fr.ixvator.usecases.paymentusecase.GetOrderUseCase;

import java.util.UUID;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationViewModel_Factory {
  public final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  public PaymentConfirmationViewModel_Factory(Provider<GetOrderUseCase> getOrderUseCaseProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
  }

  /**
   * A use case is requested from the provider on every call, before the constructor runs.
   */
  public PaymentConfirmationViewModel get(PaymentArgs paymentArgs, UUID uuid) {
    return newInstance(getOrderUseCaseProvider.get(), paymentArgs, uuid);
  }

  public static PaymentConfirmationViewModel_Factory create(
      Provider<GetOrderUseCase> getOrderUseCaseProvider) {
    return new PaymentConfirmationViewModel_Factory(getOrderUseCaseProvider);
  }

  public static PaymentConfirmationViewModel newInstance(GetOrderUseCase getOrderUseCase,
      PaymentArgs paymentArgs, UUID uuid) {
    return new PaymentConfirmationViewModel(getOrderUseCase, paymentArgs, uuid);
  }
}
