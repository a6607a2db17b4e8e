/*
 * Constructs DeliveryNoteViewModel for Dagger from four providers: the picking-date use case, the
 * sender shipping information use case, the form validator and a SavedStateHandle. create stores
 * them in a new factory; get resolves each provider once per call, in constructor order, and
 * passes the results to newInstance, which invokes the view model constructor.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.proorders.SetSenderShippingInformationUseCase;
import fr.ixvator.usecases.getavailablepickingdates.GetAvailablePickingDatesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryNoteViewModel_Factory implements Factory<DeliveryNoteViewModel> {
  public final Provider<GetAvailablePickingDatesUseCase> getAvailablePickingDatesUseCaseProvider;

  public final Provider<SetSenderShippingInformationUseCase> setSenderShippingInformationUseCaseProvider;

  public final Provider<DeliveryNoteFormValidator> validatorProvider;

  /**
   * The SavedStateHandle comes through a provider like the other inputs, so the handle given to a
   * view model is whatever that binding yields at the moment get runs.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public DeliveryNoteViewModel_Factory(
      Provider<GetAvailablePickingDatesUseCase> getAvailablePickingDatesUseCaseProvider,
      Provider<SetSenderShippingInformationUseCase> setSenderShippingInformationUseCaseProvider,
      Provider<DeliveryNoteFormValidator> validatorProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.getAvailablePickingDatesUseCaseProvider = getAvailablePickingDatesUseCaseProvider;
    this.setSenderShippingInformationUseCaseProvider = setSenderShippingInformationUseCaseProvider;
    this.validatorProvider = validatorProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public DeliveryNoteViewModel get() {
    // Every call yields a new view model with freshly resolved dependencies; arguments follow the
    // constructor order: the two use cases first, then the validator, then the handle.
    return newInstance(getAvailablePickingDatesUseCaseProvider.get(), setSenderShippingInformationUseCaseProvider.get(), validatorProvider.get(), handleProvider.get());
  }

  public static DeliveryNoteViewModel_Factory create(
      Provider<GetAvailablePickingDatesUseCase> getAvailablePickingDatesUseCaseProvider,
      Provider<SetSenderShippingInformationUseCase> setSenderShippingInformationUseCaseProvider,
      Provider<DeliveryNoteFormValidator> validatorProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new DeliveryNoteViewModel_Factory(getAvailablePickingDatesUseCaseProvider, setSenderShippingInformationUseCaseProvider, validatorProvider, handleProvider);
  }

  /**
   * Static so callers that already hold concrete dependencies can build the view model without
   * going through providers.
   */
  public static DeliveryNoteViewModel newInstance(
      GetAvailablePickingDatesUseCase getAvailablePickingDatesUseCase,
      SetSenderShippingInformationUseCase setSenderShippingInformationUseCase,
      DeliveryNoteFormValidator validator, SavedStateHandle handle) {
    return new DeliveryNoteViewModel(getAvailablePickingDatesUseCase, setSenderShippingInformationUseCase, validator, handle);
  }
}
