/*
 * Builds a FeedbackAnswersRepositoryImpl for Dagger by pulling a SubmitFeedbackApiService from the
 * injected provider and passing it to the constructor. get goes through newInstance, so both paths
 * construct the repository the same way.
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
public final class FeedbackAnswersRepositoryImpl_Factory implements Factory<FeedbackAnswersRepositoryImpl> {
  public final Provider<SubmitFeedbackApiService> apiProvider;

  public FeedbackAnswersRepositoryImpl_Factory(Provider<SubmitFeedbackApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedbackAnswersRepositoryImpl get() {
    // Asks the provider on every call and builds a new repository from whatever service it
    // returns.
    return newInstance(apiProvider.get());
  }

  public static FeedbackAnswersRepositoryImpl_Factory create(
      Provider<SubmitFeedbackApiService> apiProvider) {
    return new FeedbackAnswersRepositoryImpl_Factory(apiProvider);
  }

  public static FeedbackAnswersRepositoryImpl newInstance(SubmitFeedbackApiService api) {
    return new FeedbackAnswersRepositoryImpl(api);
  }
}
