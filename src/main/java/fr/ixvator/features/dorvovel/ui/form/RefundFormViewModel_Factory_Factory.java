/*
 * Supplies RefundFormViewModel.Factory objects built from a SavedStateRegistryOwner, a
 * RefundFormValidator and a CreateRefundUseCase. The three providers are held in fields. get
 * resolves all three and passes them to newInstance, which calls the Factory constructor with the
 * same argument order. create and the public constructor are equivalent ways to obtain this class.
 */
package fr.ixvator.features.dorvovel.ui.form;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dorvovel.ui.form.validator.RefundFormValidator;
import fr.ixvator.usecases.vehiclerefundusecases.CreateRefundUseCase;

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
public final class RefundFormViewModel_Factory_Factory implements Factory<RefundFormViewModel.Factory> {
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
    // Providers are queried in owner, validator, use case order on each call, and a fresh Factory
    // is built each time, so code needing one shared Factory has to keep the returned object.
    return newInstance(ownerProvider.get(), refundFormValidatorProvider.get(), createRefundUseCaseProvider.get());
  }

  public static RefundFormViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<RefundFormValidator> refundFormValidatorProvider,
      Provider<CreateRefundUseCase> createRefundUseCaseProvider) {
    return new RefundFormViewModel_Factory_Factory(ownerProvider, refundFormValidatorProvider, createRefundUseCaseProvider);
  }

  // Lets a caller pass ready dependencies without providers; the argument order must match the
  // Factory constructor's owner, validator, use case order.
  public static RefundFormViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      RefundFormValidator refundFormValidator, CreateRefundUseCase createRefundUseCase) {
    return new RefundFormViewModel.Factory(owner, refundFormValidator, createRefundUseCase);
  }
}
