/*
 * Assembles VariationsViewModel instances for Dagger from seven dependencies: navigation, dynamic
 * form, questions, answer-deposit and step info use cases, a VariationsTracker and a
 * ZalraRixVariationsUseCase. The constructor stores one Provider per dependency. get resolves them
 * and passes them to newInstance, and create gives a static route to the same factory. No scope is
 * recorded, so each get returns a new view model.
 */
package fr.ixvator.features.obvenex.ui.pages.variations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.usecase.variations.ZalraRixVariationsUseCase;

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
public final class VariationsViewModel_Factory implements Factory<VariationsViewModel> {
  // Stored unresolved, so no dependency is built before a view model is requested.
  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<VariationsTracker> trackerProvider;

  public final Provider<ZalraRixVariationsUseCase> zalraRixVariationsUseCaseProvider;

  // This order differs from VehicleHistoryViewModel_Factory: here the step info provider comes
  // after answer deposit, matching this view model's constructor. Callers of create must follow
  // the same order.
  public VariationsViewModel_Factory(Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<VariationsTracker> trackerProvider,
      Provider<ZalraRixVariationsUseCase> zalraRixVariationsUseCaseProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.zalraRixVariationsUseCaseProvider = zalraRixVariationsUseCaseProvider;
  }

  @Override
  public VariationsViewModel get() {
    // All seven providers are resolved on every call, in the declared order, before the
    // constructor runs. A failure in any one of them means no view model is created.
    return newInstance(navigationUseCaseProvider.get(), getDynamicFormUseCaseProvider.get(), questionsUseCaseProvider.get(), answersDepositUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), trackerProvider.get(), zalraRixVariationsUseCaseProvider.get());
  }

  // A static twin of the constructor with the same parameter order.
  public static VariationsViewModel_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<VariationsTracker> trackerProvider,
      Provider<ZalraRixVariationsUseCase> zalraRixVariationsUseCaseProvider) {
    return new VariationsViewModel_Factory(navigationUseCaseProvider, getDynamicFormUseCaseProvider, questionsUseCaseProvider, answersDepositUseCaseProvider, getStepInfoUseCaseProvider, trackerProvider, zalraRixVariationsUseCaseProvider);
  }

  // Constructs the view model straight from resolved dependencies, without going through the
  // providers.
  public static VariationsViewModel newInstance(NavigationUseCase navigationUseCase,
      GetDynamicFormUseCase getDynamicFormUseCase, QuestionsUseCase questionsUseCase,
      AnswersDepositUseCase answersDepositUseCase, GetStepInfoUseCase getStepInfoUseCase,
      VariationsTracker tracker,
      ZalraRixVariationsUseCase zalraRixVariationsUseCase) {
    return new VariationsViewModel(navigationUseCase, getDynamicFormUseCase, questionsUseCase, answersDepositUseCase, getStepInfoUseCase, tracker, zalraRixVariationsUseCase);
  }
}
