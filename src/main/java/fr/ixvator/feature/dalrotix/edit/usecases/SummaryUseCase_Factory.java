/*
 * Builds SummaryUseCase objects from a DepositFieldsUseCase, an EditUseCase and a
 * PublishedClassifiedRepository. get() asks each provider once per call and always constructs a
 * new SummaryUseCase. Whether the EditUseCase is shared with other objects depends on the provider
 * that is wired in.
 */
package fr.ixvator.feature.dalrotix.edit.usecases;

import dagger.internal.Factory;

import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase;
import fr.ixvator.repositories.dalrotix.common.repository.PublishedClassifiedRepository;

import javax.inject.Provider;

public final class SummaryUseCase_Factory implements Factory<SummaryUseCase> {
  private final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  private final Provider<EditUseCase> editUseCaseProvider;

  private final Provider<PublishedClassifiedRepository> classifiedRepositoryProvider;

  public SummaryUseCase_Factory(Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<EditUseCase> editUseCaseProvider,
      Provider<PublishedClassifiedRepository> classifiedRepositoryProvider) {
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.editUseCaseProvider = editUseCaseProvider;
    this.classifiedRepositoryProvider = classifiedRepositoryProvider;
  }

  @Override
  public SummaryUseCase get() {
    // Arguments are evaluated left to right, so the fields use case is fetched before the
    // EditUseCase and the repository.
    return new SummaryUseCase(fieldsUseCaseProvider.get(), editUseCaseProvider.get(), classifiedRepositoryProvider.get());
  }

  public static SummaryUseCase_Factory create(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider, Provider<EditUseCase> editUseCaseProvider,
      Provider<PublishedClassifiedRepository> classifiedRepositoryProvider) {
    return new SummaryUseCase_Factory(fieldsUseCaseProvider, editUseCaseProvider, classifiedRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, skipping the providers, for callers that
   * already hold all three dependencies.
   */
  public static SummaryUseCase newSummaryUseCase(DepositFieldsUseCase fieldsUseCase,
      EditUseCase editUseCase, PublishedClassifiedRepository classifiedRepository) {
    return new SummaryUseCase(fieldsUseCase, editUseCase, classifiedRepository);
  }
}
