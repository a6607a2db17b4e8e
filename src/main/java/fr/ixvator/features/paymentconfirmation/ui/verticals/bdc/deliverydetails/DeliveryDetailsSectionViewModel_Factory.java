/*
 * Builds DeliveryDetailsSectionViewModel from a SavedStateHandle and the BdC order confirmation
 * page use case, both supplied through Providers. create wraps the two Providers once. Each get()
 * resolves both in constructor order and forwards them to newInstance, which just calls the
 * ViewModel constructor.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.deliverydetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.purchase.uc.orderconfirmationpage.GetBdCOrderConfirmationPageUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryDetailsSectionViewModel_Factory implements Factory<DeliveryDetailsSectionViewModel> {
  /**
   * The SavedStateHandle arrives through a Provider like any other dependency, so this factory
   * depends on the surrounding component to supply the right handle for the ViewModel being built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetBdCOrderConfirmationPageUseCase> getBdCOrderConfirmationPageUseCaseProvider;

  public DeliveryDetailsSectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBdCOrderConfirmationPageUseCase> getBdCOrderConfirmationPageUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBdCOrderConfirmationPageUseCaseProvider = getBdCOrderConfirmationPageUseCaseProvider;
  }

  @Override
  public DeliveryDetailsSectionViewModel get() {
    // The argument order must match newInstance and the ViewModel constructor, with the state
    // handle first and the use case second; both Providers are read again on every call.
    return newInstance(savedStateHandleProvider.get(), getBdCOrderConfirmationPageUseCaseProvider.get());
  }

  public static DeliveryDetailsSectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBdCOrderConfirmationPageUseCase> getBdCOrderConfirmationPageUseCaseProvider) {
    return new DeliveryDetailsSectionViewModel_Factory(savedStateHandleProvider, getBdCOrderConfirmationPageUseCaseProvider);
  }

  public static DeliveryDetailsSectionViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBdCOrderConfirmationPageUseCase getBdCOrderConfirmationPageUseCase) {
    return new DeliveryDetailsSectionViewModel(savedStateHandle, getBdCOrderConfirmationPageUseCase);
  }
}
