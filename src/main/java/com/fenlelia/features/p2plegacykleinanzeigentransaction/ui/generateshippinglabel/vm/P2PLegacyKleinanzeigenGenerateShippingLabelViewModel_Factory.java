/*
 * Builds the shipping-label view model from a SavedStateHandle and two use cases: one that
 * generates a shipping label and one for the label checkout. One Provider per dependency is stored
 * at construction. get() pulls a value from each provider and passes them to newInstance, which
 * calls the view model constructor. create() wraps the factory constructor for static use.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GenerateShippingLabelUseCase;
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.ShippingLabelCheckoutUseCase;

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
public final class P2PLegacyKleinanzeigenGenerateShippingLabelViewModel_Factory implements Factory<P2PLegacyKleinanzeigenGenerateShippingLabelViewModel> {
  // These are kept as providers so each dependency is resolved lazily, at get() time, rather than
  // when the factory is created.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GenerateShippingLabelUseCase> generateShippingLabelUseCaseProvider;

  public final Provider<ShippingLabelCheckoutUseCase> shippingLabelCheckoutUseCaseProvider;

  public P2PLegacyKleinanzeigenGenerateShippingLabelViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenerateShippingLabelUseCase> generateShippingLabelUseCaseProvider,
      Provider<ShippingLabelCheckoutUseCase> shippingLabelCheckoutUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.generateShippingLabelUseCaseProvider = generateShippingLabelUseCaseProvider;
    this.shippingLabelCheckoutUseCaseProvider = shippingLabelCheckoutUseCaseProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenGenerateShippingLabelViewModel get() {
    // Each call asks all three providers once and returns a new view model. Whether the use cases
    // are shared across calls rests on the providers' own bindings.
    return newInstance(savedStateHandleProvider.get(), generateShippingLabelUseCaseProvider.get(), shippingLabelCheckoutUseCaseProvider.get());
  }

  public static P2PLegacyKleinanzeigenGenerateShippingLabelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenerateShippingLabelUseCase> generateShippingLabelUseCaseProvider,
      Provider<ShippingLabelCheckoutUseCase> shippingLabelCheckoutUseCaseProvider) {
    return new P2PLegacyKleinanzeigenGenerateShippingLabelViewModel_Factory(savedStateHandleProvider, generateShippingLabelUseCaseProvider, shippingLabelCheckoutUseCaseProvider);
  }

  // Builds the view model directly from ready values, bypassing the providers. The parameter order
  // mirrors the view model constructor.
  public static P2PLegacyKleinanzeigenGenerateShippingLabelViewModel newInstance(
      SavedStateHandle savedStateHandle,
      GenerateShippingLabelUseCase generateShippingLabelUseCase,
      ShippingLabelCheckoutUseCase shippingLabelCheckoutUseCase) {
    return new P2PLegacyKleinanzeigenGenerateShippingLabelViewModel(savedStateHandle, generateShippingLabelUseCase, shippingLabelCheckoutUseCase);
  }
}
