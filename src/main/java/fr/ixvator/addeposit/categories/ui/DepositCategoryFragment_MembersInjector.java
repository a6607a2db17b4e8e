/*
 * Injects a CategoriesViewModel.Factory into the factoryViewModelCategories field of a
 * DepositCategoryFragment. create wraps the provider, and injectMembers resolves it once per call
 * and passes the value to the static setter. The setter assigns the field without checks, so the
 * fragment's field must not be private and must keep this name.
 */
package fr.ixvator.addeposit.categories.ui;

import dagger.MembersInjector;

import fr.ixvator.addeposit.viewmodels.CategoriesViewModel;

import javax.inject.Provider;

public final class DepositCategoryFragment_MembersInjector implements MembersInjector<DepositCategoryFragment> {
  private final Provider<CategoriesViewModel.Factory> factoryViewModelCategoriesProvider;

  public DepositCategoryFragment_MembersInjector(
      Provider<CategoriesViewModel.Factory> factoryViewModelCategoriesProvider) {
    this.factoryViewModelCategoriesProvider = factoryViewModelCategoriesProvider;
  }

  public static MembersInjector<DepositCategoryFragment> create(
      Provider<CategoriesViewModel.Factory> factoryViewModelCategoriesProvider) {
    return new DepositCategoryFragment_MembersInjector(factoryViewModelCategoriesProvider);
  }

  @Override
  public void injectMembers(DepositCategoryFragment instance) {
    // The provider is asked again on every injection, not once per injector.
    injectFactoryViewModelCategories(instance, factoryViewModelCategoriesProvider.get());
  }

  public static void injectFactoryViewModelCategories(DepositCategoryFragment instance,
      CategoriesViewModel.Factory factoryViewModelCategories) {
    instance.factoryViewModelCategories = factoryViewModelCategories;
  }
}
