/*
 * Builds GetInitialCategoryImpl objects for dependency injection from two providers, one for a
 * CategoriesUseCase and one for a ValroRixType. The static create method wraps the providers, get
 * resolves both on each call, and newInstance makes the constructor call. newInstance can also be
 * called directly when the two values are already in hand.
 */
package fr.ixvator.features.searchfunnels.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.features.searchfunnels.ValroRixType;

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
})
public final class GetInitialCategoryImpl_Factory implements Factory<GetInitialCategoryImpl> {
  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<ValroRixType> funnelTypeProvider;

  public GetInitialCategoryImpl_Factory(Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ValroRixType> funnelTypeProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.funnelTypeProvider = funnelTypeProvider;
  }

  @Override
  public GetInitialCategoryImpl get() {
    // Java evaluates these arguments left to right, so the categories provider is asked before the
    // funnel-type provider, and every call constructs a new object.
    return newInstance(categoriesUseCaseProvider.get(), funnelTypeProvider.get());
  }

  public static GetInitialCategoryImpl_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ValroRixType> funnelTypeProvider) {
    return new GetInitialCategoryImpl_Factory(categoriesUseCaseProvider, funnelTypeProvider);
  }

  public static GetInitialCategoryImpl newInstance(CategoriesUseCase categoriesUseCase,
      ValroRixType funnelType) {
    return new GetInitialCategoryImpl(categoriesUseCase, funnelType);
  }
}
