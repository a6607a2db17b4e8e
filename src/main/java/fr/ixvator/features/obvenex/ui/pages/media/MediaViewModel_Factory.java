/*
 * Builds MediaViewModel objects for Dagger from seven dependencies. Each get() asks every stored
 * provider for a value in declared order and passes them through newInstance to the MediaViewModel
 * constructor, so each call gives a new view model. No scope and no qualifier are recorded, so
 * every dependency is matched by its type alone, and the factory keeps nothing between calls.
 */
package fr.ixvator.features.obvenex.ui.pages.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.content.uri.UriContentReader;
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.ContactTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  /**
   * Providers are stored unresolved, so creating the factory builds nothing; each value is
   * produced only when get() runs.
   */
  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public final Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  /**
   * Typed as ContactTracker and passed on as the tracker argument of MediaViewModel.
   */
  public final Provider<ContactTracker> trackerProvider;

  public final Provider<UriContentReader> uriContentReaderProvider;

  /**
   * No provider is checked for null here; a null provider fails with a NullPointerException only
   * when get() calls it.
   */
  public MediaViewModel_Factory(Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<ContactTracker> trackerProvider,
      Provider<UriContentReader> uriContentReaderProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.getDynamicFormUseCaseProvider = getDynamicFormUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.uriContentReaderProvider = uriContentReaderProvider;
  }

  @Override
  public MediaViewModel get() {
    // If any provider throws, the exception propagates and no view model is made. Whether
    // dependencies are shared between view models depends on each provider's own scope.
    return newInstance(navigationUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), getDynamicFormUseCaseProvider.get(), questionsUseCaseProvider.get(), answersDepositUseCaseProvider.get(), trackerProvider.get(), uriContentReaderProvider.get());
  }

  /**
   * Static counterpart of the constructor that does no extra work.
   */
  public static MediaViewModel_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<GetDynamicFormUseCase> getDynamicFormUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<ContactTracker> trackerProvider,
      Provider<UriContentReader> uriContentReaderProvider) {
    return new MediaViewModel_Factory(navigationUseCaseProvider, getStepInfoUseCaseProvider, getDynamicFormUseCaseProvider, questionsUseCaseProvider, answersDepositUseCaseProvider, trackerProvider, uriContentReaderProvider);
  }

  /**
   * Skips the providers and takes the seven values in MediaViewModel constructor order without
   * checking them, so already resolved dependencies can be passed straight in.
   */
  public static MediaViewModel newInstance(NavigationUseCase navigationUseCase,
      GetStepInfoUseCase getStepInfoUseCase, GetDynamicFormUseCase getDynamicFormUseCase,
      QuestionsUseCase questionsUseCase, AnswersDepositUseCase answersDepositUseCase,
      ContactTracker tracker, UriContentReader uriContentReader) {
    return new MediaViewModel(navigationUseCase, getStepInfoUseCase, getDynamicFormUseCase, questionsUseCase, answersDepositUseCase, tracker, uriContentReader);
  }
}
