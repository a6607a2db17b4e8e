/*
 * Builds UpdateDefaultAnswersUseCaseImpl objects for Dagger from three providers: a
 * DynamicRulesFormEngine, a DepositAnswersRepository and a QuestionsUseCase. create() wraps the
 * providers in a new factory. get() pulls one value from each provider and hands them to
 * newInstance(), which calls the constructor directly. Each get() call makes a new use case
 * object, and whether its dependencies are shared depends on what the providers return.
 */
package fr.ixvator.domains.obvenex.usecases.answer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.engine.DynamicRulesFormEngine;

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
public final class UpdateDefaultAnswersUseCaseImpl_Factory implements Factory<UpdateDefaultAnswersUseCaseImpl> {
  // Kept for the factory's lifetime and read on every get(). None of the three provider fields is
  // checked for null, so a null provider fails with NullPointerException only when get() runs.
  public final Provider<DynamicRulesFormEngine> dynamicRulesFormEngineProvider;

  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public UpdateDefaultAnswersUseCaseImpl_Factory(
      Provider<DynamicRulesFormEngine> dynamicRulesFormEngineProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    this.dynamicRulesFormEngineProvider = dynamicRulesFormEngineProvider;
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
  }

  @Override
  public UpdateDefaultAnswersUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the engine is requested first and the
    // question use case last. If an earlier provider throws, the later ones are never asked.
    return newInstance(dynamicRulesFormEngineProvider.get(), depositAnswersRepositoryProvider.get(), questionsUseCaseProvider.get());
  }

  public static UpdateDefaultAnswersUseCaseImpl_Factory create(
      Provider<DynamicRulesFormEngine> dynamicRulesFormEngineProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    return new UpdateDefaultAnswersUseCaseImpl_Factory(dynamicRulesFormEngineProvider, depositAnswersRepositoryProvider, questionsUseCaseProvider);
  }

  public static UpdateDefaultAnswersUseCaseImpl newInstance(
      DynamicRulesFormEngine dynamicRulesFormEngine,
      DepositAnswersRepository depositAnswersRepository, QuestionsUseCase quc) {
    return new UpdateDefaultAnswersUseCaseImpl(dynamicRulesFormEngine, depositAnswersRepository, quc);
  }
}
