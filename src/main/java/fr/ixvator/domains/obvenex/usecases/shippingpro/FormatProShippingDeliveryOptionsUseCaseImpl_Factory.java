/*
 * Builds FormatProShippingDeliveryOptionsUseCaseImpl for Dagger, supplying it with a
 * GetProShippingDeliveryOptionsUseCase from the same package. The provider is stored and queried
 * on each get(), and the value it returns goes to newInstance. Each call produces a new formatting
 * use case.
 */
package fr.ixvator.domains.obvenex.usecases.shippingpro;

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
    "rawtypes"
})
public final class FormatProShippingDeliveryOptionsUseCaseImpl_Factory implements Factory<FormatProShippingDeliveryOptionsUseCaseImpl> {
  // Typed on GetProShippingDeliveryOptionsUseCase, so any implementation the provider returns is
  // accepted.
  public final Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider;

  public FormatProShippingDeliveryOptionsUseCaseImpl_Factory(
      Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider) {
    this.getProShippingDeliveryOptionsUseCaseProvider = getProShippingDeliveryOptionsUseCaseProvider;
  }

  @Override
  public FormatProShippingDeliveryOptionsUseCaseImpl get() {
    // If that provider creates a new dependency per call, each formatter gets its own instance.
    return newInstance(getProShippingDeliveryOptionsUseCaseProvider.get());
  }

  public static FormatProShippingDeliveryOptionsUseCaseImpl_Factory create(
      Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider) {
    return new FormatProShippingDeliveryOptionsUseCaseImpl_Factory(getProShippingDeliveryOptionsUseCaseProvider);
  }

  // Builds the formatter from a dependency already in hand, with no provider involved.
  public static FormatProShippingDeliveryOptionsUseCaseImpl newInstance(
      GetProShippingDeliveryOptionsUseCase getProShippingDeliveryOptionsUseCase) {
    return new FormatProShippingDeliveryOptionsUseCaseImpl(getProShippingDeliveryOptionsUseCase);
  }
}
