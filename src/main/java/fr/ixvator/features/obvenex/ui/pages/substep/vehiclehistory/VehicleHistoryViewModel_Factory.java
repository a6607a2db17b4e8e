/*
 * Assembles VehicleHistoryViewModel instances for Dagger from eight dependencies: navigation, step
 * info, dynamic form, questions and answer-deposit use cases, a VehicleHistoryReportTracker, a
 * VehicleHistoryReportUseCase and a VehicleHistoryResourceProvider. The constructor only stores
 * one Provider per dependency. get resolves each provider and hands the results to newInstance,
 * which calls the view model constructor. create offers the same wiring as a static entry point.
 * No scope is recorded, and newInstance always calls new, so every get produces a separate view
 * model.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.VehicleHistoryReportTracker;
import fr.ixvator.usecases.vehiclehistoryreport.VehicleHistoryReportUseCase;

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
public final class VehicleHistoryViewModel_Factory implements Factory<VehicleHistoryViewModel> {
  // Providers are stored unresolved, so no dependency is created until a view model is actually
  // requested.
  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<VehicleHistoryReportTracker> trackerProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider;

  // Unlike the other fields, its name has no Provider suffix. It is still a Provider of the
  // resource provider, not the object itself.
  public final Provider<VehicleHistoryResourceProvider> vehicleHistoryResourceProvider;

  // Parameters follow the same order as create and newInstance, which is the order get feeds to
  // the view model constructor.
  public VehicleHistoryViewModel_Factory(Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<VehicleHistoryReportTracker> trackerProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider,
      Provider<VehicleHistoryResourceProvider> vehicleHistoryResourceProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.vehicleHistoryReportUseCaseProvider = vehicleHistoryReportUseCaseProvider;
    this.vehicleHistoryResourceProvider = vehicleHistoryResourceProvider;
  }

  @Override
  public VehicleHistoryViewModel get() {
    // Each call resolves all eight providers anew, in the listed order, and builds a separate view
    // model. If any provider throws, no view model is created.
    return newInstance(navigationUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), getDynamicFormUseCaseProvider.get(), questionsUseCaseProvider.get(), trackerProvider.get(), answersDepositUseCaseProvider.get(), vehicleHistoryReportUseCaseProvider.get(), vehicleHistoryResourceProvider.get());
  }

  // A static alternative to the constructor that takes the providers in the same order.
  public static VehicleHistoryViewModel_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<VehicleHistoryReportTracker> trackerProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider,
      Provider<VehicleHistoryResourceProvider> vehicleHistoryResourceProvider) {
    return new VehicleHistoryViewModel_Factory(navigationUseCaseProvider, getStepInfoUseCaseProvider, getDynamicFormUseCaseProvider, questionsUseCaseProvider, trackerProvider, answersDepositUseCaseProvider, vehicleHistoryReportUseCaseProvider, vehicleHistoryResourceProvider);
  }

  // Builds a view model from dependencies that are already resolved, without going through the
  // providers. It can be used directly when those dependencies are at hand.
  public static VehicleHistoryViewModel newInstance(NavigationUseCase navigationUseCase,
      GetStepInfoUseCase getStepInfoUseCase, GetDynamicFormUseCase getDynamicFormUseCase,
      QuestionsUseCase questionsUseCase, VehicleHistoryReportTracker tracker,
      AnswersDepositUseCase answersDepositUseCase,
      VehicleHistoryReportUseCase vehicleHistoryReportUseCase,
      VehicleHistoryResourceProvider vehicleHistoryResourceProvider) {
    return new VehicleHistoryViewModel(navigationUseCase, getStepInfoUseCase, getDynamicFormUseCase, questionsUseCase, tracker, answersDepositUseCase, vehicleHistoryReportUseCase, vehicleHistoryResourceProvider);
  }
}
