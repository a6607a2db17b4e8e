/*
 * Creates SubscriptionBookingViewModel instances from a SavedStateHandle and five booking use
 * cases: product listing, prefilled data, IBAN validation, product booking and lookup of the
 * latest registered booking. The dependencies arrive as Providers through the constructor or
 * create(). On each call, get() resolves every provider and hands the values to newInstance in a
 * fixed order. The factory itself is unscoped, so every get() builds a new view model.
 */
package fr.ixvator.features.subscriptionbooking.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.subscriptionbooking.usecase.GetLatestRegisteredBookingUseCase;
import fr.ixvator.domains.subscriptionbooking.usecase.ProductBookingUseCase;
import fr.ixvator.domains.subscriptionbooking.usecase.SubscriptionBookingGetProductsUseCase;
import fr.ixvator.domains.subscriptionbooking.usecase.SubscriptionBookingPrefilledDataUseCase;
import fr.ixvator.domains.subscriptionbooking.usecase.SubscriptionBookingValidateIbanUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionBookingViewModel_Factory implements Factory<SubscriptionBookingViewModel> {
  /**
   * The saved-state handle is the only dependency that is not a use case, and it is resolved
   * alongside the use cases on each get().
   */
  public final Provider<SavedStateHandle> stateHandlerProvider;

  public final Provider<SubscriptionBookingGetProductsUseCase> getProductsUseCaseProvider;

  public final Provider<SubscriptionBookingPrefilledDataUseCase> prefilledDataUseCaseProvider;

  public final Provider<SubscriptionBookingValidateIbanUseCase> validateIbanUseCaseProvider;

  public final Provider<ProductBookingUseCase> productBookingUseCaseProvider;

  public final Provider<GetLatestRegisteredBookingUseCase> getLatestRegisteredBookingUseCaseProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until get(), so building the
   * factory triggers no use case construction.
   */
  public SubscriptionBookingViewModel_Factory(Provider<SavedStateHandle> stateHandlerProvider,
      Provider<SubscriptionBookingGetProductsUseCase> getProductsUseCaseProvider,
      Provider<SubscriptionBookingPrefilledDataUseCase> prefilledDataUseCaseProvider,
      Provider<SubscriptionBookingValidateIbanUseCase> validateIbanUseCaseProvider,
      Provider<ProductBookingUseCase> productBookingUseCaseProvider,
      Provider<GetLatestRegisteredBookingUseCase> getLatestRegisteredBookingUseCaseProvider) {
    this.stateHandlerProvider = stateHandlerProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.prefilledDataUseCaseProvider = prefilledDataUseCaseProvider;
    this.validateIbanUseCaseProvider = validateIbanUseCaseProvider;
    this.productBookingUseCaseProvider = productBookingUseCaseProvider;
    this.getLatestRegisteredBookingUseCaseProvider = getLatestRegisteredBookingUseCaseProvider;
  }

  @Override
  public SubscriptionBookingViewModel get() {
    // Resolves the six providers from left to right, so an exception in an earlier provider stops
    // the later ones from being called. The argument order must match the parameter order of
    // newInstance.
    return newInstance(stateHandlerProvider.get(), getProductsUseCaseProvider.get(), prefilledDataUseCaseProvider.get(), validateIbanUseCaseProvider.get(), productBookingUseCaseProvider.get(), getLatestRegisteredBookingUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the cached single instances used by the factories
   * that take no dependencies.
   */
  public static SubscriptionBookingViewModel_Factory create(
      Provider<SavedStateHandle> stateHandlerProvider,
      Provider<SubscriptionBookingGetProductsUseCase> getProductsUseCaseProvider,
      Provider<SubscriptionBookingPrefilledDataUseCase> prefilledDataUseCaseProvider,
      Provider<SubscriptionBookingValidateIbanUseCase> validateIbanUseCaseProvider,
      Provider<ProductBookingUseCase> productBookingUseCaseProvider,
      Provider<GetLatestRegisteredBookingUseCase> getLatestRegisteredBookingUseCaseProvider) {
    return new SubscriptionBookingViewModel_Factory(stateHandlerProvider, getProductsUseCaseProvider, prefilledDataUseCaseProvider, validateIbanUseCaseProvider, productBookingUseCaseProvider, getLatestRegisteredBookingUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without Provider
   * wrappers. The parameter order mirrors the view model constructor.
   */
  public static SubscriptionBookingViewModel newInstance(SavedStateHandle stateHandler,
      SubscriptionBookingGetProductsUseCase getProductsUseCase,
      SubscriptionBookingPrefilledDataUseCase prefilledDataUseCase,
      SubscriptionBookingValidateIbanUseCase validateIbanUseCase,
      ProductBookingUseCase productBookingUseCase,
      GetLatestRegisteredBookingUseCase getLatestRegisteredBookingUseCase) {
    return new SubscriptionBookingViewModel(stateHandler, getProductsUseCase, prefilledDataUseCase, validateIbanUseCase, productBookingUseCase, getLatestRegisteredBookingUseCase);
  }
}
