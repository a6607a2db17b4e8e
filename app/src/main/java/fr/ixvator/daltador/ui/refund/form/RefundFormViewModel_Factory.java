/*
 * Builds RefundFormViewModel instances from four providers: a saved state handle, an agreement id
 * string, a form validator and a refund creation use case. create only stores the providers, and
 * get resolves each one at call time. get then hands the values to newInstance, which calls the
 * view model constructor in the same argument order.
 */
package fr.ixvator.daltador.ui.refund.form;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateRefundUseCase;
import fr.ixvator.daltador.ui.refund.form.validator.RefundFormValidator;

import javax.inject.Provider;

@DaggerGenerated
public final class RefundFormViewModel_Factory implements Factory<RefundFormViewModel> {
  /**
   * Providers are held rather than values, so each get call asks them again and nothing is
   * resolved when the factory itself is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<String> agreementIdProvider;

  private final Provider<RefundFormValidator> refundFormValidatorProvider;

  private final Provider<CreateRefundUseCase> createRefundUseCaseProvider;

  public RefundFormViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<String> agreementIdProvider,
      Provider<RefundFormValidator> refundFormValidatorProvider,
      Provider<CreateRefundUseCase> createRefundUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.agreementIdProvider = agreementIdProvider;
    this.refundFormValidatorProvider = refundFormValidatorProvider;
    this.createRefundUseCaseProvider = createRefundUseCaseProvider;
  }

  @Override
  public RefundFormViewModel get() {
    // The provider calls run left to right in the constructor's parameter order, so any change to
    // the view model constructor must be mirrored here and in newInstance.
    return newInstance(savedStateHandleProvider.get(), agreementIdProvider.get(), refundFormValidatorProvider.get(), createRefundUseCaseProvider.get());
  }

  public static RefundFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<String> agreementIdProvider,
      Provider<RefundFormValidator> refundFormValidatorProvider,
      Provider<CreateRefundUseCase> createRefundUseCaseProvider) {
    return new RefundFormViewModel_Factory(savedStateHandleProvider, agreementIdProvider, refundFormValidatorProvider, createRefundUseCaseProvider);
  }

  public static RefundFormViewModel newInstance(SavedStateHandle savedStateHandle,
      String agreementId, RefundFormValidator refundFormValidator,
      CreateRefundUseCase createRefundUseCase) {
    return new RefundFormViewModel(savedStateHandle, agreementId, refundFormValidator, createRefundUseCase);
  }
}
