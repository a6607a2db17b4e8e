/*
 * Dagger factory for DepositSuggestedCriteriaRepositoryImpl, whose only dependency is
 * DepositSuggestedCriteriaApiService. get resolves the stored provider on every call and passes
 * the service to newInstance, which constructs a new repository each time. create yields a factory
 * for a given provider. newInstance also lets callers that already hold the service build the
 * repository without any provider.
 */
package fr.ixvator.repositories.deposit.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.deposit.api.DepositSuggestedCriteriaApiService;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DepositSuggestedCriteriaRepositoryImpl_Factory implements Factory<DepositSuggestedCriteriaRepositoryImpl> {
  private final Provider<DepositSuggestedCriteriaApiService> suggestedCriteriaApiProvider;

  public DepositSuggestedCriteriaRepositoryImpl_Factory(
      Provider<DepositSuggestedCriteriaApiService> suggestedCriteriaApiProvider) {
    this.suggestedCriteriaApiProvider = suggestedCriteriaApiProvider;
  }

  @Override
  public DepositSuggestedCriteriaRepositoryImpl get() {
    // No instance is kept between calls, so any reuse of a repository has to be arranged by the
    // code that holds this factory.
    return newInstance(suggestedCriteriaApiProvider.get());
  }

  public static DepositSuggestedCriteriaRepositoryImpl_Factory create(
      Provider<DepositSuggestedCriteriaApiService> suggestedCriteriaApiProvider) {
    return new DepositSuggestedCriteriaRepositoryImpl_Factory(suggestedCriteriaApiProvider);
  }

  public static DepositSuggestedCriteriaRepositoryImpl newInstance(
      DepositSuggestedCriteriaApiService suggestedCriteriaApi) {
    return new DepositSuggestedCriteriaRepositoryImpl(suggestedCriteriaApi);
  }
}
