/*
 * Builds GetAnswerFlowByQuestionIdentifierUseCaseImpl objects for Dagger from a single
 * DepositAnswersRepository dependency. The factory holds only the repository provider. get() asks
 * it for a repository and hands it to the static newInstance, which callers can also use to build
 * the use case from a repository they already have. No qualifier or scope is recorded, and nothing
 * is cached here.
 */
package fr.ixvator.features.obvenex.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;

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
public final class GetAnswerFlowByQuestionIdentifierUseCaseImpl_Factory implements Factory<GetAnswerFlowByQuestionIdentifierUseCaseImpl> {
  public final Provider<DepositAnswersRepository> answersRepositoryProvider;

  public GetAnswerFlowByQuestionIdentifierUseCaseImpl_Factory(
      Provider<DepositAnswersRepository> answersRepositoryProvider) {
    this.answersRepositoryProvider = answersRepositoryProvider;
  }

  @Override
  public GetAnswerFlowByQuestionIdentifierUseCaseImpl get() {
    // Each call yields a new use case; whether the repository behind it is shared depends on how
    // its provider is scoped.
    return newInstance(answersRepositoryProvider.get());
  }

  public static GetAnswerFlowByQuestionIdentifierUseCaseImpl_Factory create(
      Provider<DepositAnswersRepository> answersRepositoryProvider) {
    return new GetAnswerFlowByQuestionIdentifierUseCaseImpl_Factory(answersRepositoryProvider);
  }

  public static GetAnswerFlowByQuestionIdentifierUseCaseImpl newInstance(
      DepositAnswersRepository answersRepository) {
    return new GetAnswerFlowByQuestionIdentifierUseCaseImpl(answersRepository);
  }
}
