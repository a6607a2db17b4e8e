/*
 * Dagger factory for DepositFieldsUseCase. It holds providers for a DepositDefinitionUseCase, a
 * DepositFieldsRepository and the current User. get() resolves all three and passes them to the
 * constructor in that order. Because DepositDefinitionUseCase is itself a provided dependency,
 * each get() may also build a new definition use case, depending on that provider's scope.
 */
package fr.ixvator.feature.newdeposit.usecase;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.repositories.newdeposit.repository.DepositFieldsRepository;

import javax.inject.Provider;

public final class DepositFieldsUseCase_Factory implements Factory<DepositFieldsUseCase> {
  private final Provider<DepositDefinitionUseCase> definitionUseCaseProvider;

  private final Provider<DepositFieldsRepository> fieldsRepositoryProvider;

  private final Provider<User> userProvider;

  public DepositFieldsUseCase_Factory(
      Provider<DepositDefinitionUseCase> definitionUseCaseProvider,
      Provider<DepositFieldsRepository> fieldsRepositoryProvider,
      Provider<User> userProvider) {
    this.definitionUseCaseProvider = definitionUseCaseProvider;
    this.fieldsRepositoryProvider = fieldsRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DepositFieldsUseCase get() {
    // The providers are queried left to right in the constructor's argument order. An exception
    // from any of them aborts the call before a DepositFieldsUseCase exists.
    return newDepositFieldsUseCase(definitionUseCaseProvider.get(), fieldsRepositoryProvider.get(), userProvider.get());
  }

  public static DepositFieldsUseCase_Factory create(
      Provider<DepositDefinitionUseCase> definitionUseCaseProvider,
      Provider<DepositFieldsRepository> fieldsRepositoryProvider,
      Provider<User> userProvider) {
    return new DepositFieldsUseCase_Factory(definitionUseCaseProvider, fieldsRepositoryProvider, userProvider);
  }

  public static DepositFieldsUseCase newDepositFieldsUseCase(DepositDefinitionUseCase definitionUseCase,
      DepositFieldsRepository fieldsRepository, User user) {
    return new DepositFieldsUseCase(definitionUseCase, fieldsRepository, user);
  }
}
