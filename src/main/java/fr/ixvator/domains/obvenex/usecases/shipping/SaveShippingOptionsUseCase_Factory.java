/*
 * Supplies SaveShippingOptionsUseCase instances whose only dependency is an AnswersDepositUseCase;
 * create wires its provider, and each get() resolves it and constructs through newInstance.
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
public final class SaveShippingOptionsUseCase_Factory implements Factory<SaveShippingOptionsUseCase> {
  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public SaveShippingOptionsUseCase_Factory(
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider) {
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
  }

  /**
   * With no scope in the metadata and no field holding a result, every call returns a new use case
   * built on whatever AnswersDepositUseCase the provider yields then.
   */
  @Override
  public SaveShippingOptionsUseCase get() {
    return newInstance(answersDepositUseCaseProvider.get());
  }

  public static SaveShippingOptionsUseCase_Factory create(
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider) {
    return new SaveShippingOptionsUseCase_Factory(answersDepositUseCaseProvider);
  }

  /**
   * Direct construction from a ready value.
   */
  public static SaveShippingOptionsUseCase newInstance(AnswersDepositUseCase answersDepositUseCase) {
    return new SaveShippingOptionsUseCase(answersDepositUseCase);
  }
}
