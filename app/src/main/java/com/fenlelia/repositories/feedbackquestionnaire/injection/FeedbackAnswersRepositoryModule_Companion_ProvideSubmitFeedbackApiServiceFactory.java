/*
 * Produces the SubmitFeedbackApiService binding from a Retrofit instance. get pulls Retrofit from
 * the provider, passes it to the module companion's provideSubmitFeedbackApiService, and rejects a
 * null result before returning. The qualifier metadata records that the Retrofit dependency is the
 * one qualified with FeedbackAuthenticatedWithKotlinSerialization.
 */
package com.fenlelia.repositories.feedbackquestionnaire.injection;

import com.fenlelia.repositories.feedbackquestionnaire.SubmitFeedbackApiService;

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
public final class FeedbackAnswersRepositoryModule_Companion_ProvideSubmitFeedbackApiServiceFactory implements Factory<SubmitFeedbackApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public FeedbackAnswersRepositoryModule_Companion_ProvideSubmitFeedbackApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubmitFeedbackApiService get() {
    return provideSubmitFeedbackApiService(retrofitProvider.get());
  }

  public static FeedbackAnswersRepositoryModule_Companion_ProvideSubmitFeedbackApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedbackAnswersRepositoryModule_Companion_ProvideSubmitFeedbackApiServiceFactory(retrofitProvider);
  }

  public static SubmitFeedbackApiService provideSubmitFeedbackApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the companion method returns null, so a missing service
    // fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(FeedbackAnswersRepositoryModule.Companion.provideSubmitFeedbackApiService(retrofit));
  }
}
