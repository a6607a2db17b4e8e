/*
 * Fills the factory field of a CategoryListDialogFragment with a CategoriesViewModel.Factory
 * through Dagger member injection. injectMembers asks the provider for a value and delegates to
 * the static injectFactory. injectFactory writes the field directly, so that field must stay
 * visible within this package.
 */
package fr.ixvator.addeposit.categories.ui;

import dagger.MembersInjector;

import fr.ixvator.addeposit.viewmodels.CategoriesViewModel;

import javax.inject.Provider;

public final class CategoryListDialogFragment_MembersInjector implements MembersInjector<CategoryListDialogFragment> {
  private final Provider<CategoriesViewModel.Factory> factoryProvider;

  public CategoryListDialogFragment_MembersInjector(
      Provider<CategoriesViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CategoryListDialogFragment> create(
      Provider<CategoriesViewModel.Factory> factoryProvider) {
    return new CategoryListDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CategoryListDialogFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CategoryListDialogFragment instance,
      CategoriesViewModel.Factory factory) {
    // Calling this again replaces any earlier value.
    instance.factory = factory;
  }
}
