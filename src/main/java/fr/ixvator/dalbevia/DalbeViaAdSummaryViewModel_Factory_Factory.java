/*
 * Supplies DalbeViaAdSummaryViewModel.Factory objects: get fetches a DirectPaymentUseCase from the
 * stored provider and newFactory wraps it in a fresh Factory, so every get builds a new instance
 * around whatever use case the provider returns then.
 */
package fr.ixvator.dalbevia;

import dagger.internal.Factory;

import fr.ixvator.dalbevia.usecase.DirectPaymentUseCase;

import javax.inject.Provider;

public final class DalbeViaAdSummaryViewModel_Factory_Factory implements Factory<DalbeViaAdSummaryViewModel.Factory> {
  private final Provider<DirectPaymentUseCase> useCaseDirectPaymentProvider;

  public DalbeViaAdSummaryViewModel_Factory_Factory(
      Provider<DirectPaymentUseCase> useCaseDirectPaymentProvider) {
    this.useCaseDirectPaymentProvider = useCaseDirectPaymentProvider;
  }

  @Override
  public DalbeViaAdSummaryViewModel.Factory get() {
    // The use case is fetched per call, not at construction, so the provider is not touched until
    // the first get.
    return newFactory(useCaseDirectPaymentProvider.get());
  }

  public static DalbeViaAdSummaryViewModel_Factory_Factory create(
      Provider<DirectPaymentUseCase> useCaseDirectPaymentProvider) {
    return new DalbeViaAdSummaryViewModel_Factory_Factory(useCaseDirectPaymentProvider);
  }

  public static DalbeViaAdSummaryViewModel.Factory newFactory(
      DirectPaymentUseCase useCaseDirectPayment) {
    return new DalbeViaAdSummaryViewModel.Factory(useCaseDirectPayment);
  }
}
