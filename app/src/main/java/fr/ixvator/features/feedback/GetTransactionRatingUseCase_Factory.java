/*
 * Builds GetTransactionRatingUseCase instances for the Dagger graph from three providers:
 * categories, user and rating-flow dependencies. The graph calls create once with the providers
 * and then calls get each time the use case is needed. get pulls a value from every provider and
 * hands them to newInstance, which calls the constructor in the same argument order. newInstance
 * can also be called directly with ready objects, bypassing the providers.
 */
package fr.ixvator.features.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.rating.RatingFlowRepository;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTransactionRatingUseCase_Factory implements Factory<GetTransactionRatingUseCase> {
  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<RatingFlowRepository> ratingFlowRepositoryProvider;

  public GetTransactionRatingUseCase_Factory(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RatingFlowRepository> ratingFlowRepositoryProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.ratingFlowRepositoryProvider = ratingFlowRepositoryProvider;
  }

  @Override
  public GetTransactionRatingUseCase get() {
    // Each call asks all three providers in turn, so whether the dependencies are shared or new
    // depends on how those providers are scoped; this factory caches nothing.
    return newInstance(categoriesUseCaseProvider.get(), getUserUseCaseProvider.get(), ratingFlowRepositoryProvider.get());
  }

  public static GetTransactionRatingUseCase_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RatingFlowRepository> ratingFlowRepositoryProvider) {
    return new GetTransactionRatingUseCase_Factory(categoriesUseCaseProvider, getUserUseCaseProvider, ratingFlowRepositoryProvider);
  }

  public static GetTransactionRatingUseCase newInstance(CategoriesUseCase categoriesUseCase,
      GetUserUseCase getUserUseCase, RatingFlowRepository ratingFlowRepository) {
    return new GetTransactionRatingUseCase(categoriesUseCase, getUserUseCase, ratingFlowRepository);
  }
}
