/*
 * Builds RefundFormViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * form-check use case and two refund-creation use cases. The providers are stored at construction
 * and queried only when get runs, which passes their values, in constructor order, to newInstance.
 * newInstance is the only call site of the view model's constructor here. Adding, removing or
 * reordering that constructor's parameters therefore needs matching changes to the fields, both
 * constructors of this factory and get.
 */
package fr.ixvator.features.dorvovel.ui.form;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.refund.CheckRefundFormUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateRefundUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateWarrantyRefundUseCase;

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
public final class RefundFormViewModel_Factory implements Factory<RefundFormViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CheckRefundFormUseCase> checkRefundFormUseCaseProvider;

  // Both creation use cases are held separately and both are passed to every view model built
  // here.
  public final Provider<CreateRefundUseCase> createRefundUseCaseProvider;

  public final Provider<CreateWarrantyRefundUseCase> createWarrantyRefundUseCaseProvider;

  public RefundFormViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckRefundFormUseCase> checkRefundFormUseCaseProvider,
      Provider<CreateRefundUseCase> createRefundUseCaseProvider,
      Provider<CreateWarrantyRefundUseCase> createWarrantyRefundUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkRefundFormUseCaseProvider = checkRefundFormUseCaseProvider;
    this.createRefundUseCaseProvider = createRefundUseCaseProvider;
    this.createWarrantyRefundUseCaseProvider = createWarrantyRefundUseCaseProvider;
  }

  @Override
  public RefundFormViewModel get() {
    // All four providers are resolved on each call, so each get produces a new view model with
    // newly requested dependencies.
    return newInstance(savedStateHandleProvider.get(), checkRefundFormUseCaseProvider.get(), createRefundUseCaseProvider.get(), createWarrantyRefundUseCaseProvider.get());
  }

  // Equivalent to the public constructor; the argument order must match newInstance.
  public static RefundFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckRefundFormUseCase> checkRefundFormUseCaseProvider,
      Provider<CreateRefundUseCase> createRefundUseCaseProvider,
      Provider<CreateWarrantyRefundUseCase> createWarrantyRefundUseCaseProvider) {
    return new RefundFormViewModel_Factory(savedStateHandleProvider, checkRefundFormUseCaseProvider, createRefundUseCaseProvider, createWarrantyRefundUseCaseProvider);
  }

  // Static so that a view model can be built from already-resolved dependencies without any
  // providers.
  public static RefundFormViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckRefundFormUseCase checkRefundFormUseCase, CreateRefundUseCase createRefundUseCase,
      CreateWarrantyRefundUseCase createWarrantyRefundUseCase) {
    return new RefundFormViewModel(savedStateHandle, checkRefundFormUseCase, createRefundUseCase, createWarrantyRefundUseCase);
  }
}
