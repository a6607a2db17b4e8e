/*
 * Builds ShippingProViewModel instances for Dagger from seven providers: use cases for answer
 * deposit, seller-fee eligibility, navigation, the dynamic form, questions and step info, plus a
 * ShippingProTracker. The constructor, or create, stores the providers. get resolves each provider
 * and passes the results to newInstance, which calls the view model constructor directly. The
 * factory records no scope, so each call to get yields a new view model.
 */
package fr.ixvator.features.obvenex.ui.pages.shippingpro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.ShippingProTracker;
import fr.ixvator.libraries.p2psellerfees.usecase.IsEligibleToSellerFeesUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShippingProViewModel_Factory implements Factory<ShippingProViewModel> {
  // The factory holds providers rather than instances, so each dependency is resolved only when
  // get runs. Whether a resolved dependency is shared between view models depends on that
  // dependency's own binding, not on this factory.
  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<ShippingProTracker> trackerProvider;

  public ShippingProViewModel_Factory(
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<ShippingProTracker> trackerProvider) {
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.isEligibleToSellerFeesUseCaseProvider = isEligibleToSellerFeesUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  // Resolves all seven providers in field order before the view model constructor runs. If any
  // provider throws, the exception leaves get and no view model is built.
  @Override
  public ShippingProViewModel get() {
    return newInstance(answersDepositUseCaseProvider.get(), isEligibleToSellerFeesUseCaseProvider.get(), navigationUseCaseProvider.get(), getDynamicFormUseCaseProvider.get(), questionsUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), trackerProvider.get());
  }

  // Static entry point for wiring code. It does no checks and only stores the given providers in a
  // new factory, so a null provider fails later, when get calls it.
  public static ShippingProViewModel_Factory create(
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<ShippingProTracker> trackerProvider) {
    return new ShippingProViewModel_Factory(answersDepositUseCaseProvider, isEligibleToSellerFeesUseCaseProvider, navigationUseCaseProvider, getDynamicFormUseCaseProvider, questionsUseCaseProvider, getStepInfoUseCaseProvider, trackerProvider);
  }

  // Lets a caller that already holds the dependencies build a view model without going through
  // providers. The arguments go straight to the constructor in its parameter order.
  public static ShippingProViewModel newInstance(AnswersDepositUseCase answersDepositUseCase,
      IsEligibleToSellerFeesUseCase isEligibleToSellerFeesUseCase, NavigationUseCase navigationUseCase,
      GetDynamicFormUseCase getDynamicFormUseCase, QuestionsUseCase questionsUseCase,
      GetStepInfoUseCase getStepInfoUseCase, ShippingProTracker tracker) {
    return new ShippingProViewModel(answersDepositUseCase, isEligibleToSellerFeesUseCase, navigationUseCase, getDynamicFormUseCase, questionsUseCase, getStepInfoUseCase, tracker);
  }
}
