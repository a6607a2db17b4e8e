/*
 * Constructs a PaymentFormViewModel directly from five dependencies: payment arguments, the
 * payment order, and the Adyen, payment and tracking services. Each get call pulls a value from
 * all five providers in that fixed order and passes them to newInstance, so the ViewModel's inputs
 * are whatever the providers yield at that moment. Unlike PaymentFormViewModel_Factory_Factory,
 * which builds a Factory from only the three services, this path also needs PaymentArgs and
 * PaymentOrder to be available as providers.
 */
package fr.ixvator.payment.inapp.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adyenmanagement.AdyenUseCase;
import fr.ixvator.libraries.paymentcore.model.PaymentOrder;
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentFormViewModel_Factory implements Factory<PaymentFormViewModel> {
  private final Provider<PaymentArgs> paymentArgsProvider;

  private final Provider<PaymentOrder> paymentOrderProvider;

  private final Provider<AdyenUseCase> adyenUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<PaymentTracker> paymentTrackerProvider;

  public PaymentFormViewModel_Factory(Provider<PaymentArgs> paymentArgsProvider,
      Provider<PaymentOrder> paymentOrderProvider, Provider<AdyenUseCase> adyenUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PaymentTracker> paymentTrackerProvider) {
    this.paymentArgsProvider = paymentArgsProvider;
    this.paymentOrderProvider = paymentOrderProvider;
    this.adyenUseCaseProvider = adyenUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  @Override
  public PaymentFormViewModel get() {
    // A failure in an earlier provider leaves the later ones uncalled, because Java evaluates the
    // arguments left to right.
    return newInstance(paymentArgsProvider.get(), paymentOrderProvider.get(), adyenUseCaseProvider.get(), paymentUseCaseProvider.get(), paymentTrackerProvider.get());
  }

  public static PaymentFormViewModel_Factory create(Provider<PaymentArgs> paymentArgsProvider,
      Provider<PaymentOrder> paymentOrderProvider, Provider<AdyenUseCase> adyenUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PaymentTracker> paymentTrackerProvider) {
    return new PaymentFormViewModel_Factory(paymentArgsProvider, paymentOrderProvider, adyenUseCaseProvider, paymentUseCaseProvider, paymentTrackerProvider);
  }

  // Static so the ViewModel can be built from values already at hand; all five parameter types
  // differ, so reordering the arguments would be a compile error rather than a silent mix-up.
  public static PaymentFormViewModel newInstance(PaymentArgs paymentArgs,
      PaymentOrder paymentOrder, AdyenUseCase adyenUseCase, PaymentUseCase paymentUseCase,
      PaymentTracker paymentTracker) {
    return new PaymentFormViewModel(paymentArgs, paymentOrder, adyenUseCase, paymentUseCase, paymentTracker);
  }
}
