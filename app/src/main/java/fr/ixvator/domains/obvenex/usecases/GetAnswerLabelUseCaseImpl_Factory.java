/*
 * Builds GetAnswerLabelUseCaseImpl from a form questions repository and a deposit answers
 * repository. create wraps the two providers in a factory, and get() resolves both on every call
 * and passes them to newInstance. No scope is recorded, so two get() calls produce two distinct
 * instances.
 */
package fr.ixvator.domains.obvenex.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAnswerLabelUseCaseImpl_Factory implements Factory<GetAnswerLabelUseCaseImpl> {
  /**
   * Questions repository first, answers repository second, matching the constructor; because the
   * two types differ, a swap fails to compile rather than injecting the wrong object.
   */
  public final Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider;

  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public GetAnswerLabelUseCaseImpl_Factory(
      Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    this.dynamicFormQuestionsRepositoryProvider = dynamicFormQuestionsRepositoryProvider;
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
  }

  @Override
  public GetAnswerLabelUseCaseImpl get() {
    // Each call asks both providers again; whether the repositories themselves are shared between
    // instances depends on their own bindings, not on this factory.
    return newInstance(dynamicFormQuestionsRepositoryProvider.get(), depositAnswersRepositoryProvider.get());
  }

  public static GetAnswerLabelUseCaseImpl_Factory create(
      Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    return new GetAnswerLabelUseCaseImpl_Factory(dynamicFormQuestionsRepositoryProvider, depositAnswersRepositoryProvider);
  }

  public static GetAnswerLabelUseCaseImpl newInstance(
      DynamicFormQuestionsRepository dynamicFormQuestionsRepository,
      DepositAnswersRepository depositAnswersRepository) {
    return new GetAnswerLabelUseCaseImpl(dynamicFormQuestionsRepository, depositAnswersRepository);
  }
}
