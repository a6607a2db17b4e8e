/*
 * Builds GetQuestionIdentifierWithFieldNamesUseCaseImpl objects for Dagger from one
 * QuestionsUseCase dependency. create() and the constructor only store the provider. Each get()
 * asks the provider for a QuestionsUseCase and passes it to newInstance, so every call yields a
 * new use case.
 */
package fr.ixvator.domains.obvenex.usecases.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQuestionIdentifierWithFieldNamesUseCaseImpl_Factory implements Factory<GetQuestionIdentifierWithFieldNamesUseCaseImpl> {
  // Stored without a null check, so a null provider fails with NullPointerException only when
  // get() runs.
  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public GetQuestionIdentifierWithFieldNamesUseCaseImpl_Factory(
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    this.questionsUseCaseProvider = questionsUseCaseProvider;
  }

  @Override
  public GetQuestionIdentifierWithFieldNamesUseCaseImpl get() {
    // The provider is asked again on every call, so whether results share one QuestionsUseCase
    // depends on that provider's own scoping.
    return newInstance(questionsUseCaseProvider.get());
  }

  public static GetQuestionIdentifierWithFieldNamesUseCaseImpl_Factory create(
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    return new GetQuestionIdentifierWithFieldNamesUseCaseImpl_Factory(questionsUseCaseProvider);
  }

  // Builds the use case from a dependency already in hand, with no provider involved.
  public static GetQuestionIdentifierWithFieldNamesUseCaseImpl newInstance(
      QuestionsUseCase questionsUseCase) {
    return new GetQuestionIdentifierWithFieldNamesUseCaseImpl(questionsUseCase);
  }
}
