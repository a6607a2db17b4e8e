/*
 * Builds DescriptionViewModel instances for Dagger from seven Provider fields, one for each
 * constructor dependency. create wraps the providers in a factory. get asks each provider for a
 * value once and hands the results to newInstance, which calls the DescriptionViewModel
 * constructor. Values flow by position at every step, so create, the constructor, get and
 * newInstance must keep the same argument order, starting with the navigation use case.
 */
package fr.ixvator.features.obvenex.ui.pages.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.DescriptionTracker;
import fr.ixvator.features.obvenex.tracking.VehicleHistoryReportTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DescriptionViewModel_Factory implements Factory<DescriptionViewModel> {
  /**
   * Each provider field feeds exactly one DescriptionViewModel constructor argument and stays
   * fixed for the factory's lifetime.
   */
  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<DescriptionTracker> trackerProvider;

  public final Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider;

  public DescriptionViewModel_Factory(Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<DescriptionTracker> trackerProvider,
      Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider) {
    // Only stores the providers; a null one fails later with a NullPointerException when get
    // dereferences it.
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.vehicleHistoryReportTrackerProvider = vehicleHistoryReportTrackerProvider;
  }

  @Override
  public DescriptionViewModel get() {
    // The seven provider calls run left to right, from navigation to the vehicle history report
    // tracker. If any provider throws, the later ones are skipped and no view model is built. Each
    // call creates a new DescriptionViewModel.
    return newInstance(navigationUseCaseProvider.get(), getDynamicFormUseCaseProvider.get(), questionsUseCaseProvider.get(), answersDepositUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), trackerProvider.get(), vehicleHistoryReportTrackerProvider.get());
  }

  public static DescriptionViewModel_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<DescriptionTracker> trackerProvider,
      Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider) {
    // Forwards the providers by position into the constructor and adds no logic of its own.
    return new DescriptionViewModel_Factory(navigationUseCaseProvider, getDynamicFormUseCaseProvider, questionsUseCaseProvider, answersDepositUseCaseProvider, getStepInfoUseCaseProvider, trackerProvider, vehicleHistoryReportTrackerProvider);
  }

  public static DescriptionViewModel newInstance(NavigationUseCase navigationUseCase,
      GetDynamicFormUseCase getDynamicFormUseCase, QuestionsUseCase questionsUseCase,
      AnswersDepositUseCase answersDepositUseCase, GetStepInfoUseCase getStepInfoUseCase,
      DescriptionTracker tracker, VehicleHistoryReportTracker vehicleHistoryReportTracker) {
    // Also usable by callers that already hold all seven dependencies, without going through
    // providers.
    return new DescriptionViewModel(navigationUseCase, getDynamicFormUseCase, questionsUseCase, answersDepositUseCase, getStepInfoUseCase, tracker, vehicleHistoryReportTracker);
  }
}
