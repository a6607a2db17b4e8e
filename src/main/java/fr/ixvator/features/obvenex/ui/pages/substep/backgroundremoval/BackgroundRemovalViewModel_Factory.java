/*
 * Builds BackgroundRemovalViewModel instances for Hilt's view-model lookup from nine dependency
 * providers. The constructor, or the static create, stores one provider per dependency. Each get()
 * then asks every provider for a value and hands the nine results to newInstance, which calls the
 * view model's constructor. The factory keeps no state beyond these providers, so whether two view
 * models share a dependency is decided by each provider, not here.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.pages.PhotoUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.PhotoTracker;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;
import fr.ixvator.usecases.photobackgroundremoval.PhotoBackgroundRemovalUseCase;

import javax.inject.Provider;

/**
 * Nothing in this class caches a result, so each get() call builds a new view model.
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
public final class BackgroundRemovalViewModel_Factory implements Factory<BackgroundRemovalViewModel> {
  // All nine provider fields are final and set once by the constructor. They are read only in
  // get(), so a null provider fails there rather than at construction.
  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<PhotoTracker> trackerProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  public final Provider<PhotoBackgroundRemovalUseCase> photoBackgroundRemovalUseCaseProvider;

  public final Provider<PhotoUseCase> photoUseCaseProvider;

  // Stores the providers without checking them or calling get() on them, so building the factory
  // does not create any dependency.
  public BackgroundRemovalViewModel_Factory(Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<PhotoTracker> trackerProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<PhotoBackgroundRemovalUseCase> photoBackgroundRemovalUseCaseProvider,
      Provider<PhotoUseCase> photoUseCaseProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
    this.photoBackgroundRemovalUseCaseProvider = photoBackgroundRemovalUseCaseProvider;
    this.photoUseCaseProvider = photoUseCaseProvider;
  }

  @Override
  public BackgroundRemovalViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are not asked and no view model is made.
    return newInstance(navigationUseCaseProvider.get(), trackerProvider.get(), getStepInfoUseCaseProvider.get(), getDynamicFormUseCaseProvider.get(), questionsUseCaseProvider.get(), answersDepositUseCaseProvider.get(), categoryOpeningUseCaseProvider.get(), photoBackgroundRemovalUseCaseProvider.get(), photoUseCaseProvider.get());
  }

  // Equivalent to the constructor. Unlike the key-set factory's single shared instance, this
  // returns a new factory on every call.
  public static BackgroundRemovalViewModel_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<PhotoTracker> trackerProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<PhotoBackgroundRemovalUseCase> photoBackgroundRemovalUseCaseProvider,
      Provider<PhotoUseCase> photoUseCaseProvider) {
    return new BackgroundRemovalViewModel_Factory(navigationUseCaseProvider, trackerProvider, getStepInfoUseCaseProvider, getDynamicFormUseCaseProvider, questionsUseCaseProvider, answersDepositUseCaseProvider, categoryOpeningUseCaseProvider, photoBackgroundRemovalUseCaseProvider, photoUseCaseProvider);
  }

  // Lets callers that already hold the dependencies build the view model directly, skipping the
  // providers. The argument order must follow the view model's constructor, with the tracker
  // second; in the holidays factory the tracker comes fifth.
  public static BackgroundRemovalViewModel newInstance(NavigationUseCase navigationUseCase,
      PhotoTracker tracker, GetStepInfoUseCase getStepInfoUseCase,
      GetDynamicFormUseCase getDynamicFormUseCase, QuestionsUseCase questionsUseCase,
      AnswersDepositUseCase answersDepositUseCase,
      CategoryOpeningUseCase categoryOpeningUseCase,
      PhotoBackgroundRemovalUseCase photoBackgroundRemovalUseCase, PhotoUseCase photoUseCase) {
    return new BackgroundRemovalViewModel(navigationUseCase, tracker, getStepInfoUseCase, getDynamicFormUseCase, questionsUseCase, answersDepositUseCase, categoryOpeningUseCase, photoBackgroundRemovalUseCase, photoUseCase);
  }
}
