/*
 * Supplies RefundViewModel.Factory objects built from a HasRefundUseCase. get resolves the use
 * case from the stored provider and delegates to newInstance, which calls the Factory constructor.
 * create and the public constructor both just wrap a provider into this class.
 */
package fr.ixvator.features.dorvovel.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.vehiclerefundusecases.HasRefundUseCase;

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
public final class RefundViewModel_Factory_Factory implements Factory<RefundViewModel.Factory> {
  private final Provider<HasRefundUseCase> hasRefundUseCaseProvider;

  public RefundViewModel_Factory_Factory(Provider<HasRefundUseCase> hasRefundUseCaseProvider) {
    this.hasRefundUseCaseProvider = hasRefundUseCaseProvider;
  }

  @Override
  public RefundViewModel.Factory get() {
    // A new Factory object is constructed on every call, even when the provider hands back the
    // same use case instance.
    return newInstance(hasRefundUseCaseProvider.get());
  }

  public static RefundViewModel_Factory_Factory create(
      Provider<HasRefundUseCase> hasRefundUseCaseProvider) {
    return new RefundViewModel_Factory_Factory(hasRefundUseCaseProvider);
  }

  public static RefundViewModel.Factory newInstance(HasRefundUseCase hasRefundUseCase) {
    return new RefundViewModel.Factory(hasRefundUseCase);
  }
}
