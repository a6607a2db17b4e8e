/*
 * Supplies AdOptionsSubmitRequestMapper objects for Dagger. get() resolves the
 * IsPaymentEnabledWithShippingUseCase provider and hands the result to newInstance(), which calls
 * the mapper constructor. create() binds a provider into a new factory, and newInstance() can also
 * take a ready use case directly, bypassing any provider.
 */
package fr.ixvator.usecases.adoptions.submit.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.ispaymentenabledwithshippingusecase.IsPaymentEnabledWithShippingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdOptionsSubmitRequestMapper_Factory implements Factory<AdOptionsSubmitRequestMapper> {
  // Kept as a provider so the use case is looked up only when get() runs, not when create() builds
  // the factory.
  public final Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider;

  public AdOptionsSubmitRequestMapper_Factory(
      Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider) {
    this.isPaymentEnabledWithShippingUseCaseProvider = isPaymentEnabledWithShippingUseCaseProvider;
  }

  @Override
  public AdOptionsSubmitRequestMapper get() {
    // Two get() calls yield two distinct mappers, though both hold the same use case if the
    // provider returns one shared instance.
    return newInstance(isPaymentEnabledWithShippingUseCaseProvider.get());
  }

  public static AdOptionsSubmitRequestMapper_Factory create(
      Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider) {
    return new AdOptionsSubmitRequestMapper_Factory(isPaymentEnabledWithShippingUseCaseProvider);
  }

  public static AdOptionsSubmitRequestMapper newInstance(
      IsPaymentEnabledWithShippingUseCase isPaymentEnabledWithShippingUseCase) {
    return new AdOptionsSubmitRequestMapper(isPaymentEnabledWithShippingUseCase);
  }
}
