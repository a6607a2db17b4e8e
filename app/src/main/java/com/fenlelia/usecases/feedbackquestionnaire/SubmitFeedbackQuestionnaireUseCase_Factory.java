/*
 * Dagger factory that builds a SubmitFeedbackQuestionnaireUseCase around a
 * FeedbackAnswersRepository. create wraps the repository provider, get resolves it and delegates
 * to newInstance, and newInstance is the single place the constructor is called.
 */
package com.fenlelia.usecases.feedbackquestionnaire;

import com.fenlelia.repositories.feedbackquestionnaire.FeedbackAnswersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitFeedbackQuestionnaireUseCase_Factory implements Factory<SubmitFeedbackQuestionnaireUseCase> {
  public final Provider<FeedbackAnswersRepository> feedbackAnswersRepositoryProvider;

  public SubmitFeedbackQuestionnaireUseCase_Factory(
      Provider<FeedbackAnswersRepository> feedbackAnswersRepositoryProvider) {
    this.feedbackAnswersRepositoryProvider = feedbackAnswersRepositoryProvider;
  }

  @Override
  public SubmitFeedbackQuestionnaireUseCase get() {
    // A new use case object is built on every call. The repository it receives is whatever the
    // provider returns, shared or not according to that provider's own scope.
    return newInstance(feedbackAnswersRepositoryProvider.get());
  }

  public static SubmitFeedbackQuestionnaireUseCase_Factory create(
      Provider<FeedbackAnswersRepository> feedbackAnswersRepositoryProvider) {
    return new SubmitFeedbackQuestionnaireUseCase_Factory(feedbackAnswersRepositoryProvider);
  }

  public static SubmitFeedbackQuestionnaireUseCase newInstance(
      FeedbackAnswersRepository feedbackAnswersRepository) {
    return new SubmitFeedbackQuestionnaireUseCase(feedbackAnswersRepository);
  }
}
