/*
 * Builds SelectPaymentMethodViewModel from a SavedStateHandle given at runtime plus five
 * dependencies held as providers. Because the handle is a call argument, the class offers
 * get(SavedStateHandle) instead of a no-argument get. SelectPaymentMethodViewModel_AssFactory_Impl
 * wraps it and is the way callers reach it. The static newInstance calls the constructor directly
 * when all arguments are already at hand.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.split.usecases.GetAvailablePaymentMethodsUseCase;
import fr.ixvator.features.selectpaymentmethod.split.usecases.GetPaymentMethodToSelectByDefaultUseCase;
import fr.ixvator.features.selectpaymentmethod.split.usecases.IsEWalletCoversAllThePaymentUseCase;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew;
import fr.ixvator.usecases.paymentusecase.PayWithSplitEWalletUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectPaymentMethodViewModel_Factory {
  // The five provider fields are stored once at construction and are only resolved in get.
  public final Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider;

  public final Provider<GetPaymentMethodToSelectByDefaultUseCase> getPaymentMethodToSelectByDefaultUseCaseProvider;

  public final Provider<PayWithSplitEWalletUseCase> payWithSplitEWalletUseCaseProvider;

  public final Provider<IsEWalletCoversAllThePaymentUseCase> isEWalletCoversAllThePaymentUseCaseProvider;

  public final Provider<PaymentTrackerNew> paymentTrackerProvider;

  public SelectPaymentMethodViewModel_Factory(
      Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider,
      Provider<GetPaymentMethodToSelectByDefaultUseCase> getPaymentMethodToSelectByDefaultUseCaseProvider,
      Provider<PayWithSplitEWalletUseCase> payWithSplitEWalletUseCaseProvider,
      Provider<IsEWalletCoversAllThePaymentUseCase> isEWalletCoversAllThePaymentUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    this.getAvailablePaymentMethodsUseCaseProvider = getAvailablePaymentMethodsUseCaseProvider;
    this.getPaymentMethodToSelectByDefaultUseCaseProvider = getPaymentMethodToSelectByDefaultUseCaseProvider;
    this.payWithSplitEWalletUseCaseProvider = payWithSplitEWalletUseCaseProvider;
    this.isEWalletCoversAllThePaymentUseCaseProvider = isEWalletCoversAllThePaymentUseCaseProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  // Resolves all five providers on every call, in field order, and then builds the view model. Two
  // calls with the same handle give two separate view models, and whether the dependencies are
  // shared depends on how each binding is scoped in the graph.
  public SelectPaymentMethodViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, getAvailablePaymentMethodsUseCaseProvider.get(), getPaymentMethodToSelectByDefaultUseCaseProvider.get(), payWithSplitEWalletUseCaseProvider.get(), isEWalletCoversAllThePaymentUseCaseProvider.get(), paymentTrackerProvider.get());
  }

  // Only stores the providers and resolves none of them, so building the factory has no effect on
  // the dependency objects.
  public static SelectPaymentMethodViewModel_Factory create(
      Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider,
      Provider<GetPaymentMethodToSelectByDefaultUseCase> getPaymentMethodToSelectByDefaultUseCaseProvider,
      Provider<PayWithSplitEWalletUseCase> payWithSplitEWalletUseCaseProvider,
      Provider<IsEWalletCoversAllThePaymentUseCase> isEWalletCoversAllThePaymentUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    return new SelectPaymentMethodViewModel_Factory(getAvailablePaymentMethodsUseCaseProvider, getPaymentMethodToSelectByDefaultUseCaseProvider, payWithSplitEWalletUseCaseProvider, isEWalletCoversAllThePaymentUseCaseProvider, paymentTrackerProvider);
  }

  // The argument order must follow the SelectPaymentMethodViewModel constructor, with stateHandle
  // first. Reordering the constructor parameters requires updating both this method and the call
  // in get.
  public static SelectPaymentMethodViewModel newInstance(SavedStateHandle stateHandle,
      GetAvailablePaymentMethodsUseCase getAvailablePaymentMethodsUseCase,
      GetPaymentMethodToSelectByDefaultUseCase getPaymentMethodToSelectByDefaultUseCase,
      PayWithSplitEWalletUseCase payWithSplitEWalletUseCase,
      IsEWalletCoversAllThePaymentUseCase isEWalletCoversAllThePaymentUseCase,
      PaymentTrackerNew paymentTracker) {
    // Passes every argument through unchanged. No null checks are done here, so any null supplied
    // by a caller reaches the constructor as is.
    return new SelectPaymentMethodViewModel(stateHandle, getAvailablePaymentMethodsUseCase, getPaymentMethodToSelectByDefaultUseCase, payWithSplitEWalletUseCase, isEWalletCoversAllThePaymentUseCase, paymentTracker);
  }
}
