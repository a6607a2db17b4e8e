/*
 * Builds ValidateJobFormItemAnswerUseCase for Dagger from five validator use cases, covering file,
 * date, select, text and legal-notice answers. create stores one provider per validator, get
 * resolves all five, and newInstance hands them to the constructor in that same order. Each get
 * yields a new use case. Whether its validators are shared with other objects depends on how their
 * providers are scoped.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateJobFormItemAnswerUseCase_Factory implements Factory<ValidateJobFormItemAnswerUseCase> {
  /**
   * All five providers are held for the factory's lifetime. None is read until get runs, so
   * building the factory never constructs a validator.
   */
  public final Provider<ValidateJobFormFileUseCase> validateJobFormFileUseCaseProvider;

  public final Provider<ValidateJobFormDateUseCase> validateJobFormDateUseCaseProvider;

  public final Provider<ValidateJobFormSelectUseCase> validateJobFormSelectUseCaseProvider;

  public final Provider<ValidateJobFormTextUseCase> validateJobFormTextUseCaseProvider;

  public final Provider<ValidateJobFormLegalNoticeUseCase> validateJobFormLegalNoticeUseCaseProvider;

  public ValidateJobFormItemAnswerUseCase_Factory(
      Provider<ValidateJobFormFileUseCase> validateJobFormFileUseCaseProvider,
      Provider<ValidateJobFormDateUseCase> validateJobFormDateUseCaseProvider,
      Provider<ValidateJobFormSelectUseCase> validateJobFormSelectUseCaseProvider,
      Provider<ValidateJobFormTextUseCase> validateJobFormTextUseCaseProvider,
      Provider<ValidateJobFormLegalNoticeUseCase> validateJobFormLegalNoticeUseCaseProvider) {
    this.validateJobFormFileUseCaseProvider = validateJobFormFileUseCaseProvider;
    this.validateJobFormDateUseCaseProvider = validateJobFormDateUseCaseProvider;
    this.validateJobFormSelectUseCaseProvider = validateJobFormSelectUseCaseProvider;
    this.validateJobFormTextUseCaseProvider = validateJobFormTextUseCaseProvider;
    this.validateJobFormLegalNoticeUseCaseProvider = validateJobFormLegalNoticeUseCaseProvider;
  }

  @Override
  public ValidateJobFormItemAnswerUseCase get() {
    // The providers are read left to right, so the file validator is resolved first and the
    // legal-notice validator last. An exception from any provider stops construction before the
    // use case exists.
    return newInstance(validateJobFormFileUseCaseProvider.get(), validateJobFormDateUseCaseProvider.get(), validateJobFormSelectUseCaseProvider.get(), validateJobFormTextUseCaseProvider.get(), validateJobFormLegalNoticeUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring this factory into a graph. It only stores the five providers and
   * resolves none of them.
   */
  public static ValidateJobFormItemAnswerUseCase_Factory create(
      Provider<ValidateJobFormFileUseCase> validateJobFormFileUseCaseProvider,
      Provider<ValidateJobFormDateUseCase> validateJobFormDateUseCaseProvider,
      Provider<ValidateJobFormSelectUseCase> validateJobFormSelectUseCaseProvider,
      Provider<ValidateJobFormTextUseCase> validateJobFormTextUseCaseProvider,
      Provider<ValidateJobFormLegalNoticeUseCase> validateJobFormLegalNoticeUseCaseProvider) {
    return new ValidateJobFormItemAnswerUseCase_Factory(validateJobFormFileUseCaseProvider, validateJobFormDateUseCaseProvider, validateJobFormSelectUseCaseProvider, validateJobFormTextUseCaseProvider, validateJobFormLegalNoticeUseCaseProvider);
  }

  /**
   * Lets callers that already hold all five validators build the use case directly, passing them
   * in the constructor's argument order.
   */
  public static ValidateJobFormItemAnswerUseCase newInstance(
      ValidateJobFormFileUseCase validateJobFormFileUseCase,
      ValidateJobFormDateUseCase validateJobFormDateUseCase,
      ValidateJobFormSelectUseCase validateJobFormSelectUseCase,
      ValidateJobFormTextUseCase validateJobFormTextUseCase,
      ValidateJobFormLegalNoticeUseCase validateJobFormLegalNoticeUseCase) {
    return new ValidateJobFormItemAnswerUseCase(validateJobFormFileUseCase, validateJobFormDateUseCase, validateJobFormSelectUseCase, validateJobFormTextUseCase, validateJobFormLegalNoticeUseCase);
  }
}
