/*
 * Supplies SuggestedCriteriaZalraRixUseCase with a DepositSuggestedCriteriaRepository and a
 * DepositAnswersRepository. The factory keeps only providers, so building it or calling create()
 * touches neither repository. The repositories are looked up when get() runs and handed straight
 * to newInstance.
 */
package fr.ixvator.domains.obvenex.usecases.prefill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.repositories.DepositSuggestedCriteriaRepository;

import javax.inject.Provider;

/**
 * Factory for SuggestedCriteriaZalraRixUseCase. It has no scoping of its own, so each get()
 * call returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestedCriteriaZalraRixUseCase_Factory implements Factory<SuggestedCriteriaZalraRixUseCase> {
  // Resolved lazily at each get(). A null provider here surfaces as NullPointerException from
  // get(), not from the constructor.
  public final Provider<DepositSuggestedCriteriaRepository> suggestedCriteriaRepositoryProvider;

  public final Provider<DepositAnswersRepository> answersRepositoryProvider;

  public SuggestedCriteriaZalraRixUseCase_Factory(
      Provider<DepositSuggestedCriteriaRepository> suggestedCriteriaRepositoryProvider,
      Provider<DepositAnswersRepository> answersRepositoryProvider) {
    this.suggestedCriteriaRepositoryProvider = suggestedCriteriaRepositoryProvider;
    this.answersRepositoryProvider = answersRepositoryProvider;
  }

  @Override
  public SuggestedCriteriaZalraRixUseCase get() {
    // The suggested-criteria repository is requested before the answers repository, following
    // Java's left-to-right argument evaluation.
    return newInstance(suggestedCriteriaRepositoryProvider.get(), answersRepositoryProvider.get());
  }

  // Returns a new factory on every call. Unlike a factory with no dependencies, nothing is cached
  // here.
  public static SuggestedCriteriaZalraRixUseCase_Factory create(
      Provider<DepositSuggestedCriteriaRepository> suggestedCriteriaRepositoryProvider,
      Provider<DepositAnswersRepository> answersRepositoryProvider) {
    return new SuggestedCriteriaZalraRixUseCase_Factory(suggestedCriteriaRepositoryProvider, answersRepositoryProvider);
  }

  // Skips providers entirely, so a caller that already holds both repositories can build the use
  // case directly.
  public static SuggestedCriteriaZalraRixUseCase newInstance(
      DepositSuggestedCriteriaRepository suggestedCriteriaRepository,
      DepositAnswersRepository answersRepository) {
    return new SuggestedCriteriaZalraRixUseCase(suggestedCriteriaRepository, answersRepository);
  }
}
