/*
 * Builds DalbeViaFullDeliveryAddressShippingViewModel.Factory objects for Dagger, taking the
 * custom-shipping use case from a provider. get pulls one use case and passes it to newInstance,
 * which calls the Factory constructor, so each get call returns a new Factory object.
 */
package fr.ixvator.dalbevia.ui.fulldeliveryaddressshipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.dalbevia.usecase.DirectPaymentCustomShippingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DalbeViaFullDeliveryAddressShippingViewModel_Factory_Factory implements Factory<DalbeViaFullDeliveryAddressShippingViewModel.Factory> {
  private final Provider<DirectPaymentCustomShippingUseCase> customShippingUseCaseProvider;

  public DalbeViaFullDeliveryAddressShippingViewModel_Factory_Factory(
      Provider<DirectPaymentCustomShippingUseCase> customShippingUseCaseProvider) {
    this.customShippingUseCaseProvider = customShippingUseCaseProvider;
  }

  @Override
  public DalbeViaFullDeliveryAddressShippingViewModel.Factory get() {
    // The provider is consulted on each call, so separate Factory objects may or may not share a
    // use case, depending on its binding.
    return newInstance(customShippingUseCaseProvider.get());
  }

  public static DalbeViaFullDeliveryAddressShippingViewModel_Factory_Factory create(
      Provider<DirectPaymentCustomShippingUseCase> customShippingUseCaseProvider) {
    return new DalbeViaFullDeliveryAddressShippingViewModel_Factory_Factory(customShippingUseCaseProvider);
  }

  /**
   * Static path that builds the Factory from a use case already in hand, without going through a
   * provider.
   */
  public static DalbeViaFullDeliveryAddressShippingViewModel.Factory newInstance(
      DirectPaymentCustomShippingUseCase customShippingUseCase) {
    return new DalbeViaFullDeliveryAddressShippingViewModel.Factory(customShippingUseCase);
  }
}
