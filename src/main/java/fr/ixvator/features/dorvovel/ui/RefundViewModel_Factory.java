/*
 * Creates RefundViewModel from a SavedStateHandle and three use cases. The four providers are
 * captured when the factory is built, and get reads each one once per call before passing the
 * values to newInstance. newInstance is the only call to the RefundViewModel constructor, so its
 * parameter order must match the constructor's; adding or reordering a constructor parameter means
 * updating the fields, both constructors of this factory, create, get and newInstance together.
 */
package fr.ixvator.features.dorvovel.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.refund.HasRefundUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.refund.HasWarrantyRefundUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefundViewModel_Factory implements Factory<RefundViewModel> {
  /**
   * Supplies the SavedStateHandle belonging to the view model being built, so it is read inside
   * get rather than once at factory construction.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  public final Provider<HasRefundUseCase> hasRefundUseCaseProvider;

  public final Provider<HasWarrantyRefundUseCase> hasWarrantyRefundUseCaseProvider;

  public RefundViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<HasRefundUseCase> hasRefundUseCaseProvider,
      Provider<HasWarrantyRefundUseCase> hasWarrantyRefundUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.hasRefundUseCaseProvider = hasRefundUseCaseProvider;
    this.hasWarrantyRefundUseCaseProvider = hasWarrantyRefundUseCaseProvider;
  }

  @Override
  public RefundViewModel get() {
    // Provider reads happen left to right in argument order, handle first, before the constructor
    // runs.
    return newInstance(handleProvider.get(), getDaltaDorUseCaseProvider.get(), hasRefundUseCaseProvider.get(), hasWarrantyRefundUseCaseProvider.get());
  }

  public static RefundViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<HasRefundUseCase> hasRefundUseCaseProvider,
      Provider<HasWarrantyRefundUseCase> hasWarrantyRefundUseCaseProvider) {
    return new RefundViewModel_Factory(handleProvider, getDaltaDorUseCaseProvider, hasRefundUseCaseProvider, hasWarrantyRefundUseCaseProvider);
  }

  public static RefundViewModel newInstance(SavedStateHandle handle,
      GetDaltaDorUseCase getDaltaDorUseCase, HasRefundUseCase hasRefundUseCase,
      HasWarrantyRefundUseCase hasWarrantyRefundUseCase) {
    return new RefundViewModel(handle, getDaltaDorUseCase, hasRefundUseCase, hasWarrantyRefundUseCase);
  }
}
