/*
 * Builds GenerateBillingAddressUseCaseImpl objects for Dagger, each wired with an
 * IsBillingFormValidUseCase. create wraps a provider in a new factory, and get pulls the
 * dependency from that provider and passes it to newInstance, which only calls the constructor.
 */
package com.fenlelia.billingaddress.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenerateBillingAddressUseCaseImpl_Factory implements Factory<GenerateBillingAddressUseCaseImpl> {
  public final Provider<IsBillingFormValidUseCase> isBillingFormValidUseCaseProvider;

  public GenerateBillingAddressUseCaseImpl_Factory(
      Provider<IsBillingFormValidUseCase> isBillingFormValidUseCaseProvider) {
    this.isBillingFormValidUseCaseProvider = isBillingFormValidUseCaseProvider;
  }

  @Override
  public GenerateBillingAddressUseCaseImpl get() {
    // Nothing is cached here, so each get builds a fresh use case. Whether the form validator is
    // shared between them depends on how its provider is bound.
    return newInstance(isBillingFormValidUseCaseProvider.get());
  }

  public static GenerateBillingAddressUseCaseImpl_Factory create(
      Provider<IsBillingFormValidUseCase> isBillingFormValidUseCaseProvider) {
    return new GenerateBillingAddressUseCaseImpl_Factory(isBillingFormValidUseCaseProvider);
  }

  public static GenerateBillingAddressUseCaseImpl newInstance(
      IsBillingFormValidUseCase isBillingFormValidUseCase) {
    return new GenerateBillingAddressUseCaseImpl(isBillingFormValidUseCase);
  }
}
