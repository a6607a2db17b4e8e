/*
 * Builds InstallmentsPaymentMethodViewModel instances from two values known only at call time, a
 * SavedStateHandle and an InstallmentsType, plus five services taken from providers. The
 * constructor or create stores the five providers. get then combines the call-time pair with
 * freshly fetched services and passes all seven to newInstance, the one place here that calls the
 * view model's constructor. Because its get takes arguments, it does not implement Dagger's
 * Factory; a separate Impl class adapts it to the view model's Factory interface.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.validator.InstallmentsFormValidator;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;
import fr.ixvator.usecases.paymentusecase.PayWithInstallmentsUseCase;
import fr.ixvator.usecases.paymentusecase.model.InstallmentsType;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsPaymentMethodViewModel_Factory {
  // The five provider fields hold only the injected services; the handle and type are never
  // stored, so one instance of this class can serve every view model it creates.
  private final Provider<InstallmentsFormValidator> installmentsFormValidatorProvider;

  private final Provider<PayWithInstallmentsUseCase> payWithInstallmentsUseCaseProvider;

  private final Provider<GetCitySuggestionsUseCase> getCitySuggestionsUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<PaymentTracker> trackerProvider;

  public InstallmentsPaymentMethodViewModel_Factory(
      Provider<InstallmentsFormValidator> installmentsFormValidatorProvider,
      Provider<PayWithInstallmentsUseCase> payWithInstallmentsUseCaseProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<PaymentTracker> trackerProvider) {
    this.installmentsFormValidatorProvider = installmentsFormValidatorProvider;
    this.payWithInstallmentsUseCaseProvider = payWithInstallmentsUseCaseProvider;
    this.getCitySuggestionsUseCaseProvider = getCitySuggestionsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  public InstallmentsPaymentMethodViewModel get(SavedStateHandle handle,
      InstallmentsType installmentsType) {
    // Every call asks each provider again, so the view model receives whatever instance each
    // provider hands out at that moment; the argument order must match newInstance's parameters
    // exactly.
    return newInstance(handle, installmentsType, installmentsFormValidatorProvider.get(), payWithInstallmentsUseCaseProvider.get(), getCitySuggestionsUseCaseProvider.get(), getUserUseCaseProvider.get(), trackerProvider.get());
  }

  public static InstallmentsPaymentMethodViewModel_Factory create(
      Provider<InstallmentsFormValidator> installmentsFormValidatorProvider,
      Provider<PayWithInstallmentsUseCase> payWithInstallmentsUseCaseProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<PaymentTracker> trackerProvider) {
    return new InstallmentsPaymentMethodViewModel_Factory(installmentsFormValidatorProvider, payWithInstallmentsUseCaseProvider, getCitySuggestionsUseCaseProvider, getUserUseCaseProvider, trackerProvider);
  }

  // Static, so callers that already hold every dependency can build the view model without
  // providers; no null checks are made here.
  public static InstallmentsPaymentMethodViewModel newInstance(SavedStateHandle handle,
      InstallmentsType installmentsType, InstallmentsFormValidator installmentsFormValidator,
      PayWithInstallmentsUseCase payWithInstallmentsUseCase,
      GetCitySuggestionsUseCase getCitySuggestionsUseCase, GetUserUseCase getUserUseCase,
      PaymentTracker tracker) {
    return new InstallmentsPaymentMethodViewModel(handle, installmentsType, installmentsFormValidator, payWithInstallmentsUseCase, getCitySuggestionsUseCase, getUserUseCase, tracker);
  }
}
