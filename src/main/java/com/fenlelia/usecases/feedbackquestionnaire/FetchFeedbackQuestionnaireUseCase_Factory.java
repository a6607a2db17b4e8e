/*
 * Dagger factory that builds a FetchFeedbackQuestionnaireUseCase from a
 * FeedbackQuestionnaireRepository. The component keeps one factory made by create. Each get
 * resolves the repository from the stored provider and hands it to newInstance, the only place the
 * constructor is called.
 */
package com.fenlelia.usecases.feedbackquestionnaire;

import com.fenlelia.repositories.feedbackquestionnaire.FeedbackQuestionnaireRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchFeedbackQuestionnaireUseCase_Factory implements Factory<FetchFeedbackQuestionnaireUseCase> {
  public final Provider<FeedbackQuestionnaireRepository> feedbackQuestionnaireRepositoryProvider;

  public FetchFeedbackQuestionnaireUseCase_Factory(
      Provider<FeedbackQuestionnaireRepository> feedbackQuestionnaireRepositoryProvider) {
    this.feedbackQuestionnaireRepositoryProvider = feedbackQuestionnaireRepositoryProvider;
  }

  @Override
  public FetchFeedbackQuestionnaireUseCase get() {
    // Each call yields a new use case object, and the repository is resolved at that moment rather
    // than when the factory was created.
    return newInstance(feedbackQuestionnaireRepositoryProvider.get());
  }

  public static FetchFeedbackQuestionnaireUseCase_Factory create(
      Provider<FeedbackQuestionnaireRepository> feedbackQuestionnaireRepositoryProvider) {
    return new FetchFeedbackQuestionnaireUseCase_Factory(feedbackQuestionnaireRepositoryProvider);
  }

  public static FetchFeedbackQuestionnaireUseCase newInstance(
      FeedbackQuestionnaireRepository feedbackQuestionnaireRepository) {
    return new FetchFeedbackQuestionnaireUseCase(feedbackQuestionnaireRepository);
  }
}
