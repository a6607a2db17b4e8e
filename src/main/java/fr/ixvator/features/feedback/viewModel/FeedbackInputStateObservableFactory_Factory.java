/*
 * Dagger factory for FeedbackInputStateObservableFactory, which takes six dependencies: the input
 * tracker, the questionnaire fetch use case, the transaction rating use case, the profile picture
 * use case, and factories for question use cases and questionnaire iterators. create stores one
 * provider for each, get resolves all six and passes them to newInstance, and newInstance forwards
 * them to the constructor. All six parameter types differ, so a misordered provider fails to
 * compile, unlike the String pair in the survey URL factory.
 */
package fr.ixvator.features.feedback.viewModel;

import com.fenlelia.usecases.feedbackquestionnaire.FetchFeedbackQuestionnaireUseCase;
import com.fenlelia.usecases.feedbackquestionnaire.QuestionUseCaseFactory;
import com.fenlelia.usecases.feedbackquestionnaire.QuestionnaireIteratorFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.feedback.GetTransactionRatingUseCase;
import fr.ixvator.features.feedback.tracking.FeedbackInputTracker;
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;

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
public final class FeedbackInputStateObservableFactory_Factory implements Factory<FeedbackInputStateObservableFactory> {
  // Uses the same FeedbackInputTracker binding as TransactionFeedbackViewModel_Factory; whether
  // both receive the same tracker object depends on that binding's scope in the graph.
  public final Provider<FeedbackInputTracker> trackerProvider;

  public final Provider<FetchFeedbackQuestionnaireUseCase> fetchQuestionnaireUseCaseProvider;

  // When this provider is backed by GetTransactionRatingUseCase_Factory, each get here also
  // triggers that factory's three providers.
  public final Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider;

  public final Provider<ProfilePictureUseCase> getProfilePictureUseCaseProvider;

  public final Provider<QuestionUseCaseFactory> questionUseCaseFactoryProvider;

  public final Provider<QuestionnaireIteratorFactory> questionnaireIteratorFactoryProvider;

  public FeedbackInputStateObservableFactory_Factory(Provider<FeedbackInputTracker> trackerProvider,
      Provider<FetchFeedbackQuestionnaireUseCase> fetchQuestionnaireUseCaseProvider,
      Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider,
      Provider<ProfilePictureUseCase> getProfilePictureUseCaseProvider,
      Provider<QuestionUseCaseFactory> questionUseCaseFactoryProvider,
      Provider<QuestionnaireIteratorFactory> questionnaireIteratorFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.fetchQuestionnaireUseCaseProvider = fetchQuestionnaireUseCaseProvider;
    this.getTransactionRatingUseCaseProvider = getTransactionRatingUseCaseProvider;
    this.getProfilePictureUseCaseProvider = getProfilePictureUseCaseProvider;
    this.questionUseCaseFactoryProvider = questionUseCaseFactoryProvider;
    this.questionnaireIteratorFactoryProvider = questionnaireIteratorFactoryProvider;
  }

  @Override
  public FeedbackInputStateObservableFactory get() {
    // Providers are resolved left to right in constructor order; a provider that throws stops
    // construction before the later dependencies are requested.
    return newInstance(trackerProvider.get(), fetchQuestionnaireUseCaseProvider.get(), getTransactionRatingUseCaseProvider.get(), getProfilePictureUseCaseProvider.get(), questionUseCaseFactoryProvider.get(), questionnaireIteratorFactoryProvider.get());
  }

  public static FeedbackInputStateObservableFactory_Factory create(Provider<FeedbackInputTracker> trackerProvider,
      Provider<FetchFeedbackQuestionnaireUseCase> fetchQuestionnaireUseCaseProvider,
      Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider,
      Provider<ProfilePictureUseCase> getProfilePictureUseCaseProvider,
      Provider<QuestionUseCaseFactory> questionUseCaseFactoryProvider,
      Provider<QuestionnaireIteratorFactory> questionnaireIteratorFactoryProvider) {
    return new FeedbackInputStateObservableFactory_Factory(trackerProvider, fetchQuestionnaireUseCaseProvider, getTransactionRatingUseCaseProvider, getProfilePictureUseCaseProvider, questionUseCaseFactoryProvider, questionnaireIteratorFactoryProvider);
  }

  public static FeedbackInputStateObservableFactory newInstance(FeedbackInputTracker tracker,
      FetchFeedbackQuestionnaireUseCase fetchFeedbackQuestionnaireUseCase,
      GetTransactionRatingUseCase getTransactionRatingUseCase,
      ProfilePictureUseCase getProfilePictureUseCase,
      QuestionUseCaseFactory questionUseCaseFactory,
      QuestionnaireIteratorFactory questionnaireIteratorFactory) {
    // Arguments keep the constructor's order: tracker, fetch, rating, profile picture, question
    // factory, iterator factory. Any change to the constructor signature has to be mirrored here,
    // in get and in create.
    return new FeedbackInputStateObservableFactory(tracker, fetchFeedbackQuestionnaireUseCase, getTransactionRatingUseCase, getProfilePictureUseCase, questionUseCaseFactory, questionnaireIteratorFactory);
  }
}
