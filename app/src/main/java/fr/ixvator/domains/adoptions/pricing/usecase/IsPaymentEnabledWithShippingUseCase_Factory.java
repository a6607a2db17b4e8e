/*
 * Builds IsPaymentEnabledWithShippingUseCase for Dagger from the Boolean provider qualified as
 * UserIsPro. create wraps that provider in a factory, and get builds a new use case through
 * newInstance on every call.
 */
package fr.ixvator.domains.adoptions.pricing.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides a factory for {@link IsPaymentEnabledWithShippingUseCase}
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPro")
public final class IsPaymentEnabledWithShippingUseCase_Factory implements Factory<IsPaymentEnabledWithShippingUseCase> {
  public final Provider<Boolean> isUserProProvider;

  public IsPaymentEnabledWithShippingUseCase_Factory(Provider<Boolean> isUserProProvider) {
    this.isUserProProvider = isUserProProvider;
  }

  @Override
  public IsPaymentEnabledWithShippingUseCase get() {
    // The provider goes through unread, so the use case reads the flag each time it calls get on
    // it; no value is fixed when this factory runs.
    return newInstance(isUserProProvider);
  }

  public static IsPaymentEnabledWithShippingUseCase_Factory create(
      Provider<Boolean> isUserProProvider) {
    return new IsPaymentEnabledWithShippingUseCase_Factory(isUserProProvider);
  }

  public static IsPaymentEnabledWithShippingUseCase newInstance(
      Provider<Boolean> isUserProProvider) {
    return new IsPaymentEnabledWithShippingUseCase(isUserProProvider);
  }
}
