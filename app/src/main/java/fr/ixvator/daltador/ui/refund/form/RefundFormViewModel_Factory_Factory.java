/*
 * Produces RefundFormViewModel.Factory objects from providers for a saved state registry owner,
 * the refund form validator and the refund creation use case. get pulls one value from each
 * provider per call and passes them to newInstance, which invokes the Factory constructor. Unlike
 * RefundFormViewModel_Factory, no agreement id or SavedStateHandle is supplied here; the Factory
 * receives only the owner, validator and use case.
 */
package fr.ixvator.daltador.ui.refund.form;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateRefundUseCase;
import fr.ixvator.daltador.ui.refund.form.validator.RefundFormValidator;

import javax.inject.Provider;

@DaggerGenerated
public final class RefundFormViewModel_Factory_Factory implements Factory<RefundFormViewModel.Factory> {
  /**
   * The owner comes through a provider like the other dependencies, so the new Factory receives
   * whichever owner the provider returns at the time get is called, not when this object was
   * built.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<RefundFormValidator> refundFormValidatorProvider;

  private final Provider<CreateRefundUseCase> createRefundUseCaseProvider;

  public RefundFormViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<RefundFormValidator> refundFormValidatorProvider,
      Provider<CreateRefundUseCase> createRefundUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.refundFormValidatorProvider = refundFormValidatorProvider;
    this.createRefundUseCaseProvider = createRefundUseCaseProvider;
  }

  @Override
  public RefundFormViewModel.Factory get() {
    return newInstance(ownerProvider.get(), refundFormValidatorProvider.get(), createRefundUseCaseProvider.get());
  }

  public static RefundFormViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<RefundFormValidator> refundFormValidatorProvider,
      Provider<CreateRefundUseCase> createRefundUseCaseProvider) {
    return new RefundFormViewModel_Factory_Factory(ownerProvider, refundFormValidatorProvider, createRefundUseCaseProvider);
  }

  public static RefundFormViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      RefundFormValidator refundFormValidator, CreateRefundUseCase createRefundUseCase) {
    return new RefundFormViewModel.Factory(owner, refundFormValidator, createRefundUseCase);
  }
}
