/*
 * Creates VehicleP2PPageViewModel instances for Dagger from six dependencies: the questions,
 * answer deposit, navigation, dynamic form and step info use cases, plus a PriceTracker. The
 * constructor and create() only store the six providers. get() resolves each provider at call
 * time, in field order, and forwards the results to newInstance, which calls the view model
 * constructor. Because the providers are stored rather than resolved values, each get() builds a
 * new view model from whatever the providers return at that moment.
 */
package fr.ixvator.features.obvenex.ui.pages.vehiclep2p;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.PriceTracker;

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
public final class VehicleP2PPageViewModel_Factory implements Factory<VehicleP2PPageViewModel> {
  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<PriceTracker> trackerProvider;

  // The argument order here, in create() and in newInstance must match, because each of them
  // forwards values by position.
  public VehicleP2PPageViewModel_Factory(Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<PriceTracker> trackerProvider) {
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VehicleP2PPageViewModel get() {
    // Every provider is queried on each call, so one that throws stops the view model from being
    // built; nothing is kept from earlier calls.
    return newInstance(questionsUseCaseProvider.get(), answersDepositUseCaseProvider.get(), navigationUseCaseProvider.get(), getDynamicFormUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), trackerProvider.get());
  }

  public static VehicleP2PPageViewModel_Factory create(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<PriceTracker> trackerProvider) {
    return new VehicleP2PPageViewModel_Factory(questionsUseCaseProvider, answersDepositUseCaseProvider, navigationUseCaseProvider, getDynamicFormUseCaseProvider, getStepInfoUseCaseProvider, trackerProvider);
  }

  // Takes the six dependencies in field order and hands them unchanged to the view model
  // constructor, so a view model can also be built outside the injection graph.
  public static VehicleP2PPageViewModel newInstance(QuestionsUseCase quc,
      AnswersDepositUseCase aduc, NavigationUseCase nuc,
      GetDynamicFormUseCase gdfuc, GetStepInfoUseCase gsiuc, PriceTracker tracker) {
    return new VehicleP2PPageViewModel(quc, aduc, nuc, gdfuc, gsiuc, tracker);
  }
}
