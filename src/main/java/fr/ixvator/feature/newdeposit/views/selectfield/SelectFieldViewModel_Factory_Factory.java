/*
 * Supplies instances of the Factory type nested in SelectFieldViewModel. Each one wraps a
 * NewDepositUseCase that is resolved from the held provider when get() runs.
 */
package fr.ixvator.feature.newdeposit.views.selectfield;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;

import javax.inject.Provider;

public final class SelectFieldViewModel_Factory_Factory implements Factory<SelectFieldViewModel.Factory> {
  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  public SelectFieldViewModel_Factory_Factory(Provider<NewDepositUseCase> depositUseCaseProvider) {
    this.depositUseCaseProvider = depositUseCaseProvider;
  }

  @Override
  public SelectFieldViewModel.Factory get() {
    return newFactory(depositUseCaseProvider.get());
  }

  public static SelectFieldViewModel_Factory_Factory create(
      Provider<NewDepositUseCase> depositUseCaseProvider) {
    return new SelectFieldViewModel_Factory_Factory(depositUseCaseProvider);
  }

  public static SelectFieldViewModel.Factory newFactory(NewDepositUseCase depositUseCase) {
    // Creates a new nested Factory around the given use case on every call. Nothing is cached
    // here.
    return new SelectFieldViewModel.Factory(depositUseCase);
  }
}
