/*
 * Supplies IsCategoryOpenForNumberplateUseCase instances wired to an AdDeposit, a
 * CategoriesUseCase, a CategoryOpeningUseCase and a UserJourney. The factory is built with one
 * provider per dependency, held in final fields. On each get() it pulls one value from every
 * provider and passes them to newInstance in constructor order. The AdDeposit and UserJourney it
 * receives are whatever their providers return at that moment, so whether use cases share that
 * state depends on how those providers are bound.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsCategoryOpenForNumberplateUseCase_Factory implements Factory<IsCategoryOpenForNumberplateUseCase> {
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public IsCategoryOpenForNumberplateUseCase_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.adDepositProvider = adDepositProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  @Override
  public IsCategoryOpenForNumberplateUseCase get() {
    // A new use case is constructed on every call. The four providers are resolved left to right,
    // and a failure in any one stops the build before the later providers are touched.
    return newInstance(adDepositProvider.get(), categoriesUseCaseProvider.get(), categoryOpeningUseCaseProvider.get(), userJourneyProvider.get());
  }

  public static IsCategoryOpenForNumberplateUseCase_Factory create(
      Provider<AdDeposit> adDepositProvider, Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new IsCategoryOpenForNumberplateUseCase_Factory(adDepositProvider, categoriesUseCaseProvider, categoryOpeningUseCaseProvider, userJourneyProvider);
  }

  // The order of these parameters matches the constructor. Because all four types differ, swapping
  // two of them fails to compile rather than miswiring.
  public static IsCategoryOpenForNumberplateUseCase newInstance(AdDeposit adDeposit,
      CategoriesUseCase categoriesUseCase, CategoryOpeningUseCase categoryOpeningUseCase,
      UserJourney userJourney) {
    return new IsCategoryOpenForNumberplateUseCase(adDeposit, categoriesUseCase, categoryOpeningUseCase, userJourney);
  }
}
