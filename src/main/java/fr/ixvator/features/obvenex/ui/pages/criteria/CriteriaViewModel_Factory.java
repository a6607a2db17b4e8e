/*
 * Builds CriteriaViewModel instances for Dagger from fourteen Provider fields, one for each
 * constructor dependency. create wraps the providers in a factory. get asks each provider for a
 * value once and hands the results to newInstance, which calls the CriteriaViewModel constructor
 * directly. The providers sit in final fields set once by the constructor, and the factory keeps
 * no other state. Each get call therefore yields a new view model built from whatever the
 * providers return at that moment. The argument order in create, the constructor, get and
 * newInstance must stay aligned, because every step forwards values by position.
 */
package fr.ixvator.features.obvenex.ui.pages.criteria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.CriteriaTracker;
import fr.ixvator.features.obvenex.tracking.VehicleHistoryReportTracker;
import fr.ixvator.features.obvenex.usecase.vehicle.GetVehicleFinitionVersionRequestUseCase;
import fr.ixvator.features.obvenex.usecase.vehicle.InjectVehicleFinitionVersionUseCase;
import fr.ixvator.features.obvenex.usecase.vehicle.ShouldCallVehicleFinitionVersionUseCase;
import fr.ixvator.features.obvenex.usecase.vehicle.SuggestedVehicleDataUseCase;
import fr.ixvator.usecases.getvehiclefields.GetVehicleFieldsUseCase;
import fr.ixvator.usecases.getvehiclefields.finitionversion.GetVehicleFinitionVersionUseCase;
import fr.ixvator.usecases.obrarex.galnorex.WelrorenIndexUseCase;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can obtain a CriteriaViewModel on demand. The empty
 * ScopeMetadata and QualifierMetadata mark the binding as unscoped and its dependencies as
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CriteriaViewModel_Factory implements Factory<CriteriaViewModel> {
  /**
   * Each provider field feeds exactly one CriteriaViewModel constructor argument. The fields are
   * public and final, so they stay fixed for the factory's lifetime.
   */
  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<GetVehicleFieldsUseCase> getVehicleFieldsUseCaseProvider;

  public final Provider<GetVehicleFinitionVersionRequestUseCase> getVehicleFinitionVersionRequestUseCaseProvider;

  public final Provider<GetVehicleFinitionVersionUseCase> getVehicleFinitionVersionUseCaseProvider;

  public final Provider<InjectVehicleFinitionVersionUseCase> injectVehicleFinitionVersionUseCaseProvider;

  public final Provider<WelrorenIndexUseCase> welrorenIndexUseCaseProvider;

  public final Provider<ShouldCallVehicleFinitionVersionUseCase> shouldCallVehicleFinitionVersionUseCaseProvider;

  public final Provider<SuggestedVehicleDataUseCase> suggestedVehicleDataUseCaseProvider;

  public final Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<CriteriaTracker> trackerProvider;

  public CriteriaViewModel_Factory(Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetVehicleFieldsUseCase> getVehicleFieldsUseCaseProvider,
      Provider<GetVehicleFinitionVersionRequestUseCase> getVehicleFinitionVersionRequestUseCaseProvider,
      Provider<GetVehicleFinitionVersionUseCase> getVehicleFinitionVersionUseCaseProvider,
      Provider<InjectVehicleFinitionVersionUseCase> injectVehicleFinitionVersionUseCaseProvider,
      Provider<WelrorenIndexUseCase> welrorenIndexUseCaseProvider,
      Provider<ShouldCallVehicleFinitionVersionUseCase> shouldCallVehicleFinitionVersionUseCaseProvider,
      Provider<SuggestedVehicleDataUseCase> suggestedVehicleDataUseCaseProvider,
      Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<CriteriaTracker> trackerProvider) {
    // Stores the providers without calling them, so no dependency is requested until get runs. A
    // null provider is accepted here and only fails with a NullPointerException when get
    // dereferences it.
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.getVehicleFieldsUseCaseProvider = getVehicleFieldsUseCaseProvider;
    this.getVehicleFinitionVersionRequestUseCaseProvider = getVehicleFinitionVersionRequestUseCaseProvider;
    this.getVehicleFinitionVersionUseCaseProvider = getVehicleFinitionVersionUseCaseProvider;
    this.injectVehicleFinitionVersionUseCaseProvider = injectVehicleFinitionVersionUseCaseProvider;
    this.welrorenIndexUseCaseProvider = welrorenIndexUseCaseProvider;
    this.shouldCallVehicleFinitionVersionUseCaseProvider = shouldCallVehicleFinitionVersionUseCaseProvider;
    this.suggestedVehicleDataUseCaseProvider = suggestedVehicleDataUseCaseProvider;
    this.vehicleHistoryReportTrackerProvider = vehicleHistoryReportTrackerProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Called by the graph each time this binding is asked for a CriteriaViewModel.
   */
  @Override
  public CriteriaViewModel get() {
    // Java evaluates the fourteen provider calls left to right, so dependencies are requested in
    // declaration order, from the answers deposit use case to the tracker. If any provider throws,
    // the later ones are not called and no view model is built. Whether two get calls share
    // dependency objects depends on how each provider is bound, but the CriteriaViewModel itself
    // is new every time.
    return newInstance(answersDepositUseCaseProvider.get(), getVehicleFieldsUseCaseProvider.get(), getVehicleFinitionVersionRequestUseCaseProvider.get(), getVehicleFinitionVersionUseCaseProvider.get(), injectVehicleFinitionVersionUseCaseProvider.get(), welrorenIndexUseCaseProvider.get(), shouldCallVehicleFinitionVersionUseCaseProvider.get(), suggestedVehicleDataUseCaseProvider.get(), vehicleHistoryReportTrackerProvider.get(), getDynamicFormUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), navigationUseCaseProvider.get(), questionsUseCaseProvider.get(), trackerProvider.get());
  }

  public static CriteriaViewModel_Factory create(
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetVehicleFieldsUseCase> getVehicleFieldsUseCaseProvider,
      Provider<GetVehicleFinitionVersionRequestUseCase> getVehicleFinitionVersionRequestUseCaseProvider,
      Provider<GetVehicleFinitionVersionUseCase> getVehicleFinitionVersionUseCaseProvider,
      Provider<InjectVehicleFinitionVersionUseCase> injectVehicleFinitionVersionUseCaseProvider,
      Provider<WelrorenIndexUseCase> welrorenIndexUseCaseProvider,
      Provider<ShouldCallVehicleFinitionVersionUseCase> shouldCallVehicleFinitionVersionUseCaseProvider,
      Provider<SuggestedVehicleDataUseCase> suggestedVehicleDataUseCaseProvider,
      Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<CriteriaTracker> trackerProvider) {
    // Adds nothing beyond the constructor. Its parameter order must match the constructor's,
    // because the providers are forwarded by position into the same named slots.
    return new CriteriaViewModel_Factory(answersDepositUseCaseProvider, getVehicleFieldsUseCaseProvider, getVehicleFinitionVersionRequestUseCaseProvider, getVehicleFinitionVersionUseCaseProvider, injectVehicleFinitionVersionUseCaseProvider, welrorenIndexUseCaseProvider, shouldCallVehicleFinitionVersionUseCaseProvider, suggestedVehicleDataUseCaseProvider, vehicleHistoryReportTrackerProvider, getDynamicFormUseCaseProvider, getStepInfoUseCaseProvider, navigationUseCaseProvider, questionsUseCaseProvider, trackerProvider);
  }

  /**
   * Builds the view model from ready objects and bypasses providers entirely, so get and any
   * caller already holding the fourteen dependencies can use it. It performs no null checks of its
   * own.
   */
  public static CriteriaViewModel newInstance(AnswersDepositUseCase answersDepositUseCase,
      GetVehicleFieldsUseCase getVehicleFieldsUseCase,
      GetVehicleFinitionVersionRequestUseCase getVehicleFinitionVersionRequestUseCase,
      GetVehicleFinitionVersionUseCase getVehicleFinitionVersionUseCase,
      InjectVehicleFinitionVersionUseCase injectVehicleFinitionVersionUseCase,
      WelrorenIndexUseCase welrorenIndexUseCase,
      ShouldCallVehicleFinitionVersionUseCase shouldCallVehicleFinitionVersionUseCase,
      SuggestedVehicleDataUseCase suggestedVehicleDataUseCase,
      VehicleHistoryReportTracker vehicleHistoryReportTracker,
      GetDynamicFormUseCase getDynamicFormUseCase, GetStepInfoUseCase getStepInfoUseCase,
      NavigationUseCase navigationUseCase, QuestionsUseCase questionsUseCase,
      CriteriaTracker tracker) {
    // Parameters are passed through unchanged and in constructor order, including the vehicle,
    // welroren and tracking dependencies.
    return new CriteriaViewModel(answersDepositUseCase, getVehicleFieldsUseCase, getVehicleFinitionVersionRequestUseCase, getVehicleFinitionVersionUseCase, injectVehicleFinitionVersionUseCase, welrorenIndexUseCase, shouldCallVehicleFinitionVersionUseCase, suggestedVehicleDataUseCase, vehicleHistoryReportTracker, getDynamicFormUseCase, getStepInfoUseCase, navigationUseCase, questionsUseCase, tracker);
  }
}
