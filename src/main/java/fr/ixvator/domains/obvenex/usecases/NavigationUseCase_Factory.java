/*
 * Builds NavigationUseCase from eight providers, the most of any factory here: the answers,
 * form-navigation and deposit-navigation repositories, the EditNavigationUseCase, QuestionsUseCase
 * and SkipStepUseCase use cases, a question-identifier lookup and a NavigationTracker. Three of
 * those use cases have factories in this package, so one get() can trigger a chain, with
 * EditNavigationUseCase_Factory resolving a further QuestionsUseCase. Nothing here caches results,
 * so each get() yields a new NavigationUseCase; if QuestionsUseCase is unscoped, it also yields
 * two separate QuestionsUseCase objects, one passed directly and one inside the edit use case.
 */
package fr.ixvator.domains.obvenex.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository;
import fr.ixvator.domains.obvenex.repositories.DynamicFormNavigationRepository;
import fr.ixvator.domains.obvenex.tracking.NavigationTracker;
import fr.ixvator.domains.obvenex.usecases.location.GetQuestionIdentifierWithFieldNamesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationUseCase_Factory implements Factory<NavigationUseCase> {
  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public final Provider<DynamicFormNavigationRepository> dynamicFormNavigationRepositoryProvider;

  /**
   * Holds DepositNavigationRepository, not the dynamic-form repository above; the field name drops
   * the Deposit prefix that the type carries.
   */
  public final Provider<DepositNavigationRepository> navigationRepositoryProvider;

  /**
   * Can be supplied by EditNavigationUseCase_Factory, which needs both navigation repositories
   * too, so this use case and the edit one share repository instances only if those bindings are
   * scoped.
   */
  public final Provider<EditNavigationUseCase> editNavigationUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<SkipStepUseCase> skipStepUseCaseProvider;

  public final Provider<GetQuestionIdentifierWithFieldNamesUseCase> getQuestionIdentifierWithFieldNamesUseCaseProvider;

  /**
   * Last in every parameter list of this class, so the constructor, create and newInstance all
   * line up by position with the calls in get().
   */
  public final Provider<NavigationTracker> trackerProvider;

  public NavigationUseCase_Factory(Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<DynamicFormNavigationRepository> dynamicFormNavigationRepositoryProvider,
      Provider<DepositNavigationRepository> navigationRepositoryProvider,
      Provider<EditNavigationUseCase> editNavigationUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<SkipStepUseCase> skipStepUseCaseProvider,
      Provider<GetQuestionIdentifierWithFieldNamesUseCase> getQuestionIdentifierWithFieldNamesUseCaseProvider,
      Provider<NavigationTracker> trackerProvider) {
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
    this.dynamicFormNavigationRepositoryProvider = dynamicFormNavigationRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.editNavigationUseCaseProvider = editNavigationUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.skipStepUseCaseProvider = skipStepUseCaseProvider;
    this.getQuestionIdentifierWithFieldNamesUseCaseProvider = getQuestionIdentifierWithFieldNamesUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NavigationUseCase get() {
    // The eight providers resolve left to right; a failure in the sixth, the skip-step provider,
    // leaves the first five resolved objects unused and builds nothing.
    return newInstance(depositAnswersRepositoryProvider.get(), dynamicFormNavigationRepositoryProvider.get(), navigationRepositoryProvider.get(), editNavigationUseCaseProvider.get(), questionsUseCaseProvider.get(), skipStepUseCaseProvider.get(), getQuestionIdentifierWithFieldNamesUseCaseProvider.get(), trackerProvider.get());
  }

  public static NavigationUseCase_Factory create(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<DynamicFormNavigationRepository> dynamicFormNavigationRepositoryProvider,
      Provider<DepositNavigationRepository> navigationRepositoryProvider,
      Provider<EditNavigationUseCase> editNavigationUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<SkipStepUseCase> skipStepUseCaseProvider,
      Provider<GetQuestionIdentifierWithFieldNamesUseCase> getQuestionIdentifierWithFieldNamesUseCaseProvider,
      Provider<NavigationTracker> trackerProvider) {
    return new NavigationUseCase_Factory(depositAnswersRepositoryProvider, dynamicFormNavigationRepositoryProvider, navigationRepositoryProvider, editNavigationUseCaseProvider, questionsUseCaseProvider, skipStepUseCaseProvider, getQuestionIdentifierWithFieldNamesUseCaseProvider, trackerProvider);
  }

  /**
   * All eight parameter types differ, so a reordering that no longer matches the NavigationUseCase
   * constructor is caught at compile time.
   */
  public static NavigationUseCase newInstance(
      DepositAnswersRepository depositAnswersRepository,
      DynamicFormNavigationRepository dynamicFormNavigationRepository,
      DepositNavigationRepository navigationRepository, EditNavigationUseCase editNavigationUseCase,
      QuestionsUseCase questionsUseCase, SkipStepUseCase skipStepUseCase,
      GetQuestionIdentifierWithFieldNamesUseCase getQuestionIdentifierWithFieldNamesUseCase,
      NavigationTracker tracker) {
    return new NavigationUseCase(depositAnswersRepository, dynamicFormNavigationRepository, navigationRepository, editNavigationUseCase, questionsUseCase, skipStepUseCase, getQuestionIdentifierWithFieldNamesUseCase, tracker);
  }
}
