/*
 * Dagger factory that builds a QuestionUseCaseFactory around a SubmitFeedbackQuestionnaireUseCase.
 * The component calls create once with a provider. Each later get call pulls the dependency from
 * that provider and hands it to newInstance, the single static place the constructor is called.
 */
package com.fenlelia.usecases.feedbackquestionnaire;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionUseCaseFactory_Factory implements Factory<QuestionUseCaseFactory> {
  public final Provider<SubmitFeedbackQuestionnaireUseCase> submitFeedbackQuestionnaireUseCaseProvider;

  public QuestionUseCaseFactory_Factory(
      Provider<SubmitFeedbackQuestionnaireUseCase> submitFeedbackQuestionnaireUseCaseProvider) {
    this.submitFeedbackQuestionnaireUseCaseProvider = submitFeedbackQuestionnaireUseCaseProvider;
  }

  @Override
  public QuestionUseCaseFactory get() {
    // The provider is asked again on every call, so whether the use case is shared depends on the
    // provider's scope, not on this factory.
    return newInstance(submitFeedbackQuestionnaireUseCaseProvider.get());
  }

  public static QuestionUseCaseFactory_Factory create(
      Provider<SubmitFeedbackQuestionnaireUseCase> submitFeedbackQuestionnaireUseCaseProvider) {
    return new QuestionUseCaseFactory_Factory(submitFeedbackQuestionnaireUseCaseProvider);
  }

  public static QuestionUseCaseFactory newInstance(
      SubmitFeedbackQuestionnaireUseCase submitFeedbackQuestionnaireUseCase) {
    return new QuestionUseCaseFactory(submitFeedbackQuestionnaireUseCase);
  }
}
