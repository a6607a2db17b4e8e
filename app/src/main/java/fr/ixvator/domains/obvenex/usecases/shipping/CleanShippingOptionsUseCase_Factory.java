/*
 * Produces CleanShippingOptionsUseCase objects for Dagger from one AnswersDepositUseCase, which is
 * itself a use case rather than a repository. Each get() asks the stored provider for it and
 * builds a new CleanShippingOptionsUseCase through newInstance.
 */
package fr.ixvator.domains.obvenex.usecases.shipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanShippingOptionsUseCase_Factory implements Factory<CleanShippingOptionsUseCase> {
  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public CleanShippingOptionsUseCase_Factory(
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider) {
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
  }

  @Override
  public CleanShippingOptionsUseCase get() {
    // Whether successive results share one AnswersDepositUseCase depends on the provider passed
    // in, not on this factory.
    return newInstance(answersDepositUseCaseProvider.get());
  }

  public static CleanShippingOptionsUseCase_Factory create(
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider) {
    return new CleanShippingOptionsUseCase_Factory(answersDepositUseCaseProvider);
  }

  // Builds the use case from an AnswersDepositUseCase already in hand, with no provider call.
  public static CleanShippingOptionsUseCase newInstance(
      AnswersDepositUseCase answersDepositUseCase) {
    return new CleanShippingOptionsUseCase(answersDepositUseCase);
  }
}
