/*
 * Builds HolidaysIdentificationNumberViewModel instances from six dependency providers. The
 * constructor, or create, stores them. Each get() asks every provider once and passes the six
 * values to newInstance, which calls the view model's constructor. Whether separate view models
 * share a dependency is left to each provider's own scoping.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.holidays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.HolidayIdentificationTracker;

import javax.inject.Provider;

/**
 * No result is cached here, so every get() returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HolidaysIdentificationNumberViewModel_Factory implements Factory<HolidaysIdentificationNumberViewModel> {
  // Final fields, set once in the constructor and read only by get(). The tracker provider sits
  // fifth, between the questions and answers-deposit providers.
  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<HolidayIdentificationTracker> trackerProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  // Nothing is requested from the providers here, so building the factory creates no dependency,
  // and a null provider fails only at get().
  public HolidaysIdentificationNumberViewModel_Factory(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<HolidayIdentificationTracker> trackerProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
  }

  @Override
  public HolidaysIdentificationNumberViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being asked and no view model is returned.
    return newInstance(navigationUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), getDynamicFormUseCaseProvider.get(), questionsUseCaseProvider.get(), trackerProvider.get(), answersDepositUseCaseProvider.get());
  }

  // Equivalent to the constructor; a new factory comes back from each call.
  public static HolidaysIdentificationNumberViewModel_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<HolidayIdentificationTracker> trackerProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider) {
    return new HolidaysIdentificationNumberViewModel_Factory(navigationUseCaseProvider, getStepInfoUseCaseProvider, getDynamicFormUseCaseProvider, questionsUseCaseProvider, trackerProvider, answersDepositUseCaseProvider);
  }

  // Builds the view model straight from ready instances, skipping the providers. Here the tracker
  // is the fifth argument, whereas the background-removal factory takes it second.
  public static HolidaysIdentificationNumberViewModel newInstance(
      NavigationUseCase navigationUseCase, GetStepInfoUseCase getStepInfoUseCase,
      GetDynamicFormUseCase getDynamicFormUseCase, QuestionsUseCase questionsUseCase,
      HolidayIdentificationTracker tracker,
      AnswersDepositUseCase answersDepositUseCase) {
    return new HolidaysIdentificationNumberViewModel(navigationUseCase, getStepInfoUseCase, getDynamicFormUseCase, questionsUseCase, tracker, answersDepositUseCase);
  }
}
