/*
 * Supplies FeedbackQuestionnaireRepositoryImpl instances to Dagger: get resolves a
 * SearchForOpenFeedbackApiService from the provider held since construction and hands it to
 * newInstance, which calls the repository constructor.
 */
package com.fenlelia.repositories.feedbackquestionnaire;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackQuestionnaireRepositoryImpl_Factory implements Factory<FeedbackQuestionnaireRepositoryImpl> {
  public final Provider<SearchForOpenFeedbackApiService> apiProvider;

  public FeedbackQuestionnaireRepositoryImpl_Factory(
      Provider<SearchForOpenFeedbackApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedbackQuestionnaireRepositoryImpl get() {
    // The provider is read on each call and its result is not kept, so each get builds a new
    // repository.
    return newInstance(apiProvider.get());
  }

  public static FeedbackQuestionnaireRepositoryImpl_Factory create(
      Provider<SearchForOpenFeedbackApiService> apiProvider) {
    return new FeedbackQuestionnaireRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static, so callers that already hold a service can build the repository without a factory or
   * provider.
   */
  public static FeedbackQuestionnaireRepositoryImpl newInstance(
      SearchForOpenFeedbackApiService api) {
    return new FeedbackQuestionnaireRepositoryImpl(api);
  }
}
