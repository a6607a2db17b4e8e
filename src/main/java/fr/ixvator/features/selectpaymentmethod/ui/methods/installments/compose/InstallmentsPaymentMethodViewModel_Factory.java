/*
 * Builds InstallmentsPaymentMethodViewModel instances for Dagger from eight providers, one per
 * constructor argument. The providers are a SavedStateHandle, a form validator, several use cases
 * (city suggestions, paying with installments, order, simulations, user) and a PaymentTracker.
 * get() draws one value from every provider and passes them through newInstance to the ViewModel
 * constructor. No instance is kept, so each get() builds a fresh ViewModel. Fields, constructor,
 * create, get and newInstance all list the dependencies in the same order. A change to the
 * ViewModel's constructor must be mirrored in each of them.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.usecases.GetInstallmentsSimulationsUseCase;
import fr.ixvator.features.selectpaymentmethod.validator.InstallmentsFormValidator;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;
import fr.ixvator.usecases.paymentusecase.GetOrderUseCase;
import fr.ixvator.usecases.paymentusecase.PayWithInstallmentsUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsPaymentMethodViewModel_Factory implements Factory<InstallmentsPaymentMethodViewModel> {
  // Supplies the ViewModel's SavedStateHandle, its first constructor argument.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<InstallmentsFormValidator> validatorProvider;

  private final Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider;

  private final Provider<PayWithInstallmentsUseCase> payWithInstallmentsProvider;

  private final Provider<GetOrderUseCase> getOrderProvider;

  // Supplies the simulations use case, which is the sixth argument, after the order use case and
  // before the user use case.
  private final Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  // Supplies the tracker, the last constructor argument.
  private final Provider<PaymentTracker> trackerProvider;

  // Only stores the providers. No dependency is resolved until get() runs.
  public InstallmentsPaymentMethodViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<InstallmentsFormValidator> validatorProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<PayWithInstallmentsUseCase> payWithInstallmentsProvider,
      Provider<GetOrderUseCase> getOrderProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider,
      Provider<GetUserUseCase> getUserProvider, Provider<PaymentTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.validatorProvider = validatorProvider;
    this.getCitySuggestionsProvider = getCitySuggestionsProvider;
    this.payWithInstallmentsProvider = payWithInstallmentsProvider;
    this.getOrderProvider = getOrderProvider;
    this.getInstallmentsSimulationProvider = getInstallmentsSimulationProvider;
    this.getUserProvider = getUserProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InstallmentsPaymentMethodViewModel get() {
    // Each provider is called exactly once per get(), in constructor order. Dependencies are
    // therefore resolved on demand, for every ViewModel built, not when this factory is created.
    return newInstance(handleProvider.get(), validatorProvider.get(), getCitySuggestionsProvider.get(), payWithInstallmentsProvider.get(), getOrderProvider.get(), getInstallmentsSimulationProvider.get(), getUserProvider.get(), trackerProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same eight providers in the same
  // order.
  public static InstallmentsPaymentMethodViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<InstallmentsFormValidator> validatorProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<PayWithInstallmentsUseCase> payWithInstallmentsProvider,
      Provider<GetOrderUseCase> getOrderProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider,
      Provider<GetUserUseCase> getUserProvider, Provider<PaymentTracker> trackerProvider) {
    return new InstallmentsPaymentMethodViewModel_Factory(handleProvider, validatorProvider, getCitySuggestionsProvider, payWithInstallmentsProvider, getOrderProvider, getInstallmentsSimulationProvider, getUserProvider, trackerProvider);
  }

  // Forwards its arguments positionally to the ViewModel constructor. Swapping two arguments of
  // the same type would compile yet wire the wrong object.
  public static InstallmentsPaymentMethodViewModel newInstance(SavedStateHandle handle,
      InstallmentsFormValidator validator, GetCitySuggestionsUseCase getCitySuggestionsUseCase,
      PayWithInstallmentsUseCase payWithInstallmentsUseCase, GetOrderUseCase getOrderUseCase,
      GetInstallmentsSimulationsUseCase getInstallmentsSimulationUseCase,
      GetUserUseCase getUserUseCase, PaymentTracker tracker) {
    return new InstallmentsPaymentMethodViewModel(handle, validator, getCitySuggestionsUseCase, payWithInstallmentsUseCase, getOrderUseCase, getInstallmentsSimulationUseCase, getUserUseCase, tracker);
  }
}
