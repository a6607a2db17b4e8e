/*
 * Builds the shipping-label ViewModel for Dagger from five dependencies: saved state, a
 * shopping-cart-id use case, a QR-code image use case, a PDF use case and a ShippingLabelManager.
 * Each dependency is held as a Provider. get() asks all five Providers at call time and hands the
 * results to newInstance, which calls the constructor. The component obtains the factory through
 * create, while newInstance serves callers that already hold the five dependencies.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetShippingLabelPdfUseCase;
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetShippingLabelQrCodeImageUseCase;
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.ShippingLabelShoppingCartIdUseCase;
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.ShippingLabelManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel_Factory implements Factory<P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel> {
  // Read once per get(); the handle it supplies carries this ViewModel's saved state.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ShippingLabelShoppingCartIdUseCase> shippingLabelShoppingCartIdUseCaseProvider;

  public final Provider<GetShippingLabelQrCodeImageUseCase> getShippingLabelQrCodeImageUseCaseProvider;

  public final Provider<GetShippingLabelPdfUseCase> getShippingLabelPdfUseCaseProvider;

  // ShippingLabelManager is the only dependency taken from the features utils package. The other
  // three come from the domains use-case package.
  public final Provider<ShippingLabelManager> shippingLabelManagerProvider;

  // Stores the Providers without calling them, so no dependency is built before get().
  public P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShippingLabelShoppingCartIdUseCase> shippingLabelShoppingCartIdUseCaseProvider,
      Provider<GetShippingLabelQrCodeImageUseCase> getShippingLabelQrCodeImageUseCaseProvider,
      Provider<GetShippingLabelPdfUseCase> getShippingLabelPdfUseCaseProvider,
      Provider<ShippingLabelManager> shippingLabelManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shippingLabelShoppingCartIdUseCaseProvider = shippingLabelShoppingCartIdUseCaseProvider;
    this.getShippingLabelQrCodeImageUseCaseProvider = getShippingLabelQrCodeImageUseCaseProvider;
    this.getShippingLabelPdfUseCaseProvider = getShippingLabelPdfUseCaseProvider;
    this.shippingLabelManagerProvider = shippingLabelManagerProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel get() {
    // The Providers are called left to right in the constructor's parameter order. Each call may
    // build a new dependency, so two get() calls can yield ViewModels with separate use-case
    // instances unless those types are scoped.
    return newInstance(savedStateHandleProvider.get(), shippingLabelShoppingCartIdUseCaseProvider.get(), getShippingLabelQrCodeImageUseCaseProvider.get(), getShippingLabelPdfUseCaseProvider.get(), shippingLabelManagerProvider.get());
  }

  // Static entry point for the component. It only wraps the five Providers and injects nothing
  // itself.
  public static P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShippingLabelShoppingCartIdUseCase> shippingLabelShoppingCartIdUseCaseProvider,
      Provider<GetShippingLabelQrCodeImageUseCase> getShippingLabelQrCodeImageUseCaseProvider,
      Provider<GetShippingLabelPdfUseCase> getShippingLabelPdfUseCaseProvider,
      Provider<ShippingLabelManager> shippingLabelManagerProvider) {
    return new P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel_Factory(savedStateHandleProvider, shippingLabelShoppingCartIdUseCaseProvider, getShippingLabelQrCodeImageUseCaseProvider, getShippingLabelPdfUseCaseProvider, shippingLabelManagerProvider);
  }

  public static P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel newInstance(
      SavedStateHandle savedStateHandle,
      ShippingLabelShoppingCartIdUseCase shippingLabelShoppingCartIdUseCase,
      GetShippingLabelQrCodeImageUseCase getShippingLabelQrCodeImageUseCase,
      GetShippingLabelPdfUseCase getShippingLabelPdfUseCase,
      ShippingLabelManager shippingLabelManager) {
    // Calls the constructor directly, with no Provider lookup, so code that already holds the five
    // values can build the ViewModel.
    return new P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel(savedStateHandle, shippingLabelShoppingCartIdUseCase, getShippingLabelQrCodeImageUseCase, getShippingLabelPdfUseCase, shippingLabelManager);
  }
}
