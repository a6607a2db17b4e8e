/*
 * Builds PhotoViewModelV2 instances for Dagger from eight providers: photo, answers-deposit,
 * dynamic-form, navigation, step-info and questions use cases, a max-photo flag and a tracker. The
 * providers are stored untouched when the factory is built. Each get resolves all of them in field
 * order and passes the values to newInstance, which calls the view-model constructor. Unlike
 * PhotoViewModel_Factory, it takes no SavedStateHandle or AdUriProvider.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.summary.usecase.IsMaxPhotoActivated;
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.pages.PhotoUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.PhotoTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoViewModelV2_Factory implements Factory<PhotoViewModelV2> {
  // The providers are stored in the constructor's parameter order, and get and newInstance follow
  // that same order.
  public final Provider<PhotoUseCase> photoUseCaseProvider;

  public final Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<PhotoTracker> trackerProvider;

  public PhotoViewModelV2_Factory(Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<PhotoTracker> trackerProvider) {
    this.photoUseCaseProvider = photoUseCaseProvider;
    this.isMaxPhotoActivatedProvider = isMaxPhotoActivatedProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    // Storing the providers has no side effects, so a provider that cannot supply a value only
    // fails later, inside get.
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PhotoViewModelV2 get() {
    // Every provider is resolved on each call, so each view model gets whatever instance its
    // binding scope yields, and a failure in any provider stops the build. The argument order
    // mirrors the constructor, and because each parameter type differs, a misordering cannot
    // compile.
    return newInstance(photoUseCaseProvider.get(), isMaxPhotoActivatedProvider.get(), answersDepositUseCaseProvider.get(), getDynamicFormUseCaseProvider.get(), navigationUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), questionsUseCaseProvider.get(), trackerProvider.get());
  }

  // Only wraps the providers in a new factory; no provider is called until get.
  public static PhotoViewModelV2_Factory create(Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<PhotoTracker> trackerProvider) {
    return new PhotoViewModelV2_Factory(photoUseCaseProvider, isMaxPhotoActivatedProvider, answersDepositUseCaseProvider, getDynamicFormUseCaseProvider, navigationUseCaseProvider, getStepInfoUseCaseProvider, questionsUseCaseProvider, trackerProvider);
  }

  // Lets callers build the view model directly with ready-made dependencies, bypassing the
  // providers. Arguments are passed on unchecked, nulls included.
  public static PhotoViewModelV2 newInstance(PhotoUseCase photoUseCase,
      IsMaxPhotoActivated isMaxPhotoActivated, AnswersDepositUseCase answersDepositUseCase,
      GetDynamicFormUseCase getDynamicFormUseCase, NavigationUseCase navigationUseCase,
      GetStepInfoUseCase getStepInfoUseCase, QuestionsUseCase questionsUseCase,
      PhotoTracker tracker) {
    // Each call creates a new view model, and this factory keeps no reference to it.
    return new PhotoViewModelV2(photoUseCase, isMaxPhotoActivated, answersDepositUseCase, getDynamicFormUseCase, navigationUseCase, getStepInfoUseCase, questionsUseCase, tracker);
  }
}
