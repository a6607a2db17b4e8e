/*
 * Supplies CategoryListDialogFragment's factory field, of type DepositCategoryViewModel.Factory,
 * from one provider. create wraps the provider, and injectMembers resolves it only when a fragment
 * is injected.
 */
package fr.ixvator.features.addeposit.ui.pages.categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoryListDialogFragment_MembersInjector implements MembersInjector<CategoryListDialogFragment> {
  public final Provider<DepositCategoryViewModel.Factory> factoryProvider;

  public CategoryListDialogFragment_MembersInjector(
      Provider<DepositCategoryViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CategoryListDialogFragment> create(
      Provider<DepositCategoryViewModel.Factory> factoryProvider) {
    return new CategoryListDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CategoryListDialogFragment instance) {
    // The provider is queried on every injectMembers call. Each dialog fragment may therefore get
    // its own factory or a shared one, depending on the binding's scope.
    injectFactory(instance, factoryProvider.get());
  }

  // Direct assignment, so the factory field cannot be private. The value is stored without a null
  // check.
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.categories.CategoryListDialogFragment.factory")
  public static void injectFactory(CategoryListDialogFragment instance,
      DepositCategoryViewModel.Factory factory) {
    instance.factory = factory;
  }
}
