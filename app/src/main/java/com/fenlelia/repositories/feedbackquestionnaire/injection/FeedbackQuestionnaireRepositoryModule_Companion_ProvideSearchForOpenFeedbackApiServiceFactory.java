/*
 * Produces the SearchForOpenFeedbackApiService binding: get takes a Retrofit from the provider,
 * hands it to the module companion's provideSearchForOpenFeedbackApiService, and returns the
 * result only after a null check. The Retrofit it depends on carries the
 * FeedbackAuthenticatedWithKotlinSerialization qualifier, as the metadata on the class records.
 */
package com.fenlelia.repositories.feedbackquestionnaire.injection;

import com.fenlelia.repositories.feedbackquestionnaire.SearchForOpenFeedbackApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.fenlelia.libraries.feedbacknetwork.injection.FeedbackAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class FeedbackQuestionnaireRepositoryModule_Companion_ProvideSearchForOpenFeedbackApiServiceFactory implements Factory<SearchForOpenFeedbackApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public FeedbackQuestionnaireRepositoryModule_Companion_ProvideSearchForOpenFeedbackApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchForOpenFeedbackApiService get() {
    // A Retrofit is requested from the provider on every call, and the service built from it is
    // not cached here.
    return provideSearchForOpenFeedbackApiService(retrofitProvider.get());
  }

  public static FeedbackQuestionnaireRepositoryModule_Companion_ProvideSearchForOpenFeedbackApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedbackQuestionnaireRepositoryModule_Companion_ProvideSearchForOpenFeedbackApiServiceFactory(retrofitProvider);
  }

  public static SearchForOpenFeedbackApiService provideSearchForOpenFeedbackApiService(
      Retrofit retrofit) {
    // A null from the companion method makes checkNotNullFromProvides throw, stopping injection
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(FeedbackQuestionnaireRepositoryModule.Companion.provideSearchForOpenFeedbackApiService(retrofit));
  }
}
