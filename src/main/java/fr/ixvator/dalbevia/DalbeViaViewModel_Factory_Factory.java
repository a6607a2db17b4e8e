/*
 * Supplies DalbeViaViewModel.Factory objects: get pulls a DirectPaymentUseCase from the stored
 * provider and newFactory constructs a new Factory with it, so no instance is cached here.
 */
package fr.ixvator.dalbevia;

import dagger.internal.Factory;

import fr.ixvator.dalbevia.usecase.DirectPaymentUseCase;

import javax.inject.Provider;

public final class DalbeViaViewModel_Factory_Factory implements Factory<DalbeViaViewModel.Factory> {
  private final Provider<DirectPaymentUseCase> useCaseDirectPaymentProvider;

  public DalbeViaViewModel_Factory_Factory(
      Provider<DirectPaymentUseCase> useCaseDirectPaymentProvider) {
    this.useCaseDirectPaymentProvider = useCaseDirectPaymentProvider;
  }

  @Override
  public DalbeViaViewModel.Factory get() {
    return newFactory(useCaseDirectPaymentProvider.get());
  }

  public static DalbeViaViewModel_Factory_Factory create(
      Provider<DirectPaymentUseCase> useCaseDirectPaymentProvider) {
    return new DalbeViaViewModel_Factory_Factory(useCaseDirectPaymentProvider);
  }

  /**
   * Static so a caller already holding a DirectPaymentUseCase can build the factory without a
   * provider; create likewise only wraps the constructor.
   */
  public static DalbeViaViewModel.Factory newFactory(
      DirectPaymentUseCase useCaseDirectPayment) {
    return new DalbeViaViewModel.Factory(useCaseDirectPayment);
  }
}
