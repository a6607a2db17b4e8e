/*
 * Builds GetEditSummaryHeaderUseCaseImpl objects from two providers, one for the deposit answers
 * repository and one for the questions use case. The constructor only stores the providers. Each
 * get() call asks both providers for a value and passes them to newInstance, which calls the use
 * case constructor.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEditSummaryHeaderUseCaseImpl_Factory implements Factory<GetEditSummaryHeaderUseCaseImpl> {
  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public GetEditSummaryHeaderUseCaseImpl_Factory(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
  }

  /**
   * Resolves the repository before the questions use case, in the constructor's argument order,
   * and makes a new use case object on every call.
   */
  @Override
  public GetEditSummaryHeaderUseCaseImpl get() {
    return newInstance(depositAnswersRepositoryProvider.get(), questionsUseCaseProvider.get());
  }

  public static GetEditSummaryHeaderUseCaseImpl_Factory create(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    return new GetEditSummaryHeaderUseCaseImpl_Factory(depositAnswersRepositoryProvider, questionsUseCaseProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, without going
   * through the providers.
   */
  public static GetEditSummaryHeaderUseCaseImpl newInstance(
      DepositAnswersRepository depositAnswersRepository, QuestionsUseCase questionsUseCase) {
    return new GetEditSummaryHeaderUseCaseImpl(depositAnswersRepository, questionsUseCase);
  }
}
