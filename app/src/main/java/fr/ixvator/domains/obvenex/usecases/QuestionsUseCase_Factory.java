/*
 * Builds QuestionsUseCase from the deposit answers repository, the form questions repository and a
 * DynamicRulesFormEngine. Several factories in this package take a QuestionsUseCase provider:
 * EditNavigationUseCase, LorbeNixDepositUseCase and NavigationUseCase. Because get() always calls
 * the constructor anew, each consumer fed by this factory receives its own QuestionsUseCase rather
 * than a shared one.
 */
package fr.ixvator.domains.obvenex.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository;
import fr.ixvator.domains.obvenex.usecases.form.engine.DynamicRulesFormEngine;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionsUseCase_Factory implements Factory<QuestionsUseCase> {
  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public final Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider;

  /**
   * The engine is resolved lazily like the repositories, so creating this factory never builds a
   * DynamicRulesFormEngine.
   */
  public final Provider<DynamicRulesFormEngine> formEngineProvider;

  public QuestionsUseCase_Factory(Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider,
      Provider<DynamicRulesFormEngine> formEngineProvider) {
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
    this.dynamicFormQuestionsRepositoryProvider = dynamicFormQuestionsRepositoryProvider;
    this.formEngineProvider = formEngineProvider;
  }

  @Override
  public QuestionsUseCase get() {
    // Argument order answers, questions, engine follows the constructor; with three distinct
    // types, a reordering would not compile.
    return newInstance(depositAnswersRepositoryProvider.get(), dynamicFormQuestionsRepositoryProvider.get(), formEngineProvider.get());
  }

  public static QuestionsUseCase_Factory create(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider,
      Provider<DynamicRulesFormEngine> formEngineProvider) {
    return new QuestionsUseCase_Factory(depositAnswersRepositoryProvider, dynamicFormQuestionsRepositoryProvider, formEngineProvider);
  }

  /**
   * Static so it can be called without a factory instance; it performs no checks and passes its
   * three arguments straight to the constructor.
   */
  public static QuestionsUseCase newInstance(
      DepositAnswersRepository depositAnswersRepository,
      DynamicFormQuestionsRepository dynamicFormQuestionsRepository,
      DynamicRulesFormEngine formEngine) {
    return new QuestionsUseCase(depositAnswersRepository, dynamicFormQuestionsRepository, formEngine);
  }
}
