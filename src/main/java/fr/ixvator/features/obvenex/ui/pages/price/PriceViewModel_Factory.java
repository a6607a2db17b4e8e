/*
 * Creates PriceViewModel instances from thirteen dependencies: a SavedStateHandle, eleven use
 * cases and a PriceTracker. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() asks every provider once and forwards the results by position to
 * newInstance(), which calls the PriceViewModel constructor. Adding or removing a view-model
 * dependency means changing the fields, both parameter lists and both argument lists together,
 * keeping a single order throughout.
 */
package fr.ixvator.features.obvenex.ui.pages.price;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.GetAnswerLabelUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.domains.obvenex.usecases.vehicle.GetVehicleAoidUseCase;
import fr.ixvator.features.obvenex.tracking.PriceTracker;
import fr.ixvator.usecases.carpricerecommendation.GetCarDravoVelUseCase;
import fr.ixvator.usecases.syromex.SyroMexUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceViewModel_Factory implements Factory<PriceViewModel> {
  /**
   * Read once per get(), so each PriceViewModel receives whatever handle the provider yields at
   * that moment rather than one cached here.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SyroMexUseCase> syroMexUseCaseProvider;

  /**
   * The field is named carSyroMexUseCaseProvider but is typed as a GetCarDravoVelUseCase provider.
   * Its value fills the third constructor slot, the carSyroMexUseCase parameter.
   */
  public final Provider<GetCarDravoVelUseCase> carSyroMexUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<GetAnswerLabelUseCase> getAnswerLabelUseCaseProvider;

  /**
   * The view model depends only on the GetProSellerFeesUseCase type. This class never names an
   * implementation, so the one it receives is whatever this provider yields.
   */
  public final Provider<GetProSellerFeesUseCase> getProSellerFeesUseCaseProvider;

  public final Provider<GetVehicleAoidUseCase> getVehicleAoidUseCaseProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<PriceTracker> trackerProvider;

  /**
   * Only stores the providers and creates no dependency, so building the factory costs nothing
   * even if resolving the dependencies is expensive.
   */
  public PriceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyroMexUseCase> syroMexUseCaseProvider,
      Provider<GetCarDravoVelUseCase> carSyroMexUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetAnswerLabelUseCase> getAnswerLabelUseCaseProvider,
      Provider<GetProSellerFeesUseCase> getProSellerFeesUseCaseProvider,
      Provider<GetVehicleAoidUseCase> getVehicleAoidUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<PriceTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syroMexUseCaseProvider = syroMexUseCaseProvider;
    this.carSyroMexUseCaseProvider = carSyroMexUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.getAnswerLabelUseCaseProvider = getAnswerLabelUseCaseProvider;
    this.getProSellerFeesUseCaseProvider = getProSellerFeesUseCaseProvider;
    this.getVehicleAoidUseCaseProvider = getVehicleAoidUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PriceViewModel get() {
    // Resolves the thirteen providers left to right, one get() each, and passes the results by
    // position. Every parameter has a distinct type, so a misordered argument fails to compile
    // instead of wiring the wrong dependency.
    return newInstance(savedStateHandleProvider.get(), syroMexUseCaseProvider.get(), carSyroMexUseCaseProvider.get(), categoriesUseCaseProvider.get(), questionsUseCaseProvider.get(), answersDepositUseCaseProvider.get(), getAnswerLabelUseCaseProvider.get(), getProSellerFeesUseCaseProvider.get(), getVehicleAoidUseCaseProvider.get(), navigationUseCaseProvider.get(), getDynamicFormUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, taking the providers in the same order.
   */
  public static PriceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyroMexUseCase> syroMexUseCaseProvider,
      Provider<GetCarDravoVelUseCase> carSyroMexUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetAnswerLabelUseCase> getAnswerLabelUseCaseProvider,
      Provider<GetProSellerFeesUseCase> getProSellerFeesUseCaseProvider,
      Provider<GetVehicleAoidUseCase> getVehicleAoidUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<PriceTracker> trackerProvider) {
    return new PriceViewModel_Factory(savedStateHandleProvider, syroMexUseCaseProvider, carSyroMexUseCaseProvider, categoriesUseCaseProvider, questionsUseCaseProvider, answersDepositUseCaseProvider, getAnswerLabelUseCaseProvider, getProSellerFeesUseCaseProvider, getVehicleAoidUseCaseProvider, navigationUseCaseProvider, getDynamicFormUseCaseProvider, getStepInfoUseCaseProvider, trackerProvider);
  }

  /**
   * Builds a PriceViewModel from values that are already resolved, bypassing the providers, so a
   * caller can supply each dependency directly.
   */
  public static PriceViewModel newInstance(SavedStateHandle savedStateHandle,
      SyroMexUseCase syroMexUseCase,
      GetCarDravoVelUseCase carSyroMexUseCase,
      CategoriesUseCase categoriesUseCase, QuestionsUseCase questionsUseCase,
      AnswersDepositUseCase answersDepositUseCase, GetAnswerLabelUseCase getAnswerLabelUseCase,
      GetProSellerFeesUseCase getProSellerFeesUseCase, GetVehicleAoidUseCase getVehicleAoidUseCase,
      NavigationUseCase navigationUseCase, GetDynamicFormUseCase getDynamicFormUseCase,
      GetStepInfoUseCase getStepInfoUseCase, PriceTracker tracker) {
    // The argument order mirrors the declared parameter order one to one.
    return new PriceViewModel(savedStateHandle, syroMexUseCase, carSyroMexUseCase, categoriesUseCase, questionsUseCase, answersDepositUseCase, getAnswerLabelUseCase, getProSellerFeesUseCase, getVehicleAoidUseCase, navigationUseCase, getDynamicFormUseCase, getStepInfoUseCase, tracker);
  }
}
