/*
 * Produces CategoriesViewModel.Factory, the nested factory class, rather than the view model
 * itself. It holds providers for the categories use case, the new-deposit use case and the
 * category tracker. get resolves all three and feeds them, in that order, to newFactory, which
 * calls the Factory constructor. Whether the three objects are shared between factories depends on
 * how their providers are bound.
 */
package fr.ixvator.addeposit.viewmodels;

import dagger.internal.Factory;

import fr.ixvator.addeposit.tracking.DepositCategoryTracker;
import fr.ixvator.addeposit.usecases.CategoriesUseCase;
import fr.ixvator.dalrotix.usecases.NewDepositUseCase;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory_Factory implements Factory<CategoriesViewModel.Factory> {
  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<DepositCategoryTracker> depositCategoriesTrackerProvider;

  public CategoriesViewModel_Factory_Factory(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositCategoryTracker> depositCategoriesTrackerProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.depositCategoriesTrackerProvider = depositCategoriesTrackerProvider;
  }

  @Override
  public CategoriesViewModel.Factory get() {
    // Arguments resolve left to right: the categories use case first, then the deposit use case,
    // then the tracker. An exception from an earlier provider means the later ones are never
    // called.
    return newFactory(categoriesUseCaseProvider.get(), depositUseCaseProvider.get(), depositCategoriesTrackerProvider.get());
  }

  public static CategoriesViewModel_Factory_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositCategoryTracker> depositCategoriesTrackerProvider) {
    return new CategoriesViewModel_Factory_Factory(categoriesUseCaseProvider, depositUseCaseProvider, depositCategoriesTrackerProvider);
  }

  public static CategoriesViewModel.Factory newFactory(CategoriesUseCase categoriesUseCase,
      NewDepositUseCase depositUseCase, DepositCategoryTracker depositCategoriesTracker) {
    return new CategoriesViewModel.Factory(categoriesUseCase, depositUseCase, depositCategoriesTracker);
  }
}
