/*
 * Builds an ExtraShippingFieldsUseCase from a LargeParcelFieldUseCase and a ShippingConfigUseCase,
 * each obtained from its own Provider. LargeParcelFieldUseCase_Factory needs no inputs, while
 * ShippingConfigUseCase_Factory needs a deposit shipping config use case. When the Providers are
 * backed by those factories, one get call here also runs theirs.
 */
package fr.ixvator.usecases.extrashippingfields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.extrashippingfields.internal.LargeParcelFieldUseCase;
import fr.ixvator.usecases.extrashippingfields.internal.ShippingConfigUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraShippingFieldsUseCase_Factory implements Factory<ExtraShippingFieldsUseCase> {
  public final Provider<LargeParcelFieldUseCase> largeParcelFieldUseCaseProvider;

  public final Provider<ShippingConfigUseCase> shippingConfigUseCaseProvider;

  public ExtraShippingFieldsUseCase_Factory(
      Provider<LargeParcelFieldUseCase> largeParcelFieldUseCaseProvider,
      Provider<ShippingConfigUseCase> shippingConfigUseCaseProvider) {
    this.largeParcelFieldUseCaseProvider = largeParcelFieldUseCaseProvider;
    this.shippingConfigUseCaseProvider = shippingConfigUseCaseProvider;
  }

  @Override
  public ExtraShippingFieldsUseCase get() {
    // The large-parcel provider is resolved first, then the shipping-config one; if the second
    // throws, the first result is dropped and no use case is returned.
    return newInstance(largeParcelFieldUseCaseProvider.get(), shippingConfigUseCaseProvider.get());
  }

  public static ExtraShippingFieldsUseCase_Factory create(
      Provider<LargeParcelFieldUseCase> largeParcelFieldUseCaseProvider,
      Provider<ShippingConfigUseCase> shippingConfigUseCaseProvider) {
    return new ExtraShippingFieldsUseCase_Factory(largeParcelFieldUseCaseProvider, shippingConfigUseCaseProvider);
  }

  public static ExtraShippingFieldsUseCase newInstance(
      LargeParcelFieldUseCase largeParcelFieldUseCase,
      ShippingConfigUseCase shippingConfigUseCase) {
    return new ExtraShippingFieldsUseCase(largeParcelFieldUseCase, shippingConfigUseCase);
  }
}
